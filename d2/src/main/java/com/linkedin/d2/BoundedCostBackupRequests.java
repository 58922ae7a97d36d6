/*
 * Holds the settings of a bounded-cost backup request strategy as a typed view over a DataMap
 * whose layout comes from the PDL record schema parsed when the class loads: cost is required with
 * no default, while historyLength, requiredHistoryLength, maxBurst and minBackupDelayMs default to
 * 1024, 128, 64 and 0. Setters write the coerced value into the map and then keep the boxed value
 * in a per-field cache, and getters try that cache before reading the map. A ChangeListener
 * registered on the map nulls the matching cache whenever one of the five keys changes, so writes
 * that bypass the setters are still seen. clone and copy each bind a fresh listener to the new
 * instance, and Fields builds PathSpec paths that name the five fields.
 */
package com.linkedin.d2;

import com.linkedin.data.DataMap;
import com.linkedin.data.collections.CheckedMap;
import com.linkedin.data.collections.CheckedUtil;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.RequiredFieldNotPresentException;
import com.linkedin.data.template.SetMode;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Configuration of bounded cost backup requests strategy. This strategy attempts to keep cost (number of backup requests expressed in percents) of backup requests close to specified limit. This strategy will try not to make more backup requests than specified. The actual number of backup requests is not guaranteed and allows for short bursts of additional requests in order to be effective.
 * 
 */
