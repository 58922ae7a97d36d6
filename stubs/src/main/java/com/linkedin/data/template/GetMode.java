// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

/**
 * How a getter treats an absent field; each template codes what the mode does for its fields.
 */
public enum GetMode {

    STRICT,
    DEFAULT,
    NULL

}
