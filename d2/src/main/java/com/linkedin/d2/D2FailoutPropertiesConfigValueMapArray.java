/*
 * Wraps a list of failout config-value maps in a typed array view. Each constructor builds or
 * takes a backing DataList and binds it to one shared array schema. Reads turn each raw element
 * into a D2FailoutPropertiesConfigValueMap through coerceOutput. The nested Fields class builds
 * path specs that reach into every element.
 */
package com.linkedin.d2;

import com.linkedin.data.DataList;
import com.linkedin.data.DataMap;
import com.linkedin.data.schema.ArrayDataSchema;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.TemplateOutputCastException;
import com.linkedin.data.template.WrappingArrayTemplate;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class D2FailoutPropertiesConfigValueMapArray
    extends WrappingArrayTemplate<D2FailoutPropertiesConfigValueMap>
{

    /**
     * Parsed once when the class loads: an array whose items are string-keyed maps of a union
     * holding a long, an int, a string or a string-to-int map.
     */
    private final static ArrayDataSchema SCHEMA = ((ArrayDataSchema) DataTemplateUtil.parseSchema("array[map[string{namespace com.linkedin.d2/**Weakly typed configValue containing failout data (Later to be converted in to a strongly typed object).*/typeref D2FailoutPropertiesConfigValue=union[longValue:long,intValue:int,stringValue:string,mapValue:map[string,int]]}]]", SchemaFormatType.PDL));

    public D2FailoutPropertiesConfigValueMapArray() {
        this(new DataList());
    }

    public D2FailoutPropertiesConfigValueMapArray(int initialCapacity) {
        this(new DataList(initialCapacity));
    }

    public D2FailoutPropertiesConfigValueMapArray(Collection<D2FailoutPropertiesConfigValueMap> c) {
        // Presizes the list to the collection's length so addAll does not grow it; a null
        // collection fails here on size().
        this(new DataList(c.size()));
        addAll(c);
    }

    public D2FailoutPropertiesConfigValueMapArray(DataList data) {
        super(data, SCHEMA, D2FailoutPropertiesConfigValueMap.class);
    }

    public D2FailoutPropertiesConfigValueMapArray(D2FailoutPropertiesConfigValueMap first, D2FailoutPropertiesConfigValueMap... rest) {
        // Capacity counts the required first element plus the varargs, so one first and two rest
        // give capacity 3.
        this(new DataList((rest.length + 1)));
        add(first);
        addAll(Arrays.asList(rest));
    }

    public static ArrayDataSchema dataSchema() {
        return SCHEMA;
    }

    @Override
    public D2FailoutPropertiesConfigValueMapArray clone()
        throws CloneNotSupportedException
    {
        D2FailoutPropertiesConfigValueMapArray __clone = ((D2FailoutPropertiesConfigValueMapArray) super.clone());
        return __clone;
    }

    @Override
    public D2FailoutPropertiesConfigValueMapArray copy()
        throws CloneNotSupportedException
    {
        D2FailoutPropertiesConfigValueMapArray __copy = ((D2FailoutPropertiesConfigValueMapArray) super.copy());
        return __copy;
    }

    @Override
    protected D2FailoutPropertiesConfigValueMap coerceOutput(Object object)
        throws TemplateOutputCastException
    {
        assert(object!= null);
        // Each read wraps the stored raw map in a new typed view; an element that is not a DataMap
        // makes castOrThrow raise TemplateOutputCastException.
        return (object == null)?null:new D2FailoutPropertiesConfigValueMap(DataTemplateUtil.castOrThrow(object, DataMap.class));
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

        public D2FailoutPropertiesConfigValueMap.Fields items() {
            // The wildcard stands for any index, so the returned spec addresses the map inside
            // every element.
            return new D2FailoutPropertiesConfigValueMap.Fields(getPathComponents(), PathSpec.WILDCARD);
        }

    }

}
