/*
 * Presents a DataMap as a map from string keys to D2FailoutPropertiesConfigValue unions,
 * converting each raw value on read through coerceOutput. D2FailoutProperties declares both of its
 * fields as arrays of maps of this shape.
 */
package com.linkedin.d2;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.MapDataSchema;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.TemplateOutputCastException;
import com.linkedin.data.template.WrappingMapTemplate;

import java.util.List;
import java.util.Map;

/**
 * Weakly typed configValue containing failout data (Later to be converted in to a strongly typed object).
 * 
 */
public class D2FailoutPropertiesConfigValueMap
    extends WrappingMapTemplate<D2FailoutPropertiesConfigValue>
{

    /**
     * Inline union schema for the values; it matches the D2FailoutPropertiesConfigValue typeref's
     * union but does not refer to it by name.
     */
    private final static MapDataSchema SCHEMA = ((MapDataSchema) DataTemplateUtil.parseSchema("map[string,union[longValue:long,intValue:int,stringValue:string,mapValue:map[string,int]]]", SchemaFormatType.PDL));

    public D2FailoutPropertiesConfigValueMap() {
        this(new DataMap());
    }

    public D2FailoutPropertiesConfigValueMap(int initialCapacity) {
        this(new DataMap(initialCapacity));
    }

    public D2FailoutPropertiesConfigValueMap(int initialCapacity, float loadFactor) {
        this(new DataMap(initialCapacity, loadFactor));
    }

    public D2FailoutPropertiesConfigValueMap(Map<String, D2FailoutPropertiesConfigValue> m) {
        // Sizes the backing map for m.size() entries, then adds each entry through putAll; a null
        // m throws NullPointerException at m.size().
        this(newDataMapOfSize(m.size()));
        putAll(m);
    }

    public D2FailoutPropertiesConfigValueMap(DataMap data) {
        // The value class tells the wrapping template which union type to build for each entry.
        super(data, SCHEMA, D2FailoutPropertiesConfigValue.class);
    }

    public static MapDataSchema dataSchema() {
        return SCHEMA;
    }

    @Override
    public D2FailoutPropertiesConfigValueMap clone()
        throws CloneNotSupportedException
    {
        D2FailoutPropertiesConfigValueMap __clone = ((D2FailoutPropertiesConfigValueMap) super.clone());
        return __clone;
    }

    @Override
    public D2FailoutPropertiesConfigValueMap copy()
        throws CloneNotSupportedException
    {
        D2FailoutPropertiesConfigValueMap __copy = ((D2FailoutPropertiesConfigValueMap) super.copy());
        return __copy;
    }

    @Override
    protected D2FailoutPropertiesConfigValue coerceOutput(Object object)
        throws TemplateOutputCastException
    {
        // A missing or null raw value yields null; any other raw value is wrapped in a new
        // D2FailoutPropertiesConfigValue.
        if (object == null) {
            return null;
        }
        return (object == null)?null:new D2FailoutPropertiesConfigValue(object);
    }

    /**
     * Fields of
     * D2FailoutPropertiesConfigValueMap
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

        public D2FailoutPropertiesConfigValue.Fields values() {
            // WILDCARD stands for every key, so paths built from values() apply to the union in
            // each entry.
            return new D2FailoutPropertiesConfigValue.Fields(getPathComponents(), PathSpec.WILDCARD);
        }

    }

}
