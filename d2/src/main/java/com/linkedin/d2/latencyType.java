package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * Only the five named constants are schema symbols. $UNKNOWN receives any other stored value, such
 * as a symbol added to the schema later.
 */
public enum latencyType {

    /**
     * Average latency
     */
    AVERAGE,
    /**
     * 50th percentile latency
     */
    PCT50,
    /**
     * 90th percentile latency
     */
    PCT90,
    /**
     * 95th percentile latency
     */
    PCT95,
    /**
     * 99th percentile latency
     */
    PCT99,
    /**
     * Sentinel value, for when data contains items not yet recognized. Do not use.
     */
    $UNKNOWN;
    /**
     * Names and order here must stay in step with the Java constants above. A symbol present only
     * on the Java side would not validate.
     */
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,enum latencyType{/**Average latency*/AVERAGE/**50th percentile latency*/PCT50/**90th percentile latency*/PCT90/**95th percentile latency*/PCT95/**99th percentile latency*/PCT99}", SchemaFormatType.PDL));

    public static EnumDataSchema dataSchema() {
        return SCHEMA;
    }

}
