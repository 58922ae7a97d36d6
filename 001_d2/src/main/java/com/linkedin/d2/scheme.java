package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * There are 2 types of scheme: HTTP, HTTPS
 * 
 */
public enum scheme {

    HTTP,
    HTTPS,
    /**
     * Fallback for symbols that this version does not know about.
     */
    $UNKNOWN;
    /**
     * The schema lists only HTTP and HTTPS; adding an enum constant requires adding it here too.
     */
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"scheme\",\"namespace\":\"com.linkedin.d2\",\"doc\":\"There are 2 types of scheme: HTTP, HTTPS\",\"symbols\":[\"HTTP\",\"HTTPS\"]}"));

}