public class BoundedCostBackupRequests
    extends RecordTemplate
{

    /**
     * Built with the no-argument Fields constructor, so it is a root path with no components, and
     * fields() hands this same instance to every caller.
     */
    private final static BoundedCostBackupRequests.Fields _fields = new BoundedCostBackupRequests.Fields();
    /**
     * Parsed once at class load; the FIELD_ handles below are looked up in this schema, and static
     * initializers run in textual order, so it must stay declared above them.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**Configuration of bounded cost backup requests strategy. This strategy attempts to keep cost (number of backup requests expressed in percents) of backup requests close to specified limit. This strategy will try not to make more backup requests than specified. The actual number of backup requests is not guaranteed and allows for short bursts of additional requests in order to be effective.*/record BoundedCostBackupRequests{/**Maximum number of backup requests expressed in percent. For example, value 5 means that clients will not make more than 5% of additional backup requests. The actual number of backup requests is not guaranteed and this strategy allows for short bursts of additional requests in order to be effective. Minimum value is 1 and maximum value is 99.*/cost:int/**Decision on when to make a backup requests is based on recent history of response times. This property specifies how many recent requests should be taken into consideration. Minimum value is 100.*/historyLength:int=1024/**Decision on when to make a backup requests is based on recent history of response times. This property specifies how many requests are needed in order to start making backup requests. Minimum value is 100.*/requiredHistoryLength:int=128/**It is expected that backup requests will happen in bursts e.g. when one of the hosts is experiencing long GC pause. Capping number of backup requests in a continuous way would decrease effectiveness of this technique in common case. This property specifies the maximum size of backup requests burst. For example, value 64 means that there might be 64 consecutive backup requests made even though it means that this burst temporarily exceeds specified percentage limit. See documentation of BurstyBarrier class for detailed discussion. Minimum value is 1.*/maxBurst:int=64/**Backup request may be made after certain delay that is dynamically calculated based on recent response times. This parameter is a minimum value for that delay. This parameter may help limit number of backup requests if SLA is already met. For example, if this parameter has value 5, then no backup requests will be made if max response time is lower than 5ms. 0 means that there is no minimum backup delay. Value must not be negative.*/minBackupDelayMs:int=0}", SchemaFormatType.PDL));
    /**
     * Per-field cache of the last value set or read; null means the field has not been read yet or
     * the change listener has cleared it, and the getters then go back to the map.
     */
    private Integer _costField = null;
    private Integer _historyLengthField = null;
    private Integer _requiredHistoryLengthField = null;
    private Integer _maxBurstField = null;
    private Integer _minBackupDelayMsField = null;
    /**
     * Listener bound to this instance; clone and copy replace it so that each object clears only
     * its own caches.
     */
    private BoundedCostBackupRequests.ChangeListener __changeListener = new BoundedCostBackupRequests.ChangeListener(this);
    /**
     * Schema field handles; getDefault on the last four feeds the DEFAULT_ constants, and cost has
     * no default in the schema, which is why it has no DEFAULT_ constant.
     */
    private final static RecordDataSchema.Field FIELD_Cost = SCHEMA.getField("cost");
    private final static RecordDataSchema.Field FIELD_HistoryLength = SCHEMA.getField("historyLength");
    /**
     * Set in the static block; returned by getHistoryLength when the key is absent from the map.
     */
    private final static Integer DEFAULT_HistoryLength;
    private final static RecordDataSchema.Field FIELD_RequiredHistoryLength = SCHEMA.getField("requiredHistoryLength");
    private final static Integer DEFAULT_RequiredHistoryLength;
    private final static RecordDataSchema.Field FIELD_MaxBurst = SCHEMA.getField("maxBurst");
    private final static Integer DEFAULT_MaxBurst;
    private final static RecordDataSchema.Field FIELD_MinBackupDelayMs = SCHEMA.getField("minBackupDelayMs");
    private final static Integer DEFAULT_MinBackupDelayMs;

    static {
        // The FIELD_ constants are already assigned here because they are declared above this
        // block; with the schema shown the four defaults come out as 1024, 128, 64 and 0.
        DEFAULT_HistoryLength = DataTemplateUtil.coerceIntOutput(FIELD_HistoryLength.getDefault());
        DEFAULT_RequiredHistoryLength = DataTemplateUtil.coerceIntOutput(FIELD_RequiredHistoryLength.getDefault());
        DEFAULT_MaxBurst = DataTemplateUtil.coerceIntOutput(FIELD_MaxBurst.getDefault());
        DEFAULT_MinBackupDelayMs = DataTemplateUtil.coerceIntOutput(FIELD_MinBackupDelayMs.getDefault());
    }

    /**
     * Until setCost is called on a record built this way, getCost() throws
     * RequiredFieldNotPresentException, while the other four getters return their schema defaults.
     */
    public BoundedCostBackupRequests() {
        // No field values are put into the new map, so defaults stay implicit rather than stored,
        // and every has method returns false at first.
        super(new DataMap(7, 0.75F), SCHEMA, 5);
        // Registering the listener is what lets direct map edits clear the caches; without it a
        // getter could keep returning a value the map no longer holds.
        addChangeListener(__changeListener);
    }

    /**
     * Wraps an existing map; the caches start empty, so each value is coerced from that map the
     * first time a getter reads it.
     */
    public BoundedCostBackupRequests(DataMap data) {
        super(data, SCHEMA);
        addChangeListener(__changeListener);
    }

    /**
     * Returns the shared root builder; calling cost(), maxBurst() and so on on it gives
     * one-component paths such as cost.
     */
    public static BoundedCostBackupRequests.Fields fields() {
        return _fields;
    }

    /**
     * The same schema instance that the field handles and defaults were taken from.
     */
    public static RecordDataSchema dataSchema() {
        return SCHEMA;
    }

    /**
     * Existence checker for cost
     * 
     * @see BoundedCostBackupRequests.Fields#cost
     */
    public boolean hasCost() {
        // A non-null cache proves presence without a map lookup; this shortcut depends on the
        // change listener clearing the cache when the key leaves the map.
        if (_costField!= null) {
            return true;
        }
        return super._map.containsKey("cost");
    }

    /**
     * Remover for cost
     * 
     * @see BoundedCostBackupRequests.Fields#cost
     */
    public void removeCost() {
        // Only the map entry is removed here and the cache is left for the change listener to
        // clear; afterwards getCost() throws, because cost has no default to fall back on.
        super._map.remove("cost");
    }

    /**
     * Getter for cost
     * 
     * @see BoundedCostBackupRequests.Fields#cost
     */
    public Integer getCost(GetMode mode) {
        // For cost, DEFAULT behaves like NULL because the schema gives no default; only STRICT
        // goes through getCost() and can throw. A null mode fails at the switch with
        // NullPointerException.
        switch (mode) {
            case STRICT:
                return getCost();
            case DEFAULT:
            case NULL:
                if (_costField!= null) {
                    return _costField;
                } else {
                    // An absent key gives a null raw value, which is passed to coerceIntOutput and
                    // whatever it returns is cached and returned, so this path never throws
                    // RequiredFieldNotPresentException.
                    Object __rawValue = super._map.get("cost");
                    _costField = DataTemplateUtil.coerceIntOutput(__rawValue);
                    return _costField;
                }
        }
        // Reached only for a GetMode constant that none of the cases above handles.
        throw new IllegalStateException("Unknown mode "+ mode);
    }

    /**
     * Getter for cost
     * 
     * @return
     *     Required field. Could be null for null mode.
     * @throws RequiredFieldNotPresentException
     *     If the field is not present.
     * @see BoundedCostBackupRequests.Fields#cost
     */
    @Nonnull
    public Integer getCost() {
        // A cache hit skips both the map lookup and the coercion.
        if (_costField!= null) {
            return _costField;
        } else {
            Object __rawValue = super._map.get("cost");
            // Absence is an error here rather than a fallback; for example a record from the
            // no-argument constructor that was never given a cost throws at this point.
            if (__rawValue == null) {
                throw new RequiredFieldNotPresentException("cost");
            }
            // The coerced value is cached, so later reads skip the map until the listener clears
            // it.
            _costField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _costField;
        }
    }

    /**
     * Setter for cost
     * 
     * @see BoundedCostBackupRequests.Fields#cost
     */
    public BoundedCostBackupRequests setCost(Integer value, SetMode mode) {
        // The listed modes differ only in how they treat null; a non-null value is stored and
        // cached the same way in each. A SetMode not listed falls out of the switch and returns
        // this with nothing changed.
        switch (mode) {
            case DISALLOW_NULL:
                return setCost(value);
            // cost is treated as mandatory, so this mode refuses null instead of removing the
            // field.
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field cost of com.linkedin.d2.BoundedCostBackupRequests");
                }
                // putWithoutChecking skips the map's own value checks, so coerceIntInput is what
                // puts the value into the form the map stores.
                CheckedUtil.putWithoutChecking(super._map, "cost", DataTemplateUtil.coerceIntInput(value));
                // The cache is assigned after the put, so if the put notifies the change listener,
                // the clearing happens first and this line restores the cache with the new value.
                _costField = value;
                break;
            // Null removes the field here; for cost that leaves the record without its required
            // value, and a later getCost() throws.
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeCost();
                    return this;
                }
                CheckedUtil.putWithoutChecking(super._map, "cost", DataTemplateUtil.coerceIntInput(value));
                _costField = value;
                break;
            // With null, both map and cache are left as they were, so any cost set earlier stays.
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "cost", DataTemplateUtil.coerceIntInput(value));
                    _costField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for cost
     * 
     * @see BoundedCostBackupRequests.Fields#cost
     */
    public BoundedCostBackupRequests setCost(
        @Nonnull
        Integer value) {
        // Rejects null before anything is written, so a failed call leaves the record unchanged.
        if (value == null) {
            throw new NullPointerException("Cannot set field cost of com.linkedin.d2.BoundedCostBackupRequests to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "cost", DataTemplateUtil.coerceIntInput(value));
        _costField = value;
        return this;
    }

    /**
     * Setter for cost
     * 
     * @see BoundedCostBackupRequests.Fields#cost
     */
    public BoundedCostBackupRequests setCost(int value) {
        // The primitive overload needs no null check; setCost(5), for example, stores the coerced
        // 5 in the map and the boxed 5 in the cache.
        CheckedUtil.putWithoutChecking(super._map, "cost", DataTemplateUtil.coerceIntInput(value));
        _costField = value;
        return this;
    }

    /**
     * Existence checker for historyLength
     * 
     * @see BoundedCostBackupRequests.Fields#historyLength
     */
    public boolean hasHistoryLength() {
        // Reports only an explicit value: with the key absent this returns false even though
        // getHistoryLength() still yields the default.
        if (_historyLengthField!= null) {
            return true;
        }
        return super._map.containsKey("historyLength");
    }

    /**
     * Remover for historyLength
     * 
     * @see BoundedCostBackupRequests.Fields#historyLength
     */
    public void removeHistoryLength() {
        // After removal the getter falls back to the schema default instead of failing.
        super._map.remove("historyLength");
    }

    /**
     * Getter for historyLength
     * 
     * @see BoundedCostBackupRequests.Fields#historyLength
     */
    public Integer getHistoryLength(GetMode mode) {
        // Unlike cost, DEFAULT goes through getHistoryLength(), which substitutes the schema
        // default; only NULL reveals that the key is absent.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return getHistoryLength();
            case NULL:
                if (_historyLengthField!= null) {
                    return _historyLengthField;
                } else {
                    // NULL mode reads the raw entry with no fallback, so an absent key does not
                    // turn into 1024 on this path.
                    Object __rawValue = super._map.get("historyLength");
                    _historyLengthField = DataTemplateUtil.coerceIntOutput(__rawValue);
                    return _historyLengthField;
                }
        }
        throw new IllegalStateException("Unknown mode "+ mode);
    }

    /**
     * Getter for historyLength
     * 
     * @return
     *     Required field. Cannot be null.
     * @see BoundedCostBackupRequests.Fields#historyLength
     */
    @Nonnull
    public Integer getHistoryLength() {
        if (_historyLengthField!= null) {
            return _historyLengthField;
        } else {
            Object __rawValue = super._map.get("historyLength");
            if (__rawValue == null) {
                // The default is returned without being cached, so hasHistoryLength stays false
                // and a later map write is read directly; with the schema shown an empty record
                // yields 1024.
                return DEFAULT_HistoryLength;
            }
            _historyLengthField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _historyLengthField;
        }
    }

    /**
     * Setter for historyLength
     * 
     * @see BoundedCostBackupRequests.Fields#historyLength
     */
    public BoundedCostBackupRequests setHistoryLength(Integer value, SetMode mode) {
        // Same null handling as setCost; REMOVE_OPTIONAL_IF_NULL still rejects null, since the
        // field is treated as mandatory even though it has a default.
        switch (mode) {
            case DISALLOW_NULL:
                return setHistoryLength(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field historyLength of com.linkedin.d2.BoundedCostBackupRequests");
                }
                CheckedUtil.putWithoutChecking(super._map, "historyLength", DataTemplateUtil.coerceIntInput(value));
                _historyLengthField = value;
                break;
            case REMOVE_IF_NULL:
                // Removing is harmless to readers here: getHistoryLength() then returns the
                // default.
                if (value == null) {
                    removeHistoryLength();
                    return this;
                }
                CheckedUtil.putWithoutChecking(super._map, "historyLength", DataTemplateUtil.coerceIntInput(value));
                _historyLengthField = value;
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "historyLength", DataTemplateUtil.coerceIntInput(value));
                    _historyLengthField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for historyLength
     * 
     * @see BoundedCostBackupRequests.Fields#historyLength
     */
    public BoundedCostBackupRequests setHistoryLength(
        @Nonnull
        Integer value) {
        // The null check comes before the write, so a rejected call leaves both map and cache as
        // they were.
        if (value == null) {
            throw new NullPointerException("Cannot set field historyLength of com.linkedin.d2.BoundedCostBackupRequests to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "historyLength", DataTemplateUtil.coerceIntInput(value));
        _historyLengthField = value;
        return this;
    }

    /**
     * Setter for historyLength
     * 
     * @see BoundedCostBackupRequests.Fields#historyLength
     */
    public BoundedCostBackupRequests setHistoryLength(int value) {
        CheckedUtil.putWithoutChecking(super._map, "historyLength", DataTemplateUtil.coerceIntInput(value));
        _historyLengthField = value;
        return this;
    }

    /**
     * Existence checker for requiredHistoryLength
     * 
     * @see BoundedCostBackupRequests.Fields#requiredHistoryLength
     */
    public boolean hasRequiredHistoryLength() {
        // True only for an explicit value, cached or in the map; the default of 128 does not count
        // as present.
        if (_requiredHistoryLengthField!= null) {
            return true;
        }
        return super._map.containsKey("requiredHistoryLength");
    }

    /**
     * Remover for requiredHistoryLength
     * 
     * @see BoundedCostBackupRequests.Fields#requiredHistoryLength
     */
    public void removeRequiredHistoryLength() {
        super._map.remove("requiredHistoryLength");
    }

    /**
     * Getter for requiredHistoryLength
     * 
     * @see BoundedCostBackupRequests.Fields#requiredHistoryLength
     */
    public Integer getRequiredHistoryLength(GetMode mode) {
        // STRICT and DEFAULT both resolve through the defaulting getter, so neither can throw for
        // a missing key.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return getRequiredHistoryLength();
            case NULL:
                if (_requiredHistoryLengthField!= null) {
                    return _requiredHistoryLengthField;
                } else {
                    // Raw read without fallback; whatever coerceIntOutput returns for the entry is
                    // cached and returned.
                    Object __rawValue = super._map.get("requiredHistoryLength");
                    _requiredHistoryLengthField = DataTemplateUtil.coerceIntOutput(__rawValue);
                    return _requiredHistoryLengthField;
                }
        }
        throw new IllegalStateException("Unknown mode "+ mode);
    }

    /**
     * Getter for requiredHistoryLength
     * 
     * @return
     *     Required field. Cannot be null.
     * @see BoundedCostBackupRequests.Fields#requiredHistoryLength
     */
    @Nonnull
    public Integer getRequiredHistoryLength() {
        if (_requiredHistoryLengthField!= null) {
            return _requiredHistoryLengthField;
        } else {
            Object __rawValue = super._map.get("requiredHistoryLength");
            if (__rawValue == null) {
                // Absent key: the schema default, 128 with the schema shown, is returned and not
                // cached.
                return DEFAULT_RequiredHistoryLength;
            }
            _requiredHistoryLengthField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _requiredHistoryLengthField;
        }
    }

    /**
     * Setter for requiredHistoryLength
     * 
     * @see BoundedCostBackupRequests.Fields#requiredHistoryLength
     */
    public BoundedCostBackupRequests setRequiredHistoryLength(Integer value, SetMode mode) {
        // A SetMode outside the four cases falls through the switch, and the method returns this
        // without writing.
        switch (mode) {
            case DISALLOW_NULL:
                return setRequiredHistoryLength(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field requiredHistoryLength of com.linkedin.d2.BoundedCostBackupRequests");
                }
                CheckedUtil.putWithoutChecking(super._map, "requiredHistoryLength", DataTemplateUtil.coerceIntInput(value));
                _requiredHistoryLengthField = value;
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeRequiredHistoryLength();
                    return this;
                }
                CheckedUtil.putWithoutChecking(super._map, "requiredHistoryLength", DataTemplateUtil.coerceIntInput(value));
                _requiredHistoryLengthField = value;
                break;
            // IGNORE_NULL keeps any stored value when given null, unlike REMOVE_IF_NULL, which
            // removes it.
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "requiredHistoryLength", DataTemplateUtil.coerceIntInput(value));
                    _requiredHistoryLengthField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for requiredHistoryLength
     * 
     * @see BoundedCostBackupRequests.Fields#requiredHistoryLength
     */
    public BoundedCostBackupRequests setRequiredHistoryLength(
        @Nonnull
        Integer value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field requiredHistoryLength of com.linkedin.d2.BoundedCostBackupRequests to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "requiredHistoryLength", DataTemplateUtil.coerceIntInput(value));
        _requiredHistoryLengthField = value;
        return this;
    }

    /**
     * Setter for requiredHistoryLength
     * 
     * @see BoundedCostBackupRequests.Fields#requiredHistoryLength
     */
    public BoundedCostBackupRequests setRequiredHistoryLength(int value) {
        // Map first, cache second, the same order every setter here follows.
        CheckedUtil.putWithoutChecking(super._map, "requiredHistoryLength", DataTemplateUtil.coerceIntInput(value));
        _requiredHistoryLengthField = value;
        return this;
    }

    /**
     * Existence checker for maxBurst
     * 
     * @see BoundedCostBackupRequests.Fields#maxBurst
     */
    public boolean hasMaxBurst() {
        // A cached value or a map entry counts; the default of 64 alone does not.
        if (_maxBurstField!= null) {
            return true;
        }
        return super._map.containsKey("maxBurst");
    }

    /**
     * Remover for maxBurst
     * 
     * @see BoundedCostBackupRequests.Fields#maxBurst
     */
    public void removeMaxBurst() {
        super._map.remove("maxBurst");
    }

    /**
     * Getter for maxBurst
     * 
     * @see BoundedCostBackupRequests.Fields#maxBurst
     */
    public Integer getMaxBurst(GetMode mode) {
        // Only NULL can return something other than a stored value or the default of 64.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return getMaxBurst();
            case NULL:
                if (_maxBurstField!= null) {
                    return _maxBurstField;
                } else {
                    Object __rawValue = super._map.get("maxBurst");
                    _maxBurstField = DataTemplateUtil.coerceIntOutput(__rawValue);
                    return _maxBurstField;
                }
        }
        throw new IllegalStateException("Unknown mode "+ mode);
    }

    /**
     * Getter for maxBurst
     * 
     * @return
     *     Required field. Cannot be null.
     * @see BoundedCostBackupRequests.Fields#maxBurst
     */
    @Nonnull
    public Integer getMaxBurst() {
        if (_maxBurstField!= null) {
            return _maxBurstField;
        } else {
            Object __rawValue = super._map.get("maxBurst");
            if (__rawValue == null) {
                // Absent key: 64 with the schema shown, returned without caching so a later map
                // write wins.
                return DEFAULT_MaxBurst;
            }
            _maxBurstField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _maxBurstField;
        }
    }

    /**
     * Setter for maxBurst
     * 
     * @see BoundedCostBackupRequests.Fields#maxBurst
     */
    public BoundedCostBackupRequests setMaxBurst(Integer value, SetMode mode) {
        // A non-null value is stored and cached the same way in all four listed modes; only the
        // treatment of null differs.
        switch (mode) {
            case DISALLOW_NULL:
                return setMaxBurst(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field maxBurst of com.linkedin.d2.BoundedCostBackupRequests");
                }
                CheckedUtil.putWithoutChecking(super._map, "maxBurst", DataTemplateUtil.coerceIntInput(value));
                _maxBurstField = value;
                break;
            case REMOVE_IF_NULL:
                // Null removes the entry, after which getMaxBurst() falls back to 64.
                if (value == null) {
                    removeMaxBurst();
                    return this;
                }
                CheckedUtil.putWithoutChecking(super._map, "maxBurst", DataTemplateUtil.coerceIntInput(value));
                _maxBurstField = value;
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "maxBurst", DataTemplateUtil.coerceIntInput(value));
                    _maxBurstField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for maxBurst
     * 
     * @see BoundedCostBackupRequests.Fields#maxBurst
     */
    public BoundedCostBackupRequests setMaxBurst(
        @Nonnull
        Integer value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field maxBurst of com.linkedin.d2.BoundedCostBackupRequests to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "maxBurst", DataTemplateUtil.coerceIntInput(value));
        _maxBurstField = value;
        return this;
    }

    /**
     * Setter for maxBurst
     * 
     * @see BoundedCostBackupRequests.Fields#maxBurst
     */
    public BoundedCostBackupRequests setMaxBurst(int value) {
        CheckedUtil.putWithoutChecking(super._map, "maxBurst", DataTemplateUtil.coerceIntInput(value));
        _maxBurstField = value;
        return this;
    }

    /**
     * Existence checker for minBackupDelayMs
     * 
     * @see BoundedCostBackupRequests.Fields#minBackupDelayMs
     */
    public boolean hasMinBackupDelayMs() {
        // Explicit presence only, found in either the cache or the map.
        if (_minBackupDelayMsField!= null) {
            return true;
        }
        return super._map.containsKey("minBackupDelayMs");
    }

    /**
     * Remover for minBackupDelayMs
     * 
     * @see BoundedCostBackupRequests.Fields#minBackupDelayMs
     */
    public void removeMinBackupDelayMs() {
        super._map.remove("minBackupDelayMs");
    }

    /**
     * Getter for minBackupDelayMs
     * 
     * @see BoundedCostBackupRequests.Fields#minBackupDelayMs
     */
    public Integer getMinBackupDelayMs(GetMode mode) {
        // As with the other defaulted fields, only NULL mode bypasses the default.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return getMinBackupDelayMs();
            case NULL:
                if (_minBackupDelayMsField!= null) {
                    return _minBackupDelayMsField;
                } else {
                    Object __rawValue = super._map.get("minBackupDelayMs");
                    _minBackupDelayMsField = DataTemplateUtil.coerceIntOutput(__rawValue);
                    return _minBackupDelayMsField;
                }
        }
        throw new IllegalStateException("Unknown mode "+ mode);
    }

    /**
     * Getter for minBackupDelayMs
     * 
     * @return
     *     Required field. Cannot be null.
     * @see BoundedCostBackupRequests.Fields#minBackupDelayMs
     */
    @Nonnull
    public Integer getMinBackupDelayMs() {
        if (_minBackupDelayMsField!= null) {
            return _minBackupDelayMsField;
        } else {
            Object __rawValue = super._map.get("minBackupDelayMs");
            if (__rawValue == null) {
                // The default is 0 with the schema shown, so a 0 from this getter does not
                // separate an explicit 0 from an absent key; hasMinBackupDelayMs does.
                return DEFAULT_MinBackupDelayMs;
            }
            _minBackupDelayMsField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _minBackupDelayMsField;
        }
    }

    /**
     * Setter for minBackupDelayMs
     * 
     * @see BoundedCostBackupRequests.Fields#minBackupDelayMs
     */
    public BoundedCostBackupRequests setMinBackupDelayMs(Integer value, SetMode mode) {
        // Null handling matches the other setters: reject, remove, ignore or fail, depending on
        // the mode.
        switch (mode) {
            case DISALLOW_NULL:
                return setMinBackupDelayMs(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field minBackupDelayMs of com.linkedin.d2.BoundedCostBackupRequests");
                }
                CheckedUtil.putWithoutChecking(super._map, "minBackupDelayMs", DataTemplateUtil.coerceIntInput(value));
                _minBackupDelayMsField = value;
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeMinBackupDelayMs();
                    return this;
                }
                CheckedUtil.putWithoutChecking(super._map, "minBackupDelayMs", DataTemplateUtil.coerceIntInput(value));
                _minBackupDelayMsField = value;
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "minBackupDelayMs", DataTemplateUtil.coerceIntInput(value));
                    _minBackupDelayMsField = value;
                }
                break;
        }
        return this;
    }

    /**
     * Setter for minBackupDelayMs
     * 
     * @see BoundedCostBackupRequests.Fields#minBackupDelayMs
     */
    public BoundedCostBackupRequests setMinBackupDelayMs(
        @Nonnull
        Integer value) {
        if (value == null) {
            // Rejects null before the map is touched, so the record keeps its previous value.
            throw new NullPointerException("Cannot set field minBackupDelayMs of com.linkedin.d2.BoundedCostBackupRequests to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "minBackupDelayMs", DataTemplateUtil.coerceIntInput(value));
        _minBackupDelayMsField = value;
        return this;
    }

    /**
     * Setter for minBackupDelayMs
     * 
     * @see BoundedCostBackupRequests.Fields#minBackupDelayMs
     */
    public BoundedCostBackupRequests setMinBackupDelayMs(int value) {
        // Boxed once for the cache after the coerced value has been written to the map.
        CheckedUtil.putWithoutChecking(super._map, "minBackupDelayMs", DataTemplateUtil.coerceIntInput(value));
        _minBackupDelayMsField = value;
        return this;
    }

    /**
     * The listener field carried over from the original still refers to the original object, so
     * the clone gets its own listener below.
     */
    @Override
    public BoundedCostBackupRequests clone()
        throws CloneNotSupportedException
    {
        BoundedCostBackupRequests __clone = ((BoundedCostBackupRequests) super.clone());
        // Without a listener bound to the clone, changes to the clone's map would clear the
        // original's caches and leave the clone's stale.
        __clone.__changeListener = new BoundedCostBackupRequests.ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
    }

    @Override
    public BoundedCostBackupRequests copy()
        throws CloneNotSupportedException
    {
        // Unlike clone, all five caches are dropped here, so each getter on the copy reads its
        // value from the copy's map the first time it is called.
        BoundedCostBackupRequests __copy = ((BoundedCostBackupRequests) super.copy());
        __copy._costField = null;
        __copy._historyLengthField = null;
        __copy._requiredHistoryLengthField = null;
        __copy._maxBurstField = null;
        __copy._minBackupDelayMsField = null;
        // A fresh listener ties cache clearing to the copy, not to the object it was copied from.
        __copy.__changeListener = new BoundedCostBackupRequests.ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
    }

    /**
     * Keeps the per-field caches consistent with the map: a change to any one of the five keys
     * nulls that field's cache, so the next getter reads and coerces the map value again.
     */
    private static class ChangeListener
        implements CheckedMap.ChangeListener<String, Object>
    {

        /**
         * Back reference to the record whose caches this listener clears; it never changes, which
         * is why clone and copy create new listeners.
         */
        private final BoundedCostBackupRequests __objectRef;

        private ChangeListener(BoundedCostBackupRequests reference) {
            __objectRef = reference;
        }

        /**
         * Only the key matters and the new value is ignored; a key outside the five fields matches
         * no case and changes nothing. For example, putting maxBurst straight into the map nulls
         * _maxBurstField, and getMaxBurst() then returns the new entry.
         */
        @Override
        public void onUnderlyingMapChanged(String key, Object value) {
            switch (key) {
                case "cost":
                    __objectRef._costField = null;
                    break;
                case "historyLength":
                    __objectRef._historyLengthField = null;
                    break;
                case "requiredHistoryLength":
                    __objectRef._requiredHistoryLengthField = null;
                    break;
                case "maxBurst":
                    __objectRef._maxBurstField = null;
                    break;
                case "minBackupDelayMs":
                    __objectRef._minBackupDelayMsField = null;
                    break;
            }
        }

    }

    /**
     * Path builder for this record: each field method returns a new PathSpec made of this
     * builder's path components followed by that field's name.
     */
    public static class Fields
        extends PathSpec
    {


        /**
         * Roots the builder at an existing path; for example, a path of [a] with name b gives
         * components [a, b], and cost() then yields [a, b, cost].
         */
        public Fields(List<String> path, String name) {
            super(path, name);
        }

        /**
         * Root builder with an empty path; fields() returns one of these.
         */
        public Fields() {
            super();
        }

        /**
         * Maximum number of backup requests expressed in percent. For example, value 5 means that clients will not make more than 5% of additional backup requests. The actual number of backup requests is not guaranteed and this strategy allows for short bursts of additional requests in order to be effective. Minimum value is 1 and maximum value is 99.
         * 
         */
        public PathSpec cost() {
            // A new PathSpec on each call; from the root builder this is the one-component path
            // cost.
            return new PathSpec(getPathComponents(), "cost");
        }

        /**
         * Decision on when to make a backup requests is based on recent history of response times. This property specifies how many recent requests should be taken into consideration. Minimum value is 100.
         * 
         */
        public PathSpec historyLength() {
            // From the root builder this yields the path historyLength; a nested builder prefixes
            // its own components.
            return new PathSpec(getPathComponents(), "historyLength");
        }

        /**
         * Decision on when to make a backup requests is based on recent history of response times. This property specifies how many requests are needed in order to start making backup requests. Minimum value is 100.
         * 
         */
        public PathSpec requiredHistoryLength() {
            // Built the same way as the other field paths, ending in requiredHistoryLength.
            return new PathSpec(getPathComponents(), "requiredHistoryLength");
        }

        /**
         * It is expected that backup requests will happen in bursts e.g. when one of the hosts is experiencing long GC pause. Capping number of backup requests in a continuous way would decrease effectiveness of this technique in common case. This property specifies the maximum size of backup requests burst. For example, value 64 means that there might be 64 consecutive backup requests made even though it means that this burst temporarily exceeds specified percentage limit. See documentation of BurstyBarrier class for detailed discussion. Minimum value is 1.
         * 
         */
        public PathSpec maxBurst() {
            // Appends maxBurst to this builder's components, creating a new PathSpec each time.
            return new PathSpec(getPathComponents(), "maxBurst");
        }

        /**
         * Backup request may be made after certain delay that is dynamically calculated based on recent response times. This parameter is a minimum value for that delay. This parameter may help limit number of backup requests if SLA is already met. For example, if this parameter has value 5, then no backup requests will be made if max response time is lower than 5ms. 0 means that there is no minimum backup delay. Value must not be negative.
         * 
         */
        public PathSpec minBackupDelayMs() {
            // Last of the five field paths; from the root it is the path minBackupDelayMs.
            return new PathSpec(getPathComponents(), "minBackupDelayMs");
        }

    }

}
