package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * $UNKNOWN is not a schema symbol; it stands for any stored value this enum does not list.
 */
public enum hashMethodEnum {

    RANDOM,
    URI_REGEX,
    /**
     * Sentinel value, for when data contains items not yet recognized. Do not use.
     */
    $UNKNOWN;
    /**
     * The schema lists only RANDOM and URI_REGEX, in the same order as the Java constants.
     */
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,enum hashMethodEnum{RANDOM,URI_REGEX}", SchemaFormatType.PDL));

    public static EnumDataSchema dataSchema() {
        return SCHEMA;
    }

}
