package com.linkedin.d2;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.DataSchema;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.schema.UnionDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;
import com.linkedin.data.template.UnionTemplate;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Configuration of backup requests for specific operation.
 * 
 */
public class BackupRequestsConfiguration
    extends RecordTemplate
{

    /**
     * One shared, stateless path-spec root returned by fields(), so callers can build paths to
     * this record's fields without allocating.
     */
    private final static BackupRequestsConfiguration.Fields _fields = new BackupRequestsConfiguration.Fields();
    /**
     * The schema is parsed once at class load. The operation field has no default, so a record
     * built with the no-arg constructor lacks it until set. The nested record's defaults
     * (historyLength 1024, requiredHistoryLength 128, maxBurst 64, minBackupDelayMs 0) are schema
     * defaults, not values written into the map.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"BackupRequestsConfiguration\",\"namespace\":\"com.linkedin.d2\",\"doc\":\"Configuration of backup requests for specific operation.\",\"fields\":[{\"name\":\"operation\",\"type\":\"string\",\"doc\":\"Operation for which specified backup requests will be made. Only idempotent operations should be used. Examples of operations when used with Rest.li: GET or FINDER:findByName\"},{\"name\":\"strategy\",\"type\":[{\"type\":\"record\",\"name\":\"BoundedCostBackupRequests\",\"doc\":\"Configuration of bounded cost backup requests strategy. This strategy attempts to keep cost (number of backup requests expressed in percents) of backup requests close to specified limit. This strategy will try not to make more backup requests than specified. The actual number of backup requests is not guaranteed and allows for short bursts of additional requests in order to be effective.\",\"fields\":[{\"name\":\"cost\",\"type\":\"int\",\"doc\":\"Maximum number of backup requests expressed in percent. For example, value 5 means that clients will not make more than 5% of additional backup requests. The actual number of backup requests is not guaranteed and this strategy allows for short bursts of additional requests in order to be effective. Minimum value is 1 and maximum value is 99.\"},{\"name\":\"historyLength\",\"type\":\"int\",\"doc\":\"Decision on when to make a backup requests is based on recent history of response times. This property specifies how many recent requests should be taken into consideration. Minimum value is 100.\",\"default\":1024},{\"name\":\"requiredHistoryLength\",\"type\":\"int\",\"doc\":\"Decision on when to make a backup requests is based on recent history of response times. This property specifies how many requests are needed in order to start making backup requests. Minimum value is 100.\",\"default\":128},{\"name\":\"maxBurst\",\"type\":\"int\",\"doc\":\"It is expected that backup requests will happen in bursts e.g. when one of the hosts is experiencing long GC pause. Capping number of backup requests in a continuous way would decrease effectiveness of this technique in common case. This property specifies the maximum size of backup requests burst. For example, value 64 means that there might be 64 consecutive backup requests made even though it means that this burst temporarily exceeds specified percentage limit. See documentation of BurstyBarrier class for detailed discussion. Minimum value is 1.\",\"default\":64},{\"name\":\"minBackupDelayMs\",\"type\":\"int\",\"doc\":\"Backup request may be made after certain delay that is dynamically calculated based on recent response times. This parameter is a minimum value for that delay. This parameter may help limit number of backup requests if SLA is already met. For example, if this parameter has value 5, then no backup requests will be made if max response time is lower than 5ms. 0 means that there is no minimum backup delay. Value must not be negative.\",\"default\":0}]}],\"doc\":\"Configuration properties of backup requests.\"}]}"));
    /**
     * Field handles are looked up once here. A name that does not match the schema above yields
     * null and breaks every accessor below.
     */
    private final static RecordDataSchema.Field FIELD_Operation = SCHEMA.getField("operation");
    private final static RecordDataSchema.Field FIELD_Strategy = SCHEMA.getField("strategy");

    public BackupRequestsConfiguration() {
        // Starts with an empty map sized for the record's two fields at a 0.75 load factor. The
        // trailing 2 is passed through to RecordTemplate unchanged.
        super(new DataMap(3, 0.75F), SCHEMA, 2);
    }

    public BackupRequestsConfiguration(DataMap data) {
        // Wraps the given map as is, without copying it. Changes made through this template are
        // visible to every other holder of the same map.
        super(data, SCHEMA);
    }

    public static BackupRequestsConfiguration.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for operation
     * 
     * @see BackupRequestsConfiguration.Fields#operation
     */
    public boolean hasOperation() {
        return contains(FIELD_Operation);
    }

    /**
     * Remover for operation
     * 
     * @see BackupRequestsConfiguration.Fields#operation
     */
    public void removeOperation() {
        remove(FIELD_Operation);
    }

    /**
     * Getter for operation
     * 
     * @see BackupRequestsConfiguration.Fields#operation
     */
    public String getOperation(GetMode mode) {
        // The mode decides what a missing operation yields, for example null instead of an
        // exception. Since the field has no schema default, a default-applying mode cannot supply
        // one.
        return obtainDirect(FIELD_Operation, String.class, mode);
    }

    /**
     * Getter for operation
     * 
     * @see BackupRequestsConfiguration.Fields#operation
     */
    @Nonnull
    public String getOperation() {
        // STRICT mode treats a missing operation as an error rather than returning null, which is
        // why this overload is annotated Nonnull.
        return obtainDirect(FIELD_Operation, String.class, GetMode.STRICT);
    }

    /**
     * Setter for operation
     * 
     * @see BackupRequestsConfiguration.Fields#operation
     */
    public BackupRequestsConfiguration setOperation(String value, SetMode mode) {
        // With a mode that allows null, a null value can remove the field instead of failing. The
        // exact behaviour is chosen by the SetMode passed in.
        putDirect(FIELD_Operation, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for operation
     * 
     * @see BackupRequestsConfiguration.Fields#operation
     */
    public BackupRequestsConfiguration setOperation(
        @Nonnull
        String value) {
        // DISALLOW_NULL rejects a null value, so this overload never clears the field.
        putDirect(FIELD_Operation, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for strategy
     * 
     * @see BackupRequestsConfiguration.Fields#strategy
     */
    public boolean hasStrategy() {
        return contains(FIELD_Strategy);
    }

    /**
     * Remover for strategy
     * 
     * @see BackupRequestsConfiguration.Fields#strategy
     */
    public void removeStrategy() {
        remove(FIELD_Strategy);
    }

    /**
     * Getter for strategy
     * 
     * @see BackupRequestsConfiguration.Fields#strategy
     */
    public BackupRequestsConfiguration.Strategy getStrategy(GetMode mode) {
        // Returns a Strategy union view over the stored member, so callers must check which member
        // is present before reading it.
        return obtainWrapped(FIELD_Strategy, BackupRequestsConfiguration.Strategy.class, mode);
    }

    /**
     * Getter for strategy
     * 
     * @see BackupRequestsConfiguration.Fields#strategy
     */
    @Nonnull
    public BackupRequestsConfiguration.Strategy getStrategy() {
        // STRICT mode fails when the strategy is absent rather than returning null.
        return obtainWrapped(FIELD_Strategy, BackupRequestsConfiguration.Strategy.class, GetMode.STRICT);
    }

    /**
     * Setter for strategy
     * 
     * @see BackupRequestsConfiguration.Fields#strategy
     */
    public BackupRequestsConfiguration setStrategy(BackupRequestsConfiguration.Strategy value, SetMode mode) {
        // Stores the union's underlying data, not the wrapper object itself.
        putWrapped(FIELD_Strategy, BackupRequestsConfiguration.Strategy.class, value, mode);
        return this;
    }

    /**
     * Setter for strategy
     * 
     * @see BackupRequestsConfiguration.Fields#strategy
     */
    public BackupRequestsConfiguration setStrategy(
        @Nonnull
        BackupRequestsConfiguration.Strategy value) {
        putWrapped(FIELD_Strategy, BackupRequestsConfiguration.Strategy.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public BackupRequestsConfiguration clone()
        throws CloneNotSupportedException
    {
        // The narrowing cast is valid because super.clone preserves the runtime class.
        return ((BackupRequestsConfiguration) super.clone());
    }

    @Override
    public BackupRequestsConfiguration copy()
        throws CloneNotSupportedException
    {
        // Unlike clone, copy goes through RecordTemplate's copy path. The cast relies on the
        // runtime class being preserved, as with clone.
        return ((BackupRequestsConfiguration) super.copy());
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
         * Operation for which specified backup requests will be made. Only idempotent operations should be used. Examples of operations when used with Rest.li: GET or FINDER:findByName
         * 
         */
        public PathSpec operation() {
            // A new PathSpec is built on each call, extending this node's components by one
            // segment.
            return new PathSpec(getPathComponents(), "operation");
        }

        public BackupRequestsConfiguration.Strategy.Fields strategy() {
            // The returned spec can be extended into union members, for example
            // strategy().BoundedCostBackupRequests().
            return new BackupRequestsConfiguration.Strategy.Fields(getPathComponents(), "strategy");
        }

    }

    /**
     * Union of strategies. At most one member is selected at a time, and BoundedCostBackupRequests
     * is currently the only member.
     */
    public final static class Strategy
        extends UnionTemplate
    {

        /**
         * Member keys are fully qualified record names. Every string key used below must match
         * this schema exactly.
         */
        private final static UnionDataSchema SCHEMA = ((UnionDataSchema) DataTemplateUtil.parseSchema("[{\"type\":\"record\",\"name\":\"BoundedCostBackupRequests\",\"namespace\":\"com.linkedin.d2\",\"doc\":\"Configuration of bounded cost backup requests strategy. This strategy attempts to keep cost (number of backup requests expressed in percents) of backup requests close to specified limit. This strategy will try not to make more backup requests than specified. The actual number of backup requests is not guaranteed and allows for short bursts of additional requests in order to be effective.\",\"fields\":[{\"name\":\"cost\",\"type\":\"int\",\"doc\":\"Maximum number of backup requests expressed in percent. For example, value 5 means that clients will not make more than 5% of additional backup requests. The actual number of backup requests is not guaranteed and this strategy allows for short bursts of additional requests in order to be effective. Minimum value is 1 and maximum value is 99.\"},{\"name\":\"historyLength\",\"type\":\"int\",\"doc\":\"Decision on when to make a backup requests is based on recent history of response times. This property specifies how many recent requests should be taken into consideration. Minimum value is 100.\",\"default\":1024},{\"name\":\"requiredHistoryLength\",\"type\":\"int\",\"doc\":\"Decision on when to make a backup requests is based on recent history of response times. This property specifies how many requests are needed in order to start making backup requests. Minimum value is 100.\",\"default\":128},{\"name\":\"maxBurst\",\"type\":\"int\",\"doc\":\"It is expected that backup requests will happen in bursts e.g. when one of the hosts is experiencing long GC pause. Capping number of backup requests in a continuous way would decrease effectiveness of this technique in common case. This property specifies the maximum size of backup requests burst. For example, value 64 means that there might be 64 consecutive backup requests made even though it means that this burst temporarily exceeds specified percentage limit. See documentation of BurstyBarrier class for detailed discussion. Minimum value is 1.\",\"default\":64},{\"name\":\"minBackupDelayMs\",\"type\":\"int\",\"doc\":\"Backup request may be made after certain delay that is dynamically calculated based on recent response times. This parameter is a minimum value for that delay. This parameter may help limit number of backup requests if SLA is already met. For example, if this parameter has value 5, then no backup requests will be made if max response time is lower than 5ms. 0 means that there is no minimum backup delay. Value must not be negative.\",\"default\":0}]}]"));
        private final static DataSchema MEMBER_BoundedCostBackupRequests = SCHEMA.getTypeByMemberKey("com.linkedin.d2.BoundedCostBackupRequests");

        public Strategy() {
            // An empty map, meaning no member has been selected yet.
            super(new DataMap(2, 0.75F), SCHEMA);
        }

        public Strategy(Object data) {
            // Takes Object rather than DataMap because union data may also be the null marker for
            // an empty union.
            super(data, SCHEMA);
        }

        public static BackupRequestsConfiguration.Strategy create(BoundedCostBackupRequests value) {
            BackupRequestsConfiguration.Strategy newUnion = new BackupRequestsConfiguration.Strategy();
            // Selecting a member replaces any previously selected one.
            newUnion.setBoundedCostBackupRequests(value);
            return newUnion;
        }

        public boolean isBoundedCostBackupRequests() {
            // Compares the key of the single entry in the union's map against the fully qualified
            // name.
            return memberIs("com.linkedin.d2.BoundedCostBackupRequests");
        }

        public BoundedCostBackupRequests getBoundedCostBackupRequests() {
            // Asking for a member other than the one selected is treated by UnionTemplate as an
            // error rather than returning null.
            return obtainWrapped(MEMBER_BoundedCostBackupRequests, BoundedCostBackupRequests.class, "com.linkedin.d2.BoundedCostBackupRequests");
        }

        public void setBoundedCostBackupRequests(BoundedCostBackupRequests value) {
            selectWrapped(MEMBER_BoundedCostBackupRequests, BoundedCostBackupRequests.class, "com.linkedin.d2.BoundedCostBackupRequests", value);
        }

        @Override
        public BackupRequestsConfiguration.Strategy clone()
            throws CloneNotSupportedException
        {
            return ((BackupRequestsConfiguration.Strategy) super.clone());
        }

        @Override
        public BackupRequestsConfiguration.Strategy copy()
            throws CloneNotSupportedException
        {
            return ((BackupRequestsConfiguration.Strategy) super.copy());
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

            public BoundedCostBackupRequests.Fields BoundedCostBackupRequests() {
                // Union member path segments use the member key, which here is the fully qualified
                // record name.
                return new BoundedCostBackupRequests.Fields(getPathComponents(), "com.linkedin.d2.BoundedCostBackupRequests");
            }

        }

    }

}
