package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
* Data template class for fields of type enum[HTTP_1_1, HTTP_2]
*/
public enum HttpProtocolVersionType {


    /**
     * HTTP/1.1
     * 
     */
    HTTP_1_1,

    /**
     * HTTP/2
     * 
     */
    HTTP_2,

    /**
     * Symbol representing any unknown symbols that may be added in the future.
     * 
     */
    $UNKNOWN;


    /**
     * The schema holds HTTP_1_1 and HTTP_2; any other stored version reads back as $UNKNOWN rather
     * than failing.
     */
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,enum HttpProtocolVersionType{/**HTTP/1.1*/HTTP_1_1/**HTTP/2*/HTTP_2}", SchemaFormatType.PDL));

    public static EnumDataSchema dataSchema() {
        return SCHEMA;
    }

}
