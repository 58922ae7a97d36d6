// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.schema;

public enum SchemaFormatType {

    /**
     * Only PDL here; the library's enum also has PDSC.
     */
    PDL

}
