/*
 * Wraps a DataMap as a typed record holding one required double and two optional values, a string
 * and a long, each stored under its own key. Getters read the map lazily and keep the converted
 * value in a per-field cache, and setters write the map and then fill that cache. A ChangeListener
 * registered on the map clears the matching cache slot whenever the map reports a change to that
 * key, so has, get and set agree with the map even when it is edited directly. Fields builds
 * PathSpec paths to the three keys.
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
import com.linkedin.data.template.RequiredFieldNotPresentException;
import com.linkedin.data.template.SetMode;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Config info for d2 quarantine feature
 * 
 */
public class quarantineInfo
    extends RecordTemplate
{

    /**
     * Shared root spec with no path components, returned by fields(); its methods build child
     * paths from that root.
     */
    private final static quarantineInfo.Fields _fields = new quarantineInfo.Fields();
    /**
     * Parsed once when the class loads. It marks quarantineMaxPercent as required and the other
     * two fields as optional, which is why only that field's getter throws on a missing key and
     * why REMOVE_OPTIONAL_IF_NULL refuses to remove it.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**Config info for d2 quarantine feature*/record quarantineInfo{/**The percentage of the hosts that can be quarantined at the same time. It is also the switch to turn on Quarantine feature.*/quarantineMaxPercent:double/**Config the health checking method for quarantine. Format: <METHOD>:<FULL_PATH>. Default to OPTIONS method.*/quarantineMethod:optional string/**The latency threshold (in milliseconds) for health checking response. Responding time longer than this threshold is considered as unhealthy.*/quarantineLatency:optional long}", SchemaFormatType.PDL));
    /**
     * Cache slots for converted values. Null means not read yet or not present, so the getter
     * falls back to the map; the listener resets a slot whenever its map entry changes.
     */
    private Double _quarantineMaxPercentField = null;
    private String _quarantineMethodField = null;
    private Long _quarantineLatencyField = null;
    /**
     * Bound to this instance; clone and copy replace it so that each object's listener clears that
     * object's own caches.
     */
    private ChangeListener __changeListener = new ChangeListener(this);
    private final static RecordDataSchema.Field FIELD_QuarantineMaxPercent = SCHEMA.getField("quarantineMaxPercent");
    private final static RecordDataSchema.Field FIELD_QuarantineMethod = SCHEMA.getField("quarantineMethod");
    private final static RecordDataSchema.Field FIELD_QuarantineLatency = SCHEMA.getField("quarantineLatency");

    public quarantineInfo() {
        // Starts from an empty map sized for the three keys, then registers the listener so later
        // map writes reset the caches.
        super(new DataMap(4, 0.75F), SCHEMA);
        addChangeListener(__changeListener);
    }

    /**
     * Uses the given map as the backing store, and the listener is added so changes reported by
     * that map reset the cached values.
     */
    public quarantineInfo(DataMap data) {
        super(data, SCHEMA);
        addChangeListener(__changeListener);
    }

    public static quarantineInfo.Fields fields() {
        return _fields;
    }

    public static RecordDataSchema dataSchema() {
        return SCHEMA;
    }

    /**
     * Existence checker for quarantineMaxPercent
     * 
     * @see quarantineInfo.Fields#quarantineMaxPercent
     */
    public boolean hasQuarantineMaxPercent() {
        // A cached value means the key was set, so the map lookup is skipped; otherwise presence
        // is decided by the map alone.
        if (_quarantineMaxPercentField!= null) {
            return true;
        }
        return super._map.containsKey("quarantineMaxPercent");
    }

    /**
     * Remover for quarantineMaxPercent
     * 
     * @see quarantineInfo.Fields#quarantineMaxPercent
     */
    public void removeQuarantineMaxPercent() {
        // Only the map is touched; the cached value is dropped by the listener when the map
        // reports the removal, so has and get then see the key as gone.
        super._map.remove("quarantineMaxPercent");
    }

    /**
     * Getter for quarantineMaxPercent
     * 
     * @see quarantineInfo.Fields#quarantineMaxPercent
     */
    public Double getQuarantineMaxPercent(GetMode mode) {
        // STRICT delegates to the throwing getter. DEFAULT and NULL share one path that neither
        // throws nor applies a default, since the schema gives this field none, and they return
        // whatever conversion of the raw value yields.
        switch (mode) {
            case STRICT:
                return getQuarantineMaxPercent();
            case DEFAULT:
            case NULL:
                if (_quarantineMaxPercentField != null) {
                    return _quarantineMaxPercentField;
                } else {
                    Object __rawValue = super._map.get("quarantineMaxPercent");
                    _quarantineMaxPercentField = DataTemplateUtil.coerceDoubleOutput(__rawValue);
                    return _quarantineMaxPercentField;
                }
        }
        // Reached only for a GetMode constant that the cases above do not handle.
        throw new IllegalStateException("Unknown mode " + mode);
    }

    /**
     * Getter for quarantineMaxPercent
     * 
     * @return
     *     Required field. Could be null for null mode.
     * @throws com.linkedin.data.template.RequiredFieldNotPresentException
     *     If the field is not present.
     * @see quarantineInfo.Fields#quarantineMaxPercent
     */
    @Nonnull
    public Double getQuarantineMaxPercent() {
        // Example: on a record whose map lacks quarantineMaxPercent, the first call finds no cache
        // and no raw value, so it throws. After setQuarantineMaxPercent(50.0), it returns 50.0
        // from the cache without reading the map.
        if (_quarantineMaxPercentField != null) {
            return _quarantineMaxPercentField;
        } else {
            Object __rawValue = super._map.get("quarantineMaxPercent");
            if (__rawValue == null) {
                throw new RequiredFieldNotPresentException("quarantineMaxPercent");
            }
            // Cached so that later calls skip the map until the listener clears the slot.
            _quarantineMaxPercentField = DataTemplateUtil.coerceDoubleOutput(__rawValue);
            return _quarantineMaxPercentField;
        }
    }

    /**
     * Setter for quarantineMaxPercent
     * 
     * @see quarantineInfo.Fields#quarantineMaxPercent
     */
    public quarantineInfo setQuarantineMaxPercent(Double value, SetMode mode) {
        // Null handling by mode: DISALLOW_NULL throws NullPointerException, and
        // REMOVE_OPTIONAL_IF_NULL throws IllegalArgumentException because the field is required.
        // REMOVE_IF_NULL deletes the key anyway, and IGNORE_NULL keeps the current value.
        switch (mode) {
            case DISALLOW_NULL:
                return setQuarantineMaxPercent(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value!= null) {
                    // The map is written before the cache so that, if the write notifies the
                    // listener and clears the slot, the assignment that follows still leaves the
                    // new value cached.
                    CheckedUtil.putWithoutChecking(super._map, "quarantineMaxPercent", DataTemplateUtil.coerceDoubleInput(value));
                    _quarantineMaxPercentField = value;
                } else {
                    throw new IllegalArgumentException("Cannot remove mandatory field quarantineMaxPercent of com.linkedin.d2.quarantineInfo");
                }
                break;
            case REMOVE_IF_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "quarantineMaxPercent", DataTemplateUtil.coerceDoubleInput(value));
                    _quarantineMaxPercentField = value;
                } else {
                    // Removes even this required field, leaving the record without it until it is
                    // set again; STRICT reads will then throw.
                    removeQuarantineMaxPercent();
                }
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "quarantineMaxPercent", DataTemplateUtil.coerceDoubleInput(value));
                    _quarantineMaxPercentField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for quarantineMaxPercent
     * 
     * @see quarantineInfo.Fields#quarantineMaxPercent
     */
    public quarantineInfo setQuarantineMaxPercent(@Nonnull Double value) {
        // The check is explicit because @Nonnull is not enforced at run time.
        if (value == null) {
            throw new NullPointerException("Cannot set field quarantineMaxPercent of com.linkedin.d2.quarantineInfo to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "quarantineMaxPercent", DataTemplateUtil.coerceDoubleInput(value));
        _quarantineMaxPercentField = value;
        return this;
    }

    /**
     * Setter for quarantineMaxPercent
     * 
     * @see quarantineInfo.Fields#quarantineMaxPercent
     */
    public quarantineInfo setQuarantineMaxPercent(double value) {
        // Primitive overload: the argument cannot be null, so no check is needed, and the value is
        // boxed into the cache.
        CheckedUtil.putWithoutChecking(super._map, "quarantineMaxPercent", DataTemplateUtil.coerceDoubleInput(value));
        _quarantineMaxPercentField = value;
        return this;
    }

    /**
     * Existence checker for quarantineMethod
     * 
     * @see quarantineInfo.Fields#quarantineMethod
     */
    public boolean hasQuarantineMethod() {
        // Same cache-then-map presence test as hasQuarantineMaxPercent.
        if (_quarantineMethodField!= null) {
            return true;
        }
        return super._map.containsKey("quarantineMethod");
    }

    /**
     * Remover for quarantineMethod
     * 
     * @see quarantineInfo.Fields#quarantineMethod
     */
    public void removeQuarantineMethod() {
        super._map.remove("quarantineMethod");
    }

    /**
     * Getter for quarantineMethod
     * 
     * @see quarantineInfo.Fields#quarantineMethod
     */
    public String getQuarantineMethod(GetMode mode) {
        // The mode is ignored, so STRICT behaves like every other mode here, unlike for the
        // required quarantineMaxPercent.
        return getQuarantineMethod();
    }

    /**
     * Getter for quarantineMethod
     * 
     * @return
     *     Optional field. Always check for null.
     * @see quarantineInfo.Fields#quarantineMethod
     */
    @Nullable
    public String getQuarantineMethod() {
        // A null cache means either not yet read or no value, so the map is consulted again on
        // each such call.
        if (_quarantineMethodField != null) {
            return _quarantineMethodField;
        } else {
            Object __rawValue = super._map.get("quarantineMethod");
            _quarantineMethodField = DataTemplateUtil.coerceStringOutput(__rawValue);
            return _quarantineMethodField;
        }
    }

    /**
     * Setter for quarantineMethod
     * 
     * @see quarantineInfo.Fields#quarantineMethod
     */
    public quarantineInfo setQuarantineMethod(String value, SetMode mode) {
        // Unlike the required field, REMOVE_OPTIONAL_IF_NULL and REMOVE_IF_NULL act the same here:
        // a null value removes the key.
        switch (mode) {
            case DISALLOW_NULL:
                return setQuarantineMethod(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value!= null) {
                    // Strings go into the map as given, with no input coercion, unlike the number
                    // setters.
                    CheckedUtil.putWithoutChecking(super._map, "quarantineMethod", value);
                    _quarantineMethodField = value;
                } else {
                    removeQuarantineMethod();
                }
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "quarantineMethod", value);
                    _quarantineMethodField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for quarantineMethod
     * 
     * @see quarantineInfo.Fields#quarantineMethod
     */
    public quarantineInfo setQuarantineMethod(@Nonnull String value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field quarantineMethod of com.linkedin.d2.quarantineInfo to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "quarantineMethod", value);
        _quarantineMethodField = value;
        return this;
    }

    /**
     * Existence checker for quarantineLatency
     * 
     * @see quarantineInfo.Fields#quarantineLatency
     */
    public boolean hasQuarantineLatency() {
        if (_quarantineLatencyField!= null) {
            return true;
        }
        return super._map.containsKey("quarantineLatency");
    }

    /**
     * Remover for quarantineLatency
     * 
     * @see quarantineInfo.Fields#quarantineLatency
     */
    public void removeQuarantineLatency() {
        super._map.remove("quarantineLatency");
    }

    /**
     * Getter for quarantineLatency
     * 
     * @see quarantineInfo.Fields#quarantineLatency
     */
    public Long getQuarantineLatency(GetMode mode) {
        // The mode is ignored, as it is for quarantineMethod.
        return getQuarantineLatency();
    }

    /**
     * Getter for quarantineLatency
     * 
     * @return
     *     Optional field. Always check for null.
     * @see quarantineInfo.Fields#quarantineLatency
     */
    @Nullable
    public Long getQuarantineLatency() {
        if (_quarantineLatencyField != null) {
            return _quarantineLatencyField;
        } else {
            Object __rawValue = super._map.get("quarantineLatency");
            // Converts the raw map value to a Long and caches it; the schema gives the unit as
            // milliseconds.
            _quarantineLatencyField = DataTemplateUtil.coerceLongOutput(__rawValue);
            return _quarantineLatencyField;
        }
    }

    /**
     * Setter for quarantineLatency
     * 
     * @see quarantineInfo.Fields#quarantineLatency
     */
    public quarantineInfo setQuarantineLatency(Long value, SetMode mode) {
        // Same mode handling as setQuarantineMethod, except that the value is coerced before it is
        // stored.
        switch (mode) {
            case DISALLOW_NULL:
                return setQuarantineLatency(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "quarantineLatency", DataTemplateUtil.coerceLongInput(value));
                    _quarantineLatencyField = value;
                } else {
                    removeQuarantineLatency();
                }
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "quarantineLatency", DataTemplateUtil.coerceLongInput(value));
                    _quarantineLatencyField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for quarantineLatency
     * 
     * @see quarantineInfo.Fields#quarantineLatency
     */
    public quarantineInfo setQuarantineLatency(@Nonnull Long value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field quarantineLatency of com.linkedin.d2.quarantineInfo to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "quarantineLatency", DataTemplateUtil.coerceLongInput(value));
        _quarantineLatencyField = value;
        return this;
    }

    /**
     * Setter for quarantineLatency
     * 
     * @see quarantineInfo.Fields#quarantineLatency
     */
    public quarantineInfo setQuarantineLatency(long value) {
        // Primitive overload; a long argument cannot be null, so no check is needed.
        CheckedUtil.putWithoutChecking(super._map, "quarantineLatency", DataTemplateUtil.coerceLongInput(value));
        _quarantineLatencyField = value;
        return this;
    }

    @Override
    public quarantineInfo clone()
        throws CloneNotSupportedException
    {
        // The clone's __changeListener may still refer to this object, so a new listener bound to
        // the clone is created and registered; changes to the clone's map then clear the clone's
        // caches instead of this object's.
        quarantineInfo __clone = ((quarantineInfo) super.clone());
        __clone.__changeListener = new ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
    }

    @Override
    public quarantineInfo copy()
        throws CloneNotSupportedException
    {
        quarantineInfo __copy = ((quarantineInfo) super.copy());
        // The caches are cleared so that the copy reads its values back from its own copied map
        // instead of reusing the original's cached objects.
        __copy._quarantineMethodField = null;
        __copy._quarantineLatencyField = null;
        __copy._quarantineMaxPercentField = null;
        __copy.__changeListener = new ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
    }

    /**
     * Holds the record it serves and resets one cache slot per changed key.
     */
    private static class ChangeListener
        implements CheckedMap.ChangeListener<String, Object>
    {

        private final quarantineInfo __objectRef;

        private ChangeListener(quarantineInfo reference) {
            __objectRef = reference;
        }

        @Override
        public void onUnderlyingMapChanged(String key, Object value) {
            // The slot is only cleared, not refilled; the next get converts the new raw value.
            // Keys other than the three fields match no case and change nothing.
            switch (key) {
                case "quarantineMethod":
                    __objectRef._quarantineMethodField = null;
                    break;
                case "quarantineLatency":
                    __objectRef._quarantineLatencyField = null;
                    break;
                case "quarantineMaxPercent":
                    __objectRef._quarantineMaxPercentField = null;
                    break;
            }
        }

    }

    /**
     * PathSpec subclass whose methods append one field name to this spec's path components.
     */
    public static class Fields
        extends PathSpec
    {


        /**
         * Builds a spec rooted below an existing path, so the methods below return paths nested
         * under it.
         */
        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        /**
         * The percentage of the hosts that can be quarantined at the same time. It is also the switch to turn on Quarantine feature.
         * 
         */
        public PathSpec quarantineMaxPercent() {
            // Example: called on the root from fields(), this returns a path whose only component
            // is quarantineMaxPercent.
            return new PathSpec(getPathComponents(), "quarantineMaxPercent");
        }

        /**
         * Config the health checking method for quarantine. Format: <METHOD>:<FULL_PATH>. Default to OPTIONS method.
         * 
         */
        public PathSpec quarantineMethod() {
            return new PathSpec(getPathComponents(), "quarantineMethod");
        }

        /**
         * The latency threshold (in milliseconds) for health checking response. Responding time longer than this threshold is considered as unhealthy.
         * 
         */
        public PathSpec quarantineLatency() {
            return new PathSpec(getPathComponents(), "quarantineLatency");
        }

    }

}
