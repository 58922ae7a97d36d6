// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

import com.linkedin.data.DataList;

/**
 * An array of strings, stored as they are.
 */
public final class StringArray
    extends DirectArrayTemplate<String>
{

    public StringArray(DataList list) {
        super(list, null, String.class, String.class);
    }

}
