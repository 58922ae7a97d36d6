/*
 * Wraps a DataMap as a typed record with two required array fields, failoutRedirectConfigs and
 * failoutBucketConfigs, each a list of string-keyed maps of D2FailoutPropertiesConfigValue unions.
 * Getters lazily wrap the raw DataList found under each key and cache that wrapper in a field, and
 * setters store the wrapper's data in the map and cache the wrapper. A ChangeListener registered
 * in both constructors, in clone and in copy resets a cache whenever its key changes in the
 * underlying map, so a cached wrapper does not outlive the data it wraps. The nested Fields class
 * builds PathSpec paths to both fields for projections.
 */
package com.linkedin.d2;

import com.linkedin.data.DataList;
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

/**
 * Loosely typed model containing data that controls the failout state an application.
 * 
 */
public class D2FailoutProperties
    extends RecordTemplate
{

    /**
     * Shared root PathSpec returned by fields(); it is built with no path components, so every
     * path built from it starts at this record.
     */
    private final static Fields _fields = new Fields();
    /**
     * Parsed once from the PDL text; both fields are declared without defaults and without an
     * optional marker, which is why the strict getters throw when a key is absent and
     * REMOVE_OPTIONAL_IF_NULL refuses null.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**Loosely typed model containing data that controls the failout state an application.*/record D2FailoutProperties{/**Routing data for offline partitions.*/failoutRedirectConfigs:array[map[string/**Weakly typed configValue containing failout data (Later to be converted in to a strongly typed object).*/typeref D2FailoutPropertiesConfigValue=union[longValue:long,intValue:int,stringValue:string,mapValue:map[string,int]]]]/**Batch of buckets to failout.*/failoutBucketConfigs:array[map[string,D2FailoutPropertiesConfigValue]]}", SchemaFormatType.PDL));
    /**
     * Cache for the failoutRedirectConfigs wrapper; null means the wrapper has not been built or
     * was reset by the change listener, not that the key is absent.
     */
    private D2FailoutPropertiesConfigValueMapArray _failoutRedirectConfigsField = null;
    private D2FailoutPropertiesConfigValueMapArray _failoutBucketConfigsField = null;
    /**
     * Bound to this instance; clone and copy replace it so that each object's listener resets only
     * its own caches.
     */
    private D2FailoutProperties.ChangeListener __changeListener = new D2FailoutProperties.ChangeListener(this);
    private final static RecordDataSchema.Field FIELD_FailoutRedirectConfigs = SCHEMA.getField("failoutRedirectConfigs");
    private final static RecordDataSchema.Field FIELD_FailoutBucketConfigs = SCHEMA.getField("failoutBucketConfigs");

    public D2FailoutProperties() {
        // Starts from an empty map, so both fields are missing and the no-argument getters throw
        // until the setters run.
        super(new DataMap(3, 0.75F), SCHEMA, 3);
        addChangeListener(__changeListener);
    }

    /**
     * Wraps an existing DataMap; each entry is cast to DataList and wrapped only when a getter
     * first reads it.
     */
    public D2FailoutProperties(DataMap data) {
        super(data, SCHEMA);
        addChangeListener(__changeListener);
    }

    public static D2FailoutProperties.Fields fields() {
        return _fields;
    }

    public static RecordDataSchema dataSchema() {
        return SCHEMA;
    }

    /**
     * Existence checker for failoutRedirectConfigs
     * 
     * @see D2FailoutProperties#getFailoutRedirectConfigs
     */
    public boolean hasFailoutRedirectConfigs() {
        // The cache is checked first, so a value stored through the setter counts as present
        // without a map lookup.
        if (_failoutRedirectConfigsField!= null) {
            return true;
        }
        return super._map.containsKey("failoutRedirectConfigs");
    }

    /**
     * Remover for failoutRedirectConfigs
     * 
     * @see D2FailoutProperties#getFailoutRedirectConfigs
     */
    public void removeFailoutRedirectConfigs() {
        // Only the map entry is removed here; the cached wrapper is reset through the change
        // listener when the map reports the change on this key.
        super._map.remove("failoutRedirectConfigs");
    }

    /**
     * Getter for failoutRedirectConfigs.
     * 
     * @see D2FailoutProperties#getFailoutRedirectConfigs
     */
    public D2FailoutPropertiesConfigValueMapArray getFailoutRedirectConfigs(GetMode mode) {
        // STRICT defers to the no-argument getter, which throws when the key is absent; DEFAULT
        // and NULL share one path that returns null instead, because the schema gives this field
        // no default.
        switch (mode) {
            case STRICT:
                return getFailoutRedirectConfigs();
            case DEFAULT:
            case NULL:
                if (_failoutRedirectConfigsField != null) {
                    return _failoutRedirectConfigsField;
                } else {
                    Object __rawValue = super._map.get("failoutRedirectConfigs");
                    // A value of another type makes castOrThrow throw before anything is cached; a
                    // missing key leaves the cache null, so later calls look in the map again.
                    _failoutRedirectConfigsField = ((__rawValue == null)?null:new D2FailoutPropertiesConfigValueMapArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
                    return _failoutRedirectConfigsField;
                }
            default:
                throw new IllegalStateException("Unknown mode "+ mode);
        }
    }

    /**
     * Getter for failoutRedirectConfigs.
     * 
     * @see D2FailoutProperties#getFailoutRedirectConfigs
     */
    @Nonnull
    public D2FailoutPropertiesConfigValueMapArray getFailoutRedirectConfigs() {
        // Example: for a record built from a DataMap without this key, every call throws
        // RequiredFieldNotPresentException here, while getFailoutRedirectConfigs(GetMode.NULL)
        // returns null.
        if (_failoutRedirectConfigsField != null) {
            return _failoutRedirectConfigsField;
        } else {
            Object __rawValue = super._map.get("failoutRedirectConfigs");
            if (__rawValue == null) {
                throw new RequiredFieldNotPresentException("failoutRedirectConfigs");
            }
            _failoutRedirectConfigsField = ((__rawValue == null)?null:new D2FailoutPropertiesConfigValueMapArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
            return _failoutRedirectConfigsField;
        }
    }

    /**
     * Setter for failoutRedirectConfigs
     * 
     * @see D2FailoutProperties#getFailoutRedirectConfigs
     */
    public D2FailoutProperties setFailoutRedirectConfigs(D2FailoutPropertiesConfigValueMapArray value, SetMode mode) {
        // Chooses how a null value is treated; a non-null value is stored by the single-argument
        // setter in every listed mode, and any unrecognised mode leaves the record unchanged.
        switch (mode) {
            case DISALLOW_NULL:
                return setFailoutRedirectConfigs(value);
            // No break: a non-null value falls through to REMOVE_IF_NULL and is stored, while null
            // is rejected because this field is required.
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field failoutRedirectConfigs of com.linkedin.d2.D2FailoutProperties");
                }
            case REMOVE_IF_NULL:
                if (value == null) {
                    // After removal, strict reads of this field throw
                    // RequiredFieldNotPresentException.
                    removeFailoutRedirectConfigs();
                    return this;
                } else {
                    return setFailoutRedirectConfigs(value);
                }
            case IGNORE_NULL:
                // Null leaves any existing value in place.
                if (value!= null) {
                    return setFailoutRedirectConfigs(value);
                } else {
                    return this;
                }
            default:
                return this;
        }
    }

    /**
     * Setter for failoutRedirectConfigs
     * 
     * @see D2FailoutProperties#getFailoutRedirectConfigs
     */
    public D2FailoutProperties setFailoutRedirectConfigs(
        @Nonnull
        D2FailoutPropertiesConfigValueMapArray value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field failoutRedirectConfigs of com.linkedin.d2.D2FailoutProperties to null");
        }
        // Puts the wrapper's backing DataList under the key; the cache is assigned after the put
        // so that a listener reset triggered by the put cannot discard the new wrapper.
        CheckedUtil.putWithoutChecking(super._map, "failoutRedirectConfigs", value.data());
        _failoutRedirectConfigsField = value;
        return this;
    }

    /**
     * Existence checker for failoutBucketConfigs
     * 
     * @see D2FailoutProperties#getFailoutBucketConfigs
     */
    public boolean hasFailoutBucketConfigs() {
        // Same check as hasFailoutRedirectConfigs: cache first, then the map.
        if (_failoutBucketConfigsField!= null) {
            return true;
        }
        return super._map.containsKey("failoutBucketConfigs");
    }

    /**
     * Remover for failoutBucketConfigs
     * 
     * @see D2FailoutProperties#getFailoutBucketConfigs
     */
    public void removeFailoutBucketConfigs() {
        super._map.remove("failoutBucketConfigs");
    }

    /**
     * Getter for failoutBucketConfigs.
     * 
     * @see D2FailoutProperties#getFailoutBucketConfigs
     */
    public D2FailoutPropertiesConfigValueMapArray getFailoutBucketConfigs(GetMode mode) {
        // Same mode handling as getFailoutRedirectConfigs(GetMode): STRICT throws on a missing
        // key, and DEFAULT and NULL return null and leave the cache empty.
        switch (mode) {
            case STRICT:
                return getFailoutBucketConfigs();
            case DEFAULT:
            case NULL:
                if (_failoutBucketConfigsField != null) {
                    return _failoutBucketConfigsField;
                } else {
                    Object __rawValue = super._map.get("failoutBucketConfigs");
                    _failoutBucketConfigsField = ((__rawValue == null)?null:new D2FailoutPropertiesConfigValueMapArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
                    return _failoutBucketConfigsField;
                }
            default:
                throw new IllegalStateException("Unknown mode "+ mode);
        }
    }

    /**
     * Getter for failoutBucketConfigs.
     * 
     * @see D2FailoutProperties#getFailoutBucketConfigs
     */
    @Nonnull
    public D2FailoutPropertiesConfigValueMapArray getFailoutBucketConfigs() {
        // Builds and caches the wrapper on the first read; an absent key throws
        // RequiredFieldNotPresentException on every call.
        if (_failoutBucketConfigsField != null) {
            return _failoutBucketConfigsField;
        } else {
            Object __rawValue = super._map.get("failoutBucketConfigs");
            if (__rawValue == null) {
                throw new RequiredFieldNotPresentException("failoutBucketConfigs");
            }
            _failoutBucketConfigsField = ((__rawValue == null)?null:new D2FailoutPropertiesConfigValueMapArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
            return _failoutBucketConfigsField;
        }
    }

    /**
     * Setter for failoutBucketConfigs
     * 
     * @see D2FailoutProperties#getFailoutBucketConfigs
     */
    public D2FailoutProperties setFailoutBucketConfigs(D2FailoutPropertiesConfigValueMapArray value, SetMode mode) {
        switch (mode) {
            case DISALLOW_NULL:
                return setFailoutBucketConfigs(value);
            // Falls through to REMOVE_IF_NULL for a non-null value; null throws because the field
            // is required.
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field failoutBucketConfigs of com.linkedin.d2.D2FailoutProperties");
                }
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeFailoutBucketConfigs();
                    return this;
                } else {
                    return setFailoutBucketConfigs(value);
                }
            case IGNORE_NULL:
                if (value!= null) {
                    return setFailoutBucketConfigs(value);
                } else {
                    return this;
                }
            default:
                return this;
        }
    }

    /**
     * Setter for failoutBucketConfigs
     * 
     * @see D2FailoutProperties#getFailoutBucketConfigs
     */
    public D2FailoutProperties setFailoutBucketConfigs(
        @Nonnull
        D2FailoutPropertiesConfigValueMapArray value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field failoutBucketConfigs of com.linkedin.d2.D2FailoutProperties to null");
        }
        // The cache is set after the put, for the same reason as in setFailoutRedirectConfigs.
        CheckedUtil.putWithoutChecking(super._map, "failoutBucketConfigs", value.data());
        _failoutBucketConfigsField = value;
        return this;
    }

    @Override
    public D2FailoutProperties clone()
        throws CloneNotSupportedException
    {
        // The listener carried over from the source still points at the source object, so the
        // clone gets its own listener before it is returned.
        D2FailoutProperties __clone = ((D2FailoutProperties) super.clone());
        __clone.__changeListener = new D2FailoutProperties.ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
    }

    @Override
    public D2FailoutProperties copy()
        throws CloneNotSupportedException
    {
        D2FailoutProperties __copy = ((D2FailoutProperties) super.copy());
        // Wrappers carried over from the source are dropped so that the getters rebuild them over
        // the copy's own map instead of returning wrappers of the source's data.
        __copy._failoutBucketConfigsField = null;
        __copy._failoutRedirectConfigsField = null;
        __copy.__changeListener = new D2FailoutProperties.ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
    }

    private static class ChangeListener
        implements CheckedMap.ChangeListener<String, Object>
    {

        private final D2FailoutProperties __objectRef;

        private ChangeListener(D2FailoutProperties reference) {
            __objectRef = reference;
        }

        @Override
        public void onUnderlyingMapChanged(String key, Object value) {
            // Only the two field keys are tracked; a change to any other key leaves both caches
            // alone.
            switch (key) {
                case "failoutBucketConfigs":
                    __objectRef._failoutBucketConfigsField = null;
                    break;
                case "failoutRedirectConfigs":
                    __objectRef._failoutRedirectConfigsField = null;
                    break;
            }
        }

    }

    /**
     * Fields of
     * D2FailoutProperties
     * 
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

        /**
         * Routing data for offline partitions.
         * 
         */
        public D2FailoutPropertiesConfigValueMapArray.Fields failoutRedirectConfigs() {
            // Appends this field's name to the current path and returns a typed Fields for the
            // array, so deeper paths can be chained from it.
            return new D2FailoutPropertiesConfigValueMapArray.Fields(getPathComponents(), "failoutRedirectConfigs");
        }

        /**
         * Routing data for offline partitions.
         * 
         */
        public PathSpec failoutRedirectConfigs(Integer start, Integer count) {
            // Example: fields().failoutRedirectConfigs(0, 10) yields a path to
            // failoutRedirectConfigs carrying start 0 and count 10; a null argument leaves that
            // attribute unset.
            PathSpec arrayPathSpec = new PathSpec(getPathComponents(), "failoutRedirectConfigs");
            if (start!= null) {
                arrayPathSpec.setAttribute("start", start);
            }
            if (count!= null) {
                arrayPathSpec.setAttribute("count", count);
            }
            return arrayPathSpec;
        }

        /**
         * Batch of buckets to failout.
         * 
         */
        public D2FailoutPropertiesConfigValueMapArray.Fields failoutBucketConfigs() {
            return new D2FailoutPropertiesConfigValueMapArray.Fields(getPathComponents(), "failoutBucketConfigs");
        }

        /**
         * Batch of buckets to failout.
         * 
         */
        public PathSpec failoutBucketConfigs(Integer start, Integer count) {
            // Same construction as the redirect variant, applied to failoutBucketConfigs.
            PathSpec arrayPathSpec = new PathSpec(getPathComponents(), "failoutBucketConfigs");
            if (start!= null) {
                arrayPathSpec.setAttribute("start", start);
            }
            if (count!= null) {
                arrayPathSpec.setAttribute("count", count);
            }
            return arrayPathSpec;
        }

    }

}
