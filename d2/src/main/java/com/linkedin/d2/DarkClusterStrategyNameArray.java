/*
 * Holds an ordered list of DarkClusterStrategyName values on top of a DataList. Each element is
 * stored as its symbol name string and turned back into a constant on read. Every constructor
 * funnels into the DataList constructor, which binds the list to the parsed array schema and
 * declares String as the stored element type. Between the caller and the list, coerceInput
 * converts each value on the way in and coerceOutput converts it on the way out.
 */
package com.linkedin.d2;

import com.linkedin.data.DataList;
import com.linkedin.data.schema.ArrayDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.DirectArrayTemplate;
import com.linkedin.data.template.TemplateOutputCastException;
import com.linkedin.util.ArgumentUtil;

import java.util.Arrays;
import java.util.Collection;

/**
* Data template class for fields of type array[DarkClusterStrategyName]
*/
public class DarkClusterStrategyNameArray
    extends DirectArrayTemplate<com.linkedin.d2.DarkClusterStrategyName>
{

    /**
     * Parsed once at class load and shared by every instance and by dataSchema(). The element
     * schema is an enum with three symbols, while the Java enum also has $UNKNOWN.
     */
    private final static ArrayDataSchema SCHEMA = ((ArrayDataSchema) DataTemplateUtil.parseSchema("array[{namespace com.linkedin.d2/**There are 2 types of strategy: RELATIVE_TRAFFIC, CONSTANT_QPS. These can be specified in prioritized order and\nwill be picked in that order depending on availability.\nA strategy may not be available when a new strategy is introduced but the client has not upgraded to a code version\nthat supports that strategy.*/enum DarkClusterStrategyName{/**This strategy aims to maintain a proportional amount of incoming QPS at the host level between the source and dark clusters.\nConfigured with \"multiplier\". For example a multiplier of 1 would mean the average incoming QPS for a source host equals that\nof a dark host. A multiplier of 2 means on average a dark host will receive 2x more traffic than a source host.*/RELATIVE_TRAFFIC/**This strategy will maintain a certain number of queries per second to the entire dark cluster. It does so by adding every inbound\nrequest to a circular buffer which is consumed asynchronously by a rate-limited event loop. Configured with:\n  \"dispatcherOutboundTargetRate\": the target rate which each dark cluster host should receive.\n  \"dispatcherMaxRequestsToBuffer\": the number of requests to store in the circular buffer.\n  \"dispatcherBufferedRequestExpiryInSeconds\": time in seconds that a request is eligible for dispatch\n                                              once it is added to the circular buffer.*/CONSTANT_QPS/**This strategy aims to send identical traffic across all the dark clusters configured with this strategy. For eg: if\nthere are 3 dark clusters configured with this strategy with a multiplier of 1, all 3 dark clusters would receive\nexactly same requests from the source clusters. This strategy can be used in scenarios where users want to do performance\nanalysis across dark clusters in which case having exactly similar traffic coming into all the clusters would help\nmake a fair comparison*/IDENTICAL_TRAFFIC}}]", SchemaFormatType.PDL));

    public DarkClusterStrategyNameArray() {
        this(new DataList());
    }

    public DarkClusterStrategyNameArray(int initialCapacity) {
        this(new DataList(initialCapacity));
    }

    /**
     * The backing list is sized to c.size() before the elements are added, so a null collection
     * fails at c.size() before anything is stored.
     */
    public DarkClusterStrategyNameArray(Collection<com.linkedin.d2.DarkClusterStrategyName> c) {
        this(new DataList(c.size()));
        addAll(c);
    }

    /**
     * Uses the given DataList as backing storage; the other constructors build an empty list and
     * delegate here.
     */
    public DarkClusterStrategyNameArray(DataList data) {
        super(data, SCHEMA, com.linkedin.d2.DarkClusterStrategyName.class, String.class);
    }

    /**
     * Capacity is rest.length + 1 so that first plus the varargs fit, and first always lands at
     * index 0. For example, (CONSTANT_QPS, RELATIVE_TRAFFIC) gives capacity 2 with CONSTANT_QPS
     * first.
     */
    public DarkClusterStrategyNameArray(com.linkedin.d2.DarkClusterStrategyName first, com.linkedin.d2.DarkClusterStrategyName... rest) {
        this(new DataList((rest.length + 1)));
        add(first);
        addAll(Arrays.asList(rest));
    }

    public static ArrayDataSchema dataSchema() {
        return SCHEMA;
    }

    @Override
    public DarkClusterStrategyNameArray clone()
        throws CloneNotSupportedException
    {
        // Only narrows the return type; the cloning work itself is done by the superclass.
        DarkClusterStrategyNameArray __clone = ((DarkClusterStrategyNameArray) super.clone());
        return __clone;
    }

    @Override
    public DarkClusterStrategyNameArray copy()
        throws CloneNotSupportedException
    {
        // Only narrows the return type; the copying work itself is done by the superclass.
        DarkClusterStrategyNameArray __copy = ((DarkClusterStrategyNameArray) super.copy());
        return __copy;
    }

    @Override
    protected Object coerceInput(com.linkedin.d2.DarkClusterStrategyName object)
        throws ClassCastException
    {
        // Null elements are rejected here before anything reaches the list. The stored form is the
        // constant's name(), so CONSTANT_QPS is kept as the string "CONSTANT_QPS".
        ArgumentUtil.notNull(object, "object");
        return object.name();
    }

    @Override
    protected com.linkedin.d2.DarkClusterStrategyName coerceOutput(Object object)
        throws TemplateOutputCastException
    {
        // The assert only runs when assertions are enabled, so in other runs a null reaches the
        // coercion call unchecked.
        assert(object != null);
        // $UNKNOWN is passed as the fallback constant for stored strings that are not symbols of
        // the Java enum.
        return DataTemplateUtil.coerceEnumOutput(object, com.linkedin.d2.DarkClusterStrategyName.class, com.linkedin.d2.DarkClusterStrategyName.$UNKNOWN);
    }

}
