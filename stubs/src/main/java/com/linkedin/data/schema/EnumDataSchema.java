// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.schema;

/**
 * An enum type: its symbols are read and checked when the text is parsed.
 */
public final class EnumDataSchema
    extends DataSchema
{

}
