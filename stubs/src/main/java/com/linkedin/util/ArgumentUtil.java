// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.util;

public final class ArgumentUtil {

    private ArgumentUtil() {
    }

    public static void notNull(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

}
