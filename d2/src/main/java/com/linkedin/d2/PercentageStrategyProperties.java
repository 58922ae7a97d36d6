/*
 * Wraps a data map as a typed record with one double field, scope, whose schema default is 0.0.
 * Reads go through a cached Double, _scopeField, which is filled lazily from the map. Each setter
 * writes the coerced value into the map and then stores it in the cache. A change listener is
 * registered in each constructor, and again on clones and copies; it clears the cache whenever the
 * map reports a change to the scope key, so a write made straight into the data map is seen by the
 * next get. The static Fields builder produces path specs that name the field.
 */
package com.linkedin.d2;

import com.linkedin.data.DataMap;
import com.linkedin.data.collections.CheckedMap;
import com.linkedin.data.collections.CheckedUtil;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;

import java.util.List;

import javax.annotation.Nonnull;

/**
* Data template class for the PercentageStrategyProperties record (scope).
*/
public class PercentageStrategyProperties
    extends RecordTemplate
{

    /**
     * Shared by all instances; it starts from the root path, so fields().scope() yields the path
     * [scope].
     */
    private final static PercentageStrategyProperties.Fields _fields = new PercentageStrategyProperties.Fields();
    /**
     * Parsed once when the class loads; FIELD_Scope and DEFAULT_Scope are read from it, so it must
     * stay declared before them, because static fields initialize in textual order.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,record PercentageStrategyProperties{scope:double=0.0}", SchemaFormatType.PDL));
    /**
     * Cache of the coerced map value. null means not yet read or cleared by the listener, not that
     * the field is absent; getScope() fills it only when the map holds a value, so the default is
     * never cached.
     */
    private Double _scopeField = null;
    /**
     * Set by the field initializer before any constructor body runs, so both constructors can
     * register it; it is the one listener bound to this instance.
     */
    private PercentageStrategyProperties.ChangeListener __changeListener = new PercentageStrategyProperties.ChangeListener(this);
    private final static RecordDataSchema.Field FIELD_Scope = SCHEMA.getField("scope");
    /**
     * Holds the schema default, 0.0 per the schema text, coerced to Double in the static block;
     * getScope() returns it whenever the map has no scope key.
     */
    private final static Double DEFAULT_Scope;

    static {
        DEFAULT_Scope = DataTemplateUtil.coerceDoubleOutput(FIELD_Scope.getDefault());
    }

    /**
     * Starts from a new empty map with initial capacity 2, so the field reads its default until
     * set.
     */
    public PercentageStrategyProperties() {
        super(new DataMap(2, 0.75F), SCHEMA, 1);
        addChangeListener(__changeListener);
    }

    /**
     * Reads and writes go through the given map, and the listener registered here keeps the cache
     * in step when that map is changed from elsewhere.
     */
    public PercentageStrategyProperties(DataMap data) {
        super(data, SCHEMA);
        addChangeListener(__changeListener);
    }

    public static PercentageStrategyProperties.Fields fields() {
        return _fields;
    }

    public static RecordDataSchema dataSchema() {
        return SCHEMA;
    }

    /**
     * Existence checker for scope
     * 
     * @see PercentageStrategyProperties.Fields#scope
     */
    public boolean hasScope() {
        // A non-null cache was filled from a value in the map, and the listener clears it on any
        // change to the key, so testing it first avoids a map lookup.
        if (_scopeField!= null) {
            return true;
        }
        return super._map.containsKey("scope");
    }

    /**
     * Remover for scope
     * 
     * @see PercentageStrategyProperties.Fields#scope
     */
    public void removeScope() {
        // The cache is not cleared here; this relies on the change listener setting _scopeField to
        // null when the map reports the removal.
        super._map.remove("scope");
    }

    /**
     * Getter for scope
     * 
     * @see PercentageStrategyProperties.Fields#scope
     */
    public Double getScope(GetMode mode) {
        // STRICT and DEFAULT behave alike because the field has a schema default, and both return
        // the stored value or 0.0; only NULL skips the default.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return getScope();
            case NULL:
                if (_scopeField!= null) {
                    return _scopeField;
                } else {
                    Object __rawValue = super._map.get("scope");
                    // Unlike getScope(), this path caches whatever the coercion yields without
                    // first checking the raw value.
                    _scopeField = DataTemplateUtil.coerceDoubleOutput(__rawValue);
                    return _scopeField;
                }
        }
        // Reached only for a GetMode constant that no case above handles.
        throw new IllegalStateException("Unknown mode "+ mode);
    }

    /**
     * Getter for scope
     * 
     * @return
     *     Required field. Cannot be null.
     * @see PercentageStrategyProperties.Fields#scope
     */
    @Nonnull
    public Double getScope() {
        // Example: after setScope(0.25) the cache holds 0.25 and is returned directly; on a fresh
        // instance the map has no key, so 0.0 comes back, nothing is cached and hasScope() stays
        // false.
        if (_scopeField!= null) {
            return _scopeField;
        } else {
            Object __rawValue = super._map.get("scope");
            if (__rawValue == null) {
                return DEFAULT_Scope;
            }
            _scopeField = DataTemplateUtil.coerceDoubleOutput(__rawValue);
            return _scopeField;
        }
    }

    /**
     * Setter for scope
     * 
     * @see PercentageStrategyProperties.Fields#scope
     */
    public PercentageStrategyProperties setScope(Double value, SetMode mode) {
        // Every branch that stores a value writes the map first and the cache second, the same
        // order the plain setters use.
        switch (mode) {
            case DISALLOW_NULL:
                return setScope(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    // The field is required (it has a default but is not optional), so this mode
                    // refuses null instead of removing the field.
                    throw new IllegalArgumentException("Cannot remove mandatory field scope of com.linkedin.d2.PercentageStrategyProperties");
                }
                CheckedUtil.putWithoutChecking(super._map, "scope", DataTemplateUtil.coerceDoubleInput(value));
                _scopeField = value;
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    // After removal, getScope() falls back to DEFAULT_Scope.
                    removeScope();
                    return this;
                }
                CheckedUtil.putWithoutChecking(super._map, "scope", DataTemplateUtil.coerceDoubleInput(value));
                _scopeField = value;
                break;
            case IGNORE_NULL:
                // A null value leaves both the map and the cache unchanged.
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "scope", DataTemplateUtil.coerceDoubleInput(value));
                    _scopeField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for scope
     * 
     * @see PercentageStrategyProperties.Fields#scope
     */
    public PercentageStrategyProperties setScope(
        @Nonnull
        Double value) {
        // @Nonnull is not checked at run time, so this explicit test is what rejects null.
        if (value == null) {
            throw new NullPointerException("Cannot set field scope of com.linkedin.d2.PercentageStrategyProperties to null");
        }
        // The cache is assigned after the put, so a change notification raised by the put, which
        // clears the cache, cannot undo the assignment.
        CheckedUtil.putWithoutChecking(super._map, "scope", DataTemplateUtil.coerceDoubleInput(value));
        _scopeField = value;
        return this;
    }

    /**
     * Setter for scope
     * 
     * @see PercentageStrategyProperties.Fields#scope
     */
    public PercentageStrategyProperties setScope(double value) {
        // The primitive overload cannot receive null; the value is boxed when it is stored in the
        // cache.
        CheckedUtil.putWithoutChecking(super._map, "scope", DataTemplateUtil.coerceDoubleInput(value));
        _scopeField = value;
        return this;
    }

    @Override
    public PercentageStrategyProperties clone()
        throws CloneNotSupportedException
    {
        // The copied __changeListener field still refers to this object's listener, so the clone
        // gets a new one bound to itself; the cached _scopeField is kept.
        PercentageStrategyProperties __clone = ((PercentageStrategyProperties) super.clone());
        __clone.__changeListener = new PercentageStrategyProperties.ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
    }

    @Override
    public PercentageStrategyProperties copy()
        throws CloneNotSupportedException
    {
        // The cache is cleared so that the first read comes from the copy's own map, and a
        // listener bound to the copy replaces the one copied from this object.
        PercentageStrategyProperties __copy = ((PercentageStrategyProperties) super.copy());
        __copy._scopeField = null;
        __copy.__changeListener = new PercentageStrategyProperties.ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
    }

    /**
     * Static, so it reaches its record only through __objectRef and holds no implicit outer
     * reference.
     */
    private static class ChangeListener
        implements CheckedMap.ChangeListener<String, Object>
    {

        private final PercentageStrategyProperties __objectRef;

        private ChangeListener(PercentageStrategyProperties reference) {
            __objectRef = reference;
        }

        @Override
        public void onUnderlyingMapChanged(String key, Object value) {
            // Keys other than scope are ignored, because scope is the only cached field.
            switch (key) {
                case "scope":
                    __objectRef._scopeField = null;
                    break;
            }
        }

    }

    /**
     * Each instance holds a path, and scope() appends the field name to it, so a Fields built with
     * path [a] gives [a, scope].
     */
    public static class Fields
        extends PathSpec
    {


        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        public PathSpec scope() {
            return new PathSpec(getPathComponents(), "scope");
        }

    }

}
