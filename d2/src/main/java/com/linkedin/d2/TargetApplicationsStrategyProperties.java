package com.linkedin.d2;

import com.linkedin.data.DataList;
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
import com.linkedin.data.template.StringArray;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Typed view over a DataMap holding targetApplications and scope. Each field has a lazily built
 * cached wrapper. The map holds the real values, and the change listener drops a cache whenever
 * its key changes in the map.
 */
public class TargetApplicationsStrategyProperties
  extends RecordTemplate
{

  private final static TargetApplicationsStrategyProperties.Fields _fields = new TargetApplicationsStrategyProperties.Fields();
  /**
   * Parsed once at class load. The FIELD_ and DEFAULT_ constants below read from it, so it must
   * stay declared before them, because static initializers run in text order.
   */
  private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,record TargetApplicationsStrategyProperties{/**A list of client applications to canary on. For example, for LI apps, the app name is the config \u201ccom.linkedin.app.name\u201d defined in the application.\n\neg [\"app1\", \"app2\", ...]\nDefaults to empty list.*/targetApplications:array[string]=[]/**The percentage of hosts in client applications specified in targetApplications which will use the canary configs.\n\n0 <= scope < 1.\nDefaults to 0.*/scope:double=0.0}", SchemaFormatType.PDL));
  private StringArray _targetApplicationsField = null;
  private Double _scopeField = null;
  /**
   * There is one listener per instance, and it points back at this object, which is why clone and
   * copy replace it.
   */
  private TargetApplicationsStrategyProperties.ChangeListener __changeListener = new TargetApplicationsStrategyProperties.ChangeListener(this);
  private final static RecordDataSchema.Field FIELD_TargetApplications = SCHEMA.getField("targetApplications");
  private final static StringArray DEFAULT_TargetApplications;
  private final static RecordDataSchema.Field FIELD_Scope = SCHEMA.getField("scope");
  private final static Double DEFAULT_Scope;

  static {
        // Built once from the schema defaults: an empty list for targetApplications and 0.0 for
        // scope. These instances are shared by every record that lacks the field.
        DEFAULT_TargetApplications = ((FIELD_TargetApplications.getDefault() == null)?null:new StringArray(DataTemplateUtil.castOrThrow(FIELD_TargetApplications.getDefault(), DataList.class)));
        DEFAULT_Scope = DataTemplateUtil.coerceDoubleOutput(FIELD_Scope.getDefault());
  }

  public TargetApplicationsStrategyProperties() {
        // Starts with an empty map, so every getter returns the schema default until a setter
        // runs.
        super(new DataMap(3, 0.75F), SCHEMA, 2);
        addChangeListener(__changeListener);
  }

  public TargetApplicationsStrategyProperties(DataMap data) {
        // Reads and writes go through the given map, and wrappers are built lazily on first read.
        // Registering the listener makes later changes to this map clear the cached wrappers.
        super(data, SCHEMA);
        addChangeListener(__changeListener);
  }

  public static TargetApplicationsStrategyProperties.Fields fields() {
        return _fields;
  }

  public static RecordDataSchema dataSchema() {
        return SCHEMA;
  }

  /**
   * Existence checker for targetApplications
   * 
   * @see TargetApplicationsStrategyProperties#getTargetApplications
   */
  public boolean hasTargetApplications() {
        // A cached wrapper exists only after a set or a read of a present value, so it implies the
        // key is in the map.
        if (_targetApplicationsField!= null) {
            return true;
        }
        return super._map.containsKey("targetApplications");
  }

  /**
   * Remover for targetApplications
   * 
   * @see TargetApplicationsStrategyProperties#getTargetApplications
   */
  public void removeTargetApplications() {
        // The cached wrapper is dropped by the change listener when the map reports this key
        // changed.
        super._map.remove("targetApplications");
  }

  /**
   * Getter for targetApplications.
   * For optional fields, there are two ways of accessing a field:
   * <p>1. Return a defined value for a field if it exists, otherwise return the default value defined in the schema if there is one. Return null if there is no default.
   * <br>Use {@code getTargetApplications()} if the field access pattern is unknown.
   * <p>2. Return a value if a field is explicitly defined, return null if field is absent.
   * <br>Use {@code getTargetApplications(GetMode.NULL)} if handling explicitly defined and absent fields differently is important.
   * 
   * @see TargetApplicationsStrategyProperties#getTargetApplications
   * @return
   *     Extracted field value.
   */
  public StringArray getTargetApplications(GetMode mode) {
        // STRICT and DEFAULT behave the same here; only NULL tells an absent field apart.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return getTargetApplications();
            case NULL:
                if (_targetApplicationsField!= null) {
                    return _targetApplicationsField;
                } else {
                    // An absent key yields null and nothing is cached, so a later put is seen on
                    // the next read.
                    Object __rawValue = super._map.get("targetApplications");
                    _targetApplicationsField = ((__rawValue == null)?null:new StringArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
                    return _targetApplicationsField;
                }
        }
        // Reached only if GetMode gains a constant not handled above.
        throw new IllegalStateException("Unknown mode "+ mode);
  }

  /**
   * Getter for targetApplications.
   * For optional fields, there are two ways of accessing a field:
   * <p>1. Return a defined value for a field if it exists, otherwise return the default value defined in the schema if there is one. Return null if there is no default.
   * <br>Use {@code getTargetApplications()} if the field access pattern is unknown.
   * <p>2. Return a value if a field is explicitly defined, return null if field is absent.
   * <br>Use {@code getTargetApplications(GetMode.NULL)} if handling explicitly defined and absent fields differently is important.
   * 
   * @see TargetApplicationsStrategyProperties#getTargetApplications
   * @return
   *     Extracted field value.
   */
  @Nonnull
  public StringArray getTargetApplications() {
        if (_targetApplicationsField!= null) {
            return _targetApplicationsField;
        } else {
            Object __rawValue = super._map.get("targetApplications");
            if (__rawValue == null) {
                // Returns the shared default instance without caching it. Callers must not modify
                // it, and hasTargetApplications still reports false.
                return DEFAULT_TargetApplications;
            }
            _targetApplicationsField = ((__rawValue == null)?null:new StringArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
            return _targetApplicationsField;
        }
  }

  /**
   * Setter for targetApplications
   * 
   * @see TargetApplicationsStrategyProperties#getTargetApplications
   */
  public TargetApplicationsStrategyProperties setTargetApplications(StringArray value, SetMode mode) {
        // Null handling by mode: DISALLOW_NULL throws NullPointerException,
        // REMOVE_OPTIONAL_IF_NULL throws IllegalArgumentException, REMOVE_IF_NULL removes the key,
        // and IGNORE_NULL keeps the current value.
        switch (mode) {
            case DISALLOW_NULL:
                return setTargetApplications(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field targetApplications of com.linkedin.d2.TargetApplicationsStrategyProperties");
                } else {
                    // The cache is assigned after the put so that a change notification the put
                    // raises for this key cannot leave it cleared. The getter then returns this
                    // same wrapper.
                    CheckedUtil.putWithoutChecking(super._map, "targetApplications", value.data());
                    _targetApplicationsField = value;
                }
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeTargetApplications();
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "targetApplications", value.data());
                    _targetApplicationsField = value;
                }
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "targetApplications", value.data());
                    _targetApplicationsField = value;
                }
                break;
        }
        return this;
  }

  /**
   * Setter for targetApplications
   * 
   * @see TargetApplicationsStrategyProperties#getTargetApplications
   */
  public TargetApplicationsStrategyProperties setTargetApplications(
      @Nonnull
      StringArray value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field targetApplications of com.linkedin.d2.TargetApplicationsStrategyProperties to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "targetApplications", value.data());
        _targetApplicationsField = value;
        return this;
  }

  /**
   * Existence checker for scope
   * 
   * @see TargetApplicationsStrategyProperties#getScope
   */
  public boolean hasScope() {
        if (_scopeField!= null) {
            return true;
        }
        return super._map.containsKey("scope");
  }

  /**
   * Remover for scope
   * 
   * @see TargetApplicationsStrategyProperties#getScope
   */
  public void removeScope() {
        super._map.remove("scope");
  }

  /**
   * Getter for scope.
   * For optional fields, there are two ways of accessing a field:
   * <p>1. Return a defined value for a field if it exists, otherwise return the default value defined in the schema if there is one. Return null if there is no default.
   * <br>Use {@code getScope()} if the field access pattern is unknown.
   * <p>2. Return a value if a field is explicitly defined, return null if field is absent.
   * <br>Use {@code getScope(GetMode.NULL)} if handling explicitly defined and absent fields differently is important.
   * 
   * @see TargetApplicationsStrategyProperties#getScope
   * @return
   *     Extracted field value.
   */
  public Double getScope(GetMode mode) {
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return getScope();
            case NULL:
                if (_scopeField!= null) {
                    return _scopeField;
                } else {
                    Object __rawValue = super._map.get("scope");
                    // coerceDoubleOutput turns the stored number into a Double. An absent key
                    // gives null, which is not cached.
                    _scopeField = DataTemplateUtil.coerceDoubleOutput(__rawValue);
                    return _scopeField;
                }
        }
        throw new IllegalStateException("Unknown mode "+ mode);
  }

  /**
   * Getter for scope.
   * For optional fields, there are two ways of accessing a field:
   * <p>1. Return a defined value for a field if it exists, otherwise return the default value defined in the schema if there is one. Return null if there is no default.
   * <br>Use {@code getScope()} if the field access pattern is unknown.
   * <p>2. Return a value if a field is explicitly defined, return null if field is absent.
   * <br>Use {@code getScope(GetMode.NULL)} if handling explicitly defined and absent fields differently is important.
   * 
   * @see TargetApplicationsStrategyProperties#getScope
   * @return
   *     Extracted field value.
   */
  @Nonnull
  public Double getScope() {
        if (_scopeField!= null) {
            return _scopeField;
        } else {
            Object __rawValue = super._map.get("scope");
            if (__rawValue == null) {
                // Returns the shared default 0.0 without storing it, so hasScope still reports
                // false.
                return DEFAULT_Scope;
            }
            _scopeField = DataTemplateUtil.coerceDoubleOutput(__rawValue);
            return _scopeField;
        }
  }

  /**
   * Setter for scope
   * 
   * @see TargetApplicationsStrategyProperties#getScope
   */
  public TargetApplicationsStrategyProperties setScope(Double value, SetMode mode) {
        // Follows the same null rules as the moded targetApplications setter. Values are stored as
        // given, so keeping 0 <= scope < 1, as the schema documents, is up to the caller.
        switch (mode) {
            case DISALLOW_NULL:
                return setScope(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field scope of com.linkedin.d2.TargetApplicationsStrategyProperties");
                } else {
                    // coerceDoubleInput gives the form stored in the map, while the cache keeps
                    // the caller's Double.
                    CheckedUtil.putWithoutChecking(super._map, "scope", DataTemplateUtil.coerceDoubleInput(value));
                    _scopeField = value;
                }
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeScope();
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "scope", DataTemplateUtil.coerceDoubleInput(value));
                    _scopeField = value;
                }
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "scope", DataTemplateUtil.coerceDoubleInput(value));
                    _scopeField = value;
                }
                break;
        }
        return this;
  }

  /**
   * Setter for scope
   * 
   * @see TargetApplicationsStrategyProperties#getScope
   */
  public TargetApplicationsStrategyProperties setScope(
      @Nonnull
      Double value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field scope of com.linkedin.d2.TargetApplicationsStrategyProperties to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "scope", DataTemplateUtil.coerceDoubleInput(value));
        _scopeField = value;
        return this;
  }

  /**
   * Setter for scope
   * 
   * @see TargetApplicationsStrategyProperties#getScope
   */
  public TargetApplicationsStrategyProperties setScope(double value) {
        // This primitive overload cannot receive null, so it needs no check; the value is boxed
        // into the cache.
        CheckedUtil.putWithoutChecking(super._map, "scope", DataTemplateUtil.coerceDoubleInput(value));
        _scopeField = value;
        return this;
  }

  @Override
  public TargetApplicationsStrategyProperties clone()
      throws CloneNotSupportedException
  {
        TargetApplicationsStrategyProperties __clone = ((TargetApplicationsStrategyProperties) super.clone());
        // super.clone copies the listener field, which still points at the source. Without a new
        // one, changes to the clone's map would clear the source's caches and leave the clone's
        // caches stale.
        __clone.__changeListener = new TargetApplicationsStrategyProperties.ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
  }

  @Override
  public TargetApplicationsStrategyProperties copy()
      throws CloneNotSupportedException
  {
        TargetApplicationsStrategyProperties __copy = ((TargetApplicationsStrategyProperties) super.copy());
        // The cached wrappers belong to the source; clearing them makes the next read build from
        // the copy's own map.
        __copy._scopeField = null;
        __copy._targetApplicationsField = null;
        __copy.__changeListener = new TargetApplicationsStrategyProperties.ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
  }

  private static class ChangeListener
    implements CheckedMap.ChangeListener<String, Object>
  {

    private final TargetApplicationsStrategyProperties __objectRef;

    private ChangeListener(TargetApplicationsStrategyProperties reference) {
        __objectRef = reference;
    }

    @Override
    public void onUnderlyingMapChanged(String key, Object value) {
        // Keys other than the two fields are ignored. The new value is not used; only the cache is
        // dropped, so the next get rewraps whatever the map now holds.
        switch (key) {
            case "targetApplications":
                __objectRef._targetApplicationsField = null;
                break;
            case "scope":
                __objectRef._scopeField = null;
                break;
        }
    }

  }

  /**
   * Path builders for projections. fields() returns one shared root instance.
   */
  public static class Fields
    extends PathSpec
  {


    public Fields(List<String> path, String name) {
        super(path, name);
    }

    public Fields() {
        super();
    }

    public PathSpec targetApplications() {
        return new PathSpec(getPathComponents(), "targetApplications");
    }

    public PathSpec targetApplications(Integer start, Integer count) {
        PathSpec arrayPathSpec = new PathSpec(getPathComponents(), "targetApplications");
        // A null start or count leaves that attribute off the path.
        if (start!= null) {
            arrayPathSpec.setAttribute("start", start);
        }
        if (count!= null) {
            arrayPathSpec.setAttribute("count", count);
        }
        return arrayPathSpec;
    }

    public PathSpec scope() {
        return new PathSpec(getPathComponents(), "scope");
    }

  }

}
