// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data;

import java.util.ArrayList;

/**
 * The data of an array: plain values, DataMaps and DataLists.
 */
public final class DataList
    extends ArrayList<Object>
{

    public DataList() {
        super();
    }

    public DataList(int initialCapacity) {
        super(initialCapacity);
    }

}
