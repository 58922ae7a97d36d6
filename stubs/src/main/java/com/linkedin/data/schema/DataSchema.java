// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.schema;

/**
 * A parsed schema type. The primitive types (int, long, double, string, boolean) are plain
 * DataSchemas; the complex and named types are the subclasses.
 */
public class DataSchema {

}
