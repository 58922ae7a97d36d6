/*
 * Gives a typed list of BackupRequestsConfiguration records stored in a DataList. Each constructor
 * funnels into the DataList constructor, which attaches the array schema and the element class.
 * Elements are kept as raw DataMaps, and coerceOutput wraps each one in a record view when it is
 * read. Fields.items() gives a wildcard path that selects the same field in every element.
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

public class BackupRequestsConfigurationArray
    extends WrappingArrayTemplate<BackupRequestsConfiguration>
{

    /**
     * Array schema whose item type is the same BackupRequestsConfiguration record, including the
     * strategy union and its nested record with defaults.
     */
    private final static ArrayDataSchema SCHEMA = ((ArrayDataSchema) DataTemplateUtil.parseSchema("array[{namespace com.linkedin.d2/**Configuration of backup requests for specific operation.*/record BackupRequestsConfiguration{/**Operation for which specified backup requests will be made. Only idempotent operations should be used. Examples of operations when used with Rest.li: GET or FINDER:findByName*/operation:string/**Configuration properties of backup requests.*/strategy:union[/**Configuration of bounded cost backup requests strategy. This strategy attempts to keep cost (number of backup requests expressed in percents) of backup requests close to specified limit. This strategy will try not to make more backup requests than specified. The actual number of backup requests is not guaranteed and allows for short bursts of additional requests in order to be effective.*/record BoundedCostBackupRequests{/**Maximum number of backup requests expressed in percent. For example, value 5 means that clients will not make more than 5% of additional backup requests. The actual number of backup requests is not guaranteed and this strategy allows for short bursts of additional requests in order to be effective. Minimum value is 1 and maximum value is 99.*/cost:int/**Decision on when to make a backup requests is based on recent history of response times. This property specifies how many recent requests should be taken into consideration. Minimum value is 100.*/historyLength:int=1024/**Decision on when to make a backup requests is based on recent history of response times. This property specifies how many requests are needed in order to start making backup requests. Minimum value is 100.*/requiredHistoryLength:int=128/**It is expected that backup requests will happen in bursts e.g. when one of the hosts is experiencing long GC pause. Capping number of backup requests in a continuous way would decrease effectiveness of this technique in common case. This property specifies the maximum size of backup requests burst. For example, value 64 means that there might be 64 consecutive backup requests made even though it means that this burst temporarily exceeds specified percentage limit. See documentation of BurstyBarrier class for detailed discussion. Minimum value is 1.*/maxBurst:int=64/**Backup request may be made after certain delay that is dynamically calculated based on recent response times. This parameter is a minimum value for that delay. This parameter may help limit number of backup requests if SLA is already met. For example, if this parameter has value 5, then no backup requests will be made if max response time is lower than 5ms. 0 means that there is no minimum backup delay. Value must not be negative.*/minBackupDelayMs:int=0}]}}]", SchemaFormatType.PDL));

    public BackupRequestsConfigurationArray() {
        this(new DataList());
    }

    /**
     * Only presizes the backing DataList. The array still starts empty.
     */
    public BackupRequestsConfigurationArray(int initialCapacity) {
        this(new DataList(initialCapacity));
    }

    public BackupRequestsConfigurationArray(Collection<BackupRequestsConfiguration> c) {
        // Presizes to the collection's size before adding, so copying n records needs no regrowth.
        this(new DataList(c.size()));
        addAll(c);
    }

    /**
     * All other constructors end here. The element class passed along ties items to
     * BackupRequestsConfiguration.
     */
    public BackupRequestsConfigurationArray(DataList data) {
        super(data, SCHEMA, BackupRequestsConfiguration.class);
    }

    public BackupRequestsConfigurationArray(BackupRequestsConfiguration first, BackupRequestsConfiguration... rest) {
        // Capacity counts first plus the varargs. For example, one first record and two more give
        // a DataList presized to 3, and first stays at index 0.
        this(new DataList((rest .length + 1)));
        add(first);
        addAll(Arrays.asList(rest));
    }

    public static ArrayDataSchema dataSchema() {
        return SCHEMA;
    }

    @Override
    public BackupRequestsConfigurationArray clone()
        throws CloneNotSupportedException
    {
        // Only narrows the return type. The copying itself is done by the superclass.
        BackupRequestsConfigurationArray __clone = ((BackupRequestsConfigurationArray) super.clone());
        return __clone;
    }

    @Override
    public BackupRequestsConfigurationArray copy()
        throws CloneNotSupportedException
    {
        BackupRequestsConfigurationArray __copy = ((BackupRequestsConfigurationArray) super.copy());
        return __copy;
    }

    /**
     * Turns a stored element into a record view. Each call builds a new
     * BackupRequestsConfiguration around the element's DataMap.
     */
    @Override
    protected BackupRequestsConfiguration coerceOutput(Object object)
        throws TemplateOutputCastException
    {
        assert(object!= null);
        // castOrThrow rejects an element that is not a DataMap, so a malformed element fails on
        // read rather than silently yielding a wrong type.
        return ((object == null)?null:new BackupRequestsConfiguration(DataTemplateUtil.castOrThrow(object, DataMap.class)));
    }

    /**
     * Fields of items
     * 
     */
    public static class Fields
        extends PathSpec
    {


        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
        }

        /**
         * Fields of items
         * 
         */
        public BackupRequestsConfiguration.Fields items() {
            // Uses PathSpec.WILDCARD as the segment, so items().operation() addresses operation in
            // every element instead of at one index.
            return new BackupRequestsConfiguration.Fields(getPathComponents(), PathSpec.WILDCARD);
        }

    }

}
