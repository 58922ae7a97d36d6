// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

import com.linkedin.data.schema.TyperefDataSchema;

/**
 * The typeref that a template's type was declared through.
 */
public class TyperefInfo {

    private final TyperefDataSchema _schema;

    protected TyperefInfo(TyperefDataSchema schema) {
        _schema = schema;
    }

}
