// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.schema;

/**
 * An array type, array[T].
 */
public final class ArrayDataSchema
    extends DataSchema
{

}
