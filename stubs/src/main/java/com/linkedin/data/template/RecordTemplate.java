// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

import com.linkedin.data.DataMap;
import com.linkedin.data.collections.CheckedMap;
import com.linkedin.data.schema.RecordDataSchema;

/**
 * Base of the record templates: a typed view over a DataMap, which it wraps without copying.
 */
public abstract class RecordTemplate
    implements Cloneable
{

    protected DataMap _map;

    /**
     * The schema is dropped here, unlike Rest.li, where schema() returns it.
     */
    protected RecordTemplate(DataMap map, RecordDataSchema schema) {
        _map = map;
    }

    /**
     * The int is the generated record's size hint; the map is already made.
     */
    protected RecordTemplate(DataMap map, RecordDataSchema schema, int initialCacheCapacity) {
        this(map, schema);
    }

    public DataMap data() {
        return _map;
    }

    /**
     * Registers the listener on the backing map, so that writes made straight into that map reach
     * it too.
     */
    protected void addChangeListener(CheckedMap.ChangeListener<String, Object> listener) {
        _map.addChangeListener(listener);
    }

    /**
     * The clone has a map of its own, without the original's listeners, holding the same values.
     */
    @Override
    public RecordTemplate clone()
        throws CloneNotSupportedException
    {
        RecordTemplate clone = ((RecordTemplate) super.clone());
        clone._map = new DataMap();
        clone._map.putAll(_map);
        return clone;
    }

    /**
     * The copy has a deep copy of the map, so no change to it reaches the original.
     */
    public RecordTemplate copy()
        throws CloneNotSupportedException
    {
        RecordTemplate copy = ((RecordTemplate) super.clone());
        copy._map = DataTemplateUtil.deepCopy(_map);
        return copy;
    }

}
