package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
* Data template class for fields of type enum[PERCENTAGE, TARGET_HOSTS, TARGET_APPLICATIONS, DISABLED]
*/
public enum StrategyType {


    /**
     * Basic percentage based ramp strategy. Allows specifying the percentage among all clients that will use the canary configs.
     * 
     */
    PERCENTAGE,

    /**
     * A targeted ramp strategy by allowing selection of specific hosts to ramp canary on.
     * 
     */
    TARGET_HOSTS,

    /**
     * A targeted ramp strategy by allowing selection of specific applications to ramp canary on.
     * 
     */
    TARGET_APPLICATIONS,

    /**
     * Default disabled strategy. All clients will use the stable config.
     * 
     */
    DISABLED,

    /**
     * Symbol representing any unknown symbols that may be added in the future.
     * 
     */
    $UNKNOWN;


    /**
     * Parsed once when the enum loads. $UNKNOWN is not a schema symbol; it covers stored symbols
     * that this schema does not list.
     */
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,enum StrategyType{/**Basic percentage based ramp strategy. Allows specifying the percentage among all clients that will use the canary configs.*/PERCENTAGE/**A targeted ramp strategy by allowing selection of specific hosts to ramp canary on.*/TARGET_HOSTS/**A targeted ramp strategy by allowing selection of specific applications to ramp canary on.*/TARGET_APPLICATIONS/**Default disabled strategy. All clients will use the stable config.*/DISABLED}", SchemaFormatType.PDL));

    /**
     * Returns the same shared schema instance on every call.
     */
    public static EnumDataSchema dataSchema() {
        return SCHEMA;
    }

}
