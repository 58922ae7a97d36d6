package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * MRU and LRU are the only schema symbols. $UNKNOWN covers any other stored value.
 */
public enum poolStrategyType {

    /**
     * Select most recently used connection
     */
    MRU,
    /**
     * Select least recently used connection
     */
    LRU,
    /**
     * Sentinel value, for when data contains items not yet recognized. Do not use.
     */
    $UNKNOWN;
    /**
     * Must list the same symbols as the constants, excluding $UNKNOWN.
     */
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,enum poolStrategyType{/**Select most recently used connection*/MRU/**Select least recently used connection*/LRU}", SchemaFormatType.PDL));

    public static EnumDataSchema dataSchema() {
        return SCHEMA;
    }

}
