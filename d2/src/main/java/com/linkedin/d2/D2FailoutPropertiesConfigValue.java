/*
 * Represents a union holding one of a long, an int, a string or a string-to-int map, stored in a
 * DataMap under that member's key. Each setter clears the map before storing, so after a set only
 * one member key remains, and each getter converts the raw value on first read and caches it in a
 * per-member field. A ChangeListener registered by both constructors, by clone and by copy resets
 * the cache for a key when the map reports that key changed. typerefInfo exposes the named typeref
 * through which this union is declared, while SCHEMA is the bare union.
 */
package com.linkedin.d2;

import com.linkedin.data.DataMap;
import com.linkedin.data.collections.CheckedMap;
import com.linkedin.data.collections.CheckedUtil;
import com.linkedin.data.schema.DataSchema;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.schema.TyperefDataSchema;
import com.linkedin.data.schema.UnionDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.HasTyperefInfo;
import com.linkedin.data.template.IntegerMap;
import com.linkedin.data.template.TyperefInfo;
import com.linkedin.data.template.UnionTemplate;

import java.util.List;

/**
 * Weakly typed configValue containing failout data (Later to be converted in to a strongly typed object).
 * 
 */
public class D2FailoutPropertiesConfigValue
    extends UnionTemplate
    implements HasTyperefInfo
{

    /**
     * Bare union schema; the member keys below are also the map keys under which values are
     * stored.
     */
    private final static UnionDataSchema SCHEMA = ((UnionDataSchema) DataTemplateUtil.parseSchema("union[longValue:long,intValue:int,stringValue:string,mapValue:map[string,int]]", SchemaFormatType.PDL));
    /**
     * Per-member caches; null means the member has not been read or set since the last reset.
     */
    private Long _longValueMember = null;
    private Integer _intValueMember = null;
    private String _stringValueMember = null;
    private IntegerMap _mapValueMember = null;
    private D2FailoutPropertiesConfigValue.ChangeListener __changeListener = new D2FailoutPropertiesConfigValue.ChangeListener(this);
    private final static DataSchema MEMBER_LongValue = SCHEMA.getTypeByMemberKey("longValue");
    public final static String MEMBERKEY_LongValue = "longValue";
    private final static DataSchema MEMBER_IntValue = SCHEMA.getTypeByMemberKey("intValue");
    public final static String MEMBERKEY_IntValue = "intValue";
    private final static DataSchema MEMBER_StringValue = SCHEMA.getTypeByMemberKey("stringValue");
    public final static String MEMBERKEY_StringValue = "stringValue";
    private final static DataSchema MEMBER_MapValue = SCHEMA.getTypeByMemberKey("mapValue");
    public final static String MEMBERKEY_MapValue = "mapValue";
    /**
     * Shared by every instance and built from the typeref schema rather than from SCHEMA.
     */
    private final static TyperefInfo TYPEREFINFO = new D2FailoutPropertiesConfigValue.UnionTyperefInfo();

    public D2FailoutPropertiesConfigValue() {
        // With an empty map no member key is present, so each isX check fails until a setter runs.
        super(new DataMap(2, 0.75F), SCHEMA);
        addChangeListener(__changeListener);
    }

    /**
     * Takes raw union data as found inside a parent map; D2FailoutPropertiesConfigValueMap wraps
     * each of its values through this constructor.
     */
    public D2FailoutPropertiesConfigValue(Object data) {
        super(data, SCHEMA);
        addChangeListener(__changeListener);
    }

    public static UnionDataSchema dataSchema() {
        return SCHEMA;
    }

    /**
     * Combines the no-argument constructor with setLongValue; the other createWith methods follow
     * the same pattern for their member.
     */
    public static D2FailoutPropertiesConfigValue createWithLongValue(Long value) {
        D2FailoutPropertiesConfigValue newUnion = new D2FailoutPropertiesConfigValue();
        newUnion.setLongValue(value);
        return newUnion;
    }

    public boolean isLongValue() {
        return memberIs("longValue");
    }

    public Long getLongValue() {
        checkNotNull();
        // Returns the cached value when there is one; otherwise it coerces the raw value stored
        // under longValue and caches the result.
        if (_longValueMember!= null) {
            return _longValueMember;
        }
        Object __rawValue = super._map.get("longValue");
        _longValueMember = DataTemplateUtil.coerceLongOutput(__rawValue);
        return _longValueMember;
    }

    public void setLongValue(Long value) {
        checkNotNull();
        // Clearing first removes any other member's key, so switching from intValue to longValue
        // leaves only longValue in the map.
        super._map.clear();
        _longValueMember = value;
        // The stored value passes through coerceLongInput, while the cache keeps the Long as
        // given.
        CheckedUtil.putWithoutChecking(super._map, "longValue", DataTemplateUtil.coerceLongInput(value));
    }

    public static D2FailoutPropertiesConfigValue createWithIntValue(Integer value) {
        D2FailoutPropertiesConfigValue newUnion = new D2FailoutPropertiesConfigValue();
        newUnion.setIntValue(value);
        return newUnion;
    }

    public boolean isIntValue() {
        return memberIs("intValue");
    }

    public Integer getIntValue() {
        checkNotNull();
        if (_intValueMember!= null) {
            return _intValueMember;
        }
        Object __rawValue = super._map.get("intValue");
        _intValueMember = DataTemplateUtil.coerceIntOutput(__rawValue);
        return _intValueMember;
    }

    public void setIntValue(Integer value) {
        checkNotNull();
        super._map.clear();
        _intValueMember = value;
        // As with longValue, the Integer is coerced for storage and cached as given.
        CheckedUtil.putWithoutChecking(super._map, "intValue", DataTemplateUtil.coerceIntInput(value));
    }

    public static D2FailoutPropertiesConfigValue createWithStringValue(String value) {
        D2FailoutPropertiesConfigValue newUnion = new D2FailoutPropertiesConfigValue();
        newUnion.setStringValue(value);
        return newUnion;
    }

    public boolean isStringValue() {
        return memberIs("stringValue");
    }

    public String getStringValue() {
        checkNotNull();
        if (_stringValueMember!= null) {
            return _stringValueMember;
        }
        Object __rawValue = super._map.get("stringValue");
        _stringValueMember = DataTemplateUtil.coerceStringOutput(__rawValue);
        return _stringValueMember;
    }

    public void setStringValue(String value) {
        checkNotNull();
        super._map.clear();
        _stringValueMember = value;
        // Strings are stored as given, with no coercion step.
        CheckedUtil.putWithoutChecking(super._map, "stringValue", value);
    }

    public static D2FailoutPropertiesConfigValue createWithMapValue(IntegerMap value) {
        D2FailoutPropertiesConfigValue newUnion = new D2FailoutPropertiesConfigValue();
        newUnion.setMapValue(value);
        return newUnion;
    }

    public boolean isMapValue() {
        return memberIs("mapValue");
    }

    public IntegerMap getMapValue() {
        checkNotNull();
        if (_mapValueMember!= null) {
            return _mapValueMember;
        }
        Object __rawValue = super._map.get("mapValue");
        // The raw DataMap is wrapped in an IntegerMap view; a value that is not a DataMap makes
        // castOrThrow throw.
        _mapValueMember = ((__rawValue == null)?null:new IntegerMap(DataTemplateUtil.castOrThrow(__rawValue, DataMap.class)));
        return _mapValueMember;
    }

    public void setMapValue(IntegerMap value) {
        checkNotNull();
        super._map.clear();
        _mapValueMember = value;
        // Stores the IntegerMap's backing DataMap, so a null argument throws NullPointerException
        // from value.data().
        CheckedUtil.putWithoutChecking(super._map, "mapValue", value.data());
    }

    @Override
    public D2FailoutPropertiesConfigValue clone()
        throws CloneNotSupportedException
    {
        // Gives the clone its own listener, since the inherited one would reset the source
        // object's caches.
        D2FailoutPropertiesConfigValue __clone = ((D2FailoutPropertiesConfigValue) super.clone());
        __clone.__changeListener = new D2FailoutPropertiesConfigValue.ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
    }

    @Override
    public D2FailoutPropertiesConfigValue copy()
        throws CloneNotSupportedException
    {
        D2FailoutPropertiesConfigValue __copy = ((D2FailoutPropertiesConfigValue) super.copy());
        // All four member caches are dropped so the getters rebuild them from the copy's own map.
        __copy._mapValueMember = null;
        __copy._stringValueMember = null;
        __copy._intValueMember = null;
        __copy._longValueMember = null;
        __copy.__changeListener = new D2FailoutPropertiesConfigValue.ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
    }

    @Override
    public TyperefInfo typerefInfo() {
        // Returns the shared typeref info rather than the bare union schema.
        return TYPEREFINFO;
    }

    private static class ChangeListener
        implements CheckedMap.ChangeListener<String, Object>
    {

        private final D2FailoutPropertiesConfigValue __objectRef;

        private ChangeListener(D2FailoutPropertiesConfigValue reference) {
            __objectRef = reference;
        }

        @Override
        public void onUnderlyingMapChanged(String key, Object value) {
            // Each member key resets only its own cache; other keys are ignored.
            switch (key) {
                case "mapValue":
                    __objectRef._mapValueMember = null;
                    break;
                case "stringValue":
                    __objectRef._stringValueMember = null;
                    break;
                case "intValue":
                    __objectRef._intValueMember = null;
                    break;
                case "longValue":
                    __objectRef._longValueMember = null;
                    break;
            }
        }

    }

    /**
     * Fields of
     * D2FailoutPropertiesConfigValue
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
         * Builds a path to the longValue member below the current path, for selecting one union
         * branch; the other three methods do the same for their keys.
         */
        public PathSpec LongValue() {
            return new PathSpec(getPathComponents(), "longValue");
        }

        public PathSpec IntValue() {
            return new PathSpec(getPathComponents(), "intValue");
        }

        public PathSpec StringValue() {
            return new PathSpec(getPathComponents(), "stringValue");
        }

        public PathSpec MapValue() {
            return new PathSpec(getPathComponents(), "mapValue");
        }

    }

    /**
     * Typeref's typeref info
     * 
     */
    private final static class UnionTyperefInfo
        extends TyperefInfo
    {

        /**
         * Same union as the outer SCHEMA, declared here as the named typeref
         * D2FailoutPropertiesConfigValue in namespace com.linkedin.d2.
         */
        private final static TyperefDataSchema SCHEMA = ((TyperefDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**Weakly typed configValue containing failout data (Later to be converted in to a strongly typed object).*/typeref D2FailoutPropertiesConfigValue=union[longValue:long,intValue:int,stringValue:string,mapValue:map[string,int]]", SchemaFormatType.PDL));

        public UnionTyperefInfo() {
            super(SCHEMA);
        }

        public static TyperefDataSchema dataSchema() {
            return SCHEMA;
        }

    }

}
