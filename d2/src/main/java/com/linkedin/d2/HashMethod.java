package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
* Data template class for fields of type enum[URI_REGEX, RANDOM]
*/
public enum HashMethod {


    /**
     * Extract a key from the URI and use it to hash the request.
     * 
     */
    URI_REGEX,

    /**
     * The default fall back value. Will route requests randomly.
     * 
     */
    RANDOM,

    /**
     * Symbol representing any unknown symbols that may be added in the future.
     * 
     */
    $UNKNOWN;


    /**
     * RANDOM is the fallback method; $UNKNOWN exists only in Java and absorbs symbols the schema
     * does not yet know.
     */
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,enum HashMethod{/**Extract a key from the URI and use it to hash the request.*/URI_REGEX/**The default fall back value. Will route requests randomly.*/RANDOM}", SchemaFormatType.PDL));

    public static EnumDataSchema dataSchema() {
        return SCHEMA;
    }

}
