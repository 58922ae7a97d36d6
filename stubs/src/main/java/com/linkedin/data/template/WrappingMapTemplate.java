// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.MapDataSchema;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Base of the typed maps: a Map view over a DataMap that holds each value's data (a template's
 * data, or a plain value as it is) and reads it back through coerceOutput.
 */
public abstract class WrappingMapTemplate<V>
    extends AbstractMap<String, V>
    implements Cloneable
{

    private DataMap _map;

    /**
     * The schema and value class are dropped here, unlike Rest.li, where schema() returns the
     * schema.
     */
    protected WrappingMapTemplate(DataMap map, MapDataSchema schema, Class<V> valueClass) {
        _map = map;
    }

    protected static DataMap newDataMapOfSize(int size) {
        return new DataMap((int) Math.ceil(size / 0.75));
    }

    public DataMap data() {
        return _map;
    }

    protected abstract V coerceOutput(Object object)
        throws TemplateOutputCastException;

    private V wrap(Object value) {
        return (value == null) ? null : coerceOutput(value);
    }

    @Override
    public V get(Object key) {
        return wrap(_map.get(key));
    }

    @Override
    public boolean containsKey(Object key) {
        return _map.containsKey(key);
    }

    @Override
    public int size() {
        return _map.size();
    }

    @Override
    public V put(String key, V value) {
        return wrap(_map.put(key, DataTemplateUtil.dataOf(value)));
    }

    @Override
    public V remove(Object key) {
        return wrap(_map.remove(key));
    }

    @Override
    public void clear() {
        _map.clear();
    }

    /**
     * A read-only snapshot whose values are wrapped as they are read.
     */
    @Override
    public Set<Map.Entry<String, V>> entrySet() {
        Map<String, V> entries = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : _map.entrySet()) {
            entries.put(entry.getKey(), coerceOutput(entry.getValue()));
        }
        return Collections.unmodifiableMap(entries).entrySet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WrappingMapTemplate<V> clone()
        throws CloneNotSupportedException
    {
        WrappingMapTemplate<V> clone = ((WrappingMapTemplate<V>) super.clone());
        clone._map = new DataMap();
        clone._map.putAll(_map);
        return clone;
    }

    @SuppressWarnings("unchecked")
    public WrappingMapTemplate<V> copy()
        throws CloneNotSupportedException
    {
        WrappingMapTemplate<V> copy = ((WrappingMapTemplate<V>) super.clone());
        copy._map = DataTemplateUtil.deepCopy(_map);
        return copy;
    }

}
