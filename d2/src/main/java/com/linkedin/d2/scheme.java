/*
 * Lists URI schemes as an enum whose data schema is parsed once from an embedded definition.
 */
package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * There are 2 types of scheme: HTTP, HTTPS
 * 
 */
public enum scheme {

    HTTP,
    HTTPS,
    /**
     * Exists only on the Java side; the parsed schema lists just HTTP and HTTPS.
     */
    $UNKNOWN;
    private static final EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**There are 2 types of scheme: HTTP, HTTPS*/enum scheme{HTTP,HTTPS}", SchemaFormatType.PDL));

    public static EnumDataSchema dataSchema() {
        return SCHEMA;
    }

}
