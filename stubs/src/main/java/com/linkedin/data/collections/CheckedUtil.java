// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.collections;

public final class CheckedUtil {

    private CheckedUtil() {
    }

    /**
     * Puts a value with no check of its type; the map's change listeners are still told.
     */
    public static <K, V> void putWithoutChecking(CheckedMap<K, V> map, K key, V value) {
        map.put(key, value);
    }

}
