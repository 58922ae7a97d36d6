/*
 * Gives typed access to a DataMap that holds one backup-request setting: a required operation
 * string and a required strategy union whose only member is a BoundedCostBackupRequests record.
 * Getters read the map lazily and keep each converted value in a per-field cache. Setters write
 * the map and the cache together. A change listener, registered in every constructor, clears a
 * cache entry when its key changes in the map, so the map stays the source of truth. The nested
 * Strategy union repeats this pattern for its one member, and the Fields classes build PathSpec
 * paths that address these fields without needing an instance.
 */
package com.linkedin.d2;

import com.linkedin.data.DataMap;
import com.linkedin.data.collections.CheckedMap;
import com.linkedin.data.collections.CheckedUtil;
import com.linkedin.data.schema.DataSchema;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.schema.UnionDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.RequiredFieldNotPresentException;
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
     * Shared root path builder returned by fields(). Its path is empty, so fields().strategy()
     * yields the one-segment path strategy.
     */
    private final static BackupRequestsConfiguration.Fields _fields = new BackupRequestsConfiguration.Fields();
    /**
     * Record schema, parsed once from PDL. Neither top-level field is marked optional or has a
     * default. The defaults, such as historyLength 1024 and maxBurst 64, belong only to the nested
     * record.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**Configuration of backup requests for specific operation.*/record BackupRequestsConfiguration{/**Operation for which specified backup requests will be made. Only idempotent operations should be used. Examples of operations when used with Rest.li: GET or FINDER:findByName*/operation:string/**Configuration properties of backup requests.*/strategy:union[/**Configuration of bounded cost backup requests strategy. This strategy attempts to keep cost (number of backup requests expressed in percents) of backup requests close to specified limit. This strategy will try not to make more backup requests than specified. The actual number of backup requests is not guaranteed and allows for short bursts of additional requests in order to be effective.*/record BoundedCostBackupRequests{/**Maximum number of backup requests expressed in percent. For example, value 5 means that clients will not make more than 5% of additional backup requests. The actual number of backup requests is not guaranteed and this strategy allows for short bursts of additional requests in order to be effective. Minimum value is 1 and maximum value is 99.*/cost:int/**Decision on when to make a backup requests is based on recent history of response times. This property specifies how many recent requests should be taken into consideration. Minimum value is 100.*/historyLength:int=1024/**Decision on when to make a backup requests is based on recent history of response times. This property specifies how many requests are needed in order to start making backup requests. Minimum value is 100.*/requiredHistoryLength:int=128/**It is expected that backup requests will happen in bursts e.g. when one of the hosts is experiencing long GC pause. Capping number of backup requests in a continuous way would decrease effectiveness of this technique in common case. This property specifies the maximum size of backup requests burst. For example, value 64 means that there might be 64 consecutive backup requests made even though it means that this burst temporarily exceeds specified percentage limit. See documentation of BurstyBarrier class for detailed discussion. Minimum value is 1.*/maxBurst:int=64/**Backup request may be made after certain delay that is dynamically calculated based on recent response times. This parameter is a minimum value for that delay. This parameter may help limit number of backup requests if SLA is already met. For example, if this parameter has value 5, then no backup requests will be made if max response time is lower than 5ms. 0 means that there is no minimum backup delay. Value must not be negative.*/minBackupDelayMs:int=0}]}", SchemaFormatType.PDL));
    /**
     * Cache of the coerced operation value. Null means not yet read or invalidated, not
     * necessarily that the key is absent.
     */
    private String _operationField = null;
    /**
     * Cached Strategy wrapper for the map's strategy value. It is rebuilt on the next read after
     * the listener clears it.
     */
    private BackupRequestsConfiguration.Strategy _strategyField = null;
    /**
     * Listener bound to this instance. clone and copy replace it, so each object's listener clears
     * only that object's own caches.
     */
    private ChangeListener __changeListener = new BackupRequestsConfiguration.ChangeListener(this);
    /**
     * Schema field descriptors, resolved by name once from SCHEMA when the class loads.
     */
    private final static RecordDataSchema.Field FIELD_Operation = SCHEMA.getField("operation");
    private final static RecordDataSchema.Field FIELD_Strategy = SCHEMA.getField("strategy");

    public BackupRequestsConfiguration() {
        // Starts from a fresh, small DataMap. Both required fields are absent, so the strict
        // getters throw until the matching setters have been called.
        super(new DataMap(3, 0.75F), SCHEMA, 2);
        addChangeListener(__changeListener);
    }

    /**
     * Wraps the given map. The listener registered next keeps both caches in step with later
     * changes to the operation and strategy keys of the underlying map.
     */
    public BackupRequestsConfiguration(DataMap data) {
        super(data, SCHEMA);
        addChangeListener(__changeListener);
    }

    public static BackupRequestsConfiguration.Fields fields() {
        return _fields;
    }

    public static RecordDataSchema dataSchema() {
        return SCHEMA;
    }

    /**
     * Existence checker for operation
     * 
     * @see BackupRequestsConfiguration.Fields#operation
     */
    public boolean hasOperation() {
        // A non-null cache means the value was read or set earlier, so the map lookup is skipped.
        // Otherwise the map alone answers.
        if (_operationField!= null) {
            return true;
        }
        return super._map.containsKey("operation");
    }

    /**
     * Remover for operation
     * 
     * @see BackupRequestsConfiguration.Fields#operation
     */
    public void removeOperation() {
        // Leaves _operationField untouched. Dropping the cached value is left to the change
        // listener keyed on operation.
        super._map.remove("operation");
    }

    /**
     * Getter for operation
     * 
     * @see BackupRequestsConfiguration.Fields#operation
     */
    public String getOperation(GetMode mode) {
        // STRICT delegates to the throwing getter. DEFAULT and NULL share one branch because
        // operation declares no default, so neither mode throws for an absent key.
        switch (mode) {
            case STRICT:
                return getOperation();
            case DEFAULT:
            case NULL:
                if (_operationField != null) {
                    return _operationField;
                } else {
                    Object __rawValue = super._map.get("operation");
                    // The result is cached. If the coerced result is null, the cache stays empty
                    // and the map is consulted again on the next call.
                    _operationField = DataTemplateUtil.coerceStringOutput(__rawValue);
                    return _operationField;
                }
            default:
                throw new IllegalStateException("Unknown mode "+ mode);
        }
    }

    /**
     * Getter for operation
     * 
     * @see BackupRequestsConfiguration.Fields#operation
     */
    @Nonnull
    public String getOperation() {
        if (_operationField != null) {
            return _operationField;
        } else {
            Object __rawValue = super._map.get("operation");
            // Only an absent or null-mapped key throws. A present value is coerced once and
            // afterwards served from the cache.
            if (__rawValue == null) {
                throw new RequiredFieldNotPresentException("operation");
            }
            _operationField = DataTemplateUtil.coerceStringOutput(__rawValue);
            return _operationField;
        }
    }

    /**
     * Setter for operation
     * 
     * @see BackupRequestsConfiguration.Fields#operation
     */
    public BackupRequestsConfiguration setOperation(String value, SetMode mode) {
        // The handled modes differ only in how they treat null. In each of them, a non-null value
        // is stored in both the map and the cache.
        switch (mode) {
            case DISALLOW_NULL:
                return setOperation(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    // operation is required, so this mode refuses to remove it. A null value
                    // throws here and the record stays unchanged.
                    throw new IllegalArgumentException("Cannot remove mandatory field operation of com.linkedin.d2.BackupRequestsConfiguration");
                }
                // putWithoutChecking skips the map's value checks. The cache is assigned after the
                // put, so a listener callback fired by the put cannot leave the cache cleared.
                CheckedUtil.putWithoutChecking(super._map, "operation", value);
                _operationField = value;
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    // In this mode a null removes even this required field. The record then stays
                    // incomplete until operation is set again.
                    removeOperation();
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "operation", value);
                    _operationField = value;
                }
                break;
            case IGNORE_NULL:
                // A null value is skipped, and any stored operation is kept.
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "operation", value);
                    _operationField = value;
                }
                break;
        }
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
        // A null value is rejected before the map is touched, so a failed call leaves both the map
        // and the cache as they were.
        if (value == null) {
            throw new NullPointerException("Cannot set field operation of com.linkedin.d2.BackupRequestsConfiguration to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "operation", value);
        _operationField = value;
        return this;
    }

    /**
     * Existence checker for strategy
     * 
     * @see BackupRequestsConfiguration.Fields#strategy
     */
    public boolean hasStrategy() {
        // Same check as hasOperation: the cached wrapper counts as presence, and otherwise the map
        // key is checked.
        if (_strategyField!= null) {
            return true;
        }
        return super._map.containsKey("strategy");
    }

    /**
     * Remover for strategy
     * 
     * @see BackupRequestsConfiguration.Fields#strategy
     */
    public void removeStrategy() {
        // As with removeOperation, the cached Strategy is dropped by the change listener, not
        // here.
        super._map.remove("strategy");
    }

    /**
     * Getter for strategy
     * 
     * @see BackupRequestsConfiguration.Fields#strategy
     */
    public BackupRequestsConfiguration.Strategy getStrategy(GetMode mode) {
        // Same mode handling as getOperation(GetMode). strategy has no default either, so DEFAULT
        // and NULL return null when the key is absent.
        switch (mode) {
            case STRICT:
                return getStrategy();
            case DEFAULT:
            case NULL:
                if (_strategyField != null) {
                    return _strategyField;
                } else {
                    Object __rawValue = super._map.get("strategy");
                    // Wraps the raw union value in a new Strategy and caches it. Repeated calls
                    // return the same wrapper until the strategy key changes in the map.
                    _strategyField = ((__rawValue == null)?null:new BackupRequestsConfiguration.Strategy(__rawValue));
                    return _strategyField;
                }
            default:
                throw new IllegalStateException("Unknown mode "+ mode);
        }
    }

    /**
     * Getter for strategy
     * 
     * @see BackupRequestsConfiguration.Fields#strategy
     */
    @Nonnull
    public BackupRequestsConfiguration.Strategy getStrategy() {
        if (_strategyField != null) {
            return _strategyField;
        } else {
            Object __rawValue = super._map.get("strategy");
            // A missing strategy throws RequiredFieldNotPresentException, just as a missing
            // operation does in getOperation().
            if (__rawValue == null) {
                throw new RequiredFieldNotPresentException("strategy");
            }
            _strategyField = ((__rawValue == null)?null:new BackupRequestsConfiguration.Strategy(__rawValue));
            return _strategyField;
        }
    }

    /**
     * Setter for strategy
     * 
     * @see BackupRequestsConfiguration.Fields#strategy
     */
    public BackupRequestsConfiguration setStrategy(BackupRequestsConfiguration.Strategy value, SetMode mode) {
        // Stores value.data(), the union's own map, under strategy, and caches value itself. Null
        // handling follows the same four rules as setOperation.
        switch (mode) {
            case DISALLOW_NULL:
                return setStrategy(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    // strategy is mandatory, so a null value in this mode throws instead of
                    // removing the field.
                    throw new IllegalArgumentException("Cannot remove mandatory field strategy of com.linkedin.d2.BackupRequestsConfiguration");
                }
                CheckedUtil.putWithoutChecking(super._map, "strategy", value.data());
                _strategyField = value;
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeStrategy();
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "strategy", value.data());
                    _strategyField = value;
                }
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "strategy", value.data());
                    _strategyField = value;
                }
                break;
        }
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
        if (value == null) {
            throw new NullPointerException("Cannot set field strategy of com.linkedin.d2.BackupRequestsConfiguration to null");
        }
        // The map receives the union's data object, not the wrapper. The cached wrapper and the
        // map entry therefore refer to the same data.
        CheckedUtil.putWithoutChecking(super._map, "strategy", value.data());
        _strategyField = value;
        return this;
    }

    @Override
    public BackupRequestsConfiguration clone()
        throws CloneNotSupportedException
    {
        // super.clone leaves __changeListener pointing at a listener bound to the original. A new
        // listener bound to __clone is created and registered, so map changes clear the clone's
        // caches.
        BackupRequestsConfiguration __clone = ((BackupRequestsConfiguration) super.clone());
        __clone.__changeListener = new ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
    }

    @Override
    public BackupRequestsConfiguration copy()
        throws CloneNotSupportedException
    {
        // Both caches are nulled because they were built for the source object's data. The copy
        // rebuilds them from its own map on the next read.
        BackupRequestsConfiguration __copy = ((BackupRequestsConfiguration) super.copy());
        __copy._strategyField = null;
        __copy._operationField = null;
        __copy.__changeListener = new ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
    }

    /**
     * Bridges map edits to the record's caches. Whenever a key changes in the underlying map, the
     * matching cached field is cleared so the next getter re-reads the map.
     */
    private static class ChangeListener
        implements CheckedMap.ChangeListener<String, Object>
    {

        private final BackupRequestsConfiguration __objectRef;

        private ChangeListener(BackupRequestsConfiguration reference) {
            __objectRef = reference;
        }

        @Override
        public void onUnderlyingMapChanged(String key, Object value) {
            // Keys other than the two field names fall through with no effect, since only these
            // two have caches.
            switch (key) {
                case "strategy":
                    __objectRef._strategyField = null;
                    break;
                case "operation":
                    __objectRef._operationField = null;
                    break;
            }
        }

    }

    /**
     * Union of backup request strategies
     * 
     */
    public static class Strategy
        extends UnionTemplate
    {

        /**
         * Union schema holding the same BoundedCostBackupRequests record. That record is its only
         * member, keyed by its full name.
         */
        private final static UnionDataSchema SCHEMA = ((UnionDataSchema) DataTemplateUtil.parseSchema("union[{namespace com.linkedin.d2/**Configuration of bounded cost backup requests strategy. This strategy attempts to keep cost (number of backup requests expressed in percents) of backup requests close to specified limit. This strategy will try not to make more backup requests than specified. The actual number of backup requests is not guaranteed and allows for short bursts of additional requests in order to be effective.*/record BoundedCostBackupRequests{/**Maximum number of backup requests expressed in percent. For example, value 5 means that clients will not make more than 5% of additional backup requests. The actual number of backup requests is not guaranteed and this strategy allows for short bursts of additional requests in order to be effective. Minimum value is 1 and maximum value is 99.*/cost:int/**Decision on when to make a backup requests is based on recent history of response times. This property specifies how many recent requests should be taken into consideration. Minimum value is 100.*/historyLength:int=1024/**Decision on when to make a backup requests is based on recent history of response times. This property specifies how many requests are needed in order to start making backup requests. Minimum value is 100.*/requiredHistoryLength:int=128/**It is expected that backup requests will happen in bursts e.g. when one of the hosts is experiencing long GC pause. Capping number of backup requests in a continuous way would decrease effectiveness of this technique in common case. This property specifies the maximum size of backup requests burst. For example, value 64 means that there might be 64 consecutive backup requests made even though it means that this burst temporarily exceeds specified percentage limit. See documentation of BurstyBarrier class for detailed discussion. Minimum value is 1.*/maxBurst:int=64/**Backup request may be made after certain delay that is dynamically calculated based on recent response times. This parameter is a minimum value for that delay. This parameter may help limit number of backup requests if SLA is already met. For example, if this parameter has value 5, then no backup requests will be made if max response time is lower than 5ms. 0 means that there is no minimum backup delay. Value must not be negative.*/minBackupDelayMs:int=0}}]", SchemaFormatType.PDL));
        /**
         * Cached wrapper for the member record. Null until it is read or set, and cleared by this
         * union's listener.
         */
        private BoundedCostBackupRequests _boundedCostBackupRequestsMember = null;
        private BackupRequestsConfiguration.Strategy.ChangeListener __changeListener = new BackupRequestsConfiguration.Strategy.ChangeListener(this);
        private final static DataSchema MEMBER_BoundedCostBackupRequests = SCHEMA.getTypeByMemberKey("com.linkedin.d2.BoundedCostBackupRequests");
        /**
         * Key under which the member's data is stored in the union's map. It matches the string
         * used by memberIs, the getter, the setter and the listener.
         */
        public final static String MEMBERKEY_BoundedCostBackupRequests = "com.linkedin.d2.BoundedCostBackupRequests";

        public Strategy() {
            // An empty map means no member is selected yet, and isBoundedCostBackupRequests() then
            // returns false.
            super(new DataMap(2, 0.75F), SCHEMA);
            addChangeListener(__changeListener);
        }

        public Strategy(Object data) {
            super(data, SCHEMA);
            addChangeListener(__changeListener);
        }

        public static UnionDataSchema dataSchema() {
            return SCHEMA;
        }

        /**
         * Builds a union with its single member selected. For example, create(x) gives a map with
         * exactly one entry, the member key mapped to x.data().
         */
        public static BackupRequestsConfiguration.Strategy create(BoundedCostBackupRequests value) {
            BackupRequestsConfiguration.Strategy newUnion = new BackupRequestsConfiguration.Strategy();
            newUnion.setBoundedCostBackupRequests(value);
            return newUnion;
        }

        public boolean isBoundedCostBackupRequests() {
            // True when the selected member key equals the BoundedCostBackupRequests key.
            return memberIs("com.linkedin.d2.BoundedCostBackupRequests");
        }

        public BoundedCostBackupRequests getBoundedCostBackupRequests() {
            checkNotNull();
            if (_boundedCostBackupRequestsMember!= null) {
                return _boundedCostBackupRequestsMember;
            }
            Object __rawValue = super._map.get("com.linkedin.d2.BoundedCostBackupRequests");
            // castOrThrow rejects a member value that is not a DataMap. An absent member key
            // yields null rather than an exception.
            _boundedCostBackupRequestsMember = ((__rawValue == null)?null:new BoundedCostBackupRequests(DataTemplateUtil.castOrThrow(__rawValue, DataMap.class)));
            return _boundedCostBackupRequestsMember;
        }

        public void setBoundedCostBackupRequests(BoundedCostBackupRequests value) {
            checkNotNull();
            // Clearing first keeps at most one member key in the map, as a union needs. A null
            // value fails at value.data() after the map has already been cleared.
            super._map.clear();
            _boundedCostBackupRequestsMember = value;
            CheckedUtil.putWithoutChecking(super._map, "com.linkedin.d2.BoundedCostBackupRequests", value.data());
        }

        @Override
        public BackupRequestsConfiguration.Strategy clone()
            throws CloneNotSupportedException
        {
            BackupRequestsConfiguration.Strategy __clone = ((BackupRequestsConfiguration.Strategy) super.clone());
            // Same listener rebinding as the outer clone, so the clone's map changes clear the
            // clone's cache and not the original's.
            __clone.__changeListener = new BackupRequestsConfiguration.Strategy.ChangeListener(__clone);
            __clone.addChangeListener(__clone.__changeListener);
            return __clone;
        }

        @Override
        public BackupRequestsConfiguration.Strategy copy()
            throws CloneNotSupportedException
        {
            BackupRequestsConfiguration.Strategy __copy = ((BackupRequestsConfiguration.Strategy) super.copy());
            // The cached member wrapper belongs to the source object's data, so the copy drops it
            // and rebuilds it lazily.
            __copy._boundedCostBackupRequestsMember = null;
            __copy.__changeListener = new BackupRequestsConfiguration.Strategy.ChangeListener(__copy);
            __copy.addChangeListener(__copy.__changeListener);
            return __copy;
        }

        private static class ChangeListener
            implements CheckedMap.ChangeListener<String, Object>
        {

            private final BackupRequestsConfiguration.Strategy __objectRef;

            private ChangeListener(BackupRequestsConfiguration.Strategy reference) {
                __objectRef = reference;
            }

            @Override
            public void onUnderlyingMapChanged(String key, Object value) {
                // Only the member key has a cache to drop. Any other key is ignored.
                switch (key) {
                    case "com.linkedin.d2.BoundedCostBackupRequests":
                        __objectRef._boundedCostBackupRequestsMember = null;
                        break;
                }
            }

        }

        /**
         * Path builder for the union. Its one method steps from the union into its member record's
         * fields.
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
             * Appends the member key to the current path. For example,
             * fields().strategy().BoundedCostBackupRequests() gives the path strategy followed by
             * com.linkedin.d2.BoundedCostBackupRequests.
             */
            public BoundedCostBackupRequests.Fields BoundedCostBackupRequests() {
                return new BoundedCostBackupRequests.Fields(getPathComponents(), "com.linkedin.d2.BoundedCostBackupRequests");
            }

        }

    }

    /**
     * Fields of BackupRequestsConfiguration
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
         * Operation for which specified backup requests will be made. Only idempotent operations should be used. Examples of operations when used with Rest.li: GET or FINDER:findByName
         * 
         */
        public PathSpec operation() {
            // Appends operation to the current path. From fields(), the result is the one-segment
            // path operation.
            return new PathSpec(getPathComponents(), "operation");
        }

        /**
         * Configuration properties of backup requests.
         * 
         */
        public BackupRequestsConfiguration.Strategy.Fields strategy() {
            // Returns the union's path builder so callers can continue into its member. This
            // differs from operation(), which is a leaf.
            return new BackupRequestsConfiguration.Strategy.Fields(getPathComponents(), "strategy");
        }

    }

}
