// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.schema;

/**
 * A named alias of another type, typeref Name=T.
 */
public final class TyperefDataSchema
    extends DataSchema
{

}
