/*
 * Typed wrapper over a DataMap holding one hashing config: an optional list of URI regex strings
 * and two booleans, whose defaults are false and true. Getters read the raw map, wrap or coerce
 * the value, and cache it in a per-field member. Setters write to the map and then fill the cache.
 * A ChangeListener registered on the map clears a field's cache whenever that key changes, so
 * cached values stay in step with edits made straight to the map. The schema parsed at class load
 * supplies the field handles and the two defaults.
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

public class hashConfigType
    extends RecordTemplate
{

    /**
     * One shared Fields instance with no parent path, so paths built from it start at this
     * record's root.
     */
    private final static hashConfigType.Fields _fields = new hashConfigType.Fields();
    /**
     * Parsed once at class load. The FIELD_ constants below call SCHEMA.getField, so this
     * declaration must stay above them in static initialization order.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,record hashConfigType{/**List of Regex to match against the URI of incoming request and compute hash value. The hash value is computed based on the contents of the first capture group of the first expression that matches the request URI*/uriRegexes:optional array[string]/**Optional config value. if true, fail if no regex matches, otherwise fall back to random.*/failOnNoMatch:boolean=false/** Optional config value. if false, don't warn on falling back to random if the uri doesn't match the regex*/warnOnNoMatch:boolean=true}", SchemaFormatType.PDL));
    /**
     * Cached wrapper for uriRegexes. Null means not yet read, absent, or cleared by the listener.
     */
    private StringArray _uriRegexesField = null;
    /**
     * Cache for failOnNoMatch. It stays null when the map has no key, so a default returned by the
     * getter is never stored here.
     */
    private Boolean _failOnNoMatchField = null;
    private Boolean _warnOnNoMatchField = null;
    /**
     * Each instance has its own listener tied to itself. clone and copy replace it so the new
     * object does not clear the source object's caches.
     */
    private ChangeListener __changeListener = new ChangeListener(this);
    private final static RecordDataSchema.Field FIELD_UriRegexes = SCHEMA.getField("uriRegexes");
    private final static RecordDataSchema.Field FIELD_FailOnNoMatch = SCHEMA.getField("failOnNoMatch");
    private final static Boolean DEFAULT_FailOnNoMatch;
    private final static RecordDataSchema.Field FIELD_WarnOnNoMatch = SCHEMA.getField("warnOnNoMatch");
    private final static Boolean DEFAULT_WarnOnNoMatch;

    static {
        // Runs after the FIELD_ assignments above. It takes the schema defaults, false for
        // failOnNoMatch and true for warnOnNoMatch, and turns them into Boolean constants.
        DEFAULT_FailOnNoMatch = DataTemplateUtil.coerceBooleanOutput(FIELD_FailOnNoMatch.getDefault());
        DEFAULT_WarnOnNoMatch = DataTemplateUtil.coerceBooleanOutput(FIELD_WarnOnNoMatch.getDefault());
    }

    public hashConfigType() {
        // Starts from an empty map, so uriRegexes reads as null and the two booleans read as their
        // schema defaults until something is set.
        super(new DataMap(4, 0.75F), SCHEMA, 2);
        // Without this registration, edits made directly on the map would leave stale values in
        // the cached fields.
        addChangeListener(__changeListener);
    }

    public hashConfigType(DataMap data) {
        // Reads come from the given map. All caches start null, so the first getter call looks at
        // that map.
        super(data, SCHEMA);
        addChangeListener(__changeListener);
    }

    public static hashConfigType.Fields fields() {
        return _fields;
    }

    public static RecordDataSchema dataSchema() {
        return SCHEMA;
    }

    /**
     * Existence checker for uriRegexes
     * 
     * @see hashConfigType.Fields#uriRegexes
     */
    public boolean hasUriRegexes() {
        // A filled cache proves the key was set. Otherwise the map is checked, which also covers
        // data supplied through the DataMap constructor.
        if (_uriRegexesField!= null) {
            return true;
        }
        return super._map.containsKey("uriRegexes");
    }

    /**
     * Remover for uriRegexes
     * 
     * @see hashConfigType.Fields#uriRegexes
     */
    public void removeUriRegexes() {
        // The cache is not reset here. It is left for the ChangeListener to clear when the map
        // reports the removal.
        super._map.remove("uriRegexes");
    }

    /**
     * Getter for uriRegexes
     * 
     * @see hashConfigType.Fields#uriRegexes
     */
    public StringArray getUriRegexes(GetMode mode) {
        // The mode is ignored: every mode gives the same result as the no-argument getter,
        // including null when the field is absent.
        return getUriRegexes();
    }

    /**
     * Getter for uriRegexes
     * 
     * @return
     *     Optional field. Always check for null.
     * @see hashConfigType.Fields#uriRegexes
     */
    @Nullable
    public StringArray getUriRegexes() {
        if (_uriRegexesField!= null) {
            return _uriRegexesField;
        } else {
            Object __rawValue = super._map.get("uriRegexes");
            // castOrThrow throws if the stored value is not a DataList. An absent key yields null,
            // which is not a cached value, so the next call reads the map again.
            _uriRegexesField = ((__rawValue == null)?null:new StringArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
            return _uriRegexesField;
        }
    }

    /**
     * Setter for uriRegexes
     * 
     * @see hashConfigType.Fields#uriRegexes
     */
    public hashConfigType setUriRegexes(StringArray value, SetMode mode) {
        // DISALLOW_NULL delegates to the one-argument setter and throws on null. The two REMOVE
        // modes behave alike here because the field is optional. IGNORE_NULL keeps any existing
        // value when given null.
        switch (mode) {
            case DISALLOW_NULL:
                return setUriRegexes(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeUriRegexes();
                    break;
                }
                // The map stores the array's underlying data list. The cache is assigned after the
                // put, so a listener notification fired by the put cannot leave it null.
                CheckedUtil.putWithoutChecking(super._map, "uriRegexes", value.data());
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
     * @see hashConfigType.Fields#uriRegexes
     */
    public hashConfigType setUriRegexes(
        @Nonnull
        StringArray value) {
        // Checked explicitly because @Nonnull is not enforced at runtime.
        if (value == null) {
            throw new NullPointerException("Cannot set field uriRegexes of com.linkedin.d2.hashConfigType to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "uriRegexes", value.data());
            _uriRegexesField = value;
            return this;
        }
    }

    /**
     * Existence checker for failOnNoMatch
     * 
     * @see hashConfigType.Fields#failOnNoMatch
     */
    public boolean hasFailOnNoMatch() {
        if (_failOnNoMatchField!= null) {
            return true;
        }
        // Returns false when the key is absent even though isFailOnNoMatch then reports the
        // default, so has and get can disagree.
        return super._map.containsKey("failOnNoMatch");
    }

    /**
     * Remover for failOnNoMatch
     * 
     * @see hashConfigType.Fields#failOnNoMatch
     */
    public void removeFailOnNoMatch() {
        super._map.remove("failOnNoMatch");
    }

    /**
     * Getter for failOnNoMatch
     * 
     * @see hashConfigType.Fields#failOnNoMatch
     */
    public Boolean isFailOnNoMatch(GetMode mode) {
        // STRICT and DEFAULT both fall back to the schema default, false. NULL returns the raw
        // coerced value without that fallback, so an absent key does not produce false.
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
        // Reached only for a mode value that none of the cases handle.
        throw new IllegalStateException("Unknown mode "+ mode);
    }

    /**
     * Getter for failOnNoMatch
     * 
     * @see hashConfigType.Fields#failOnNoMatch
     */
    @Nonnull
    public Boolean isFailOnNoMatch() {
        if (_failOnNoMatchField!= null) {
            return _failOnNoMatchField;
        } else {
            Object __rawValue = super._map.get("failOnNoMatch");
            // For example, on a new instance this returns false but caches nothing, so
            // hasFailOnNoMatch still returns false afterward.
            if (__rawValue == null) {
                return DEFAULT_FailOnNoMatch;
            }
            _failOnNoMatchField = DataTemplateUtil.coerceBooleanOutput(__rawValue);
            return _failOnNoMatchField;
        }
    }

    /**
     * Setter for failOnNoMatch
     * 
     * @see hashConfigType.Fields#failOnNoMatch
     */
    public hashConfigType setFailOnNoMatch(Boolean value, SetMode mode) {
        // Unlike uriRegexes, this field is not optional in the schema, because it has a default
        // instead. So REMOVE_OPTIONAL_IF_NULL refuses a null, while REMOVE_IF_NULL still deletes
        // the key.
        switch (mode) {
            case DISALLOW_NULL:
                return setFailOnNoMatch(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field failOnNoMatch of com.linkedin.d2.hashConfigType");
                }
                CheckedUtil.putWithoutChecking(super._map, "failOnNoMatch", value);
                _failOnNoMatchField = value;
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeFailOnNoMatch();
                    break;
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
     * @see hashConfigType.Fields#failOnNoMatch
     */
    public hashConfigType setFailOnNoMatch(
        @Nonnull
        Boolean value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field failOnNoMatch of com.linkedin.d2.hashConfigType to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "failOnNoMatch", value);
            _failOnNoMatchField = value;
            return this;
        }
    }

    /**
     * Setter for failOnNoMatch
     * 
     * @see hashConfigType.Fields#failOnNoMatch
     */
    public hashConfigType setFailOnNoMatch(boolean value) {
        // This primitive overload autoboxes the value, so no null check is needed.
        CheckedUtil.putWithoutChecking(super._map, "failOnNoMatch", value);
        _failOnNoMatchField = value;
        return this;
    }

    /**
     * Existence checker for warnOnNoMatch
     * 
     * @see hashConfigType.Fields#warnOnNoMatch
     */
    public boolean hasWarnOnNoMatch() {
        if (_warnOnNoMatchField!= null) {
            return true;
        }
        // For example, after removeWarnOnNoMatch this returns false while isWarnOnNoMatch returns
        // true.
        return super._map.containsKey("warnOnNoMatch");
    }

    /**
     * Remover for warnOnNoMatch
     * 
     * @see hashConfigType.Fields#warnOnNoMatch
     */
    public void removeWarnOnNoMatch() {
        super._map.remove("warnOnNoMatch");
    }

    /**
     * Getter for warnOnNoMatch
     * 
     * @see hashConfigType.Fields#warnOnNoMatch
     */
    public Boolean isWarnOnNoMatch(GetMode mode) {
        // Same split as the failOnNoMatch getter. STRICT and DEFAULT fall back to true when the
        // key is absent. NULL skips that default.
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
     * @see hashConfigType.Fields#warnOnNoMatch
     */
    @Nonnull
    public Boolean isWarnOnNoMatch() {
        if (_warnOnNoMatchField!= null) {
            return _warnOnNoMatchField;
        } else {
            Object __rawValue = super._map.get("warnOnNoMatch");
            if (__rawValue == null) {
                // The schema default here is true, so an empty record warns on no match until the
                // field is set to false. The default is returned without being cached.
                return DEFAULT_WarnOnNoMatch;
            }
            _warnOnNoMatchField = DataTemplateUtil.coerceBooleanOutput(__rawValue);
            return _warnOnNoMatchField;
        }
    }

    /**
     * Setter for warnOnNoMatch
     * 
     * @see hashConfigType.Fields#warnOnNoMatch
     */
    public hashConfigType setWarnOnNoMatch(Boolean value, SetMode mode) {
        // REMOVE_OPTIONAL_IF_NULL throws on null because the field carries a default.
        // REMOVE_IF_NULL deletes the key, after which the getter reports true again.
        switch (mode) {
            case DISALLOW_NULL:
                return setWarnOnNoMatch(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field warnOnNoMatch of com.linkedin.d2.hashConfigType");
                }
                CheckedUtil.putWithoutChecking(super._map, "warnOnNoMatch", value);
                _warnOnNoMatchField = value;
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeWarnOnNoMatch();
                    break;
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
     * @see hashConfigType.Fields#warnOnNoMatch
     */
    public hashConfigType setWarnOnNoMatch(
        @Nonnull
        Boolean value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field warnOnNoMatch of com.linkedin.d2.hashConfigType to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "warnOnNoMatch", value);
            _warnOnNoMatchField = value;
            return this;
        }
    }

    /**
     * Setter for warnOnNoMatch
     * 
     * @see hashConfigType.Fields#warnOnNoMatch
     */
    public hashConfigType setWarnOnNoMatch(boolean value) {
        // The cache is set after the put for the same reason as the other setters.
        CheckedUtil.putWithoutChecking(super._map, "warnOnNoMatch", value);
        _warnOnNoMatchField = value;
        return this;
    }

    /**
     * super.clone leaves __changeListener pointing at the original object. A fresh listener bound
     * to the clone is attached, so its map changes clear the clone's own caches.
     */
    @Override
    public hashConfigType clone()
        throws CloneNotSupportedException
    {
        hashConfigType __clone = ((hashConfigType) super.clone());
        __clone.__changeListener = new ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
    }

    /**
     * The caches are cleared so getters rebuild values from the copy's own map instead of
     * returning objects taken from the source instance. A new listener is then attached for the
     * same reason as in clone.
     */
    @Override
    public hashConfigType copy()
        throws CloneNotSupportedException
    {
        hashConfigType __copy = ((hashConfigType) super.copy());
        __copy._uriRegexesField = null;
        __copy._failOnNoMatchField = null;
        __copy._warnOnNoMatchField = null;
        __copy.__changeListener = new ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
    }

    /**
     * Static nested class with an explicit back-reference. Its only job is to null the matching
     * cache, so the next getter call reads the map again.
     */
    private static class ChangeListener
        implements CheckedMap.ChangeListener<String, Object>
    {

        private final hashConfigType __objectRef;

        private ChangeListener(hashConfigType reference) {
            __objectRef = reference;
        }

        @Override
        public void onUnderlyingMapChanged(String key, Object value) {
            // Keys outside the three schema fields change no cache.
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

    /**
     * Builds PathSpec objects naming this record's fields. The path components are used as the
     * prefix when the record is nested inside another path.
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
         * List of Regex to match against the URI of incoming request and compute hash value. The hash value is computed based on the contents of the first capture group of the first expression that matches the request URI
         * 
         */
        public PathSpec uriRegexes() {
            // Appends the field name to this spec's path, giving a path such as uriRegexes at the
            // root.
            return new PathSpec(getPathComponents(), "uriRegexes");
        }

        /**
         * List of Regex to match against the URI of incoming request and compute hash value. The hash value is computed based on the contents of the first capture group of the first expression that matches the request URI
         * 
         */
        public PathSpec uriRegexes(Integer start, Integer count) {
            // The start and count attributes are added only when non-null. For example,
            // uriRegexes(0, 10) carries start=0 and count=10, while uriRegexes(null, 5) carries
            // only count=5.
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
            // Built the same way as uriRegexes(), with no range attributes because the field is a
            // scalar.
            return new PathSpec(getPathComponents(), "failOnNoMatch");
        }

        /**
         * Optional config value. if false, don't warn on falling back to random if the uri doesn't match the regex
         * 
         */
        public PathSpec warnOnNoMatch() {
            // Returns a fresh PathSpec on each call, so callers may add attributes without
            // affecting other callers.
            return new PathSpec(getPathComponents(), "warnOnNoMatch");
        }

    }

}
