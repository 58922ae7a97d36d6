// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.schema;

/**
 * A map type, map[string,T].
 */
public final class MapDataSchema
    extends DataSchema
{

}
