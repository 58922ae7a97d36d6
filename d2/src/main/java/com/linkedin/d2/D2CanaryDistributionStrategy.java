/*
 * Wraps a DataMap as a typed canary distribution record with four fields: the strategy enum and
 * three optional nested property records. The DataMap held by the base class is the source of
 * truth, and each typed field is a lazily filled cache over one key. Getters fill the caches on
 * first read. Setters write the map first and then the cache. A ChangeListener registered in both
 * constructors, and again in clone and copy, nulls a cache whenever its key changes in the map, so
 * reads never return a stale wrapper.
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
 * Configuration for a D2 canary distribution strategy. Canaries are used to ramp new D2 configs
 * with a portion of clients before being fully deployed to all. This is in contrast to stable
 * configs that are verified to be correct, which are picked up by clients by default.
 */
public class D2CanaryDistributionStrategy
    extends RecordTemplate
{

  /**
   * Shared, stateless path-spec root returned by fields(); every call gets this same instance.
   */
  private final static D2CanaryDistributionStrategy.Fields _fields = new D2CanaryDistributionStrategy.Fields();
  /**
   * Parsed once at class load; the per-field Field handles and DEFAULT_Strategy below are all
   * looked up from this schema.
   */
  private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**Configuration for a D2 canary distribution strategy. Canaries are used to ramp new D2 configs\nwith a portion of clients before being fully deployed to all. This is in contrast to stable\nconfigs that are verified to be correct, which are picked up by clients by default.*/record D2CanaryDistributionStrategy{/**Canary distribution strategy to determine which clients will use the canary configs.*/strategy:enum StrategyType{/**Basic percentage based ramp strategy. Allows specifying the percentage among all clients that will use the canary configs.*/PERCENTAGE/**A targeted ramp strategy by allowing selection of specific hosts to ramp canary on.*/TARGET_HOSTS/**A targeted ramp strategy by allowing selection of specific applications to ramp canary on.*/TARGET_APPLICATIONS/**Default disabled strategy. All clients will use the stable config.*/DISABLED}=\"DISABLED\"/**Percentage based ramp strategy properties. Allows specifying the percentage among all clients that will use the canary configs.*/percentageStrategyProperties:optional record PercentageStrategyProperties{scope:double=0.0}/**Target hosts based ramp strategy properties. Allows selection of specific hosts to ramp canary on.*/targetHostsStrategyProperties:optional record TargetHostsStrategyProperties{/**A list of client hosts to canary on.\n\neg [\"host1\", \"host2\", ...]\nDefaults to empty list.*/targetHosts:array[string]=[]}/**Target applications based ramp strategy properties. Allows selection of specific applications to ramp canary on.*/targetApplicationsStrategyProperties:optional record TargetApplicationsStrategyProperties{/**A list of client applications to canary on. For example, for LI apps, the app name is the config \u201ccom.linkedin.app.name\u201d defined in the application.\n\neg [\"app1\", \"app2\", ...]\nDefaults to empty list.*/targetApplications:array[string]=[]/**The percentage of hosts in client applications specified in targetApplications which will use the canary configs.\n\n0 <= scope < 1.\nDefaults to 0.*/scope:double=0.0}}", SchemaFormatType.PDL));
  /**
   * Cache for the strategy key. Null means either unread or invalidated, and the next getter call
   * rebuilds it from the map.
   */
  private StrategyType _strategyField = null;
  private PercentageStrategyProperties _percentageStrategyPropertiesField = null;
  private TargetHostsStrategyProperties _targetHostsStrategyPropertiesField = null;
  private TargetApplicationsStrategyProperties _targetApplicationsStrategyPropertiesField = null;
  /**
   * Per-instance listener bound to this object. It must be replaced in clone and copy, because a
   * copied reference would still clear the original's caches.
   */
  private ChangeListener __changeListener = new ChangeListener(this);
  private final static RecordDataSchema.Field FIELD_Strategy = SCHEMA.getField("strategy");
  private final static StrategyType DEFAULT_Strategy;
  private final static RecordDataSchema.Field FIELD_PercentageStrategyProperties = SCHEMA.getField("percentageStrategyProperties");
  private final static RecordDataSchema.Field FIELD_TargetHostsStrategyProperties = SCHEMA.getField("targetHostsStrategyProperties");
  private final static RecordDataSchema.Field FIELD_TargetApplicationsStrategyProperties = SCHEMA.getField("targetApplicationsStrategyProperties");

  static {
    // Turns the schema default for strategy, DISABLED in the schema text, into the enum constant.
    // A default symbol with no matching constant would become $UNKNOWN rather than throwing.
    DEFAULT_Strategy = DataTemplateUtil.coerceEnumOutput(FIELD_Strategy.getDefault(), StrategyType.class, StrategyType.$UNKNOWN);
  }

  /**
   * Initial capacity 6 with load factor 0.75 gives a threshold of 4.5, which is above the four
   * schema fields, so a fully populated record fits without growing.
   */
  public D2CanaryDistributionStrategy() {
    super(new DataMap(6, 0.75f), SCHEMA, 4);
    addChangeListener(__changeListener);
  }

  /**
   * Wraps the caller's map rather than copying it, so later edits made through either side are
   * seen by both; the listener keeps the caches in step with edits made through this object's map.
   */
  public D2CanaryDistributionStrategy(DataMap data) {
    super(data, SCHEMA);
    addChangeListener(__changeListener);
  }

  public static D2CanaryDistributionStrategy.Fields fields() {
    return _fields;
  }

  public static RecordDataSchema dataSchema() {
    return SCHEMA;
  }

  /**
   * Existence checker for strategy
   * 
   * @see D2CanaryDistributionStrategy.Fields#strategy
   */
  public boolean hasStrategy() {
    // A non-null cache proves the key was set, which saves a map lookup. An invalidated cache
    // falls through to the map check.
    if (_strategyField!= null) {
      return true;
    }
    return super._map.containsKey("strategy");
  }

  /**
   * Remover for strategy
   * 
   * @see D2CanaryDistributionStrategy.Fields#strategy
   */
  public void removeStrategy() {
    // Only the map entry is removed here; the stale _strategyField is cleared by the listener
    // reacting to this change.
    super._map.remove("strategy");
  }

  /**
   * Getter for strategy
   * 
   * @see D2CanaryDistributionStrategy.Fields#strategy
   */
  public StrategyType getStrategy(GetMode mode) {
    // STRICT and DEFAULT both fall back to DEFAULT_Strategy when the key is absent. NULL skips
    // that fallback and coerces whatever raw value is stored.
    switch (mode) {
      case STRICT:
      case DEFAULT:
        return getStrategy();
      case NULL:
        if (_strategyField!= null) {
          return _strategyField;
        } else {
          Object __rawValue = super._map.get("strategy");
          // The coerced value is cached even in NULL mode, so a later getStrategy() call returns
          // it without touching the map.
          _strategyField = DataTemplateUtil.coerceEnumOutput(__rawValue, StrategyType.class, StrategyType.$UNKNOWN);
          return _strategyField;
        }
    }
    // Reached only for a GetMode constant not covered by the cases above.
    throw new IllegalStateException("Unknown mode " + mode);
  }

  /**
   * Getter for strategy
   * 
   * @see D2CanaryDistributionStrategy.Fields#strategy
   */
  @Nonnull
  public StrategyType getStrategy() {
    if (_strategyField!= null) {
      return _strategyField;
    } else {
      // An absent key returns the default without caching it. The next call therefore rechecks the
      // map, and a value set later through the raw map is still picked up.
      Object __rawValue = super._map.get("strategy");
      if (__rawValue == null) {
        return DEFAULT_Strategy;
      }
      // A stored symbol that is not a known constant, for example one added to the schema later,
      // comes back as $UNKNOWN instead of failing.
      _strategyField = DataTemplateUtil.coerceEnumOutput(__rawValue, StrategyType.class, StrategyType.$UNKNOWN);
      return _strategyField;
    }
  }

  /**
   * Setter for strategy
   * 
   * @see D2CanaryDistributionStrategy.Fields#strategy
   */
  public D2CanaryDistributionStrategy setStrategy(StrategyType value, SetMode mode) {
    // Each branch that stores a value writes the enum's name() string, not the enum, because the
    // map holds only data types. The cache is set after the put, so any invalidation the put
    // triggers cannot leave it empty.
    switch (mode) {
      case DISALLOW_NULL:
        return setStrategy(value);
      case REMOVE_OPTIONAL_IF_NULL:
        if (value == null) {
          // Strategy is a required field with a default, so removing it when null is refused here.
          // The other three fields are optional and are removed in this same mode.
          throw new IllegalArgumentException("Cannot remove mandatory field strategy of com.linkedin.d2.D2CanaryDistributionStrategy");
        } else {
          CheckedUtil.putWithoutChecking(super._map, "strategy", value.name());
          _strategyField = value;
        }
        break;
      case REMOVE_IF_NULL:
        if (value == null) {
          removeStrategy();
        } else {
          CheckedUtil.putWithoutChecking(super._map, "strategy", value.name());
          _strategyField = value;
        }
        break;
      // A null value leaves both the map and the cache untouched, and the call still returns this
      // for chaining.
      case IGNORE_NULL:
        if (value!= null) {
          CheckedUtil.putWithoutChecking(super._map, "strategy", value.name());
          _strategyField = value;
        }
        break;
    }
    return this;
  }

  /**
   * Setter for strategy
   * 
   * @see D2CanaryDistributionStrategy.Fields#strategy
   */
  public D2CanaryDistributionStrategy setStrategy(@Nonnull StrategyType value) {
    // Checks for null explicitly even though the parameter is @Nonnull, because that annotation is
    // not enforced at run time.
    if (value == null) {
      throw new NullPointerException("Cannot set field strategy of com.linkedin.d2.D2CanaryDistributionStrategy to null");
    } else {
      CheckedUtil.putWithoutChecking(super._map, "strategy", value.name());
      _strategyField = value;
      return this;
    }
  }

  /**
   * Existence checker for percentageStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#percentageStrategyProperties
   */
  public boolean hasPercentageStrategyProperties() {
    // Same cache-then-map existence test as hasStrategy; the map check still answers after the
    // listener has cleared the cache.
    if (_percentageStrategyPropertiesField!= null) {
      return true;
    }
    return super._map.containsKey("percentageStrategyProperties");
  }

  /**
   * Remover for percentageStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#percentageStrategyProperties
   */
  public void removePercentageStrategyProperties() {
    super._map.remove("percentageStrategyProperties");
  }

  /**
   * Getter for percentageStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#percentageStrategyProperties
   */
  public PercentageStrategyProperties getPercentageStrategyProperties(GetMode mode) {
    // The mode is ignored: an optional record has no default to substitute, so every mode returns
    // null when the key is absent.
    return getPercentageStrategyProperties();
  }

  /**
   * Getter for percentageStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#percentageStrategyProperties
   */
  @Nullable
  public PercentageStrategyProperties getPercentageStrategyProperties() {
    if (_percentageStrategyPropertiesField!= null) {
      return _percentageStrategyPropertiesField;
    } else {
      Object __rawValue = super._map.get("percentageStrategyProperties");
      // Builds the wrapper around the stored DataMap itself, so edits through the returned wrapper
      // write into this record's data. A stored value that is not a DataMap makes castOrThrow
      // throw. An absent key caches null, and because the null check comes first the map is read
      // again on the next call.
      _percentageStrategyPropertiesField = ((__rawValue == null)?null:new PercentageStrategyProperties(DataTemplateUtil.castOrThrow(__rawValue, DataMap.class)));
      return _percentageStrategyPropertiesField;
    }
  }

  /**
   * Setter for percentageStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#percentageStrategyProperties
   */
  public D2CanaryDistributionStrategy setPercentageStrategyProperties(PercentageStrategyProperties value, SetMode mode) {
    // REMOVE_OPTIONAL_IF_NULL and REMOVE_IF_NULL behave the same here because this field is
    // optional. DISALLOW_NULL delegates to the one-argument setter, which throws on null.
    switch (mode) {
      case DISALLOW_NULL:
        return setPercentageStrategyProperties(value);
      case REMOVE_OPTIONAL_IF_NULL:
      case REMOVE_IF_NULL:
        if (value == null) {
          removePercentageStrategyProperties();
        } else {
          // Stores the wrapper's own DataMap rather than a copy, so the caller's wrapper and this
          // record share that data afterwards.
          CheckedUtil.putWithoutChecking(super._map, "percentageStrategyProperties", value.data());
          _percentageStrategyPropertiesField = value;
        }
        break;
      case IGNORE_NULL:
        if (value!= null) {
          CheckedUtil.putWithoutChecking(super._map, "percentageStrategyProperties", value.data());
          _percentageStrategyPropertiesField = value;
        }
        break;
    }
    return this;
  }

  /**
   * Setter for percentageStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#percentageStrategyProperties
   */
  public D2CanaryDistributionStrategy setPercentageStrategyProperties(@Nonnull PercentageStrategyProperties value) {
    if (value == null) {
      throw new NullPointerException("Cannot set field percentageStrategyProperties of com.linkedin.d2.D2CanaryDistributionStrategy to null");
    } else {
      // The map entry is written before the cache for the same reason as in the strategy setter.
      CheckedUtil.putWithoutChecking(super._map, "percentageStrategyProperties", value.data());
      _percentageStrategyPropertiesField = value;
      return this;
    }
  }

  /**
   * Existence checker for targetHostsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetHostsStrategyProperties
   */
  public boolean hasTargetHostsStrategyProperties() {
    if (_targetHostsStrategyPropertiesField!= null) {
      return true;
    }
    // Falls back to the map whenever the cache is empty, so a value added straight to the
    // underlying map still counts as present.
    return super._map.containsKey("targetHostsStrategyProperties");
  }

  /**
   * Remover for targetHostsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetHostsStrategyProperties
   */
  public void removeTargetHostsStrategyProperties() {
    // The cached wrapper is dropped by the listener, not here; removing keys by other routes
    // relies on that same listener.
    super._map.remove("targetHostsStrategyProperties");
  }

  /**
   * Getter for targetHostsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetHostsStrategyProperties
   */
  public TargetHostsStrategyProperties getTargetHostsStrategyProperties(GetMode mode) {
    // GetMode has no effect on this optional record field; both overloads return null when the key
    // is absent.
    return getTargetHostsStrategyProperties();
  }

  /**
   * Getter for targetHostsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetHostsStrategyProperties
   */
  @Nullable
  public TargetHostsStrategyProperties getTargetHostsStrategyProperties() {
    if (_targetHostsStrategyPropertiesField!= null) {
      return _targetHostsStrategyPropertiesField;
    } else {
      Object __rawValue = super._map.get("targetHostsStrategyProperties");
      // castOrThrow fails fast if the key holds a non-map value, and the cache keeps the one
      // wrapper so repeated reads return the same instance.
      _targetHostsStrategyPropertiesField = ((__rawValue == null)?null:new TargetHostsStrategyProperties(DataTemplateUtil.castOrThrow(__rawValue, DataMap.class)));
      return _targetHostsStrategyPropertiesField;
    }
  }

  /**
   * Setter for targetHostsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetHostsStrategyProperties
   */
  public D2CanaryDistributionStrategy setTargetHostsStrategyProperties(TargetHostsStrategyProperties value, SetMode mode) {
    // Mirrors the percentage setter: both remove modes delete the key on null, and IGNORE_NULL
    // keeps any existing value.
    switch (mode) {
      case DISALLOW_NULL:
        return setTargetHostsStrategyProperties(value);
      case REMOVE_OPTIONAL_IF_NULL:
      case REMOVE_IF_NULL:
        if (value == null) {
          removeTargetHostsStrategyProperties();
        } else {
          CheckedUtil.putWithoutChecking(super._map, "targetHostsStrategyProperties", value.data());
          _targetHostsStrategyPropertiesField = value;
        }
        break;
      case IGNORE_NULL:
        if (value!= null) {
          CheckedUtil.putWithoutChecking(super._map, "targetHostsStrategyProperties", value.data());
          _targetHostsStrategyPropertiesField = value;
        }
        break;
    }
    return this;
  }

  /**
   * Setter for targetHostsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetHostsStrategyProperties
   */
  public D2CanaryDistributionStrategy setTargetHostsStrategyProperties(@Nonnull TargetHostsStrategyProperties value) {
    if (value == null) {
      throw new NullPointerException("Cannot set field targetHostsStrategyProperties of com.linkedin.d2.D2CanaryDistributionStrategy to null");
    } else {
      // The wrapper's backing DataMap becomes the stored value, so the record and the wrapper
      // share that data.
      CheckedUtil.putWithoutChecking(super._map, "targetHostsStrategyProperties", value.data());
      _targetHostsStrategyPropertiesField = value;
      return this;
    }
  }

  /**
   * Existence checker for targetApplicationsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetApplicationsStrategyProperties
   */
  public boolean hasTargetApplicationsStrategyProperties() {
    if (_targetApplicationsStrategyPropertiesField!= null) {
      return true;
    }
    // Existence reflects the underlying map, with the cache only used as a quicker positive
    // answer.
    return super._map.containsKey("targetApplicationsStrategyProperties");
  }

  /**
   * Remover for targetApplicationsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetApplicationsStrategyProperties
   */
  public void removeTargetApplicationsStrategyProperties() {
    // Removes only the map entry; the listener's "targetApplicationsStrategyProperties" case
    // clears the cached wrapper.
    super._map.remove("targetApplicationsStrategyProperties");
  }

  /**
   * Getter for targetApplicationsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetApplicationsStrategyProperties
   */
  public TargetApplicationsStrategyProperties getTargetApplicationsStrategyProperties(GetMode mode) {
    // The GetMode argument is accepted only for a uniform accessor signature and does not change
    // the result.
    return getTargetApplicationsStrategyProperties();
  }

  /**
   * Getter for targetApplicationsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetApplicationsStrategyProperties
   */
  @Nullable
  public TargetApplicationsStrategyProperties getTargetApplicationsStrategyProperties() {
    if (_targetApplicationsStrategyPropertiesField!= null) {
      return _targetApplicationsStrategyPropertiesField;
    } else {
      Object __rawValue = super._map.get("targetApplicationsStrategyProperties");
      // Same lazy wrap-and-cache step as the other record getters. A missing key yields and caches
      // null, so the next read checks the map again.
      _targetApplicationsStrategyPropertiesField = ((__rawValue == null)?null:new TargetApplicationsStrategyProperties(DataTemplateUtil.castOrThrow(__rawValue, DataMap.class)));
      return _targetApplicationsStrategyPropertiesField;
    }
  }

  /**
   * Setter for targetApplicationsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetApplicationsStrategyProperties
   */
  public D2CanaryDistributionStrategy setTargetApplicationsStrategyProperties(TargetApplicationsStrategyProperties value, SetMode mode) {
    // Same null handling as the other optional setters; only DISALLOW_NULL throws, and it does so
    // through the one-argument overload.
    switch (mode) {
      case DISALLOW_NULL:
        return setTargetApplicationsStrategyProperties(value);
      case REMOVE_OPTIONAL_IF_NULL:
      case REMOVE_IF_NULL:
        if (value == null) {
          removeTargetApplicationsStrategyProperties();
        } else {
          CheckedUtil.putWithoutChecking(super._map, "targetApplicationsStrategyProperties", value.data());
          _targetApplicationsStrategyPropertiesField = value;
        }
        break;
      case IGNORE_NULL:
        if (value!= null) {
          CheckedUtil.putWithoutChecking(super._map, "targetApplicationsStrategyProperties", value.data());
          _targetApplicationsStrategyPropertiesField = value;
        }
        break;
    }
    return this;
  }

  /**
   * Setter for targetApplicationsStrategyProperties
   * 
   * @see D2CanaryDistributionStrategy.Fields#targetApplicationsStrategyProperties
   */
  public D2CanaryDistributionStrategy setTargetApplicationsStrategyProperties(@Nonnull TargetApplicationsStrategyProperties value) {
    if (value == null) {
      throw new NullPointerException("Cannot set field targetApplicationsStrategyProperties of com.linkedin.d2.D2CanaryDistributionStrategy to null");
    } else {
      // Put first and cache second, so the cached wrapper and the stored map refer to the same
      // DataMap.
      CheckedUtil.putWithoutChecking(super._map, "targetApplicationsStrategyProperties", value.data());
      _targetApplicationsStrategyPropertiesField = value;
      return this;
    }
  }

  @Override
  public D2CanaryDistributionStrategy clone()
      throws CloneNotSupportedException
  {
    // The base clone copies fields shallowly, so the clone still carries the original's listener,
    // and caches that point into the shared data remain valid.
    D2CanaryDistributionStrategy __clone = ((D2CanaryDistributionStrategy) super.clone());
    // A fresh listener bound to the clone is registered so that changes made through the clone
    // clear the clone's caches, not the original's.
    __clone.__changeListener = new ChangeListener(__clone);
    __clone.addChangeListener(__clone.__changeListener);
    return __clone;
  }

  @Override
  public D2CanaryDistributionStrategy copy()
      throws CloneNotSupportedException
  {
    // The base copy duplicates the data, so wrappers cached from the original would point at the
    // original's nested maps.
    D2CanaryDistributionStrategy __copy = ((D2CanaryDistributionStrategy) super.copy());
    // Every cache is cleared so the copy rebuilds its wrappers from its own copied map on first
    // access.
    __copy._percentageStrategyPropertiesField = null;
    __copy._targetApplicationsStrategyPropertiesField = null;
    __copy._targetHostsStrategyPropertiesField = null;
    __copy._strategyField = null;
    __copy.__changeListener = new ChangeListener(__copy);
    __copy.addChangeListener(__copy.__changeListener);
    return __copy;
  }

  /**
   * Routes map-change notifications back to the owning record, keyed by field name.
   */
  private static class ChangeListener
      implements CheckedMap.ChangeListener<String, Object>
  {

    private final D2CanaryDistributionStrategy __objectRef;

    private ChangeListener(D2CanaryDistributionStrategy reference) {
      __objectRef = reference;
    }

    @Override
    public void onUnderlyingMapChanged(String key, Object value) {
      // Keys not listed here, such as extra entries not in the schema, have no cache and are
      // ignored.
      switch (key) {
        case "percentageStrategyProperties":
          __objectRef._percentageStrategyPropertiesField = null;
          break;
        case "targetApplicationsStrategyProperties":
          __objectRef._targetApplicationsStrategyPropertiesField = null;
          break;
        case "targetHostsStrategyProperties":
          __objectRef._targetHostsStrategyPropertiesField = null;
          break;
        case "strategy":
          __objectRef._strategyField = null;
          break;
      }
    }

  }

  /**
   * Builds typed PathSpec paths for this record. Each accessor appends its field name to the
   * current path components, so fields().strategy() yields a path with the single component
   * "strategy".
   */
  public static class Fields
      extends PathSpec
  {


    /**
     * Used when this record is nested in another, so the parent's path components become the
     * prefix of every child path.
     */
    public Fields(List<String> path, String name) {
      super(path, name);
    }

    public Fields() {
      super();
    }

    /**
     * Canary distribution strategy to determine which clients will use the canary configs.
     */
    public PathSpec strategy() {
      return new PathSpec(getPathComponents(), "strategy");
    }

    /**
     * Percentage based ramp strategy properties. Allows specifying the percentage among all clients that will use the canary configs.
     */
    public PercentageStrategyProperties.Fields percentageStrategyProperties() {
      // Returns the nested record's own Fields type, so that path can be extended into that
      // record's fields.
      return new PercentageStrategyProperties.Fields(getPathComponents(), "percentageStrategyProperties");
    }

    /**
     * Target hosts based ramp strategy properties. Allows selection of specific hosts to ramp canary on.
     */
    public TargetHostsStrategyProperties.Fields targetHostsStrategyProperties() {
      return new TargetHostsStrategyProperties.Fields(getPathComponents(), "targetHostsStrategyProperties");
    }

    /**
     * Target applications based ramp strategy properties. Allows selection of specific applications to ramp canary on.
     */
    public TargetApplicationsStrategyProperties.Fields targetApplicationsStrategyProperties() {
      return new TargetApplicationsStrategyProperties.Fields(getPathComponents(), "targetApplicationsStrategyProperties");
    }

  }

}
