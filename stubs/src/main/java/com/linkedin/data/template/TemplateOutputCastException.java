// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

/**
 * Thrown when a value in the data is not of the type that the template reads it as.
 */
public class TemplateOutputCastException
    extends RuntimeException
{

    public TemplateOutputCastException(String message) {
        super(message);
    }

}
