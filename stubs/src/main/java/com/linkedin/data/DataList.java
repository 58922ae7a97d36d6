// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data;

import java.util.ArrayList;

/**
 * The data of an array: plain values, DataMaps and DataLists.
 */
public final class DataList
    extends ArrayList<Object>
{

    private boolean _readOnly = false;

    public DataList() {
        super();
    }

    public DataList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * From now on, add, set and remove throw UnsupportedOperationException; the array templates
     * change their list only through these. A schema's default list is read-only, since every
     * record that lacks the field reads that one list.
     */
    public void makeReadOnly() {
        // Here addAll, clear and iterators still change the list; the library's DataList refuses
        // them.
        _readOnly = true;
    }

    @Override
    public boolean add(Object value) {
        checkNotReadOnly();
        return super.add(value);
    }

    @Override
    public void add(int index, Object value) {
        checkNotReadOnly();
        super.add(index, value);
    }

    @Override
    public Object set(int index, Object value) {
        checkNotReadOnly();
        return super.set(index, value);
    }

    @Override
    public Object remove(int index) {
        checkNotReadOnly();
        return super.remove(index);
    }

    private void checkNotReadOnly() {
        if (_readOnly) {
            throw new UnsupportedOperationException("The list is read-only");
        }
    }

}
