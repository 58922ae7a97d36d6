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
 * Typed view over a DataMap holding one field, targetHosts. Its lazily built cached wrapper is
 * kept in step with the map by the change listener.
 */
public class TargetHostsStrategyProperties
  extends RecordTemplate
{

  private final static TargetHostsStrategyProperties.Fields _fields = new TargetHostsStrategyProperties.Fields();
  private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,record TargetHostsStrategyProperties{/**A list of client hosts to canary on.\n\neg [\"host1\", \"host2\", ...]\nDefaults to empty list.*/targetHosts:array[string]=[]}", SchemaFormatType.PDL));
  private StringArray _targetHostsField = null;
  private TargetHostsStrategyProperties.ChangeListener __changeListener = new TargetHostsStrategyProperties.ChangeListener(this);
  private final static RecordDataSchema.Field FIELD_TargetHosts = SCHEMA.getField("targetHosts");
  /**
   * Must stay after FIELD_TargetHosts and SCHEMA, because static initializers run in text order.
   * It yields a shared empty list from the schema default.
   */
  private final static StringArray DEFAULT_TargetHosts = ((FIELD_TargetHosts.getDefault() == null)?null:new StringArray(DataTemplateUtil.castOrThrow(FIELD_TargetHosts.getDefault(), DataList.class)));

  public TargetHostsStrategyProperties() {
        // Starts with an empty map, so getTargetHosts returns the default until a setter runs.
        super(new DataMap(2, 0.75F), SCHEMA, 2);
        addChangeListener(__changeListener);
  }

  public TargetHostsStrategyProperties(DataMap data) {
        // Wraps the given map. The listener registered next clears the cache when targetHosts
        // changes in that map.
        super(data, SCHEMA);
        addChangeListener(__changeListener);
  }

  public static TargetHostsStrategyProperties.Fields fields() {
        return _fields;
  }

  public static RecordDataSchema dataSchema() {
        return SCHEMA;
  }

  /**
   * Existence checker for targetHosts
   * 
   * @see TargetHostsStrategyProperties#getTargetHosts
   */
  public boolean hasTargetHosts() {
        // A cached wrapper means the key is present, so the map is consulted only when nothing is
        // cached.
        if (_targetHostsField!= null) {
            return true;
        }
        return super._map.containsKey("targetHosts");
  }

  /**
   * Remover for targetHosts
   * 
   * @see TargetHostsStrategyProperties#getTargetHosts
   */
  public void removeTargetHosts() {
        // Relies on the change listener to drop the cached wrapper.
        super._map.remove("targetHosts");
  }

  /**
   * Getter for targetHosts.
   * For optional fields, there are two ways of accessing a field:
   * <p>1. Return a defined value for a field if it exists, otherwise return the default value defined in the schema if there is one. Return null if there is no default.
   * <br>Use {@code getTargetHosts()} if the field access pattern is unknown.
   * <p>2. Return a value if a field is explicitly defined, return null if field is absent.
   * <br>Use {@code getTargetHosts(GetMode.NULL)} if handling explicitly defined and absent fields differently is important.
   * 
   * @see TargetHostsStrategyProperties#getTargetHosts
   * @return
   *     Extracted field value.
   */
  public StringArray getTargetHosts(GetMode mode) {
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return getTargetHosts();
            case NULL:
                if (_targetHostsField!= null) {
                    return _targetHostsField;
                } else {
                    // An absent key yields null and nothing is cached, so a later put is seen on
                    // the next read.
                    Object __rawValue = super._map.get("targetHosts");
                    _targetHostsField = ((__rawValue == null)?null:new StringArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
                    return _targetHostsField;
                }
        }
        throw new IllegalStateException("Unknown mode "+ mode);
  }

  /**
   * Getter for targetHosts.
   * For optional fields, there are two ways of accessing a field:
   * <p>1. Return a defined value for a field if it exists, otherwise return the default value defined in the schema if there is one. Return null if there is no default.
   * <br>Use {@code getTargetHosts()} if the field access pattern is unknown.
   * <p>2. Return a value if a field is explicitly defined, return null if field is absent.
   * <br>Use {@code getTargetHosts(GetMode.NULL)} if handling explicitly defined and absent fields differently is important.
   * 
   * @see TargetHostsStrategyProperties#getTargetHosts
   * @return
   *     Extracted field value.
   */
  @Nonnull
  public StringArray getTargetHosts() {
        if (_targetHostsField!= null) {
            return _targetHostsField;
        } else {
            Object __rawValue = super._map.get("targetHosts");
            if (__rawValue == null) {
                // Returns the shared default instance, which is not cached. Callers must not
                // modify it, and hasTargetHosts still reports false.
                return DEFAULT_TargetHosts;
            }
            _targetHostsField = ((__rawValue == null)?null:new StringArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
            return _targetHostsField;
        }
  }

  /**
   * Setter for targetHosts
   * 
   * @see TargetHostsStrategyProperties#getTargetHosts
   */
  public TargetHostsStrategyProperties setTargetHosts(StringArray value, SetMode mode) {
        // Null handling by mode: DISALLOW_NULL and REMOVE_OPTIONAL_IF_NULL throw, REMOVE_IF_NULL
        // removes the key, and IGNORE_NULL keeps the current value.
        switch (mode) {
            case DISALLOW_NULL:
                return setTargetHosts(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field targetHosts of com.linkedin.d2.TargetHostsStrategyProperties");
                } else {
                    // The cache is assigned after the put so that a change notification for this
                    // key cannot leave it cleared.
                    CheckedUtil.putWithoutChecking(super._map, "targetHosts", value.data());
                    _targetHostsField = value;
                }
                break;
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeTargetHosts();
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "targetHosts", value.data());
                    _targetHostsField = value;
                }
                break;
            case IGNORE_NULL:
                if (value!= null) {
                    CheckedUtil.putWithoutChecking(super._map, "targetHosts", value.data());
                    _targetHostsField = value;
                }
                break;
        }
        return this;
  }

  /**
   * Setter for targetHosts
   * 
   * @see TargetHostsStrategyProperties#getTargetHosts
   */
  public TargetHostsStrategyProperties setTargetHosts(
      @Nonnull
      StringArray value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field targetHosts of com.linkedin.d2.TargetHostsStrategyProperties to null");
        }
        CheckedUtil.putWithoutChecking(super._map, "targetHosts", value.data());
        _targetHostsField = value;
        return this;
  }

  @Override
  public TargetHostsStrategyProperties clone()
      throws CloneNotSupportedException
  {
        TargetHostsStrategyProperties __clone = ((TargetHostsStrategyProperties) super.clone());
        // The copied listener still points at the source; a fresh one ties cache resets to the
        // clone's own map.
        __clone.__changeListener = new TargetHostsStrategyProperties.ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
  }

  @Override
  public TargetHostsStrategyProperties copy()
      throws CloneNotSupportedException
  {
        TargetHostsStrategyProperties __copy = ((TargetHostsStrategyProperties) super.copy());
        // The cached wrapper belongs to the source; clearing it forces the next read to use the
        // copy's map.
        __copy._targetHostsField = null;
        __copy.__changeListener = new TargetHostsStrategyProperties.ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
  }

  private static class ChangeListener
    implements CheckedMap.ChangeListener<String, Object>
  {

    private final TargetHostsStrategyProperties __objectRef;

    private ChangeListener(TargetHostsStrategyProperties reference) {
        __objectRef = reference;
    }

    @Override
    public void onUnderlyingMapChanged(String key, Object value) {
        // Other keys are ignored, and the new value is unused; only the cache is dropped.
        switch (key) {
            case "targetHosts":
                __objectRef._targetHostsField = null;
                break;
        }
    }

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

    public PathSpec targetHosts() {
        return new PathSpec(getPathComponents(), "targetHosts");
    }

    public PathSpec targetHosts(Integer start, Integer count) {
        PathSpec arrayPathSpec = new PathSpec(getPathComponents(), "targetHosts");
        // A null start or count leaves that attribute off the path.
        if (start!= null) {
            arrayPathSpec.setAttribute("start", start);
        }
        if (count!= null) {
            arrayPathSpec.setAttribute("count", count);
        }
        return arrayPathSpec;
    }

  }

}
