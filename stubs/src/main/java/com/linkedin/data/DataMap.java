// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data;

import com.linkedin.data.collections.CheckedMap;

/**
 * The data of a record, a union or a map: string keys to plain values, DataMaps and DataLists.
 */
public final class DataMap
    extends CheckedMap<String, Object>
{

    public DataMap() {
        super();
    }

    public DataMap(int initialCapacity) {
        super(initialCapacity);
    }

    public DataMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

}
