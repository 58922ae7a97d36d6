// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

import com.linkedin.data.schema.TyperefDataSchema;

/**
 * The typeref that a template's type was declared through. Like the template bases, the stand-in
 * keeps no schema that nothing reads.
 */
public class TyperefInfo {

    protected TyperefInfo(TyperefDataSchema schema) {
    }

}
