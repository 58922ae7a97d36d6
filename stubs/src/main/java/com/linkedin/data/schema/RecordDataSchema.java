// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.schema;

import java.util.HashMap;
import java.util.Map;

/**
 * A record type: its fields by name, each with its default value, if any.
 */
public final class RecordDataSchema
    extends DataSchema
{

    private final Map<String, Field> _fields = new HashMap<>();

    public void addField(String name, Field field) {
        _fields.put(name, field);
    }

    /**
     * @return the field, or null when the record has no field of that name.
     */
    public Field getField(String name) {
        return _fields.get(name);
    }

    public static class Field {

        private final Object _default;

        public Field(Object defaultValue) {
            _default = defaultValue;
        }

        /**
         * @return the default as a Java value (Integer, Long, Double, Boolean, String or DataList),
         *     or null when the field has none.
         */
        public Object getDefault() {
            return _default;
        }

    }

}
