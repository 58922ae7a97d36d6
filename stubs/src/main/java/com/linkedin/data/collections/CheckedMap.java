// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.collections;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map that tells its change listeners of every put, remove and clear, synchronously and after
 * the change. Keys are never null. The listeners are held weakly: each template keeps its own, and
 * a template that is no longer used must not stay reachable through the data it was made over.
 */
public class CheckedMap<K, V>
    extends AbstractMap<K, V>
{

    private final HashMap<K, V> _map;
    private final List<WeakReference<ChangeListener<K, V>>> _listeners = new ArrayList<>();
    private final ReferenceQueue<ChangeListener<K, V>> _unusedListeners = new ReferenceQueue<>();

    public CheckedMap() {
        _map = new HashMap<>();
    }

    public CheckedMap(int initialCapacity) {
        _map = new HashMap<>(initialCapacity);
    }

    public CheckedMap(int initialCapacity, float loadFactor) {
        _map = new HashMap<>(initialCapacity, loadFactor);
    }

    public void addChangeListener(ChangeListener<K, V> listener) {
        if (_unusedListeners.poll() != null) {
            while (_unusedListeners.poll() != null) {
            }
            _listeners.removeIf(reference -> reference.get() == null);
        }
        _listeners.add(new WeakReference<>(listener, _unusedListeners));
    }

    @Override
    public V get(Object key) {
        return _map.get(key);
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
    public V put(K key, V value) {
        // Nothing is checked here; the library's CheckedMap refuses a null key or value, and its
        // DataMap a value of a non-data type.
        V previous = _map.put(key, value);
        notifyListeners(key, value);
        return previous;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        if (!_map.containsKey(key)) {
            return null;
        }
        V previous = _map.remove(key);
        notifyListeners((K) key, null);
        return previous;
    }

    @Override
    public void clear() {
        List<K> removed = new ArrayList<>(_map.keySet());
        _map.clear();
        for (K key : removed) {
            notifyListeners(key, null);
        }
    }

    /**
     * A read-only view; changes go through put, remove and clear so that listeners hear of them.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(_map).entrySet();
    }

    private void notifyListeners(K key, V value) {
        for (WeakReference<ChangeListener<K, V>> reference : _listeners) {
            ChangeListener<K, V> listener = reference.get();
            if (listener != null) {
                listener.onUnderlyingMapChanged(key, value);
            }
        }
    }

    public interface ChangeListener<K, V> {

        void onUnderlyingMapChanged(K key, V value);

    }

}
