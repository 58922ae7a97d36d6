/*
 * Wraps a DataMap of hash-ring load-balancing settings as a typed record, checked against a PDL
 * schema that is parsed once when the class loads. Each of the eight optional fields has its own
 * group of methods to test, remove, read and write it. Getters convert the raw map value on first
 * use and cache it in a private field. Setters write the map first and then the cache. Removers
 * delete only the map entry. A ChangeListener, registered on the map by each constructor and again
 * by clone and copy, nulls the matching cache when a key changes, so the next getter re-reads the
 * map. Fields builds PathSpec paths to these fields, and hashConfig nests into HashConfig's own
 * paths.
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
import com.linkedin.data.template.SetMode;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * D2 hash ring properties used for load balancing.
 * 
 * This file is a Pegasus Data Template (RecordTemplate).
 */
public class D2RingProperties
    extends RecordTemplate
{

    /**
     * A single shared path root returned by fields(). Being static, it holds no per-record state,
     * so one instance serves every caller.
     */
    private final static D2RingProperties.Fields _fields = new D2RingProperties.Fields();
    /**
     * Parsed once at class load from PDL text, which also declares the nested HashMethod,
     * HashConfig and ConsistentHashAlgorithm types. It must stay above the FIELD_ constants:
     * static initializers run in textual order, and getField on a still-null SCHEMA would throw.
     * The "Defaults to" values in the field docs are not applied by any getter below; an absent
     * field reads as null.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**D2 hash ring properties used for load balancing.*/record D2RingProperties{/**The number of points per weight given for a particular node in a hash ring. Defaults to 100.*/pointsPerWeight:optional int/**What hashing method used to hash incoming request. Used to determine which node should serve the request. Choices are Random, UriRegex*/hashMethod:optional enum HashMethod{/**Extract a key from the URI and use it to hash the request.*/URI_REGEX/**The default fall back value. Will route requests randomly.*/RANDOM}/**Configuration used to supplement the hash method.*/hashConfig:optional record HashConfig{/**List of Regex to match against the URI of incoming request and compute hash value. The hash value is computed based on the contents of the first capture group of the first expression that matches the request URI*/uriRegexes:optional array[string]/**Optional config value. if true, fail if no regex matches, otherwise fall back to random.*/failOnNoMatch:boolean=false/** Optional config value. if false, don't warn on falling back to random if the uri doesn't match the regex*/warnOnNoMatch:boolean=true}/**The highest ratio of unused entries over the total entries of the Ring points that d2 maintains.*/hashRingPointCleanupRate:optional double/**Consistent hash algorithm the d2 load balancer should use. Defaults to POINT_BASED.*/consistentHashAlgorithm:optional enum ConsistentHashAlgorithm{/**Point-based consistent hash ring. The more points the ring has, the more balanced it is.*/POINT_BASED/**Multi-probe consistent hash. The more probes to use, the more balanced the ring is.*/MULTI_PROBE/**Use points of hosts to build a distribution and make randomized host selection. NOTE: this algorithm DOES NOT support sticky routing*/DISTRIBUTION_BASED}/**The number of probes used to look up a key in consistent hash ring. Defaults to 21.*/numberOfProbes:optional int/**The number of points on MultiProbe hash ring for each host. Defaults to 1.*/numberOfPointsPerHost:optional int/**The balancing factor that enables the bounded-load feature, which is a decorator of consistent hashing algorithms. No single server is allowed to have a load more than this factor times the average load among all servers. A value of -1 disables the feature. Otherwise, it is a factor greater than 1. Defaults to -1.*/boundedLoadBalancingFactor:optional double}", SchemaFormatType.PDL));
    /**
     * Lazy cache of the converted pointsPerWeight value. Null means either not read yet or absent
     * from the map, so the getter falls through to the map whenever it sees null. The same holds
     * for each cache field below, and ChangeListener resets each one by its map key.
     */
    private Integer _pointsPerWeightField = null;
    private HashMethod _hashMethodField = null;
    private HashConfig _hashConfigField = null;
    private Double _hashRingPointCleanupRateField = null;
    private ConsistentHashAlgorithmEnum _consistentHashAlgorithmField = null;
    private Integer _numberOfProbesField = null;
    private Integer _numberOfPointsPerHostField = null;
    private Double _boundedLoadBalancingFactorField = null;
    /**
     * A listener bound to this instance only. clone and copy replace it, so a record's listener
     * never resets another record's caches.
     */
    private ChangeListener __changeListener = new ChangeListener(this);
    /**
     * Looked up by the same names the accessors use as map keys. Renaming a field in the schema
     * text means changing these lookups and every matching key string below together.
     */
    private final static RecordDataSchema.Field FIELD_PointsPerWeight = SCHEMA.getField("pointsPerWeight");
    private final static RecordDataSchema.Field FIELD_HashMethod = SCHEMA.getField("hashMethod");
    private final static RecordDataSchema.Field FIELD_HashConfig = SCHEMA.getField("hashConfig");
    private final static RecordDataSchema.Field FIELD_HashRingPointCleanupRate = SCHEMA.getField("hashRingPointCleanupRate");
    private final static RecordDataSchema.Field FIELD_ConsistentHashAlgorithm = SCHEMA.getField("consistentHashAlgorithm");
    private final static RecordDataSchema.Field FIELD_NumberOfProbes = SCHEMA.getField("numberOfProbes");
    private final static RecordDataSchema.Field FIELD_NumberOfPointsPerHost = SCHEMA.getField("numberOfPointsPerHost");
    private final static RecordDataSchema.Field FIELD_BoundedLoadBalancingFactor = SCHEMA.getField("boundedLoadBalancingFactor");

    /**
     * Starts from a new, empty DataMap. The listener is added straight after super, so every later
     * change made through the map reaches the caches.
     */
    public D2RingProperties() {
        super(new DataMap(11, 0.75F), SCHEMA, 2);
        addChangeListener(__changeListener);
    }

    /**
     * Wraps an existing DataMap without converting anything up front. Each getter converts its own
     * entry on its first call and keeps the result in the cache.
     */
    public D2RingProperties(DataMap data) {
        super(data, SCHEMA);
        addChangeListener(__changeListener);
    }

    /**
     * Entry point for building paths to this record's fields, such as fields().numberOfProbes().
     */
    public static D2RingProperties.Fields fields() {
        return _fields;
    }

    /**
     * Exposes the schema parsed at class load. Every instance uses this same schema object.
     */
    public static RecordDataSchema dataSchema() {
        return SCHEMA;
    }

    /**
     * Existence checker for pointsPerWeight
     * 
     * @see D2RingProperties#getPointsPerWeight
     */
    public boolean hasPointsPerWeight() {
        // Checks the cache first, so a value just set answers without a map lookup. Otherwise only
        // the key's presence counts, whatever value is stored under it.
        if (_pointsPerWeightField!= null) {
            return true;
        }
        return super._map.containsKey("pointsPerWeight");
    }

    /**
     * Remover for pointsPerWeight
     * 
     * @see D2RingProperties#getPointsPerWeight
     */
    public void removePointsPerWeight() {
        // Deletes only the map entry and leaves the cache alone here. The cache is reset by
        // ChangeListener when the map reports the removal; after that, hasPointsPerWeight is false
        // until the key is put back.
        super._map.remove("pointsPerWeight");
    }

    /**
     * Getter for pointsPerWeight
     * 
     * @see D2RingProperties#hasPointsPerWeight
     */
    public Integer getPointsPerWeight(GetMode mode) {
        // The mode argument is never consulted. Every GetMode returns exactly what the no-argument
        // getter returns, including null for an absent field.
        return getPointsPerWeight();
    }

    /**
     * Getter for pointsPerWeight
     * 
     * @return
     *     Optional field. Always check for null.
     * @see D2RingProperties#hasPointsPerWeight
     */
    @Nullable
    public Integer getPointsPerWeight() {
        if (_pointsPerWeightField!= null) {
            return _pointsPerWeightField;
        }
        // On a cache miss, reads the raw entry and converts it to Integer. For example, a stored
        // 100 is cached as 100 and the second call returns it from the cache. An absent key gives
        // null, which counts as a miss again, so the map is read on every call until the field is
        // set.
        Object __rawValue = super._map.get("pointsPerWeight");
        _pointsPerWeightField = DataTemplateUtil.coerceIntOutput(__rawValue);
        return _pointsPerWeightField;
    }

    /**
     * Setter for pointsPerWeight
     * 
     * @see D2RingProperties#hasPointsPerWeight
     */
    public D2RingProperties setPointsPerWeight(Integer value, SetMode mode) {
        // The mode decides only what a null value does. Example with 50 stored:
        // setPointsPerWeight(null, REMOVE_IF_NULL) deletes the entry so the getter returns null,
        // while setPointsPerWeight(null, IGNORE_NULL) keeps 50. A non-null value is written under
        // each listed mode.
        switch (mode) {
            case DISALLOW_NULL:
                // DISALLOW_NULL goes through the @Nonnull overload, which throws
                // NullPointerException on null and leaves the record unchanged.
                return setPointsPerWeight(value);
            // Both removal modes behave identically in this class: null removes the entry, and any
            // other value is stored.
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removePointsPerWeight();
                    break;
                } else {
                    // The map entry is written before the cache. If the put raises a change
                    // notification, the listener's reset runs first, and the cache assignment that
                    // follows survives it.
                    CheckedUtil.putWithoutChecking(super._map, "pointsPerWeight", DataTemplateUtil.coerceIntInput(value));
                    this._pointsPerWeightField = value;
                    break;
                }
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "pointsPerWeight", DataTemplateUtil.coerceIntInput(value));
                    this._pointsPerWeightField = value;
                }
                break;
            // Any other SetMode leaves the record unchanged but still returns this, so call chains
            // keep working.
            default:
                break;
        }
        return this;
    }

    /**
     * Setter for pointsPerWeight
     * 
     * @see D2RingProperties#hasPointsPerWeight
     */
    public D2RingProperties setPointsPerWeight(
        @Nonnull
        Integer value) {
        // This explicit check is what enforces non-null at runtime, since the @Nonnull annotation
        // alone does not. When it throws, neither the map nor the cache has been touched.
        if (value == null) {
            throw new NullPointerException("Cannot set field pointsPerWeight of com.linkedin.d2.D2RingProperties to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "pointsPerWeight", DataTemplateUtil.coerceIntInput(value));
        this._pointsPerWeightField = value;
        return this;
    }

    /**
     * Setter for pointsPerWeight
     * 
     * @see D2RingProperties#hasPointsPerWeight
     */
    public D2RingProperties setPointsPerWeight(int value) {
        // Primitive overload. An int cannot be null, so no check is needed, and the cache receives
        // the boxed value.
        CheckedUtil.putWithoutChecking(super._map, "pointsPerWeight", DataTemplateUtil.coerceIntInput(value));
        this._pointsPerWeightField = value;
        return this;
    }

    /**
     * Existence checker for hashMethod
     * 
     * @see D2RingProperties#getHashMethod
     */
    public boolean hasHashMethod() {
        // Same rule as hasPointsPerWeight: a non-null cache or a present key counts as set.
        if (_hashMethodField!= null) {
            return true;
        }
        return super._map.containsKey("hashMethod");
    }

    /**
     * Remover for hashMethod
     * 
     * @see D2RingProperties#getHashMethod
     */
    public void removeHashMethod() {
        // Clears only the entry; the cached enum is dropped through ChangeListener, as with the
        // other removers.
        super._map.remove("hashMethod");
    }

    /**
     * Getter for hashMethod
     * 
     * @see D2RingProperties#hasHashMethod
     */
    public HashMethod getHashMethod(GetMode mode) {
        // Ignores the mode, like every mode-taking getter in this class.
        return getHashMethod();
    }

    /**
     * Getter for hashMethod
     * 
     * @return
     *     Optional field. Always check for null.
     * @see D2RingProperties#hasHashMethod
     */
    @Nullable
    public HashMethod getHashMethod() {
        if (_hashMethodField!= null) {
            return _hashMethodField;
        }
        Object __rawValue = super._map.get("hashMethod");
        // A stored name that matches no HashMethod constant becomes HashMethod.$UNKNOWN instead of
        // failing, so callers must handle $UNKNOWN as well as null. For example, a stored "RANDOM"
        // returns RANDOM, and an absent key returns null.
        _hashMethodField = DataTemplateUtil.coerceEnumOutput(__rawValue, HashMethod.class, HashMethod.$UNKNOWN);
        return _hashMethodField;
    }

    /**
     * Setter for hashMethod
     * 
     * @see D2RingProperties#hasHashMethod
     */
    public D2RingProperties setHashMethod(HashMethod value, SetMode mode) {
        // Same null handling as setPointsPerWeight(Integer, SetMode), but the map receives the
        // constant's name rather than a coerced number.
        switch (mode) {
            case DISALLOW_NULL:
                return setHashMethod(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeHashMethod();
                    break;
                } else {
                    // Enums are kept in the map as their constant name, a String. The getter turns
                    // that name back into a constant.
                    CheckedUtil.putWithoutChecking(super._map, "hashMethod", value.name());
                    this._hashMethodField = value;
                    break;
                }
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "hashMethod", value.name());
                    this._hashMethodField = value;
                }
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * Setter for hashMethod
     * 
     * @see D2RingProperties#hasHashMethod
     */
    public D2RingProperties setHashMethod(
        @Nonnull
        HashMethod value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field hashMethod of com.linkedin.d2.D2RingProperties to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "hashMethod", value.name());
        this._hashMethodField = value;
        return this;
    }

    /**
     * Existence checker for hashConfig
     * 
     * @see D2RingProperties#getHashConfig
     */
    public boolean hasHashConfig() {
        // True when a wrapper is cached or the key exists. The stored value is not checked here to
        // be a DataMap.
        if (_hashConfigField!= null) {
            return true;
        }
        return super._map.containsKey("hashConfig");
    }

    /**
     * Remover for hashConfig
     * 
     * @see D2RingProperties#getHashConfig
     */
    public void removeHashConfig() {
        // Removes the nested record's entry. A HashConfig a caller already holds keeps working on
        // its own data but is no longer reachable from this record.
        super._map.remove("hashConfig");
    }

    /**
     * Getter for hashConfig
     * 
     * @see D2RingProperties#hasHashConfig
     */
    public HashConfig getHashConfig(GetMode mode) {
        return getHashConfig();
    }

    /**
     * Getter for hashConfig
     * 
     * @return
     *     Optional field. Always check for null.
     * @see D2RingProperties#hasHashConfig
     */
    @Nullable
    public HashConfig getHashConfig() {
        if (_hashConfigField!= null) {
            return _hashConfigField;
        }
        Object __rawValue = super._map.get("hashConfig");
        // A present entry must be a DataMap; castOrThrow throws if it holds any other type. The
        // wrapper built here is cached, so repeated calls return the same HashConfig object until
        // the key changes. An absent key gives null without constructing anything.
        _hashConfigField = ((__rawValue == null)?null:new HashConfig(DataTemplateUtil.castOrThrow(__rawValue, DataMap.class)));
        return _hashConfigField;
    }

    /**
     * Setter for hashConfig
     * 
     * @see D2RingProperties#hasHashConfig
     */
    public D2RingProperties setHashConfig(HashConfig value, SetMode mode) {
        switch (mode) {
            case DISALLOW_NULL:
                return setHashConfig(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeHashConfig();
                    break;
                } else {
                    // Stores the nested record's DataMap from value.data() and keeps the passed
                    // wrapper as the cache, so the next getHashConfig returns that same object.
                    CheckedUtil.putWithoutChecking(super._map, "hashConfig", value.data());
                    this._hashConfigField = value;
                    break;
                }
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "hashConfig", value.data());
                    this._hashConfigField = value;
                }
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * Setter for hashConfig
     * 
     * @see D2RingProperties#hasHashConfig
     */
    public D2RingProperties setHashConfig(
        @Nonnull
        HashConfig value) {
        // Null is rejected before value.data() is called, so callers get the message below rather
        // than a bare dereference failure.
        if (value == null) {
            throw new NullPointerException("Cannot set field hashConfig of com.linkedin.d2.D2RingProperties to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "hashConfig", value.data());
        this._hashConfigField = value;
        return this;
    }

    /**
     * Existence checker for hashRingPointCleanupRate
     * 
     * @see D2RingProperties#getHashRingPointCleanupRate
     */
    public boolean hasHashRingPointCleanupRate() {
        // Same existence rule as the other fields, here for a Double cache.
        if (_hashRingPointCleanupRateField!= null) {
            return true;
        }
        return super._map.containsKey("hashRingPointCleanupRate");
    }

    /**
     * Remover for hashRingPointCleanupRate
     * 
     * @see D2RingProperties#getHashRingPointCleanupRate
     */
    public void removeHashRingPointCleanupRate() {
        super._map.remove("hashRingPointCleanupRate");
    }

    /**
     * Getter for hashRingPointCleanupRate
     * 
     * @see D2RingProperties#hasHashRingPointCleanupRate
     */
    public Double getHashRingPointCleanupRate(GetMode mode) {
        return getHashRingPointCleanupRate();
    }

    /**
     * Getter for hashRingPointCleanupRate
     * 
     * @return
     *     Optional field. Always check for null.
     * @see D2RingProperties#hasHashRingPointCleanupRate
     */
    @Nullable
    public Double getHashRingPointCleanupRate() {
        if (_hashRingPointCleanupRateField!= null) {
            return _hashRingPointCleanupRateField;
        }
        Object __rawValue = super._map.get("hashRingPointCleanupRate");
        // Converts the raw entry to Double. No range check is made in this class, so any stored
        // double, such as 0.2, is returned as is.
        _hashRingPointCleanupRateField = DataTemplateUtil.coerceDoubleOutput(__rawValue);
        return _hashRingPointCleanupRateField;
    }

    /**
     * Setter for hashRingPointCleanupRate
     * 
     * @see D2RingProperties#hasHashRingPointCleanupRate
     */
    public D2RingProperties setHashRingPointCleanupRate(Double value, SetMode mode) {
        switch (mode) {
            case DISALLOW_NULL:
                return setHashRingPointCleanupRate(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeHashRingPointCleanupRate();
                    break;
                } else {
                    // The value passes through coerceDoubleInput before storage, and no bounds are
                    // enforced here. A negative or very large ratio is stored just like 0.2.
                    CheckedUtil.putWithoutChecking(super._map, "hashRingPointCleanupRate", DataTemplateUtil.coerceDoubleInput(value));
                    this._hashRingPointCleanupRateField = value;
                    break;
                }
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "hashRingPointCleanupRate", DataTemplateUtil.coerceDoubleInput(value));
                    this._hashRingPointCleanupRateField = value;
                }
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * Setter for hashRingPointCleanupRate
     * 
     * @see D2RingProperties#hasHashRingPointCleanupRate
     */
    public D2RingProperties setHashRingPointCleanupRate(
        @Nonnull
        Double value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field hashRingPointCleanupRate of com.linkedin.d2.D2RingProperties to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "hashRingPointCleanupRate", DataTemplateUtil.coerceDoubleInput(value));
        this._hashRingPointCleanupRateField = value;
        return this;
    }

    /**
     * Setter for hashRingPointCleanupRate
     * 
     * @see D2RingProperties#hasHashRingPointCleanupRate
     */
    public D2RingProperties setHashRingPointCleanupRate(double value) {
        // Primitive double overload: it cannot be null and needs no check; the cache receives the
        // boxed value.
        CheckedUtil.putWithoutChecking(super._map, "hashRingPointCleanupRate", DataTemplateUtil.coerceDoubleInput(value));
        this._hashRingPointCleanupRateField = value;
        return this;
    }

    /**
     * Existence checker for consistentHashAlgorithm
     * 
     * @see D2RingProperties#getConsistentHashAlgorithm
     */
    public boolean hasConsistentHashAlgorithm() {
        // Existence follows the cache-then-key rule used by every field.
        if (_consistentHashAlgorithmField!= null) {
            return true;
        }
        return super._map.containsKey("consistentHashAlgorithm");
    }

    /**
     * Remover for consistentHashAlgorithm
     * 
     * @see D2RingProperties#getConsistentHashAlgorithm
     */
    public void removeConsistentHashAlgorithm() {
        // Clears the entry; the next getter call returns null, not the POINT_BASED named in the
        // schema docs.
        super._map.remove("consistentHashAlgorithm");
    }

    /**
     * Getter for consistentHashAlgorithm
     * 
     * @see D2RingProperties#hasConsistentHashAlgorithm
     */
    public ConsistentHashAlgorithmEnum getConsistentHashAlgorithm(GetMode mode) {
        return getConsistentHashAlgorithm();
    }

    /**
     * Getter for consistentHashAlgorithm
     * 
     * @return
     *     Optional field. Always check for null.
     * @see D2RingProperties#hasConsistentHashAlgorithm
     */
    @Nullable
    public ConsistentHashAlgorithmEnum getConsistentHashAlgorithm() {
        if (_consistentHashAlgorithmField!= null) {
            return _consistentHashAlgorithmField;
        }
        Object __rawValue = super._map.get("consistentHashAlgorithm");
        // Unknown names fall back to ConsistentHashAlgorithmEnum.$UNKNOWN, as with hashMethod. A
        // stored "MULTI_PROBE" reads back as MULTI_PROBE.
        _consistentHashAlgorithmField = DataTemplateUtil.coerceEnumOutput(__rawValue, ConsistentHashAlgorithmEnum.class, ConsistentHashAlgorithmEnum.$UNKNOWN);
        return _consistentHashAlgorithmField;
    }

    /**
     * Setter for consistentHashAlgorithm
     * 
     * @see D2RingProperties#hasConsistentHashAlgorithm
     */
    public D2RingProperties setConsistentHashAlgorithm(ConsistentHashAlgorithmEnum value, SetMode mode) {
        // Mirrors setHashMethod(HashMethod, SetMode): null is removed, ignored or rejected
        // depending on the mode, and a non-null value is stored by name.
        switch (mode) {
            case DISALLOW_NULL:
                return setConsistentHashAlgorithm(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeConsistentHashAlgorithm();
                    break;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "consistentHashAlgorithm", value.name());
                    this._consistentHashAlgorithmField = value;
                    break;
                }
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "consistentHashAlgorithm", value.name());
                    this._consistentHashAlgorithmField = value;
                }
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * Setter for consistentHashAlgorithm
     * 
     * @see D2RingProperties#hasConsistentHashAlgorithm
     */
    public D2RingProperties setConsistentHashAlgorithm(
        @Nonnull
        ConsistentHashAlgorithmEnum value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field consistentHashAlgorithm of com.linkedin.d2.D2RingProperties to null");
        }
        // Stores the constant's name, so the map holds a String such as "DISTRIBUTION_BASED".
        CheckedUtil.putWithoutChecking(super._map, "consistentHashAlgorithm", value.name());
        this._consistentHashAlgorithmField = value;
        return this;
    }

    /**
     * Existence checker for numberOfProbes
     * 
     * @see D2RingProperties#getNumberOfProbes
     */
    public boolean hasNumberOfProbes() {
        // Same cache-then-key existence check as the other integer fields.
        if (_numberOfProbesField!= null) {
            return true;
        }
        return super._map.containsKey("numberOfProbes");
    }

    /**
     * Remover for numberOfProbes
     * 
     * @see D2RingProperties#getNumberOfProbes
     */
    public void removeNumberOfProbes() {
        super._map.remove("numberOfProbes");
    }

    /**
     * Getter for numberOfProbes
     * 
     * @see D2RingProperties#hasNumberOfProbes
     */
    public Integer getNumberOfProbes(GetMode mode) {
        return getNumberOfProbes();
    }

    /**
     * Getter for numberOfProbes
     * 
     * @return
     *     Optional field. Always check for null.
     * @see D2RingProperties#hasNumberOfProbes
     */
    @Nullable
    public Integer getNumberOfProbes() {
        if (_numberOfProbesField!= null) {
            return _numberOfProbesField;
        }
        Object __rawValue = super._map.get("numberOfProbes");
        // An absent entry reads as null, not the 21 given in the schema docs. Callers that want
        // the documented default must supply it themselves.
        _numberOfProbesField = DataTemplateUtil.coerceIntOutput(__rawValue);
        return _numberOfProbesField;
    }

    /**
     * Setter for numberOfProbes
     * 
     * @see D2RingProperties#hasNumberOfProbes
     */
    public D2RingProperties setNumberOfProbes(Integer value, SetMode mode) {
        // Same three null policies as setPointsPerWeight(Integer, SetMode). For example, (null,
        // IGNORE_NULL) keeps a stored 21.
        switch (mode) {
            case DISALLOW_NULL:
                return setNumberOfProbes(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeNumberOfProbes();
                    break;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "numberOfProbes", DataTemplateUtil.coerceIntInput(value));
                    this._numberOfProbesField = value;
                    break;
                }
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "numberOfProbes", DataTemplateUtil.coerceIntInput(value));
                    this._numberOfProbesField = value;
                }
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * Setter for numberOfProbes
     * 
     * @see D2RingProperties#hasNumberOfProbes
     */
    public D2RingProperties setNumberOfProbes(
        @Nonnull
        Integer value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field numberOfProbes of com.linkedin.d2.D2RingProperties to null");
        }
        // Written only after the null check above, so a rejected call leaves both the map and the
        // cache unchanged.
        CheckedUtil.putWithoutChecking(super._map, "numberOfProbes", DataTemplateUtil.coerceIntInput(value));
        this._numberOfProbesField = value;
        return this;
    }

    /**
     * Setter for numberOfProbes
     * 
     * @see D2RingProperties#hasNumberOfProbes
     */
    public D2RingProperties setNumberOfProbes(int value) {
        // Primitive overload: no null is possible, and there is no range check, so 0 or a negative
        // probe count is stored as given.
        CheckedUtil.putWithoutChecking(super._map, "numberOfProbes", DataTemplateUtil.coerceIntInput(value));
        this._numberOfProbesField = value;
        return this;
    }

    /**
     * Existence checker for numberOfPointsPerHost
     * 
     * @see D2RingProperties#getNumberOfPointsPerHost
     */
    public boolean hasNumberOfPointsPerHost() {
        // Existence is judged the same way as for numberOfProbes.
        if (_numberOfPointsPerHostField!= null) {
            return true;
        }
        return super._map.containsKey("numberOfPointsPerHost");
    }

    /**
     * Remover for numberOfPointsPerHost
     * 
     * @see D2RingProperties#getNumberOfPointsPerHost
     */
    public void removeNumberOfPointsPerHost() {
        // Removal relies on ChangeListener to drop the cached Integer.
        super._map.remove("numberOfPointsPerHost");
    }

    /**
     * Getter for numberOfPointsPerHost
     * 
     * @see D2RingProperties#hasNumberOfPointsPerHost
     */
    public Integer getNumberOfPointsPerHost(GetMode mode) {
        return getNumberOfPointsPerHost();
    }

    /**
     * Getter for numberOfPointsPerHost
     * 
     * @return
     *     Optional field. Always check for null.
     * @see D2RingProperties#hasNumberOfPointsPerHost
     */
    @Nullable
    public Integer getNumberOfPointsPerHost() {
        if (_numberOfPointsPerHostField!= null) {
            return _numberOfPointsPerHostField;
        }
        Object __rawValue = super._map.get("numberOfPointsPerHost");
        // Absent reads as null, not the 1 given in the schema docs, so callers must apply that
        // default themselves.
        _numberOfPointsPerHostField = DataTemplateUtil.coerceIntOutput(__rawValue);
        return _numberOfPointsPerHostField;
    }

    /**
     * Setter for numberOfPointsPerHost
     * 
     * @see D2RingProperties#hasNumberOfPointsPerHost
     */
    public D2RingProperties setNumberOfPointsPerHost(Integer value, SetMode mode) {
        // Same dispatch as the other Integer setters.
        switch (mode) {
            case DISALLOW_NULL:
                return setNumberOfPointsPerHost(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeNumberOfPointsPerHost();
                    break;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "numberOfPointsPerHost", DataTemplateUtil.coerceIntInput(value));
                    this._numberOfPointsPerHostField = value;
                    break;
                }
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "numberOfPointsPerHost", DataTemplateUtil.coerceIntInput(value));
                    this._numberOfPointsPerHostField = value;
                }
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * Setter for numberOfPointsPerHost
     * 
     * @see D2RingProperties#hasNumberOfPointsPerHost
     */
    public D2RingProperties setNumberOfPointsPerHost(
        @Nonnull
        Integer value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field numberOfPointsPerHost of com.linkedin.d2.D2RingProperties to null");
        }
        // The map is written first and the cache second, matching every other setter.
        CheckedUtil.putWithoutChecking(super._map, "numberOfPointsPerHost", DataTemplateUtil.coerceIntInput(value));
        this._numberOfPointsPerHostField = value;
        return this;
    }

    /**
     * Setter for numberOfPointsPerHost
     * 
     * @see D2RingProperties#hasNumberOfPointsPerHost
     */
    public D2RingProperties setNumberOfPointsPerHost(int value) {
        // Primitive overload with no validation; any int, including 0, is stored.
        CheckedUtil.putWithoutChecking(super._map, "numberOfPointsPerHost", DataTemplateUtil.coerceIntInput(value));
        this._numberOfPointsPerHostField = value;
        return this;
    }

    /**
     * Existence checker for boundedLoadBalancingFactor
     * 
     * @see D2RingProperties#getBoundedLoadBalancingFactor
     */
    public boolean hasBoundedLoadBalancingFactor() {
        // Cache-then-key check, as for the other fields.
        if (_boundedLoadBalancingFactorField!= null) {
            return true;
        }
        return super._map.containsKey("boundedLoadBalancingFactor");
    }

    /**
     * Remover for boundedLoadBalancingFactor
     * 
     * @see D2RingProperties#getBoundedLoadBalancingFactor
     */
    public void removeBoundedLoadBalancingFactor() {
        // After removal the getter returns null rather than the -1 the schema docs describe as
        // disabled.
        super._map.remove("boundedLoadBalancingFactor");
    }

    /**
     * Getter for boundedLoadBalancingFactor
     * 
     * @see D2RingProperties#hasBoundedLoadBalancingFactor
     */
    public Double getBoundedLoadBalancingFactor(GetMode mode) {
        return getBoundedLoadBalancingFactor();
    }

    /**
     * Getter for boundedLoadBalancingFactor
     * 
     * @return
     *     Optional field. Always check for null.
     * @see D2RingProperties#hasBoundedLoadBalancingFactor
     */
    @Nullable
    public Double getBoundedLoadBalancingFactor() {
        if (_boundedLoadBalancingFactorField!= null) {
            return _boundedLoadBalancingFactorField;
        }
        Object __rawValue = super._map.get("boundedLoadBalancingFactor");
        // Absent reads as null, not -1. Nothing here checks that a stored value is either -1 or
        // greater than 1, so 0.5 comes back as 0.5.
        _boundedLoadBalancingFactorField = DataTemplateUtil.coerceDoubleOutput(__rawValue);
        return _boundedLoadBalancingFactorField;
    }

    /**
     * Setter for boundedLoadBalancingFactor
     * 
     * @see D2RingProperties#hasBoundedLoadBalancingFactor
     */
    public D2RingProperties setBoundedLoadBalancingFactor(Double value, SetMode mode) {
        // Same null policies as the other Double setter, setHashRingPointCleanupRate(Double,
        // SetMode).
        switch (mode) {
            case DISALLOW_NULL:
                return setBoundedLoadBalancingFactor(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeBoundedLoadBalancingFactor();
                    break;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "boundedLoadBalancingFactor", DataTemplateUtil.coerceDoubleInput(value));
                    this._boundedLoadBalancingFactorField = value;
                    break;
                }
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "boundedLoadBalancingFactor", DataTemplateUtil.coerceDoubleInput(value));
                    this._boundedLoadBalancingFactorField = value;
                }
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * Setter for boundedLoadBalancingFactor
     * 
     * @see D2RingProperties#hasBoundedLoadBalancingFactor
     */
    public D2RingProperties setBoundedLoadBalancingFactor(
        @Nonnull
        Double value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field boundedLoadBalancingFactor of com.linkedin.d2.D2RingProperties to null");
        }
        // coerceDoubleInput runs only after the null check, so a rejected call does no conversion.
        CheckedUtil.putWithoutChecking(super._map, "boundedLoadBalancingFactor", DataTemplateUtil.coerceDoubleInput(value));
        this._boundedLoadBalancingFactorField = value;
        return this;
    }

    /**
     * Setter for boundedLoadBalancingFactor
     * 
     * @see D2RingProperties#hasBoundedLoadBalancingFactor
     */
    public D2RingProperties setBoundedLoadBalancingFactor(double value) {
        // Primitive overload: it stores any double with no range check and caches the boxed value.
        CheckedUtil.putWithoutChecking(super._map, "boundedLoadBalancingFactor", DataTemplateUtil.coerceDoubleInput(value));
        this._boundedLoadBalancingFactorField = value;
        return this;
    }

    @Override
    public D2RingProperties clone()
        throws CloneNotSupportedException
    {
        // super.clone copies the __changeListener reference along with the other fields, so
        // without the next two lines the clone would hold a listener bound to the original. Cached
        // values carry over unchanged.
        D2RingProperties __clone = ((D2RingProperties) super.clone());
        __clone.__changeListener = new D2RingProperties.ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
    }

    @Override
    public D2RingProperties copy()
        throws CloneNotSupportedException
    {
        // Unlike clone, copy resets all eight caches. Each getter then rebuilds its value from the
        // copy's own map instead of returning objects taken from the source record, such as its
        // cached HashConfig wrapper.
        D2RingProperties __copy = ((D2RingProperties) super.copy());
        __copy._pointsPerWeightField = null;
        __copy._hashMethodField = null;
        __copy._consistentHashAlgorithmField = null;
        __copy._hashConfigField = null;
        __copy._numberOfPointsPerHostField = null;
        __copy._numberOfProbesField = null;
        __copy._boundedLoadBalancingFactorField = null;
        __copy._hashRingPointCleanupRateField = null;
        // A fresh listener bound to the copy, so changes to the copy's map reset the copy's
        // caches.
        __copy.__changeListener = new D2RingProperties.ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
    }

    /**
     * Keeps the caches in step with the map. A change reported for any known key drops that key's
     * cache, whatever the new value is.
     */
    private static class ChangeListener
        implements CheckedMap.ChangeListener<String, Object>
    {

        private final D2RingProperties __objectRef;

        private ChangeListener(D2RingProperties reference) {
            this.__objectRef = reference;
        }

        @Override
        public void onUnderlyingMapChanged(String key, Object value) {
            // The value argument is unused; a reset only forces the next getter to convert again.
            // Keys outside the eight field names match no case and change nothing.
            switch (key) {
                case "pointsPerWeight":
                    this.__objectRef._pointsPerWeightField = null;
                    break;
                case "hashMethod":
                    this.__objectRef._hashMethodField = null;
                    break;
                case "consistentHashAlgorithm":
                    this.__objectRef._consistentHashAlgorithmField = null;
                    break;
                case "hashConfig":
                    this.__objectRef._hashConfigField = null;
                    break;
                case "numberOfPointsPerHost":
                    this.__objectRef._numberOfPointsPerHostField = null;
                    break;
                case "numberOfProbes":
                    this.__objectRef._numberOfProbesField = null;
                    break;
                case "boundedLoadBalancingFactor":
                    this.__objectRef._boundedLoadBalancingFactorField = null;
                    break;
                case "hashRingPointCleanupRate":
                    this.__objectRef._hashRingPointCleanupRateField = null;
                    break;
            }
        }

    }

    /**
     * Builds PathSpec paths that name this record's fields. Each method appends its field name to
     * this spec's components, so fields().numberOfProbes() yields a path whose single component is
     * numberOfProbes.
     */
    public static class Fields
        extends PathSpec
    {


        /**
         * Used when this record's paths nest under a parent: path holds the parent's components,
         * and name is the field being appended.
         */
        public Fields(List<String> path, String name) {
            super(path, name);
        }

        /**
         * Root spec with no components, as held by the static _fields.
         */
        public Fields() {
            super();
        }

        public PathSpec pointsPerWeight() {
            return new PathSpec(getPathComponents(), "pointsPerWeight");
        }

        public PathSpec hashMethod() {
            return new PathSpec(getPathComponents(), "hashMethod");
        }

        /**
         * Returns HashConfig.Fields instead of a plain PathSpec, so paths into the nested record
         * can be chained from fields().hashConfig().
         */
        public HashConfig.Fields hashConfig() {
            return new HashConfig.Fields(getPathComponents(), "hashConfig");
        }

        public PathSpec hashRingPointCleanupRate() {
            return new PathSpec(getPathComponents(), "hashRingPointCleanupRate");
        }

        public PathSpec consistentHashAlgorithm() {
            return new PathSpec(getPathComponents(), "consistentHashAlgorithm");
        }

        public PathSpec numberOfProbes() {
            return new PathSpec(getPathComponents(), "numberOfProbes");
        }

        public PathSpec numberOfPointsPerHost() {
            return new PathSpec(getPathComponents(), "numberOfPointsPerHost");
        }

        /**
         * Leaf path like the other scalar fields. Only hashConfig returns a nestable spec.
         */
        public PathSpec boundedLoadBalancingFactor() {
            return new PathSpec(getPathComponents(), "boundedLoadBalancingFactor");
        }

    }

}
