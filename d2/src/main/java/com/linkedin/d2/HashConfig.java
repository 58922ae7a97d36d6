/*
 * Wraps a DataMap holding three settings for URI-regex hashing: an optional list of regex strings
 * and two booleans with schema defaults. Each getter reads the raw map value on first access,
 * converts it and caches it in a per-field member, while setters write the map and the cache
 * together. A ChangeListener, registered in both constructors and again in clone and copy, clears
 * the matching cache member whenever it is told a key changed. The boolean getters fall back to
 * static defaults read from the schema when the key is absent, and they do not cache those
 * defaults.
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
import com.linkedin.data.template.SetMode;
import com.linkedin.data.template.StringArray;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
* Data template class for the HashConfig record (uriRegexes, failOnNoMatch, warnOnNoMatch).
*/
public class HashConfig
    extends RecordTemplate
{

    /**
     * Shared path builder returned by fields(); its methods build a PathSpec naming each field
     * under the current path.
     */
    private final static Fields _fields = new Fields();
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,record HashConfig{/**List of Regex to match against the URI of incoming request and compute hash value. The hash value is computed based on the contents of the first capture group of the first expression that matches the request URI*/uriRegexes:optional array[string]/**Optional config value. if true, fail if no regex matches, otherwise fall back to random.*/failOnNoMatch:boolean=false/** Optional config value. if false, don't warn on falling back to random if the uri doesn't match the regex*/warnOnNoMatch:boolean=true}", SchemaFormatType.PDL));
    /**
     * Cache for the wrapper around the stored list. Null means either not yet read or invalidated,
     * so a null here does not by itself mean the field is absent.
     */
    private StringArray _uriRegexesField = null;
    private Boolean _failOnNoMatchField = null;
    private Boolean _warnOnNoMatchField = null;
    /**
     * Bound to this instance; clone and copy replace it so that each duplicate's listener points
     * at the duplicate and not at the source.
     */
    private HashConfig.ChangeListener __changeListener = new HashConfig.ChangeListener(this);
    private final static RecordDataSchema.Field FIELD_UriRegexes = SCHEMA.getField("uriRegexes");
    private final static RecordDataSchema.Field FIELD_FailOnNoMatch = SCHEMA.getField("failOnNoMatch");
    /**
     * Filled in by the static block from the schema; the parsed schema gives false for
     * failOnNoMatch and true for warnOnNoMatch.
     */
    private final static Boolean DEFAULT_FailOnNoMatch;
    private final static RecordDataSchema.Field FIELD_WarnOnNoMatch = SCHEMA.getField("warnOnNoMatch");
    private final static Boolean DEFAULT_WarnOnNoMatch;

    static {
        // Static initializers run in textual order, so SCHEMA and the FIELD_ constants declared
        // above are already set here; moving this block above them would read null fields.
        DEFAULT_FailOnNoMatch = DataTemplateUtil.coerceBooleanOutput(FIELD_FailOnNoMatch.getDefault());
        DEFAULT_WarnOnNoMatch = DataTemplateUtil.coerceBooleanOutput(FIELD_WarnOnNoMatch.getDefault());
    }

    public HashConfig() {
        super(new DataMap(4, 0.75F), SCHEMA, 2);
        // Without this registration, changes to the map that reach the listener mechanism would
        // leave stale values in the cache members.
        addChangeListener(__changeListener);
    }

    public HashConfig(DataMap data) {
        super(data, SCHEMA);
        addChangeListener(__changeListener);
    }

    public static HashConfig.Fields fields() {
        return _fields;
    }

    public static RecordDataSchema dataSchema() {
        return SCHEMA;
    }

    /**
     * Existence checker for uriRegexes
     * 
     * @see HashConfig.Fields#uriRegexes
     */
    public boolean hasUriRegexes() {
        // A non-null cache proves the field is present without touching the map; otherwise the key
        // lookup decides.
        if (_uriRegexesField!= null) {
            return true;
        }
        return super._map.containsKey("uriRegexes");
    }

    /**
     * Remover for uriRegexes
     * 
     * @see HashConfig.Fields#uriRegexes
     */
    public void removeUriRegexes() {
        // Only the map entry is removed here; the cached member is cleared only if the map reports
        // the removal to the change listener.
        super._map.remove("uriRegexes");
    }

    /**
     * Getter for uriRegexes
     * 
     * @see HashConfig.Fields#uriRegexes
     */
    public StringArray getUriRegexes(GetMode mode) {
        // mode is ignored because this field has no default, so every mode returns the same
        // possibly null value.
        return getUriRegexes();
    }

    /**
     * Getter for uriRegexes
     * 
     * @return
     *     Optional field. Always check for null.
     * @see HashConfig.Fields#uriRegexes
     */
    @Nullable
    public StringArray getUriRegexes() {
        if (_uriRegexesField!= null) {
            return _uriRegexesField;
        } else {
            Object __rawValue = super._map.get("uriRegexes");
            // An absent key yields null and leaves the cache null, so the next call reads the map
            // again. A present value is passed to castOrThrow, which checks it against DataList
            // before it is wrapped.
            _uriRegexesField = ((__rawValue == null)?null:new StringArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
            return _uriRegexesField;
        }
    }

    /**
     * Setter for uriRegexes
     * 
     * @see HashConfig.Fields#uriRegexes
     */
    public HashConfig setUriRegexes(StringArray value, SetMode mode) {
        // DISALLOW_NULL delegates to the throwing setter, and both REMOVE modes remove the key on
        // null because this field is optional. IGNORE_NULL leaves the record untouched on null,
        // and any mode not listed falls out of the switch and changes nothing.
        switch (mode) {
            case DISALLOW_NULL:
                return setUriRegexes(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeUriRegexes();
                    return this;
                }
                CheckedUtil.putWithoutChecking(super._map, "uriRegexes", value.data());
                // The cache is assigned after the put, so if the put notifies the listener, its
                // clearing happens first and this line then stores the new value.
                _uriRegexesField = value;
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "uriRegexes", value.data());
                    _uriRegexesField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for uriRegexes
     * 
     * @see HashConfig.Fields#uriRegexes
     */
    public HashConfig setUriRegexes(
        @Nonnull
        StringArray value) {
        // The explicit check fails with a message naming the field before value.data() could be
        // called on null.
        if (value == null) {
            throw new NullPointerException("Cannot set field uriRegexes of com.linkedin.d2.HashConfig to null");
        }
        // The map receives value.data() while the cache keeps value itself, so a following
        // getUriRegexes() returns this same wrapper.
        CheckedUtil.putWithoutChecking(super._map, "uriRegexes", value.data());
        _uriRegexesField = value;
        return this;
    }

    /**
     * Existence checker for failOnNoMatch
     * 
     * @see HashConfig.Fields#failOnNoMatch
     */
    public boolean hasFailOnNoMatch() {
        if (_failOnNoMatchField!= null) {
            return true;
        }
        return super._map.containsKey("failOnNoMatch");
    }

    /**
     * Remover for failOnNoMatch
     * 
     * @see HashConfig.Fields#failOnNoMatch
     */
    public void removeFailOnNoMatch() {
        super._map.remove("failOnNoMatch");
    }

    /**
     * Getter for failOnNoMatch
     * 
     * @see HashConfig.Fields#failOnNoMatch
     */
    public Boolean isFailOnNoMatch(GetMode mode) {
        // STRICT and DEFAULT both go through the defaulting getter. NULL reads the raw value with
        // no default, so an absent key does not produce the schema's false.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return isFailOnNoMatch();
            case NULL:
                if (_failOnNoMatchField!= null) {
                    return _failOnNoMatchField;
                } else {
                    Object __rawValue = super._map.get("failOnNoMatch");
                    _failOnNoMatchField = DataTemplateUtil.coerceBooleanOutput(__rawValue);
                    return _failOnNoMatchField;
                }
        }
        // Reached only for a GetMode not handled by the cases above.
        throw new IllegalStateException("Unknown mode "+ mode);
    }

    /**
     * Getter for failOnNoMatch
     * 
     * @return
     *     Required field. Cannot be null.
     * @see HashConfig.Fields#failOnNoMatch
     */
    @Nonnull
    public Boolean isFailOnNoMatch() {
        if (_failOnNoMatchField!= null) {
            return _failOnNoMatchField;
        } else {
            Object __rawValue = super._map.get("failOnNoMatch");
            if (__rawValue == null) {
                // The default is returned without caching it, so later reads still consult the
                // map. For example, a new HashConfig() returns false here, and after
                // setFailOnNoMatch(true) it returns true.
                return DEFAULT_FailOnNoMatch;
            }
            _failOnNoMatchField = DataTemplateUtil.coerceBooleanOutput(__rawValue);
            return _failOnNoMatchField;
        }
    }

    /**
     * Setter for failOnNoMatch
     * 
     * @see HashConfig.Fields#failOnNoMatch
     */
    public HashConfig setFailOnNoMatch(Boolean value, SetMode mode) {
        // Unlike uriRegexes, REMOVE_OPTIONAL_IF_NULL throws on null here because this field has a
        // default and is treated as mandatory. REMOVE_IF_NULL still removes the key on null.
        switch (mode) {
            case DISALLOW_NULL:
                return setFailOnNoMatch(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field failOnNoMatch of com.linkedin.d2.HashConfig");
                }
                CheckedUtil.putWithoutChecking(super._map, "failOnNoMatch", value);
                _failOnNoMatchField = value;
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeFailOnNoMatch();
                    return this;
                }
                CheckedUtil.putWithoutChecking(super._map, "failOnNoMatch", value);
                _failOnNoMatchField = value;
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "failOnNoMatch", value);
                    _failOnNoMatchField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for failOnNoMatch
     * 
     * @see HashConfig.Fields#failOnNoMatch
     */
    public HashConfig setFailOnNoMatch(
        @Nonnull
        Boolean value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field failOnNoMatch of com.linkedin.d2.HashConfig to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "failOnNoMatch", value);
        _failOnNoMatchField = value;
        return this;
    }

    /**
     * Setter for failOnNoMatch
     * 
     * @see HashConfig.Fields#failOnNoMatch
     */
    public HashConfig setFailOnNoMatch(boolean value) {
        // The primitive overload needs no null check; the value is boxed when it is stored and
        // cached.
        CheckedUtil.putWithoutChecking(super._map, "failOnNoMatch", value);
        _failOnNoMatchField = value;
        return this;
    }

    /**
     * Existence checker for warnOnNoMatch
     * 
     * @see HashConfig.Fields#warnOnNoMatch
     */
    public boolean hasWarnOnNoMatch() {
        if (_warnOnNoMatchField!= null) {
            return true;
        }
        return super._map.containsKey("warnOnNoMatch");
    }

    /**
     * Remover for warnOnNoMatch
     * 
     * @see HashConfig.Fields#warnOnNoMatch
     */
    public void removeWarnOnNoMatch() {
        super._map.remove("warnOnNoMatch");
    }

    /**
     * Getter for warnOnNoMatch
     * 
     * @see HashConfig.Fields#warnOnNoMatch
     */
    public Boolean isWarnOnNoMatch(GetMode mode) {
        // Same mode handling as isFailOnNoMatch(GetMode): NULL skips the default, so an absent key
        // does not produce the schema's true.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return isWarnOnNoMatch();
            case NULL:
                if (_warnOnNoMatchField!= null) {
                    return _warnOnNoMatchField;
                } else {
                    Object __rawValue = super._map.get("warnOnNoMatch");
                    _warnOnNoMatchField = DataTemplateUtil.coerceBooleanOutput(__rawValue);
                    return _warnOnNoMatchField;
                }
        }
        throw new IllegalStateException("Unknown mode "+ mode);
    }

    /**
     * Getter for warnOnNoMatch
     * 
     * @return
     *     Required field. Cannot be null.
     * @see HashConfig.Fields#warnOnNoMatch
     */
    @Nonnull
    public Boolean isWarnOnNoMatch() {
        if (_warnOnNoMatchField!= null) {
            return _warnOnNoMatchField;
        } else {
            Object __rawValue = super._map.get("warnOnNoMatch");
            if (__rawValue == null) {
                // An absent key yields the schema default true without caching it, so a new
                // HashConfig() reports true.
                return DEFAULT_WarnOnNoMatch;
            }
            _warnOnNoMatchField = DataTemplateUtil.coerceBooleanOutput(__rawValue);
            return _warnOnNoMatchField;
        }
    }

    /**
     * Setter for warnOnNoMatch
     * 
     * @see HashConfig.Fields#warnOnNoMatch
     */
    public HashConfig setWarnOnNoMatch(Boolean value, SetMode mode) {
        // Same mode handling as setFailOnNoMatch(Boolean, SetMode), including the throw for
        // REMOVE_OPTIONAL_IF_NULL with a null value.
        switch (mode) {
            case DISALLOW_NULL:
                return setWarnOnNoMatch(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field warnOnNoMatch of com.linkedin.d2.HashConfig");
                }
                CheckedUtil.putWithoutChecking(super._map, "warnOnNoMatch", value);
                _warnOnNoMatchField = value;
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeWarnOnNoMatch();
                    return this;
                }
                CheckedUtil.putWithoutChecking(super._map, "warnOnNoMatch", value);
                _warnOnNoMatchField = value;
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "warnOnNoMatch", value);
                    _warnOnNoMatchField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for warnOnNoMatch
     * 
     * @see HashConfig.Fields#warnOnNoMatch
     */
    public HashConfig setWarnOnNoMatch(
        @Nonnull
        Boolean value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field warnOnNoMatch of com.linkedin.d2.HashConfig to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "warnOnNoMatch", value);
        _warnOnNoMatchField = value;
        return this;
    }

    /**
     * Setter for warnOnNoMatch
     * 
     * @see HashConfig.Fields#warnOnNoMatch
     */
    public HashConfig setWarnOnNoMatch(boolean value) {
        CheckedUtil.putWithoutChecking(super._map, "warnOnNoMatch", value);
        _warnOnNoMatchField = value;
        return this;
    }

    @Override
    public HashConfig clone()
        throws CloneNotSupportedException
    {
        HashConfig __clone = ((HashConfig) super.clone());
        // The clone's listener field still refers to a listener bound to the original. A fresh
        // listener bound to the clone is created and registered so that changes to the clone's map
        // clear the clone's own cache.
        __clone.__changeListener = new HashConfig.ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
    }

    @Override
    public HashConfig copy()
        throws CloneNotSupportedException
    {
        HashConfig __copy = ((HashConfig) super.copy());
        // The cached members are reset so that each getter rereads from the copy's own map instead
        // of returning values taken from the source.
        __copy._uriRegexesField = null;
        __copy._failOnNoMatchField = null;
        __copy._warnOnNoMatchField = null;
        __copy.__changeListener = new HashConfig.ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
    }

    /**
     * Keeps the per-field caches in step with the map. It only clears cache members and never
     * reads the new value.
     */
    private static class ChangeListener
        implements CheckedMap.ChangeListener<String, Object>
    {

        private final HashConfig __objectRef;

        private ChangeListener(HashConfig reference) {
            __objectRef = reference;
        }

        @Override
        public void onUnderlyingMapChanged(String key, Object value) {
            // Keys other than the three fields match no case and change nothing.
            switch (key) {
                case "uriRegexes":
                    __objectRef._uriRegexesField = null;
                    break;
                case "failOnNoMatch":
                    __objectRef._failOnNoMatchField = null;
                    break;
                case "warnOnNoMatch":
                    __objectRef._warnOnNoMatchField = null;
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

        /**
         * List of Regex to match against the URI of incoming request and compute hash value. The hash value is computed based on the contents of the first capture group of the first expression that matches the request URI
         * 
         */
        public PathSpec uriRegexes() {
            return new PathSpec(getPathComponents(), "uriRegexes");
        }

        /**
         * List of Regex to match against the URI of incoming request and compute hash value. The hash value is computed based on the contents of the first capture group of the first expression that matches the request URI
         * 
         */
        public PathSpec uriRegexes(Integer start, Integer count) {
            // start and count are set as attributes only when non-null. For example, uriRegexes(0,
            // null) gives a spec with a start of 0 and no count attribute.
            PathSpec arrayPathSpec = new PathSpec(getPathComponents(), "uriRegexes");
            if (start!= null) {
                arrayPathSpec.setAttribute("start", start);
            }
            if (count!= null) {
                arrayPathSpec.setAttribute("count", count);
            }
            return arrayPathSpec;
        }

        /**
         * Optional config value. if true, fail if no regex matches, otherwise fall back to random.
         * 
         */
        public PathSpec failOnNoMatch() {
            return new PathSpec(getPathComponents(), "failOnNoMatch");
        }

        /**
         *  Optional config value. if false, don't warn on falling back to random if the uri doesn't match the regex
         * 
         */
        public PathSpec warnOnNoMatch() {
            return new PathSpec(getPathComponents(), "warnOnNoMatch");
        }

    }

}
