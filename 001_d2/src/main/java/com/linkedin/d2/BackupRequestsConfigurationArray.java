package com.linkedin.d2;

import com.linkedin.data.DataList;
import com.linkedin.data.schema.ArrayDataSchema;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.WrappingArrayTemplate;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Configuration of backup requests for specific operation.
 * 
 */
public class BackupRequestsConfigurationArray
    extends WrappingArrayTemplate<BackupRequestsConfiguration>
{

    /**
     * Item schema is identical to BackupRequestsConfiguration's record schema. Keep both in step
     * when the record changes, or validation of array elements diverges.
     */
    private final static ArrayDataSchema SCHEMA = ((ArrayDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"BackupRequestsConfiguration\",\"namespace\":\"com.linkedin.d2\",\"doc\":\"Configuration of backup requests for specific operation.\",\"fields\":[{\"name\":\"operation\",\"type\":\"string\",\"doc\":\"Operation for which specified backup requests will be made. Only idempotent operations should be used. Examples of operations when used with Rest.li: GET or FINDER:findByName\"},{\"name\":\"strategy\",\"type\":[{\"type\":\"record\",\"name\":\"BoundedCostBackupRequests\",\"doc\":\"Configuration of bounded cost backup requests strategy. This strategy attempts to keep cost (number of backup requests expressed in percents) of backup requests close to specified limit. This strategy will try not to make more backup requests than specified. The actual number of backup requests is not guaranteed and allows for short bursts of additional requests in order to be effective.\",\"fields\":[{\"name\":\"cost\",\"type\":\"int\",\"doc\":\"Maximum number of backup requests expressed in percent. For example, value 5 means that clients will not make more than 5% of additional backup requests. The actual number of backup requests is not guaranteed and this strategy allows for short bursts of additional requests in order to be effective. Minimum value is 1 and maximum value is 99.\"},{\"name\":\"historyLength\",\"type\":\"int\",\"doc\":\"Decision on when to make a backup requests is based on recent history of response times. This property specifies how many recent requests should be taken into consideration. Minimum value is 100.\",\"default\":1024},{\"name\":\"requiredHistoryLength\",\"type\":\"int\",\"doc\":\"Decision on when to make a backup requests is based on recent history of response times. This property specifies how many requests are needed in order to start making backup requests. Minimum value is 100.\",\"default\":128},{\"name\":\"maxBurst\",\"type\":\"int\",\"doc\":\"It is expected that backup requests will happen in bursts e.g. when one of the hosts is experiencing long GC pause. Capping number of backup requests in a continuous way would decrease effectiveness of this technique in common case. This property specifies the maximum size of backup requests burst. For example, value 64 means that there might be 64 consecutive backup requests made even though it means that this burst temporarily exceeds specified percentage limit. See documentation of BurstyBarrier class for detailed discussion. Minimum value is 1.\",\"default\":64},{\"name\":\"minBackupDelayMs\",\"type\":\"int\",\"doc\":\"Backup request may be made after certain delay that is dynamically calculated based on recent response times. This parameter is a minimum value for that delay. This parameter may help limit number of backup requests if SLA is already met. For example, if this parameter has value 5, then no backup requests will be made if max response time is lower than 5ms. 0 means that there is no minimum backup delay. Value must not be negative.\",\"default\":0}]}],\"doc\":\"Configuration properties of backup requests.\"}]}}"));

    public BackupRequestsConfigurationArray() {
        // Starts with an empty list.
        this(new DataList());
    }

    public BackupRequestsConfigurationArray(int initialCapacity) {
        this(new DataList(initialCapacity));
    }

    public BackupRequestsConfigurationArray(Collection<BackupRequestsConfiguration> c) {
        // Presizes the list to the collection's size, then adds each element's underlying data. A
        // null collection throws before anything is added.
        this(new DataList(c.size()));
        addAll(c);
    }

    public BackupRequestsConfigurationArray(DataList data) {
        // Wraps the list without copying it, so elements added through this template land in the
        // caller's DataList.
        super(data, SCHEMA, BackupRequestsConfiguration.class);
    }

    public BackupRequestsConfigurationArray(BackupRequestsConfiguration first, BackupRequestsConfiguration... rest) {
        // Capacity is rest.length + 1: one slot for first plus one for each vararg, for example 3
        // for first and two more.
        this(new DataList((rest.length +1)));
        // Adding first separately guarantees the array holds at least one element.
        add(first);
        addAll(Arrays.asList(rest));
    }

    @Override
    public BackupRequestsConfigurationArray clone()
        throws CloneNotSupportedException
    {
        // The cast holds because clone keeps the runtime class.
        return ((BackupRequestsConfigurationArray) super.clone());
    }

    @Override
    public BackupRequestsConfigurationArray copy()
        throws CloneNotSupportedException
    {
        // Narrows the result of WrappingArrayTemplate's copy to this array type.
        return ((BackupRequestsConfigurationArray) super.copy());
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

        public BackupRequestsConfiguration.Fields items() {
            // The wildcard stands for every index, so paths built here address the same field in
            // all elements.
            return new BackupRequestsConfiguration.Fields(getPathComponents(), PathSpec.WILDCARD);
        }

    }

}
