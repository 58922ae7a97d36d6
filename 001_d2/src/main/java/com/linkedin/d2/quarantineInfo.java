package com.linkedin.d2;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Config info for d2 quarantine feature
 * 
 */
public class quarantineInfo
    extends RecordTemplate
{

    /**
     * One shared path builder serves every caller, because Fields holds only the path it was built
     * with, which is empty here.
     */
    private final static quarantineInfo.Fields _fields = new quarantineInfo.Fields();
    /**
     * The parsed schema is the single source of field names, types and optionality; the getters
     * and setters below rely on it matching their Java types. quarantineMaxPercent is the only
     * required field, while quarantineMethod and quarantineLatency may be absent.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"quarantineInfo\",\"namespace\":\"com.linkedin.d2\",\"doc\":\"Config info for d2 quarantine feature\",\"fields\":[{\"name\":\"quarantineMaxPercent\",\"type\":\"double\",\"doc\":\"The percentage of the hosts that can be quarantined at the same time. It is also the switch to turn on Quarantine feature.\"},{\"name\":\"quarantineMethod\",\"type\":\"string\",\"doc\":\"Config the health checking method for quarantine. Format: <METHOD>:<FULL_PATH>. Default to OPTIONS method.\",\"optional\":true},{\"name\":\"quarantineLatency\",\"type\":\"long\",\"doc\":\"The latency threshold (in milliseconds) for health checking response. Responding time longer than this threshold is considered as unhealthy.\",\"optional\":true}]}"));
    /**
     * Field handles are looked up once by name, so a name here must match the schema string
     * exactly or the handle is null and every accessor for that field fails.
     */
    private final static RecordDataSchema.Field FIELD_QuarantineMaxPercent = SCHEMA.getField("quarantineMaxPercent");
    private final static RecordDataSchema.Field FIELD_QuarantineMethod = SCHEMA.getField("quarantineMethod");
    private final static RecordDataSchema.Field FIELD_QuarantineLatency = SCHEMA.getField("quarantineLatency");

    public quarantineInfo() {
        // A new record starts empty, so even the required quarantineMaxPercent is absent until it
        // is set, and a strict read before then fails.
        super(new DataMap(4, 0.75F), SCHEMA);
    }

    public quarantineInfo(DataMap data) {
        // The given map is wrapped as the backing store, not validated or copied here, so later
        // changes to it show through this record and the reverse.
        super(data, SCHEMA);
    }

    public static quarantineInfo.Fields fields() {
        return _fields;
    }

    /**
     * Checks for presence of the quarantineMaxPercent field.
     * 
     * @return
     *     true if the quarantineMaxPercent field is present or false otherwise.
     */
    public boolean hasQuarantineMaxPercent() {
        return contains(FIELD_QuarantineMaxPercent);
    }

    /**
     * Deletes the quarantineMaxPercent field.  After
     * calling this method <code>hasQuarantineMaxPercent()</code> will
     * return false.
     */
    public void removeQuarantineMaxPercent() {
        remove(FIELD_QuarantineMaxPercent);
    }

    /**
     * Getter for the quarantineMaxPercent field.
     * <p>
     * Use {@link #hasQuarantineMaxPercent} to check for field presence of this field before using this getter.
     * 
     * @return
     *     returns the quarantineMaxPercent field.
     */
    public Double getQuarantineMaxPercent(GetMode mode) {
        // With a non-strict mode a missing value can come back as null, so callers must handle
        // null rather than unbox directly.
        return ((Double) obtainDirect(FIELD_QuarantineMaxPercent, Double.class, mode));
    }

    /**
     * Getter for the field quarantineMaxPercent.
     * <p>
     * Use this getter instead of {@link #getQuarantineMaxPercent(GetMode)} if use strict mode, {@link #getQuarantineMaxPercent()} uses {@link GetMode#STRICT} as the default mode.
     * 
     * 
     * @return
     *     returns the quarantineMaxPercent field.
     */
    @Nonnull
    public Double getQuarantineMaxPercent() {
        // Strict mode expects the field to be present, since the schema marks it required; on a
        // record without it, this getter does not quietly return a value.
        return ((Double) obtainDirect(FIELD_QuarantineMaxPercent, Double.class, GetMode.STRICT));
    }

    /**
     * Setter for the quarantineMaxPercent field.
     * 
     * @param value
     *     the quarantineMaxPercent field to set.
     * @return
     *     reference to this builder to support method chaining.
     */
    public quarantineInfo setQuarantineMaxPercent(Double value, SetMode mode) {
        // The mode decides what a null value does; for example, it can remove the field, ignore
        // the call or reject it.
        putDirect(FIELD_QuarantineMaxPercent, Double.class, Double.class, value, mode);
        return this;
    }

    /**
     * Setter for the quarantineMaxPercent field. This method is meant for use by the builder/“fluent API”.
     * 
     * @param value
     *     the value to set for the field quarantineMaxPercent.
     * @return
     *     reference to this builder to support method chaining.
     */
    public quarantineInfo setQuarantineMaxPercent(@Nonnull Double value) {
        // A null here is rejected rather than clearing the field; use removeQuarantineMaxPercent
        // to clear it.
        putDirect(FIELD_QuarantineMaxPercent, Double.class, Double.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for the quarantineMaxPercent field.
     * 
     * @param value
     *     the quarantineMaxPercent field to set.
     * @return
     *     reference to this builder to support method chaining.
     */
    public quarantineInfo setQuarantineMaxPercent(double value) {
        // The primitive is boxed to Double, so the stored type is the same as with the boxed
        // setters.
        putDirect(FIELD_QuarantineMaxPercent, Double.class, Double.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Checks for presence of the quarantineMethod field.
     * 
     * @return
     *     true if the quarantineMethod field is present or false otherwise.
     */
    public boolean hasQuarantineMethod() {
        return contains(FIELD_QuarantineMethod);
    }

    /**
     * Deletes the quarantineMethod field.  After
     * calling this method <code>hasQuarantineMethod()</code> will
     * return false.
     */
    public void removeQuarantineMethod() {
        remove(FIELD_QuarantineMethod);
    }

    /**
     * Getter for the quarantineMethod field.
     * <p>
     * Use {@link #hasQuarantineMethod} to check for field presence of this field before using this getter.
     * 
     * @return
     *     returns the quarantineMethod field.
     */
    public String getQuarantineMethod(GetMode mode) {
        // The value is stored as written, in the form METHOD:FULL_PATH, and this getter does not
        // parse or check it.
        return ((String) obtainDirect(FIELD_QuarantineMethod, String.class, mode));
    }

    /**
     * Getter for the field quarantineMethod.
     * <p>
     * Use this getter instead of {@link #getQuarantineMethod(GetMode)} if use strict mode, {@link #getQuarantineMethod()} uses {@link GetMode#STRICT} as the default mode.
     * 
     * 
     * @return
     *     returns the quarantineMethod field.
     */
    @Nullable
    public String getQuarantineMethod() {
        // Strict mode on an optional field still returns null when it is absent, which is why this
        // getter is marked Nullable.
        return ((String) obtainDirect(FIELD_QuarantineMethod, String.class, GetMode.STRICT));
    }

    /**
     * Setter for the quarantineMethod field.
     * 
     * @param value
     *     the quarantineMethod field to set.
     * @return
     *     reference to this builder to support method chaining.
     */
    public quarantineInfo setQuarantineMethod(String value, SetMode mode) {
        putDirect(FIELD_QuarantineMethod, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for the quarantineMethod field. This method is meant for use by the builder/“fluent API”.
     * 
     * @param value
     *     the value to set for the field quarantineMethod.
     * @return
     *     reference to this builder to support method chaining.
     */
    public quarantineInfo setQuarantineMethod(@Nonnull String value) {
        putDirect(FIELD_QuarantineMethod, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Checks for presence of the quarantineLatency field.
     * 
     * @return
     *     true if the quarantineLatency field is present or false otherwise.
     */
    public boolean hasQuarantineLatency() {
        return contains(FIELD_QuarantineLatency);
    }

    /**
     * Deletes the quarantineLatency field.  After
     * calling this method <code>hasQuarantineLatency()</code> will
     * return false.
     */
    public void removeQuarantineLatency() {
        remove(FIELD_QuarantineLatency);
    }

    /**
     * Getter for the quarantineLatency field.
     * <p>
     * Use {@link #hasQuarantineLatency} to check for field presence of this field before using this getter.
     * 
     * @return
     *     returns the quarantineLatency field.
     */
    public Long getQuarantineLatency(GetMode mode) {
        // The value is read as milliseconds; when it is absent, any fallback threshold is up to
        // the caller.
        return ((Long) obtainDirect(FIELD_QuarantineLatency, Long.class, mode));
    }

    /**
     * Getter for the field quarantineLatency.
     * <p>
     * Use this getter instead of {@link #getQuarantineLatency(GetMode)} if use strict mode, {@link #getQuarantineLatency()} uses {@link GetMode#STRICT} as the default mode.
     * 
     * 
     * @return
     *     returns the quarantineLatency field.
     */
    @Nullable
    public Long getQuarantineLatency() {
        // The field is optional, so strict mode returns null when it is absent instead of failing.
        return ((Long) obtainDirect(FIELD_QuarantineLatency, Long.class, GetMode.STRICT));
    }

    /**
     * Setter for the quarantineLatency field.
     * 
     * @param value
     *     the quarantineLatency field to set.
     * @return
     *     reference to this builder to support method chaining.
     */
    public quarantineInfo setQuarantineLatency(Long value, SetMode mode) {
        putDirect(FIELD_QuarantineLatency, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for the quarantineLatency field. This method is meant for use by the builder/“fluent API”.
     * 
     * @param value
     *     the value to set for the field quarantineLatency.
     * @return
     *     reference to this builder to support method chaining.
     */
    public quarantineInfo setQuarantineLatency(@Nonnull Long value) {
        putDirect(FIELD_QuarantineLatency, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for the quarantineLatency field.
     * 
     * @param value
     *     the quarantineLatency field to set.
     * @return
     *     reference to this builder to support method chaining.
     */
    public quarantineInfo setQuarantineLatency(long value) {
        // The primitive is boxed to Long so the stored type matches what the getters cast to.
        putDirect(FIELD_QuarantineLatency, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public quarantineInfo clone()
        throws CloneNotSupportedException
    {
        // The cast holds because the superclass clone keeps the runtime class.
        return ((quarantineInfo) super.clone());
    }

    @Override
    public quarantineInfo copy()
        throws CloneNotSupportedException
    {
        // A copy is deeper than a clone, so changes to the copy do not reach the original's
        // backing map.
        return ((quarantineInfo) super.copy());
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

        public PathSpec quarantineMaxPercent() {
            // Each call builds a new path under this spec's components, so nested specs yield full
            // paths such as parent/quarantineMaxPercent.
            return new PathSpec(getPathComponents(), "quarantineMaxPercent");
        }

        public PathSpec quarantineMethod() {
            return new PathSpec(getPathComponents(), "quarantineMethod");
        }

        public PathSpec quarantineLatency() {
            return new PathSpec(getPathComponents(), "quarantineLatency");
        }

    }

}
