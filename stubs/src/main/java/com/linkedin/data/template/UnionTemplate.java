// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

import com.linkedin.data.DataMap;
import com.linkedin.data.collections.CheckedMap;
import com.linkedin.data.schema.UnionDataSchema;

/**
 * Base of the union templates: a typed view over a DataMap holding one entry, keyed by the member
 * that is set. A null data is the null union, which has no map.
 */
public abstract class UnionTemplate
    implements Cloneable
{

    protected DataMap _map;

    /**
     * The schema is dropped here, unlike Rest.li, where schema() returns it.
     */
    protected UnionTemplate(Object data, UnionDataSchema schema) {
        _map = DataTemplateUtil.castOrThrow(data, DataMap.class);
    }

    public Object data() {
        return _map;
    }

    /**
     * @return true when the member set is the one of this key.
     */
    public boolean memberIs(String key) {
        return _map != null && _map.size() == 1 && _map.containsKey(key);
    }

    protected void checkNotNull() {
        if (_map == null) {
            throw new IllegalStateException("The union is null and has no member");
        }
    }

    protected void addChangeListener(CheckedMap.ChangeListener<String, Object> listener) {
        if (_map != null) {
            _map.addChangeListener(listener);
        }
    }

    @Override
    public UnionTemplate clone()
        throws CloneNotSupportedException
    {
        UnionTemplate clone = ((UnionTemplate) super.clone());
        if (_map != null) {
            clone._map = new DataMap();
            clone._map.putAll(_map);
        }
        return clone;
    }

    public UnionTemplate copy()
        throws CloneNotSupportedException
    {
        UnionTemplate copy = ((UnionTemplate) super.clone());
        copy._map = DataTemplateUtil.deepCopy(_map);
        return copy;
    }

}
