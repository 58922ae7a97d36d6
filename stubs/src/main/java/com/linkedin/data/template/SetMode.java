// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

/**
 * How a setter treats a null value; each template codes what the mode does for its fields.
 */
public enum SetMode {

    DISALLOW_NULL,
    REMOVE_OPTIONAL_IF_NULL,
    REMOVE_IF_NULL,
    IGNORE_NULL

}
