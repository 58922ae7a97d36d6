// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

import com.linkedin.data.DataList;
import com.linkedin.data.schema.ArrayDataSchema;

import java.util.AbstractList;

/**
 * Base of the typed arrays: a List view over a DataList that stores each element in its data form
 * (coerceInput) and reads it back as an element (coerceOutput).
 */
public abstract class DirectArrayTemplate<E>
    extends AbstractList<E>
    implements Cloneable
{

    private DataList _list;
    private final Class<E> _elementClass;

    /**
     * This stub drops the schema and data class, unlike Rest.li, whose templates keep the schema
     * for schema().
     */
    protected DirectArrayTemplate(DataList list, ArrayDataSchema schema, Class<E> elementClass, Class<?> dataClass) {
        _list = list;
        _elementClass = elementClass;
    }

    public DataList data() {
        return _list;
    }

    protected Object coerceInput(E object) {
        return object;
    }

    protected E coerceOutput(Object object)
        throws TemplateOutputCastException
    {
        return DataTemplateUtil.castOrThrow(object, _elementClass);
    }

    @Override
    public E get(int index) {
        return coerceOutput(_list.get(index));
    }

    @Override
    public int size() {
        return _list.size();
    }

    @Override
    public void add(int index, E element) {
        _list.add(index, coerceInput(element));
    }

    @Override
    public E set(int index, E element) {
        return coerceOutput(_list.set(index, coerceInput(element)));
    }

    @Override
    public E remove(int index) {
        return coerceOutput(_list.remove(index));
    }

    @Override
    @SuppressWarnings("unchecked")
    public DirectArrayTemplate<E> clone()
        throws CloneNotSupportedException
    {
        DirectArrayTemplate<E> clone = ((DirectArrayTemplate<E>) super.clone());
        clone._list = new DataList(_list.size());
        clone._list.addAll(_list);
        return clone;
    }

    @SuppressWarnings("unchecked")
    public DirectArrayTemplate<E> copy()
        throws CloneNotSupportedException
    {
        DirectArrayTemplate<E> copy = ((DirectArrayTemplate<E>) super.clone());
        copy._list = DataTemplateUtil.deepCopy(_list);
        return copy;
    }

}
