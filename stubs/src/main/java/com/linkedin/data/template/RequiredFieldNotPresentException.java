// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

/**
 * Thrown by the plain getter of a required field that the record does not hold.
 */
public class RequiredFieldNotPresentException
    extends RuntimeException
{

    public RequiredFieldNotPresentException(String fieldName) {
        super("Required field " + fieldName + " is not present");
    }

}
