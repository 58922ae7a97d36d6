package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
* Data template class for fields of type enum[OPTIONS, GET]
*/
public enum HttpMethod {


    OPTIONS,
    GET,

    /**
     * Symbol representing any unknown symbols that may be added in the future.
     * 
     */
    $UNKNOWN;


    /**
     * Only OPTIONS and GET appear in the schema; other symbols read as $UNKNOWN.
     */
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,enum HttpMethod{OPTIONS,GET}", SchemaFormatType.PDL));

    public static EnumDataSchema dataSchema() {
        return SCHEMA;
    }

}
