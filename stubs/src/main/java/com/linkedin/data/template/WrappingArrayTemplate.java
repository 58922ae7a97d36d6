// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

import com.linkedin.data.DataList;
import com.linkedin.data.DataMap;
import com.linkedin.data.schema.ArrayDataSchema;

/**
 * Base of the arrays of templates: a List view over a DataList that holds each element's data
 * and wraps it again on every read.
 */
public abstract class WrappingArrayTemplate<E>
    extends DirectArrayTemplate<E>
{

    protected WrappingArrayTemplate(DataList list, ArrayDataSchema schema, Class<E> elementClass) {
        super(list, schema, elementClass, DataMap.class);
    }

    @Override
    protected Object coerceInput(E object) {
        return DataTemplateUtil.dataOf(object);
    }

    @Override
    protected abstract E coerceOutput(Object object)
        throws TemplateOutputCastException;

}
