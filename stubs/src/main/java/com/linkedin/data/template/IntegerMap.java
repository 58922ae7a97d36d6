// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

import com.linkedin.data.DataMap;

/**
 * A map of ints, a typed view over a DataMap that it wraps without copying.
 */
public final class IntegerMap
    extends WrappingMapTemplate<Integer>
{

    public IntegerMap(DataMap map) {
        super(map, null, Integer.class);
    }

    @Override
    protected Integer coerceOutput(Object object)
        throws TemplateOutputCastException
    {
        return DataTemplateUtil.coerceIntOutput(object);
    }

}
