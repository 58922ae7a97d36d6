/*
 * Holds the quarantine settings as a typed record over a DataMap: a percent ceiling, a
 * health-check HTTP method and a health-check path, all optional. Each getter caches its coerced
 * value in a private field on first read. Setters write the raw form to the map and then set the
 * cache. A ChangeListener, registered by each constructor, clone and copy, clears a field's cache
 * whenever that key changes in the map, so reads stay in step with edits made directly on the map.
 * The Fields class builds path specs naming the three keys.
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
import javax.annotation.Nullable;

/**
 * Properties for D2 quarantine.
 *
 * Severely unhealthy hosts can be placed in quarantine, in which "dummy" requests with a
 * customizable method/path are used as pings to check endpoint health instead of real requests.
 *
 */
public class D2QuarantineProperties
    extends RecordTemplate
{

    /**
     * One shared instance is served by fields(), since Fields holds no per-record state.
     */
    private final static D2QuarantineProperties.Fields _fields = new D2QuarantineProperties.Fields();
    /**
     * The schema documents quarantineMaxPercent as a fraction from 0.0 to 1.0, where 0.0 disables
     * quarantine, and lists OPTIONS and GET as the health-check methods.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**Properties for D2 quarantine.\n\nSeverely unhealthy hosts can be placed in quarantine, in which \"dummy\" requests with a\ncustomizable method/path are used as pings to check endpoint health instead of real requests.*/record D2QuarantineProperties{/**The max percentage of hosts in the cluster that can be quarantined at the same time.\nValues are from 0.0 - 1.0. A value of 0.0 means quarantine is disabled.*/quarantineMaxPercent:optional double/**The http method used for health checking quarantined hosts. Defaults to OPTIONS method.*/healthCheckMethod:optional enum HttpMethod{OPTIONS,GET}/**The path used for health checking quarantined hosts. eg: \"/<contextPath>/admin\". Defaults to the service path.*/healthCheckPath:optional string}", SchemaFormatType.PDL));
    /**
     * In these caches null means either not read yet or absent from the map, so an absent key is
     * looked up again on each get.
     */
    private Double _quarantineMaxPercentField = null;
    private HttpMethod _healthCheckMethodField = null;
    private String _healthCheckPathField = null;
    /**
     * Not final because clone and copy replace it with a listener bound to the new instance.
     */
    private D2QuarantineProperties.ChangeListener __changeListener = new D2QuarantineProperties.ChangeListener(this);
    private final static RecordDataSchema.Field FIELD_QuarantineMaxPercent = SCHEMA.getField("quarantineMaxPercent");
    private final static RecordDataSchema.Field FIELD_HealthCheckMethod = SCHEMA.getField("healthCheckMethod");
    private final static RecordDataSchema.Field FIELD_HealthCheckPath = SCHEMA.getField("healthCheckPath");

    public D2QuarantineProperties() {
        // Capacity 4 at load factor 0.75 gives a resize threshold of 3, which is enough for all
        // three fields without rehashing.
        super(new DataMap(4, 0.75F), SCHEMA);
        // Registering the listener lets later map changes, removals included, clear the matching
        // cache.
        addChangeListener(__changeListener);
    }

    public D2QuarantineProperties(DataMap data) {
        super(data, SCHEMA);
        addChangeListener(__changeListener);
    }

    public static D2QuarantineProperties.Fields fields() {
        return _fields;
    }

    public static RecordDataSchema dataSchema() {
        return SCHEMA;
    }

    /**
     * Existence checker for quarantineMaxPercent
     * 
     * @see D2QuarantineProperties.Fields#quarantineMaxPercent
     */
    public boolean hasQuarantineMaxPercent() {
        // A non-null cache means the key was already read or set, so the map lookup is skipped.
        if (_quarantineMaxPercentField!= null) {
            return true;
        }
        return super._map.containsKey("quarantineMaxPercent");
    }

    /**
     * Remover for quarantineMaxPercent
     * 
     * @see D2QuarantineProperties.Fields#quarantineMaxPercent
     */
    public void removeQuarantineMaxPercent() {
        // Only the map entry is removed here; the cache field is cleared through the
        // ChangeListener when the map reports the change to this key.
        super._map.remove("quarantineMaxPercent");
    }

    /**
     * Getter for quarantineMaxPercent
     * 
     * @see D2QuarantineProperties.Fields#quarantineMaxPercent
     */
    public Double getQuarantineMaxPercent(GetMode mode) {
        // The mode is not consulted, so any mode returns what the no-argument getter returns,
        // including null for an absent key.
        return getQuarantineMaxPercent();
    }

    /**
     * Getter for quarantineMaxPercent
     * 
     * @return
     *     Optional field. Always check for null.
     * @see D2QuarantineProperties.Fields#quarantineMaxPercent
     */
    @Nullable
    public Double getQuarantineMaxPercent() {
        if (_quarantineMaxPercentField != null) {
            return _quarantineMaxPercentField;
        } else {
            Object __rawValue = super._map.get("quarantineMaxPercent");
            // coerceDoubleOutput turns the stored number into a Double; a missing key gives a null
            // raw value, which leaves the cache null, so the next call reads the map again.
            _quarantineMaxPercentField = DataTemplateUtil.coerceDoubleOutput(__rawValue);
            return _quarantineMaxPercentField;
        }
    }

    /**
     * Setter for quarantineMaxPercent
     * 
     * @see D2QuarantineProperties.Fields#quarantineMaxPercent
     */
    public D2QuarantineProperties setQuarantineMaxPercent(Double value, SetMode mode) {
        // DISALLOW_NULL defers to the strict setter, which throws on null, and both REMOVE modes
        // delete the key on null. IGNORE_NULL keeps whatever is stored, so (null, IGNORE_NULL)
        // leaves an existing 0.5 in place.
        switch (mode) {
            case DISALLOW_NULL:
                return setQuarantineMaxPercent(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeQuarantineMaxPercent();
                    return this;
                }
                CheckedUtil.putWithoutChecking(super._map, "quarantineMaxPercent", DataTemplateUtil.coerceDoubleInput(value));
                // The cache is assigned after the write so that it holds the new value even if the
                // write notified the listener.
                _quarantineMaxPercentField = value;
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
     * @see D2QuarantineProperties.Fields#quarantineMaxPercent
     */
    public D2QuarantineProperties setQuarantineMaxPercent(
        @Nonnull
        Double value) {
        // The @Nonnull annotation is not enforced at runtime, so this explicit check is what
        // rejects null.
        if (value == null) {
            throw new NullPointerException("Cannot set field quarantineMaxPercent of com.linkedin.d2.D2QuarantineProperties to null");
        }
        // coerceDoubleInput produces the form stored in the map, while the caller's boxed Double
        // goes into the cache.
        CheckedUtil.putWithoutChecking(super._map, "quarantineMaxPercent", DataTemplateUtil.coerceDoubleInput(value));
        _quarantineMaxPercentField = value;
        return this;
    }

    /**
     * Setter for quarantineMaxPercent
     * 
     * @see D2QuarantineProperties.Fields#quarantineMaxPercent
     */
    public D2QuarantineProperties setQuarantineMaxPercent(double value) {
        // A primitive cannot be null, so this overload needs no check; the value is boxed when
        // cached.
        CheckedUtil.putWithoutChecking(super._map, "quarantineMaxPercent", DataTemplateUtil.coerceDoubleInput(value));
        _quarantineMaxPercentField = value;
        return this;
    }

    /**
     * Existence checker for healthCheckMethod
     * 
     * @see D2QuarantineProperties.Fields#healthCheckMethod
     */
    public boolean hasHealthCheckMethod() {
        if (_healthCheckMethodField!= null) {
            return true;
        }
        return super._map.containsKey("healthCheckMethod");
    }

    /**
     * Remover for healthCheckMethod
     * 
     * @see D2QuarantineProperties.Fields#healthCheckMethod
     */
    public void removeHealthCheckMethod() {
        super._map.remove("healthCheckMethod");
    }

    /**
     * Getter for healthCheckMethod
     * 
     * @see D2QuarantineProperties.Fields#healthCheckMethod
     */
    public HttpMethod getHealthCheckMethod(GetMode mode) {
        return getHealthCheckMethod();
    }

    /**
     * Getter for healthCheckMethod
     * 
     * @return
     *     Optional field. Always check for null.
     * @see D2QuarantineProperties.Fields#healthCheckMethod
     */
    @Nullable
    public HttpMethod getHealthCheckMethod() {
        if (_healthCheckMethodField != null) {
            return _healthCheckMethodField;
        } else {
            Object __rawValue = super._map.get("healthCheckMethod");
            // A stored symbol that matches no constant comes back as HttpMethod.$UNKNOWN, the
            // fallback passed here, rather than failing; a missing key gives null.
            _healthCheckMethodField = DataTemplateUtil.coerceEnumOutput(__rawValue, HttpMethod.class, HttpMethod.$UNKNOWN);
            return _healthCheckMethodField;
        }
    }

    /**
     * Setter for healthCheckMethod
     * 
     * @see D2QuarantineProperties.Fields#healthCheckMethod
     */
    public D2QuarantineProperties setHealthCheckMethod(HttpMethod value, SetMode mode) {
        // Handles null the same way as setQuarantineMaxPercent(Double, SetMode).
        switch (mode) {
            case DISALLOW_NULL:
                return setHealthCheckMethod(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeHealthCheckMethod();
                    return this;
                }
                // Enums are stored by symbol name, so GET is kept as the string "GET", which
                // getHealthCheckMethod turns back into the constant.
                CheckedUtil.putWithoutChecking(super._map, "healthCheckMethod", value.name());
                _healthCheckMethodField = value;
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "healthCheckMethod", value.name());
                    _healthCheckMethodField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for healthCheckMethod
     * 
     * @see D2QuarantineProperties.Fields#healthCheckMethod
     */
    public D2QuarantineProperties setHealthCheckMethod(
        @Nonnull
        HttpMethod value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field healthCheckMethod of com.linkedin.d2.D2QuarantineProperties to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "healthCheckMethod", value.name());
        _healthCheckMethodField = value;
        return this;
    }

    /**
     * Existence checker for healthCheckPath
     * 
     * @see D2QuarantineProperties.Fields#healthCheckPath
     */
    public boolean hasHealthCheckPath() {
        if (_healthCheckPathField!= null) {
            return true;
        }
        return super._map.containsKey("healthCheckPath");
    }

    /**
     * Remover for healthCheckPath
     * 
     * @see D2QuarantineProperties.Fields#healthCheckPath
     */
    public void removeHealthCheckPath() {
        super._map.remove("healthCheckPath");
    }

    /**
     * Getter for healthCheckPath
     * 
     * @see D2QuarantineProperties.Fields#healthCheckPath
     */
    public String getHealthCheckPath(GetMode mode) {
        return getHealthCheckPath();
    }

    /**
     * Getter for healthCheckPath
     * 
     * @return
     *     Optional field. Always check for null.
     * @see D2QuarantineProperties.Fields#healthCheckPath
     */
    @Nullable
    public String getHealthCheckPath() {
        if (_healthCheckPathField != null) {
            return _healthCheckPathField;
        } else {
            Object __rawValue = super._map.get("healthCheckPath");
            // coerceStringOutput returns the stored string; the path text is not converted here.
            _healthCheckPathField = DataTemplateUtil.coerceStringOutput(__rawValue);
            return _healthCheckPathField;
        }
    }

    /**
     * Setter for healthCheckPath
     * 
     * @see D2QuarantineProperties.Fields#healthCheckPath
     */
    public D2QuarantineProperties setHealthCheckPath(String value, SetMode mode) {
        switch (mode) {
            case DISALLOW_NULL:
                return setHealthCheckPath(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeHealthCheckPath();
                    return this;
                }
                // Any non-null string is stored as is; this setter does not check it against a
                // path format.
                CheckedUtil.putWithoutChecking(super._map, "healthCheckPath", value);
                _healthCheckPathField = value;
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "healthCheckPath", value);
                    _healthCheckPathField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for healthCheckPath
     * 
     * @see D2QuarantineProperties.Fields#healthCheckPath
     */
    public D2QuarantineProperties setHealthCheckPath(
        @Nonnull
        String value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field healthCheckPath of com.linkedin.d2.D2QuarantineProperties to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "healthCheckPath", value);
        _healthCheckPathField = value;
        return this;
    }

    @Override
    public D2QuarantineProperties clone()
        throws CloneNotSupportedException
    {
        // super.clone carries over this object's fields, including the listener field that points
        // at the original.
        D2QuarantineProperties __clone = ((D2QuarantineProperties) super.clone());
        // A listener bound to the clone is needed so that changes to its map clear the clone's own
        // cache fields, not the original's.
        __clone.__changeListener = new D2QuarantineProperties.ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
    }

    @Override
    public D2QuarantineProperties copy()
        throws CloneNotSupportedException
    {
        D2QuarantineProperties __copy = ((D2QuarantineProperties) super.copy());
        // The caches are reset so that each getter re-reads from the copy's map on first use
        // rather than returning objects taken from the source.
        __copy._healthCheckPathField = null;
        __copy._quarantineMaxPercentField = null;
        __copy._healthCheckMethodField = null;
        __copy.__changeListener = new D2QuarantineProperties.ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
    }

    /**
     * An invalidation hook keyed by map key that nulls only the cache field whose key changed.
     */
    private static class ChangeListener
        implements CheckedMap.ChangeListener<String, Object>
    {

        private final D2QuarantineProperties __objectRef;

        private ChangeListener(D2QuarantineProperties reference) {
            __objectRef = reference;
        }

        @Override
        public void onUnderlyingMapChanged(String key, Object value) {
            // Keys outside the three fields fall through with no effect; the new value is not
            // cached here, only the stale one is dropped, so the next get coerces again.
            switch (key) {
                case "healthCheckPath":
                    __objectRef._healthCheckPathField = null;
                    break;
                case "quarantineMaxPercent":
                    __objectRef._quarantineMaxPercentField = null;
                    break;
                case "healthCheckMethod":
                    __objectRef._healthCheckMethodField = null;
                    break;
            }
        }

    }

    public static class Fields
        extends PathSpec
    {


        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        public PathSpec quarantineMaxPercent() {
            // Appends the key to this spec's path components, so nested specs keep the enclosing
            // path in front of the key.
            return new PathSpec(getPathComponents(), "quarantineMaxPercent");
        }

        public PathSpec healthCheckMethod() {
            return new PathSpec(getPathComponents(), "healthCheckMethod");
        }

        public PathSpec healthCheckPath() {
            return new PathSpec(getPathComponents(), "healthCheckPath");
        }

    }

}
