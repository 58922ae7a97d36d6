/*
 * Wraps a DataMap as a typed record of transport client settings, checked against the schema that
 * is parsed once into SCHEMA. Each field has the same set of accessors. A getter reads the raw map
 * value, converts it and caches the typed result in a private field. A setter writes the map first
 * and then the cache. ChangeListener keeps the two in step by clearing a field's cache when the
 * map reports a change to that key. Four fields have schema defaults that their getters return
 * when the key is absent; the other fields are optional and read as null.
 */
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
import javax.annotation.Nullable;

public class D2TransportClientProperties extends RecordTemplate {

    /**
     * One shared PathSpec root returned by fields(). It holds no per-record state, so a single
     * static instance serves every record of this type.
     */
    private final static D2TransportClientProperties.Fields _fields = new D2TransportClientProperties.Fields();
    /**
     * Parsed once at class load. The FIELD_ handles and DEFAULT_ values below are all read from
     * this schema. The field names inside it must match the string keys used by every accessor and
     * by ChangeListener, so renaming a field means changing the schema text and each of those
     * literals together.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**The properties that is applied when creating transport client to talk to this particular D2 service*/record D2TransportClientProperties{/**The minimum size of GET requests parameters before we start converting it to POST request.*/queryPostThreshold:optional int/**Timeout in ms for this transport client. Defaults to 10s.*/requestTimeout:optional long/**Streaming Timeout in ms for this transport client. Disabled by default (-1)*/streamingTimeout:optional long/**Max payload that this transport client can carry in bytes. Defaults to 2MB.*/maxResponseSize:optional long/**Maximum size, in bytes, of all headers for a single HTTP request/response. Defaults to 8KB.*/maxHeaderSize:optional int/**Maximum chunk size, in bytes, of HTTP chunked encoding. Defaults to 8KB.*/maxChunkSize:optional int/**Maximum size of the underlying HTTP connection pool. Defaults to 200.*/poolSize:optional int/**Maximum waiters waiting on the HTTP connection pool.*/poolWaiterSize:optional int/**Custom prefix of the name of the pool stats.*/poolStatsNamePrefix:optional string/**Flag to enable/disable Nagle's algorithm. Defaults to true*/tcpNoDelay:boolean=true/**The strategy HTTP connection pool uses to select connections. Defaults to MRU.*/poolStrategy:optional enum poolStrategyType{/**Select most recently used connection*/MRU/**Select least recently used connection*/LRU}/**Minimum size of the HTTP connection pool*/minPoolSize:optional int/**Maximum connection requests this transport client can send to an endpoint concurrently.*/maxConcurrentConnections:optional int/**interval after which idle connections will be automatically closed. Defaults to 25s.*/idleTimeout:optional long/**interval after which idle SSL connections will be automatically closed. Defaults to 2h 55m.*/sslIdleTimeout:optional long/**timeout, in ms, the client should wait after shutdown is initiated before terminating outstanding requests. Defaults to 5s*/shutdownTimeout:optional long/**timeout, in ms, the client should wait for exiting http2 streams before shutting down the connection. Defaults to 30s*/gracefulShutdownTimeout:long=30000/**operations where compression should be used*/responseCompressionOperations:optional array[string]/**preferred content encodings for responses, used to construct Accept-Encoding header*/responseContentEncodings:optional array[string]/**supported content encodings for requests*/requestContentEncodings:optional array[string]/**whether to enable response compression or not*/useResponseCompression:boolean=false/**a list of keys in D2TransportClientProperties which client can override*/allowedClientOverrideKeys:array[string]=[]/**service desired transport client protocol version e.g. HTTP/1.1, HTTP/2*/protocolVersion:optional enum HttpProtocolVersionType{/**HTTP/1.1*/HTTP_1_1/**HTTP/2*/HTTP_2}/**Service desired maximum ratio of retry requests to total requests per client. The retry ratio is applied\nonly when D2 RetryClient is enabled.*/maxClientRequestRetryRatio:optional double}", SchemaFormatType.PDL));
    /**
     * Typed cache of the map's queryPostThreshold entry. Null means either not yet read or absent
     * from the map, so the getter goes back to the map whenever it sees null. Every cache field
     * from here to _maxClientRequestRetryRatioField follows this rule.
     */
    private Integer _queryPostThresholdField = null;
    /**
     * Long cache for requestTimeout. It is only ever filled from coerceLongOutput or from a setter
     * argument, so it always holds the same number as the map entry.
     */
    private Long _requestTimeoutField = null;
    private Long _streamingTimeoutField = null;
    private Long _maxResponseSizeField = null;
    private Integer _maxHeaderSizeField = null;
    private Integer _maxChunkSizeField = null;
    private Integer _poolSizeField = null;
    private Integer _poolWaiterSizeField = null;
    private String _poolStatsNamePrefixField = null;
    /**
     * Cache for tcpNoDelay. Unlike the optional caches, when it is null and the key is absent,
     * isTcpNoDelay() returns DEFAULT_TcpNoDelay without filling this field.
     */
    private Boolean _tcpNoDelayField = null;
    /**
     * Holds the enum constant itself, while the map holds that constant's name string. For
     * example, LRU is cached here as poolStrategyType.LRU and stored in the map as "LRU".
     */
    private poolStrategyType _poolStrategyField = null;
    private Integer _minPoolSizeField = null;
    private Integer _maxConcurrentConnectionsField = null;
    private Long _idleTimeoutField = null;
    private Long _sslIdleTimeoutField = null;
    private Long _shutdownTimeoutField = null;
    private Long _gracefulShutdownTimeoutField = null;
    /**
     * The array caches keep the StringArray wrapper built around the map's DataList, so repeated
     * reads return the same wrapper until the key changes and ChangeListener clears it.
     */
    private StringArray _responseCompressionOperationsField = null;
    private StringArray _responseContentEncodingsField = null;
    private StringArray _requestContentEncodingsField = null;
    private Boolean _useResponseCompressionField = null;
    /**
     * Cache for the only array field that has a schema default. While the key is absent it stays
     * null even after reads, because the getter returns the shared default without storing it
     * here.
     */
    private StringArray _allowedClientOverrideKeysField = null;
    private HttpProtocolVersionType _protocolVersionField = null;
    /**
     * Double cache for maxClientRequestRetryRatio. It is the last field ChangeListener clears,
     * under the key of the same name.
     */
    private Double _maxClientRequestRetryRatioField = null;
    /**
     * Per-instance listener that a constructor registers on the map. clone() and copy() each
     * replace it, so that cache clearing reaches the new object rather than the object it came
     * from.
     */
    private ChangeListener __changeListener = new ChangeListener(this);
    /**
     * Schema field handles looked up by name from SCHEMA. The static block reads the defaults of
     * tcpNoDelay, gracefulShutdownTimeout, useResponseCompression and allowedClientOverrideKeys
     * through their handles.
     */
    private final static RecordDataSchema.Field FIELD_QueryPostThreshold = SCHEMA.getField("queryPostThreshold");
    private final static RecordDataSchema.Field FIELD_RequestTimeout = SCHEMA.getField("requestTimeout");
    private final static RecordDataSchema.Field FIELD_StreamingTimeout = SCHEMA.getField("streamingTimeout");
    private final static RecordDataSchema.Field FIELD_MaxResponseSize = SCHEMA.getField("maxResponseSize");
    private final static RecordDataSchema.Field FIELD_MaxHeaderSize = SCHEMA.getField("maxHeaderSize");
    private final static RecordDataSchema.Field FIELD_MaxChunkSize = SCHEMA.getField("maxChunkSize");
    private final static RecordDataSchema.Field FIELD_PoolSize = SCHEMA.getField("poolSize");
    private final static RecordDataSchema.Field FIELD_PoolWaiterSize = SCHEMA.getField("poolWaiterSize");
    private final static RecordDataSchema.Field FIELD_PoolStatsNamePrefix = SCHEMA.getField("poolStatsNamePrefix");
    private final static RecordDataSchema.Field FIELD_TcpNoDelay = SCHEMA.getField("tcpNoDelay");
    /**
     * Value isTcpNoDelay() returns while the key is absent. It is set in the static block from the
     * schema default, which is true.
     */
    private final static Boolean DEFAULT_TcpNoDelay;
    private final static RecordDataSchema.Field FIELD_PoolStrategy = SCHEMA.getField("poolStrategy");
    private final static RecordDataSchema.Field FIELD_MinPoolSize = SCHEMA.getField("minPoolSize");
    private final static RecordDataSchema.Field FIELD_MaxConcurrentConnections = SCHEMA.getField("maxConcurrentConnections");
    private final static RecordDataSchema.Field FIELD_IdleTimeout = SCHEMA.getField("idleTimeout");
    private final static RecordDataSchema.Field FIELD_SslIdleTimeout = SCHEMA.getField("sslIdleTimeout");
    private final static RecordDataSchema.Field FIELD_ShutdownTimeout = SCHEMA.getField("shutdownTimeout");
    private final static RecordDataSchema.Field FIELD_GracefulShutdownTimeout = SCHEMA.getField("gracefulShutdownTimeout");
    /**
     * Value getGracefulShutdownTimeout() returns while the key is absent. It comes from the schema
     * default of 30000.
     */
    private final static Long DEFAULT_GracefulShutdownTimeout;
    private final static RecordDataSchema.Field FIELD_ResponseCompressionOperations = SCHEMA.getField("responseCompressionOperations");
    private final static RecordDataSchema.Field FIELD_ResponseContentEncodings = SCHEMA.getField("responseContentEncodings");
    private final static RecordDataSchema.Field FIELD_RequestContentEncodings = SCHEMA.getField("requestContentEncodings");
    private final static RecordDataSchema.Field FIELD_UseResponseCompression = SCHEMA.getField("useResponseCompression");
    /**
     * Value isUseResponseCompression() returns while the key is absent. It comes from the schema
     * default of false.
     */
    private final static Boolean DEFAULT_UseResponseCompression;
    private final static RecordDataSchema.Field FIELD_AllowedClientOverrideKeys = SCHEMA.getField("allowedClientOverrideKeys");
    /**
     * Default for allowedClientOverrideKeys. The schema gives [] for this field, so it is an empty
     * StringArray shared by every record of this type.
     */
    private final static StringArray DEFAULT_AllowedClientOverrideKeys;
    private final static RecordDataSchema.Field FIELD_ProtocolVersion = SCHEMA.getField("protocolVersion");
    private final static RecordDataSchema.Field FIELD_MaxClientRequestRetryRatio = SCHEMA.getField("maxClientRequestRetryRatio");

    static {
        {
            // coerceBooleanOutput turns the raw schema default into a Boolean. With the schema
            // above this yields true.
            DEFAULT_TcpNoDelay = DataTemplateUtil.coerceBooleanOutput(FIELD_TcpNoDelay.getDefault());
        }
        {
            // The raw default 30000 becomes a Long of 30000. That number of ms is what a record
            // without gracefulShutdownTimeout reports.
            DEFAULT_GracefulShutdownTimeout = DataTemplateUtil.coerceLongOutput(FIELD_GracefulShutdownTimeout.getDefault());
        }
        {
            // Gives Boolean false from the schema default of useResponseCompression.
            DEFAULT_UseResponseCompression = DataTemplateUtil.coerceBooleanOutput(FIELD_UseResponseCompression.getDefault());
        }
        {
            // Keeps the constant null when the schema has no default, rather than passing null
            // into castOrThrow.
            if (FIELD_AllowedClientOverrideKeys.getDefault() == null) {
                DEFAULT_AllowedClientOverrideKeys = null;
            } else {
                // castOrThrow confirms that the default is a DataList before it is wrapped. With
                // the schema's [] the result is a StringArray of size 0.
                DEFAULT_AllowedClientOverrideKeys = new StringArray(DataTemplateUtil.castOrThrow(FIELD_AllowedClientOverrideKeys.getDefault(), DataList.class));
            }
        }
    }

    /**
     * Starts with an empty DataMap. No key is present yet, so every optional getter returns null
     * and the four defaulted getters return their DEFAULT_ values until a setter writes the map.
     */
    public D2TransportClientProperties() {
        super(new DataMap(), SCHEMA, 6);
        // Registration comes after super(...), because the map this record reads only exists once
        // the superclass has been built. Without the listener, writes made directly to the map
        // would leave stale values in the caches.
        addChangeListener(__changeListener);
    }

    /**
     * Wraps a DataMap supplied by the caller without reading any field up front. Values are pulled
     * from it lazily through the getters, and a wrong type shows up only when its getter converts
     * it.
     */
    public D2TransportClientProperties(DataMap data) {
        super(data, SCHEMA);
        // The listener is registered here too, so cached values also follow later edits that the
        // caller makes to the map it passed in.
        addChangeListener(__changeListener);
    }

    /**
     * Returns the shared Fields root. Its methods build one PathSpec per field name of this
     * record.
     */
    public static D2TransportClientProperties.Fields fields() {
        return _fields;
    }

    /**
     * Returns the same RecordDataSchema that both constructors pass to RecordTemplate.
     */
    public static RecordDataSchema dataSchema() {
        return SCHEMA;
    }

    /**
     * Existence checker for queryPostThreshold
     *
     * @see D2TransportClientProperties#getQueryPostThreshold
     */
    public boolean hasQueryPostThreshold() {
        // A filled cache shows the key was set through a setter or already read from the map, so
        // the map lookup is skipped. Otherwise presence is decided by the map alone.
        if (_queryPostThresholdField != null) {
            return true;
        }
        return super._map.containsKey("queryPostThreshold");
    }

    /**
     * Remover for queryPostThreshold
     *
     * @see D2TransportClientProperties#getQueryPostThreshold
     */
    public void removeQueryPostThreshold() {
        // Removes only the map entry and leaves the cache alone. Clearing the cached value for
        // queryPostThreshold relies on ChangeListener.
        super._map.remove("queryPostThreshold");
    }

    /**
     * Getter for queryPostThreshold
     *
     * @see D2TransportClientProperties#getQueryPostThreshold
     */
    public Integer getQueryPostThreshold(GetMode mode) {
        // The mode is never consulted. An optional field without a default reads the same in every
        // GetMode, so this simply returns the plain getter's result.
        return getQueryPostThreshold();
    }

    /**
     * Getter for queryPostThreshold
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getQueryPostThreshold
     */
    @Nullable
    public Integer getQueryPostThreshold() {
        // A cache hit returns at once. A miss reads the map and converts the raw number with
        // coerceIntOutput.
        if (_queryPostThresholdField != null) {
            return _queryPostThresholdField;
        } else {
            Object __rawValue = super._map.get("queryPostThreshold");
            // The converted value is cached before it is returned, so the next call skips
            // conversion. When the key is absent the result is null and the cache stays empty, so
            // later calls look in the map again.
            _queryPostThresholdField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _queryPostThresholdField;
        }
    }

    /**
     * Setter for queryPostThreshold
     *
     * @see D2TransportClientProperties#getQueryPostThreshold
     */
    public D2TransportClientProperties setQueryPostThreshold(Integer value, SetMode mode) {
        // Dispatches on how null should be treated. Every branch except default writes a non-null
        // value the same way, while default changes nothing.
        switch (mode) {
            // DISALLOW_NULL defers to the @Nonnull overload, so a null value throws
            // NullPointerException there.
            case DISALLOW_NULL:
                return setQueryPostThreshold(value);
            // For an optional field, REMOVE_OPTIONAL_IF_NULL behaves exactly like REMOVE_IF_NULL.
            // For example, setQueryPostThreshold(null, REMOVE_IF_NULL) leaves
            // hasQueryPostThreshold() false and getQueryPostThreshold() null.
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeQueryPostThreshold();
                    return this;
                } else {
                    // The map gets the coerced form and the cache gets the caller's Integer. The
                    // cache is filled only after the write, so any clearing triggered by that
                    // write cannot leave it empty.
                    CheckedUtil.putWithoutChecking(super._map, "queryPostThreshold", DataTemplateUtil.coerceIntInput(value));
                    _queryPostThresholdField = value;
                    return this;
                }
            // IGNORE_NULL keeps the existing entry when value is null. For example, a record
            // holding 4096 still reads 4096 after setQueryPostThreshold(null, IGNORE_NULL).
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "queryPostThreshold", DataTemplateUtil.coerceIntInput(value));
                    _queryPostThresholdField = value;
                } else {
                    // no-op
                }
                return this;
            // Any SetMode not listed above falls through to the final return, with the record
            // unchanged.
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for queryPostThreshold
     *
     * @see D2TransportClientProperties#getQueryPostThreshold
     */
    public D2TransportClientProperties setQueryPostThreshold(@Nonnull Integer value) {
        // The explicit check fails with a message naming the field and the class, instead of a
        // bare failure deeper in the map write.
        if (value == null) {
            throw new NullPointerException("Cannot set field queryPostThreshold of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "queryPostThreshold", DataTemplateUtil.coerceIntInput(value));
            _queryPostThresholdField = value;
            return this;
        }
    }

    /**
     * Setter for queryPostThreshold
     *
     * @see D2TransportClientProperties#getQueryPostThreshold
     */
    public D2TransportClientProperties setQueryPostThreshold(int value) {
        // The primitive overload cannot receive null, so it writes without a check. Autoboxing
        // turns value into the Integer that the cache holds.
        CheckedUtil.putWithoutChecking(super._map, "queryPostThreshold", DataTemplateUtil.coerceIntInput(value));
        _queryPostThresholdField = value;
        return this;
    }

    /**
     * Existence checker for requestTimeout
     *
     * @see D2TransportClientProperties#getRequestTimeout
     */
    public boolean hasRequestTimeout() {
        if (_requestTimeoutField != null) {
            return true;
        }
        // A requestTimeout that is absent reads as absent here. The schema's 10s figure is only
        // text in its doc comment, and this class never applies it.
        return super._map.containsKey("requestTimeout");
    }

    /**
     * Remover for requestTimeout
     *
     * @see D2TransportClientProperties#getRequestTimeout
     */
    public void removeRequestTimeout() {
        // As with every optional field, removal makes getRequestTimeout() return null. The schema
        // gives no default to fall back on.
        super._map.remove("requestTimeout");
    }

    /**
     * Getter for requestTimeout
     *
     * @see D2TransportClientProperties#getRequestTimeout
     */
    public Long getRequestTimeout(GetMode mode) {
        // Ignores the mode for the same reason as the other optional getters: with no default
        // there is nothing for DEFAULT or STRICT to substitute.
        return getRequestTimeout();
    }

    /**
     * Getter for requestTimeout
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getRequestTimeout
     */
    @Nullable
    public Long getRequestTimeout() {
        if (_requestTimeoutField != null) {
            return _requestTimeoutField;
        } else {
            Object __rawValue = super._map.get("requestTimeout");
            // coerceLongOutput converts the stored number to a Long. For example, a map entry of
            // 10000 reads back as 10000L, and the next call returns the cached object.
            _requestTimeoutField = DataTemplateUtil.coerceLongOutput(__rawValue);
            return _requestTimeoutField;
        }
    }

    /**
     * Setter for requestTimeout
     *
     * @see D2TransportClientProperties#getRequestTimeout
     */
    public D2TransportClientProperties setRequestTimeout(Long value, SetMode mode) {
        // Same null handling as setQueryPostThreshold(Integer, SetMode), with values converted
        // through coerceLongInput instead.
        switch (mode) {
            case DISALLOW_NULL:
                return setRequestTimeout(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeRequestTimeout();
                    return this;
                } else {
                    // Writes the map before the cache, so the cached Long always matches what a
                    // fresh read of the map would produce.
                    CheckedUtil.putWithoutChecking(super._map, "requestTimeout", DataTemplateUtil.coerceLongInput(value));
                    _requestTimeoutField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "requestTimeout", DataTemplateUtil.coerceLongInput(value));
                    _requestTimeoutField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for requestTimeout
     *
     * @see D2TransportClientProperties#getRequestTimeout
     */
    public D2TransportClientProperties setRequestTimeout(@Nonnull Long value) {
        // Rejects null with a message naming requestTimeout. The primitive overload below skips
        // this check because a long cannot be null.
        if (value == null) {
            throw new NullPointerException("Cannot set field requestTimeout of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "requestTimeout", DataTemplateUtil.coerceLongInput(value));
            _requestTimeoutField = value;
            return this;
        }
    }

    /**
     * Setter for requestTimeout
     *
     * @see D2TransportClientProperties#getRequestTimeout
     */
    public D2TransportClientProperties setRequestTimeout(long value) {
        // Autoboxes the long argument for the cache. A call such as setRequestTimeout(5000)
        // therefore caches Long 5000 and stores its coerced form in the map.
        CheckedUtil.putWithoutChecking(super._map, "requestTimeout", DataTemplateUtil.coerceLongInput(value));
        _requestTimeoutField = value;
        return this;
    }

    /**
     * Existence checker for streamingTimeout
     *
     * @see D2TransportClientProperties#getStreamingTimeout
     */
    public boolean hasStreamingTimeout() {
        if (_streamingTimeoutField != null) {
            return true;
        }
        // The schema doc calls -1 the disabled value, but the field has no schema default. An
        // absent key therefore makes this false and getStreamingTimeout() null, not -1.
        return super._map.containsKey("streamingTimeout");
    }

    /**
     * Remover for streamingTimeout
     *
     * @see D2TransportClientProperties#getStreamingTimeout
     */
    public void removeStreamingTimeout() {
        // After removal, getStreamingTimeout() returns null rather than any disabled marker.
        super._map.remove("streamingTimeout");
    }

    /**
     * Getter for streamingTimeout
     *
     * @see D2TransportClientProperties#getStreamingTimeout
     */
    public Long getStreamingTimeout(GetMode mode) {
        return getStreamingTimeout();
    }

    /**
     * Getter for streamingTimeout
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getStreamingTimeout
     */
    @Nullable
    public Long getStreamingTimeout() {
        if (_streamingTimeoutField != null) {
            return _streamingTimeoutField;
        } else {
            Object __rawValue = super._map.get("streamingTimeout");
            // Conversion uses coerceLongOutput, as for the other ms timeouts. A stored -1 reads
            // back as -1L.
            _streamingTimeoutField = DataTemplateUtil.coerceLongOutput(__rawValue);
            return _streamingTimeoutField;
        }
    }

    /**
     * Setter for streamingTimeout
     *
     * @see D2TransportClientProperties#getStreamingTimeout
     */
    public D2TransportClientProperties setStreamingTimeout(Long value, SetMode mode) {
        // IGNORE_NULL here lets a caller apply an optional override without clearing a timeout
        // that is already set.
        switch (mode) {
            case DISALLOW_NULL:
                return setStreamingTimeout(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeStreamingTimeout();
                    return this;
                } else {
                    // Stores the coerced long in the map and the caller's Long in the cache,
                    // keeping both views equal.
                    CheckedUtil.putWithoutChecking(super._map, "streamingTimeout", DataTemplateUtil.coerceLongInput(value));
                    _streamingTimeoutField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "streamingTimeout", DataTemplateUtil.coerceLongInput(value));
                    _streamingTimeoutField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for streamingTimeout
     *
     * @see D2TransportClientProperties#getStreamingTimeout
     */
    public D2TransportClientProperties setStreamingTimeout(@Nonnull Long value) {
        // Same null rejection as the other boxed setters, here naming streamingTimeout in the
        // message.
        if (value == null) {
            throw new NullPointerException("Cannot set field streamingTimeout of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "streamingTimeout", DataTemplateUtil.coerceLongInput(value));
            _streamingTimeoutField = value;
            return this;
        }
    }

    /**
     * Setter for streamingTimeout
     *
     * @see D2TransportClientProperties#getStreamingTimeout
     */
    public D2TransportClientProperties setStreamingTimeout(long value) {
        CheckedUtil.putWithoutChecking(super._map, "streamingTimeout", DataTemplateUtil.coerceLongInput(value));
        _streamingTimeoutField = value;
        return this;
    }

    /**
     * Existence checker for maxResponseSize
     *
     * @see D2TransportClientProperties#getMaxResponseSize
     */
    public boolean hasMaxResponseSize() {
        if (_maxResponseSizeField != null) {
            return true;
        }
        // maxResponseSize has no schema default, so a record without the key reports false here.
        // The 2MB figure appears only in the schema's doc text.
        return super._map.containsKey("maxResponseSize");
    }

    /**
     * Remover for maxResponseSize
     *
     * @see D2TransportClientProperties#getMaxResponseSize
     */
    public void removeMaxResponseSize() {
        // Leaves the record with no size limit value at all. The getter then returns null.
        super._map.remove("maxResponseSize");
    }

    /**
     * Getter for maxResponseSize
     *
     * @see D2TransportClientProperties#getMaxResponseSize
     */
    public Long getMaxResponseSize(GetMode mode) {
        return getMaxResponseSize();
    }

    /**
     * Getter for maxResponseSize
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getMaxResponseSize
     */
    @Nullable
    public Long getMaxResponseSize() {
        if (_maxResponseSizeField != null) {
            return _maxResponseSizeField;
        } else {
            Object __rawValue = super._map.get("maxResponseSize");
            // The byte count is read as a Long. For example, a stored 2097152 reads as 2097152L.
            _maxResponseSizeField = DataTemplateUtil.coerceLongOutput(__rawValue);
            return _maxResponseSizeField;
        }
    }

    /**
     * Setter for maxResponseSize
     *
     * @see D2TransportClientProperties#getMaxResponseSize
     */
    public D2TransportClientProperties setMaxResponseSize(Long value, SetMode mode) {
        // Null handling matches the other optional long fields. DISALLOW_NULL throws, both remove
        // modes delete the key, and IGNORE_NULL keeps the old value.
        switch (mode) {
            case DISALLOW_NULL:
                return setMaxResponseSize(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeMaxResponseSize();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "maxResponseSize", DataTemplateUtil.coerceLongInput(value));
                    _maxResponseSizeField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "maxResponseSize", DataTemplateUtil.coerceLongInput(value));
                    _maxResponseSizeField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for maxResponseSize
     *
     * @see D2TransportClientProperties#getMaxResponseSize
     */
    public D2TransportClientProperties setMaxResponseSize(@Nonnull Long value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field maxResponseSize of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "maxResponseSize", DataTemplateUtil.coerceLongInput(value));
            _maxResponseSizeField = value;
            return this;
        }
    }

    /**
     * Setter for maxResponseSize
     *
     * @see D2TransportClientProperties#getMaxResponseSize
     */
    public D2TransportClientProperties setMaxResponseSize(long value) {
        // Primitive overload for callers holding a long. The value is boxed into the cache after
        // the map write.
        CheckedUtil.putWithoutChecking(super._map, "maxResponseSize", DataTemplateUtil.coerceLongInput(value));
        _maxResponseSizeField = value;
        return this;
    }

    /**
     * Existence checker for maxHeaderSize
     *
     * @see D2TransportClientProperties#getMaxHeaderSize
     */
    public boolean hasMaxHeaderSize() {
        if (_maxHeaderSizeField != null) {
            return true;
        }
        // Presence check for the int field maxHeaderSize. The 8KB in the schema text is not
        // applied when the key is missing.
        return super._map.containsKey("maxHeaderSize");
    }

    /**
     * Remover for maxHeaderSize
     *
     * @see D2TransportClientProperties#getMaxHeaderSize
     */
    public void removeMaxHeaderSize() {
        super._map.remove("maxHeaderSize");
    }

    /**
     * Getter for maxHeaderSize
     *
     * @see D2TransportClientProperties#getMaxHeaderSize
     */
    public Integer getMaxHeaderSize(GetMode mode) {
        return getMaxHeaderSize();
    }

    /**
     * Getter for maxHeaderSize
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getMaxHeaderSize
     */
    @Nullable
    public Integer getMaxHeaderSize() {
        if (_maxHeaderSizeField != null) {
            return _maxHeaderSizeField;
        } else {
            Object __rawValue = super._map.get("maxHeaderSize");
            // Converts the stored header size with coerceIntOutput. For example, 8192 in the map
            // reads as Integer 8192.
            _maxHeaderSizeField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _maxHeaderSizeField;
        }
    }

    /**
     * Setter for maxHeaderSize
     *
     * @see D2TransportClientProperties#getMaxHeaderSize
     */
    public D2TransportClientProperties setMaxHeaderSize(Integer value, SetMode mode) {
        // Same mode handling as the other optional int fields, with the value passed through
        // coerceIntInput before it is stored.
        switch (mode) {
            case DISALLOW_NULL:
                return setMaxHeaderSize(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeMaxHeaderSize();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "maxHeaderSize", DataTemplateUtil.coerceIntInput(value));
                    _maxHeaderSizeField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "maxHeaderSize", DataTemplateUtil.coerceIntInput(value));
                    _maxHeaderSizeField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for maxHeaderSize
     *
     * @see D2TransportClientProperties#getMaxHeaderSize
     */
    public D2TransportClientProperties setMaxHeaderSize(@Nonnull Integer value) {
        // Null is refused with a field-specific message. Use the SetMode overload with
        // REMOVE_IF_NULL to clear the field instead.
        if (value == null) {
            throw new NullPointerException("Cannot set field maxHeaderSize of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "maxHeaderSize", DataTemplateUtil.coerceIntInput(value));
            _maxHeaderSizeField = value;
            return this;
        }
    }

    /**
     * Setter for maxHeaderSize
     *
     * @see D2TransportClientProperties#getMaxHeaderSize
     */
    public D2TransportClientProperties setMaxHeaderSize(int value) {
        CheckedUtil.putWithoutChecking(super._map, "maxHeaderSize", DataTemplateUtil.coerceIntInput(value));
        _maxHeaderSizeField = value;
        return this;
    }

    /**
     * Existence checker for maxChunkSize
     *
     * @see D2TransportClientProperties#getMaxChunkSize
     */
    public boolean hasMaxChunkSize() {
        if (_maxChunkSizeField != null) {
            return true;
        }
        // maxChunkSize is an optional int, so absence shows up as false here and as null from the
        // getter.
        return super._map.containsKey("maxChunkSize");
    }

    /**
     * Remover for maxChunkSize
     *
     * @see D2TransportClientProperties#getMaxChunkSize
     */
    public void removeMaxChunkSize() {
        super._map.remove("maxChunkSize");
    }

    /**
     * Getter for maxChunkSize
     *
     * @see D2TransportClientProperties#getMaxChunkSize
     */
    public Integer getMaxChunkSize(GetMode mode) {
        return getMaxChunkSize();
    }

    /**
     * Getter for maxChunkSize
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getMaxChunkSize
     */
    @Nullable
    public Integer getMaxChunkSize() {
        if (_maxChunkSizeField != null) {
            return _maxChunkSizeField;
        } else {
            Object __rawValue = super._map.get("maxChunkSize");
            // The chunk size is converted and cached on first read. Once ChangeListener clears it
            // after a map edit, the next read converts again.
            _maxChunkSizeField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _maxChunkSizeField;
        }
    }

    /**
     * Setter for maxChunkSize
     *
     * @see D2TransportClientProperties#getMaxChunkSize
     */
    public D2TransportClientProperties setMaxChunkSize(Integer value, SetMode mode) {
        // Null handling matches setMaxHeaderSize(Integer, SetMode) in each mode.
        switch (mode) {
            case DISALLOW_NULL:
                return setMaxChunkSize(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeMaxChunkSize();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "maxChunkSize", DataTemplateUtil.coerceIntInput(value));
                    _maxChunkSizeField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "maxChunkSize", DataTemplateUtil.coerceIntInput(value));
                    _maxChunkSizeField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for maxChunkSize
     *
     * @see D2TransportClientProperties#getMaxChunkSize
     */
    public D2TransportClientProperties setMaxChunkSize(@Nonnull Integer value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field maxChunkSize of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "maxChunkSize", DataTemplateUtil.coerceIntInput(value));
            _maxChunkSizeField = value;
            return this;
        }
    }

    /**
     * Setter for maxChunkSize
     *
     * @see D2TransportClientProperties#getMaxChunkSize
     */
    public D2TransportClientProperties setMaxChunkSize(int value) {
        CheckedUtil.putWithoutChecking(super._map, "maxChunkSize", DataTemplateUtil.coerceIntInput(value));
        _maxChunkSizeField = value;
        return this;
    }

    /**
     * Existence checker for poolSize
     *
     * @see D2TransportClientProperties#getPoolSize
     */
    public boolean hasPoolSize() {
        if (_poolSizeField != null) {
            return true;
        }
        // poolSize has no schema default, so the 200 named in the schema text is never returned by
        // this class.
        return super._map.containsKey("poolSize");
    }

    /**
     * Remover for poolSize
     *
     * @see D2TransportClientProperties#getPoolSize
     */
    public void removePoolSize() {
        super._map.remove("poolSize");
    }

    /**
     * Getter for poolSize
     *
     * @see D2TransportClientProperties#getPoolSize
     */
    public Integer getPoolSize(GetMode mode) {
        return getPoolSize();
    }

    /**
     * Getter for poolSize
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getPoolSize
     */
    @Nullable
    public Integer getPoolSize() {
        if (_poolSizeField != null) {
            return _poolSizeField;
        } else {
            Object __rawValue = super._map.get("poolSize");
            // Reads and caches the pool size. An absent key yields null, so callers have to choose
            // their own value.
            _poolSizeField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _poolSizeField;
        }
    }

    /**
     * Setter for poolSize
     *
     * @see D2TransportClientProperties#getPoolSize
     */
    public D2TransportClientProperties setPoolSize(Integer value, SetMode mode) {
        // REMOVE_IF_NULL and REMOVE_OPTIONAL_IF_NULL both delete the key for this optional int.
        // The getter then goes back to returning null.
        switch (mode) {
            case DISALLOW_NULL:
                return setPoolSize(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removePoolSize();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "poolSize", DataTemplateUtil.coerceIntInput(value));
                    _poolSizeField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "poolSize", DataTemplateUtil.coerceIntInput(value));
                    _poolSizeField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for poolSize
     *
     * @see D2TransportClientProperties#getPoolSize
     */
    public D2TransportClientProperties setPoolSize(@Nonnull Integer value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field poolSize of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "poolSize", DataTemplateUtil.coerceIntInput(value));
            _poolSizeField = value;
            return this;
        }
    }

    /**
     * Setter for poolSize
     *
     * @see D2TransportClientProperties#getPoolSize
     */
    public D2TransportClientProperties setPoolSize(int value) {
        // Writes a primitive pool size. For example, setPoolSize(50) stores the coerced 50 and
        // caches Integer 50.
        CheckedUtil.putWithoutChecking(super._map, "poolSize", DataTemplateUtil.coerceIntInput(value));
        _poolSizeField = value;
        return this;
    }

    /**
     * Existence checker for poolWaiterSize
     *
     * @see D2TransportClientProperties#getPoolWaiterSize
     */
    public boolean hasPoolWaiterSize() {
        if (_poolWaiterSizeField != null) {
            return true;
        }
        // Presence check for poolWaiterSize, an optional int with no default of any kind.
        return super._map.containsKey("poolWaiterSize");
    }

    /**
     * Remover for poolWaiterSize
     *
     * @see D2TransportClientProperties#getPoolWaiterSize
     */
    public void removePoolWaiterSize() {
        super._map.remove("poolWaiterSize");
    }

    /**
     * Getter for poolWaiterSize
     *
     * @see D2TransportClientProperties#getPoolWaiterSize
     */
    public Integer getPoolWaiterSize(GetMode mode) {
        return getPoolWaiterSize();
    }

    /**
     * Getter for poolWaiterSize
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getPoolWaiterSize
     */
    @Nullable
    public Integer getPoolWaiterSize() {
        if (_poolWaiterSizeField != null) {
            return _poolWaiterSizeField;
        } else {
            Object __rawValue = super._map.get("poolWaiterSize");
            // Converts the waiter count with coerceIntOutput and caches it until the key changes.
            _poolWaiterSizeField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _poolWaiterSizeField;
        }
    }

    /**
     * Setter for poolWaiterSize
     *
     * @see D2TransportClientProperties#getPoolWaiterSize
     */
    public D2TransportClientProperties setPoolWaiterSize(Integer value, SetMode mode) {
        // Same mode handling as the other optional int setters.
        switch (mode) {
            case DISALLOW_NULL:
                return setPoolWaiterSize(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removePoolWaiterSize();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "poolWaiterSize", DataTemplateUtil.coerceIntInput(value));
                    _poolWaiterSizeField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "poolWaiterSize", DataTemplateUtil.coerceIntInput(value));
                    _poolWaiterSizeField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for poolWaiterSize
     *
     * @see D2TransportClientProperties#getPoolWaiterSize
     */
    public D2TransportClientProperties setPoolWaiterSize(@Nonnull Integer value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field poolWaiterSize of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "poolWaiterSize", DataTemplateUtil.coerceIntInput(value));
            _poolWaiterSizeField = value;
            return this;
        }
    }

    /**
     * Setter for poolWaiterSize
     *
     * @see D2TransportClientProperties#getPoolWaiterSize
     */
    public D2TransportClientProperties setPoolWaiterSize(int value) {
        CheckedUtil.putWithoutChecking(super._map, "poolWaiterSize", DataTemplateUtil.coerceIntInput(value));
        _poolWaiterSizeField = value;
        return this;
    }

    /**
     * Existence checker for poolStatsNamePrefix
     *
     * @see D2TransportClientProperties#getPoolStatsNamePrefix
     */
    public boolean hasPoolStatsNamePrefix() {
        if (_poolStatsNamePrefixField != null) {
            return true;
        }
        // Presence check for the string field poolStatsNamePrefix.
        return super._map.containsKey("poolStatsNamePrefix");
    }

    /**
     * Remover for poolStatsNamePrefix
     *
     * @see D2TransportClientProperties#getPoolStatsNamePrefix
     */
    public void removePoolStatsNamePrefix() {
        super._map.remove("poolStatsNamePrefix");
    }

    /**
     * Getter for poolStatsNamePrefix
     *
     * @see D2TransportClientProperties#getPoolStatsNamePrefix
     */
    public String getPoolStatsNamePrefix(GetMode mode) {
        return getPoolStatsNamePrefix();
    }

    /**
     * Getter for poolStatsNamePrefix
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getPoolStatsNamePrefix
     */
    @Nullable
    public String getPoolStatsNamePrefix() {
        if (_poolStatsNamePrefixField != null) {
            return _poolStatsNamePrefixField;
        } else {
            Object __rawValue = super._map.get("poolStatsNamePrefix");
            // Strings need no numeric conversion. coerceStringOutput types the raw value as a
            // String, and the result is cached like any other field.
            _poolStatsNamePrefixField = DataTemplateUtil.coerceStringOutput(__rawValue);
            return _poolStatsNamePrefixField;
        }
    }

    /**
     * Setter for poolStatsNamePrefix
     *
     * @see D2TransportClientProperties#getPoolStatsNamePrefix
     */
    public D2TransportClientProperties setPoolStatsNamePrefix(String value, SetMode mode) {
        // String values go into the map unchanged, with no coerce step. Only the null handling
        // differs between the modes.
        switch (mode) {
            case DISALLOW_NULL:
                return setPoolStatsNamePrefix(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removePoolStatsNamePrefix();
                    return this;
                } else {
                    // The same String object is placed in both the map and the cache.
                    CheckedUtil.putWithoutChecking(super._map, "poolStatsNamePrefix", value);
                    _poolStatsNamePrefixField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "poolStatsNamePrefix", value);
                    _poolStatsNamePrefixField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for poolStatsNamePrefix
     *
     * @see D2TransportClientProperties#getPoolStatsNamePrefix
     */
    public D2TransportClientProperties setPoolStatsNamePrefix(@Nonnull String value) {
        // This field has only this boxed setter, because String has no primitive form.
        if (value == null) {
            throw new NullPointerException("Cannot set field poolStatsNamePrefix of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "poolStatsNamePrefix", value);
            _poolStatsNamePrefixField = value;
            return this;
        }
    }

    /**
     * Existence checker for tcpNoDelay
     *
     * @see D2TransportClientProperties#isTcpNoDelay
     */
    public boolean hasTcpNoDelay() {
        if (_tcpNoDelayField != null) {
            return true;
        }
        // Can be false while isTcpNoDelay() still returns true, because an absent key falls back
        // to DEFAULT_TcpNoDelay.
        return super._map.containsKey("tcpNoDelay");
    }

    /**
     * Remover for tcpNoDelay
     *
     * @see D2TransportClientProperties#isTcpNoDelay
     */
    public void removeTcpNoDelay() {
        // After removal, isTcpNoDelay() reports the schema default true again, not null.
        super._map.remove("tcpNoDelay");
    }

    /**
     * Getter for tcpNoDelay
     *
     * @see D2TransportClientProperties#isTcpNoDelay
     */
    public Boolean isTcpNoDelay(GetMode mode) {
        // Unlike the optional getters, the mode matters here. STRICT and DEFAULT apply the
        // default, while NULL shows whether the map really holds a value.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return isTcpNoDelay();
            // NULL mode returns the raw stored value. With the key absent the result is null,
            // whereas isTcpNoDelay() would give true.
            case NULL:
                if (_tcpNoDelayField != null) {
                    return _tcpNoDelayField;
                } else {
                    Object __rawValue = super._map.get("tcpNoDelay");
                    _tcpNoDelayField = DataTemplateUtil.coerceBooleanOutput(__rawValue);
                    return _tcpNoDelayField;
                }
        }
        // Reached only for a GetMode outside the three cases above, since the switch has no
        // default branch.
        throw new IllegalStateException("Unknown mode " + mode);
    }

    /**
     * Getter for tcpNoDelay
     *
     * @return
     *     Required field. Could be primitive if total template.
     * @see D2TransportClientProperties#isTcpNoDelay
     */
    @Nonnull
    public Boolean isTcpNoDelay() {
        // The cache is checked first. A miss with no map entry returns the default without caching
        // it, so a later map write is still picked up.
        if (_tcpNoDelayField != null) {
            return _tcpNoDelayField;
        } else {
            Object __rawValue = super._map.get("tcpNoDelay");
            if (__rawValue == null) {
                return DEFAULT_TcpNoDelay;
            }
            // Caches only a value actually present in the map, for example false when tcpNoDelay
            // was stored as false.
            _tcpNoDelayField = DataTemplateUtil.coerceBooleanOutput(__rawValue);
            return _tcpNoDelayField;
        }
    }

    /**
     * Setter for tcpNoDelay
     *
     * @see D2TransportClientProperties#isTcpNoDelay
     */
    public D2TransportClientProperties setTcpNoDelay(Boolean value, SetMode mode) {
        // Unlike the optional setters, REMOVE_OPTIONAL_IF_NULL and REMOVE_IF_NULL differ here,
        // because tcpNoDelay is a field with a default.
        switch (mode) {
            case DISALLOW_NULL:
                return setTcpNoDelay(value);
            // Refuses to drop this defaulted field and throws IllegalArgumentException, whereas
            // REMOVE_IF_NULL below removes it.
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field tcpNoDelay of com.linkedin.d2.D2TransportClientProperties");
                } else {
                    // Booleans are stored as given, with no coerce step.
                    CheckedUtil.putWithoutChecking(super._map, "tcpNoDelay", value);
                    _tcpNoDelayField = value;
                    return this;
                }
            // Removing the key is allowed in this mode. Reads then fall back to
            // DEFAULT_TcpNoDelay, which is true.
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeTcpNoDelay();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "tcpNoDelay", value);
                    _tcpNoDelayField = value;
                    return this;
                }
            // A null value leaves the current setting in place. An absent key therefore still
            // reads as true.
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "tcpNoDelay", value);
                    _tcpNoDelayField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for tcpNoDelay
     *
     * @see D2TransportClientProperties#isTcpNoDelay
     */
    public D2TransportClientProperties setTcpNoDelay(@Nonnull Boolean value) {
        // Null is rejected. Use the SetMode overload to remove the key and return to the default.
        if (value == null) {
            throw new NullPointerException("Cannot set field tcpNoDelay of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "tcpNoDelay", value);
            _tcpNoDelayField = value;
            return this;
        }
    }

    /**
     * Setter for tcpNoDelay
     *
     * @see D2TransportClientProperties#isTcpNoDelay
     */
    public D2TransportClientProperties setTcpNoDelay(boolean value) {
        // Primitive overload. The boolean is autoboxed for both the map and the cache.
        CheckedUtil.putWithoutChecking(super._map, "tcpNoDelay", value);
        _tcpNoDelayField = value;
        return this;
    }

    /**
     * Existence checker for poolStrategy
     *
     * @see D2TransportClientProperties#getPoolStrategy
     */
    public boolean hasPoolStrategy() {
        if (_poolStrategyField != null) {
            return true;
        }
        // Presence check for the enum field poolStrategy. The key is absent unless a strategy name
        // was written.
        return super._map.containsKey("poolStrategy");
    }

    /**
     * Remover for poolStrategy
     *
     * @see D2TransportClientProperties#getPoolStrategy
     */
    public void removePoolStrategy() {
        super._map.remove("poolStrategy");
    }

    /**
     * Getter for poolStrategy
     *
     * @see D2TransportClientProperties#getPoolStrategy
     */
    public poolStrategyType getPoolStrategy(GetMode mode) {
        return getPoolStrategy();
    }

    /**
     * Getter for poolStrategy
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getPoolStrategy
     */
    @Nullable
    public poolStrategyType getPoolStrategy() {
        if (_poolStrategyField != null) {
            return _poolStrategyField;
        } else {
            Object __rawValue = super._map.get("poolStrategy");
            // Turns the stored name back into a poolStrategyType. A name that the enum lacks falls
            // back to $UNKNOWN instead of failing, and that result is cached too.
            _poolStrategyField = DataTemplateUtil.coerceEnumOutput(__rawValue, poolStrategyType.class, poolStrategyType.$UNKNOWN);
            return _poolStrategyField;
        }
    }

    /**
     * Setter for poolStrategy
     *
     * @see D2TransportClientProperties#getPoolStrategy
     */
    public D2TransportClientProperties setPoolStrategy(poolStrategyType value, SetMode mode) {
        // Enum values are written as their name() strings. Null handling matches the other
        // optional fields.
        switch (mode) {
            case DISALLOW_NULL:
                return setPoolStrategy(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removePoolStrategy();
                    return this;
                } else {
                    // For example, poolStrategyType.MRU is stored in the map as "MRU", while the
                    // cache keeps the constant.
                    CheckedUtil.putWithoutChecking(super._map, "poolStrategy", ((value == null) ? null : value.name()));
                    _poolStrategyField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "poolStrategy", ((value == null) ? null : value.name()));
                    _poolStrategyField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for poolStrategy
     *
     * @see D2TransportClientProperties#getPoolStrategy
     */
    public D2TransportClientProperties setPoolStrategy(@Nonnull poolStrategyType value) {
        // There is no primitive overload here, so this boxed setter is the only null-rejecting
        // path for the enum.
        if (value == null) {
            throw new NullPointerException("Cannot set field poolStrategy of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "poolStrategy", ((value == null) ? null : value.name()));
            _poolStrategyField = value;
            return this;
        }
    }

    /**
     * Existence checker for minPoolSize
     *
     * @see D2TransportClientProperties#getMinPoolSize
     */
    public boolean hasMinPoolSize() {
        if (_minPoolSizeField != null) {
            return true;
        }
        // Presence check for the optional int minPoolSize.
        return super._map.containsKey("minPoolSize");
    }

    /**
     * Remover for minPoolSize
     *
     * @see D2TransportClientProperties#getMinPoolSize
     */
    public void removeMinPoolSize() {
        super._map.remove("minPoolSize");
    }

    /**
     * Getter for minPoolSize
     *
     * @see D2TransportClientProperties#getMinPoolSize
     */
    public Integer getMinPoolSize(GetMode mode) {
        return getMinPoolSize();
    }

    /**
     * Getter for minPoolSize
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getMinPoolSize
     */
    @Nullable
    public Integer getMinPoolSize() {
        if (_minPoolSizeField != null) {
            return _minPoolSizeField;
        } else {
            Object __rawValue = super._map.get("minPoolSize");
            // Converts and caches the minimum pool size. An absent key yields null.
            _minPoolSizeField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _minPoolSizeField;
        }
    }

    /**
     * Setter for minPoolSize
     *
     * @see D2TransportClientProperties#getMinPoolSize
     */
    public D2TransportClientProperties setMinPoolSize(Integer value, SetMode mode) {
        // Same mode handling as setPoolSize(Integer, SetMode).
        switch (mode) {
            case DISALLOW_NULL:
                return setMinPoolSize(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeMinPoolSize();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "minPoolSize", DataTemplateUtil.coerceIntInput(value));
                    _minPoolSizeField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "minPoolSize", DataTemplateUtil.coerceIntInput(value));
                    _minPoolSizeField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for minPoolSize
     *
     * @see D2TransportClientProperties#getMinPoolSize
     */
    public D2TransportClientProperties setMinPoolSize(@Nonnull Integer value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field minPoolSize of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "minPoolSize", DataTemplateUtil.coerceIntInput(value));
            _minPoolSizeField = value;
            return this;
        }
    }

    /**
     * Setter for minPoolSize
     *
     * @see D2TransportClientProperties#getMinPoolSize
     */
    public D2TransportClientProperties setMinPoolSize(int value) {
        CheckedUtil.putWithoutChecking(super._map, "minPoolSize", DataTemplateUtil.coerceIntInput(value));
        _minPoolSizeField = value;
        return this;
    }

    /**
     * Existence checker for maxConcurrentConnections
     *
     * @see D2TransportClientProperties#getMaxConcurrentConnections
     */
    public boolean hasMaxConcurrentConnections() {
        if (_maxConcurrentConnectionsField != null) {
            return true;
        }
        // Presence check for maxConcurrentConnections, another optional int.
        return super._map.containsKey("maxConcurrentConnections");
    }

    /**
     * Remover for maxConcurrentConnections
     *
     * @see D2TransportClientProperties#getMaxConcurrentConnections
     */
    public void removeMaxConcurrentConnections() {
        super._map.remove("maxConcurrentConnections");
    }

    /**
     * Getter for maxConcurrentConnections
     *
     * @see D2TransportClientProperties#getMaxConcurrentConnections
     */
    public Integer getMaxConcurrentConnections(GetMode mode) {
        return getMaxConcurrentConnections();
    }

    /**
     * Getter for maxConcurrentConnections
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getMaxConcurrentConnections
     */
    @Nullable
    public Integer getMaxConcurrentConnections() {
        if (_maxConcurrentConnectionsField != null) {
            return _maxConcurrentConnectionsField;
        } else {
            Object __rawValue = super._map.get("maxConcurrentConnections");
            // Reads the concurrency limit through coerceIntOutput and caches the Integer.
            _maxConcurrentConnectionsField = DataTemplateUtil.coerceIntOutput(__rawValue);
            return _maxConcurrentConnectionsField;
        }
    }

    /**
     * Setter for maxConcurrentConnections
     *
     * @see D2TransportClientProperties#getMaxConcurrentConnections
     */
    public D2TransportClientProperties setMaxConcurrentConnections(Integer value, SetMode mode) {
        // Null handling follows the other optional int setters.
        switch (mode) {
            case DISALLOW_NULL:
                return setMaxConcurrentConnections(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeMaxConcurrentConnections();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "maxConcurrentConnections", DataTemplateUtil.coerceIntInput(value));
                    _maxConcurrentConnectionsField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "maxConcurrentConnections", DataTemplateUtil.coerceIntInput(value));
                    _maxConcurrentConnectionsField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for maxConcurrentConnections
     *
     * @see D2TransportClientProperties#getMaxConcurrentConnections
     */
    public D2TransportClientProperties setMaxConcurrentConnections(@Nonnull Integer value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field maxConcurrentConnections of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "maxConcurrentConnections", DataTemplateUtil.coerceIntInput(value));
            _maxConcurrentConnectionsField = value;
            return this;
        }
    }

    /**
     * Setter for maxConcurrentConnections
     *
     * @see D2TransportClientProperties#getMaxConcurrentConnections
     */
    public D2TransportClientProperties setMaxConcurrentConnections(int value) {
        CheckedUtil.putWithoutChecking(super._map, "maxConcurrentConnections", DataTemplateUtil.coerceIntInput(value));
        _maxConcurrentConnectionsField = value;
        return this;
    }

    /**
     * Existence checker for idleTimeout
     *
     * @see D2TransportClientProperties#getIdleTimeout
     */
    public boolean hasIdleTimeout() {
        if (_idleTimeoutField != null) {
            return true;
        }
        // Presence check for idleTimeout. The 25s in the schema text is not applied when the key
        // is missing.
        return super._map.containsKey("idleTimeout");
    }

    /**
     * Remover for idleTimeout
     *
     * @see D2TransportClientProperties#getIdleTimeout
     */
    public void removeIdleTimeout() {
        super._map.remove("idleTimeout");
    }

    /**
     * Getter for idleTimeout
     *
     * @see D2TransportClientProperties#getIdleTimeout
     */
    public Long getIdleTimeout(GetMode mode) {
        return getIdleTimeout();
    }

    /**
     * Getter for idleTimeout
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getIdleTimeout
     */
    @Nullable
    public Long getIdleTimeout() {
        if (_idleTimeoutField != null) {
            return _idleTimeoutField;
        } else {
            Object __rawValue = super._map.get("idleTimeout");
            // Converts the idle interval to a Long and caches it until ChangeListener clears it.
            _idleTimeoutField = DataTemplateUtil.coerceLongOutput(__rawValue);
            return _idleTimeoutField;
        }
    }

    /**
     * Setter for idleTimeout
     *
     * @see D2TransportClientProperties#getIdleTimeout
     */
    public D2TransportClientProperties setIdleTimeout(Long value, SetMode mode) {
        // Same mode handling as the other optional long setters.
        switch (mode) {
            case DISALLOW_NULL:
                return setIdleTimeout(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeIdleTimeout();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "idleTimeout", DataTemplateUtil.coerceLongInput(value));
                    _idleTimeoutField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "idleTimeout", DataTemplateUtil.coerceLongInput(value));
                    _idleTimeoutField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for idleTimeout
     *
     * @see D2TransportClientProperties#getIdleTimeout
     */
    public D2TransportClientProperties setIdleTimeout(@Nonnull Long value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field idleTimeout of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "idleTimeout", DataTemplateUtil.coerceLongInput(value));
            _idleTimeoutField = value;
            return this;
        }
    }

    /**
     * Setter for idleTimeout
     *
     * @see D2TransportClientProperties#getIdleTimeout
     */
    public D2TransportClientProperties setIdleTimeout(long value) {
        CheckedUtil.putWithoutChecking(super._map, "idleTimeout", DataTemplateUtil.coerceLongInput(value));
        _idleTimeoutField = value;
        return this;
    }

    /**
     * Existence checker for sslIdleTimeout
     *
     * @see D2TransportClientProperties#getSslIdleTimeout
     */
    public boolean hasSslIdleTimeout() {
        if (_sslIdleTimeoutField != null) {
            return true;
        }
        // Presence check for sslIdleTimeout. The value kept in the map is separate from
        // idleTimeout, and the two are never combined here.
        return super._map.containsKey("sslIdleTimeout");
    }

    /**
     * Remover for sslIdleTimeout
     *
     * @see D2TransportClientProperties#getSslIdleTimeout
     */
    public void removeSslIdleTimeout() {
        super._map.remove("sslIdleTimeout");
    }

    /**
     * Getter for sslIdleTimeout
     *
     * @see D2TransportClientProperties#getSslIdleTimeout
     */
    public Long getSslIdleTimeout(GetMode mode) {
        return getSslIdleTimeout();
    }

    /**
     * Getter for sslIdleTimeout
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getSslIdleTimeout
     */
    @Nullable
    public Long getSslIdleTimeout() {
        if (_sslIdleTimeoutField != null) {
            return _sslIdleTimeoutField;
        } else {
            Object __rawValue = super._map.get("sslIdleTimeout");
            // Reads the SSL idle interval as a Long. An absent key gives null rather than the
            // figure from the schema text.
            _sslIdleTimeoutField = DataTemplateUtil.coerceLongOutput(__rawValue);
            return _sslIdleTimeoutField;
        }
    }

    /**
     * Setter for sslIdleTimeout
     *
     * @see D2TransportClientProperties#getSslIdleTimeout
     */
    public D2TransportClientProperties setSslIdleTimeout(Long value, SetMode mode) {
        // Null handling matches setIdleTimeout(Long, SetMode).
        switch (mode) {
            case DISALLOW_NULL:
                return setSslIdleTimeout(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeSslIdleTimeout();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "sslIdleTimeout", DataTemplateUtil.coerceLongInput(value));
                    _sslIdleTimeoutField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "sslIdleTimeout", DataTemplateUtil.coerceLongInput(value));
                    _sslIdleTimeoutField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for sslIdleTimeout
     *
     * @see D2TransportClientProperties#getSslIdleTimeout
     */
    public D2TransportClientProperties setSslIdleTimeout(@Nonnull Long value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field sslIdleTimeout of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "sslIdleTimeout", DataTemplateUtil.coerceLongInput(value));
            _sslIdleTimeoutField = value;
            return this;
        }
    }

    /**
     * Setter for sslIdleTimeout
     *
     * @see D2TransportClientProperties#getSslIdleTimeout
     */
    public D2TransportClientProperties setSslIdleTimeout(long value) {
        CheckedUtil.putWithoutChecking(super._map, "sslIdleTimeout", DataTemplateUtil.coerceLongInput(value));
        _sslIdleTimeoutField = value;
        return this;
    }

    /**
     * Existence checker for shutdownTimeout
     *
     * @see D2TransportClientProperties#getShutdownTimeout
     */
    public boolean hasShutdownTimeout() {
        if (_shutdownTimeoutField != null) {
            return true;
        }
        // Presence check for shutdownTimeout, an optional long whose schema text mentions 5s but
        // which has no schema default.
        return super._map.containsKey("shutdownTimeout");
    }

    /**
     * Remover for shutdownTimeout
     *
     * @see D2TransportClientProperties#getShutdownTimeout
     */
    public void removeShutdownTimeout() {
        super._map.remove("shutdownTimeout");
    }

    /**
     * Getter for shutdownTimeout
     *
     * @see D2TransportClientProperties#getShutdownTimeout
     */
    public Long getShutdownTimeout(GetMode mode) {
        return getShutdownTimeout();
    }

    /**
     * Getter for shutdownTimeout
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getShutdownTimeout
     */
    @Nullable
    public Long getShutdownTimeout() {
        if (_shutdownTimeoutField != null) {
            return _shutdownTimeoutField;
        } else {
            Object __rawValue = super._map.get("shutdownTimeout");
            // Converts the shutdown wait to a Long and caches it.
            _shutdownTimeoutField = DataTemplateUtil.coerceLongOutput(__rawValue);
            return _shutdownTimeoutField;
        }
    }

    /**
     * Setter for shutdownTimeout
     *
     * @see D2TransportClientProperties#getShutdownTimeout
     */
    public D2TransportClientProperties setShutdownTimeout(Long value, SetMode mode) {
        // Same mode handling as the other optional long setters.
        switch (mode) {
            case DISALLOW_NULL:
                return setShutdownTimeout(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeShutdownTimeout();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "shutdownTimeout", DataTemplateUtil.coerceLongInput(value));
                    _shutdownTimeoutField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "shutdownTimeout", DataTemplateUtil.coerceLongInput(value));
                    _shutdownTimeoutField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for shutdownTimeout
     *
     * @see D2TransportClientProperties#getShutdownTimeout
     */
    public D2TransportClientProperties setShutdownTimeout(@Nonnull Long value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field shutdownTimeout of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "shutdownTimeout", DataTemplateUtil.coerceLongInput(value));
            _shutdownTimeoutField = value;
            return this;
        }
    }

    /**
     * Setter for shutdownTimeout
     *
     * @see D2TransportClientProperties#getShutdownTimeout
     */
    public D2TransportClientProperties setShutdownTimeout(long value) {
        CheckedUtil.putWithoutChecking(super._map, "shutdownTimeout", DataTemplateUtil.coerceLongInput(value));
        _shutdownTimeoutField = value;
        return this;
    }

    /**
     * Existence checker for gracefulShutdownTimeout
     *
     * @see D2TransportClientProperties#getGracefulShutdownTimeout
     */
    public boolean hasGracefulShutdownTimeout() {
        if (_gracefulShutdownTimeoutField != null) {
            return true;
        }
        // Can return false while getGracefulShutdownTimeout() returns 30000, because the getter
        // falls back to the default when the key is absent.
        return super._map.containsKey("gracefulShutdownTimeout");
    }

    /**
     * Remover for gracefulShutdownTimeout
     *
     * @see D2TransportClientProperties#getGracefulShutdownTimeout
     */
    public void removeGracefulShutdownTimeout() {
        // After removal, DEFAULT and STRICT reads report 30000 again, while a NULL-mode read
        // reports null.
        super._map.remove("gracefulShutdownTimeout");
    }

    /**
     * Getter for gracefulShutdownTimeout
     *
     * @see D2TransportClientProperties#getGracefulShutdownTimeout
     */
    public Long getGracefulShutdownTimeout(GetMode mode) {
        // For an absent key, getGracefulShutdownTimeout(GetMode.DEFAULT) gives 30000, while
        // getGracefulShutdownTimeout(GetMode.NULL) gives null.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return getGracefulShutdownTimeout();
            case NULL:
                if (_gracefulShutdownTimeoutField != null) {
                    return _gracefulShutdownTimeoutField;
                } else {
                    Object __rawValue = super._map.get("gracefulShutdownTimeout");
                    // NULL mode converts whatever is stored. If nothing is stored the cache stays
                    // null and the default is not applied.
                    _gracefulShutdownTimeoutField = DataTemplateUtil.coerceLongOutput(__rawValue);
                    return _gracefulShutdownTimeoutField;
                }
        }
        throw new IllegalStateException("Unknown mode " + mode);
    }

    /**
     * Getter for gracefulShutdownTimeout
     *
     * @return
     *     Required field. Could be primitive if total template.
     * @see D2TransportClientProperties#getGracefulShutdownTimeout
     */
    @Nonnull
    public Long getGracefulShutdownTimeout() {
        // A cache hit wins. On a miss, an absent key yields DEFAULT_GracefulShutdownTimeout
        // without caching it, so a value written later is still seen.
        if (_gracefulShutdownTimeoutField != null) {
            return _gracefulShutdownTimeoutField;
        } else {
            Object __rawValue = super._map.get("gracefulShutdownTimeout");
            if (__rawValue == null) {
                return DEFAULT_GracefulShutdownTimeout;
            }
            // Caches a value that is really stored, for example 60000L when the map holds 60000.
            _gracefulShutdownTimeoutField = DataTemplateUtil.coerceLongOutput(__rawValue);
            return _gracefulShutdownTimeoutField;
        }
    }

    /**
     * Setter for gracefulShutdownTimeout
     *
     * @see D2TransportClientProperties#getGracefulShutdownTimeout
     */
    public D2TransportClientProperties setGracefulShutdownTimeout(Long value, SetMode mode) {
        switch (mode) {
            case DISALLOW_NULL:
                return setGracefulShutdownTimeout(value);
            // REMOVE_OPTIONAL_IF_NULL refuses to remove this field because it has a default. A
            // null value throws IllegalArgumentException.
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field gracefulShutdownTimeout of com.linkedin.d2.D2TransportClientProperties");
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "gracefulShutdownTimeout", DataTemplateUtil.coerceLongInput(value));
                    _gracefulShutdownTimeoutField = value;
                    return this;
                }
            // REMOVE_IF_NULL does remove the key, after which reads return the 30000 default.
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeGracefulShutdownTimeout();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "gracefulShutdownTimeout", DataTemplateUtil.coerceLongInput(value));
                    _gracefulShutdownTimeoutField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "gracefulShutdownTimeout", DataTemplateUtil.coerceLongInput(value));
                    _gracefulShutdownTimeoutField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for gracefulShutdownTimeout
     *
     * @see D2TransportClientProperties#getGracefulShutdownTimeout
     */
    public D2TransportClientProperties setGracefulShutdownTimeout(@Nonnull Long value) {
        // Null is rejected with a message naming the field. To return to the default, remove the
        // key instead.
        if (value == null) {
            throw new NullPointerException("Cannot set field gracefulShutdownTimeout of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "gracefulShutdownTimeout", DataTemplateUtil.coerceLongInput(value));
            _gracefulShutdownTimeoutField = value;
            return this;
        }
    }

    /**
     * Setter for gracefulShutdownTimeout
     *
     * @see D2TransportClientProperties#getGracefulShutdownTimeout
     */
    public D2TransportClientProperties setGracefulShutdownTimeout(long value) {
        // Primitive overload. The long is stored in coerced form and cached as a boxed Long.
        CheckedUtil.putWithoutChecking(super._map, "gracefulShutdownTimeout", DataTemplateUtil.coerceLongInput(value));
        _gracefulShutdownTimeoutField = value;
        return this;
    }

    /**
     * Existence checker for responseCompressionOperations
     *
     * @see D2TransportClientProperties#getResponseCompressionOperations
     */
    public boolean hasResponseCompressionOperations() {
        if (_responseCompressionOperationsField != null) {
            return true;
        }
        // Presence check for the optional string list responseCompressionOperations.
        return super._map.containsKey("responseCompressionOperations");
    }

    /**
     * Remover for responseCompressionOperations
     *
     * @see D2TransportClientProperties#getResponseCompressionOperations
     */
    public void removeResponseCompressionOperations() {
        // After removal the getter returns null, since this array has no schema default.
        super._map.remove("responseCompressionOperations");
    }

    /**
     * Getter for responseCompressionOperations
     *
     * @see D2TransportClientProperties#getResponseCompressionOperations
     */
    public StringArray getResponseCompressionOperations(GetMode mode) {
        return getResponseCompressionOperations();
    }

    /**
     * Getter for responseCompressionOperations
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getResponseCompressionOperations
     */
    @Nullable
    public StringArray getResponseCompressionOperations() {
        if (_responseCompressionOperationsField != null) {
            return _responseCompressionOperationsField;
        } else {
            Object __rawValue = super._map.get("responseCompressionOperations");
            // Wraps the stored DataList in a new StringArray and caches that wrapper. A stored
            // value that is not a DataList makes castOrThrow fail rather than return a wrongly
            // typed list.
            _responseCompressionOperationsField = ((__rawValue == null) ? null : new StringArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
            return _responseCompressionOperationsField;
        }
    }

    /**
     * Setter for responseCompressionOperations
     *
     * @see D2TransportClientProperties#getResponseCompressionOperations
     */
    public D2TransportClientProperties setResponseCompressionOperations(StringArray value, SetMode mode) {
        // Array setters store value.data(), the raw list, in the map and keep the typed
        // StringArray in the cache. Null handling is as for the other optional fields.
        switch (mode) {
            case DISALLOW_NULL:
                return setResponseCompressionOperations(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeResponseCompressionOperations();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "responseCompressionOperations", value.data());
                    _responseCompressionOperationsField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "responseCompressionOperations", value.data());
                    _responseCompressionOperationsField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for responseCompressionOperations
     *
     * @see D2TransportClientProperties#getResponseCompressionOperations
     */
    public D2TransportClientProperties setResponseCompressionOperations(@Nonnull StringArray value) {
        // Null is rejected. An empty StringArray is allowed, and it makes the key present with no
        // elements.
        if (value == null) {
            throw new NullPointerException("Cannot set field responseCompressionOperations of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "responseCompressionOperations", value.data());
            _responseCompressionOperationsField = value;
            return this;
        }
    }

    /**
     * Existence checker for responseContentEncodings
     *
     * @see D2TransportClientProperties#getResponseContentEncodings
     */
    public boolean hasResponseContentEncodings() {
        if (_responseContentEncodingsField != null) {
            return true;
        }
        // Presence check for responseContentEncodings. An empty list still counts as present.
        return super._map.containsKey("responseContentEncodings");
    }

    /**
     * Remover for responseContentEncodings
     *
     * @see D2TransportClientProperties#getResponseContentEncodings
     */
    public void removeResponseContentEncodings() {
        super._map.remove("responseContentEncodings");
    }

    /**
     * Getter for responseContentEncodings
     *
     * @see D2TransportClientProperties#getResponseContentEncodings
     */
    public StringArray getResponseContentEncodings(GetMode mode) {
        return getResponseContentEncodings();
    }

    /**
     * Getter for responseContentEncodings
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getResponseContentEncodings
     */
    @Nullable
    public StringArray getResponseContentEncodings() {
        if (_responseContentEncodingsField != null) {
            return _responseContentEncodingsField;
        } else {
            Object __rawValue = super._map.get("responseContentEncodings");
            // Builds and caches a StringArray over the stored DataList, as for the other array
            // fields.
            _responseContentEncodingsField = ((__rawValue == null) ? null : new StringArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
            return _responseContentEncodingsField;
        }
    }

    /**
     * Setter for responseContentEncodings
     *
     * @see D2TransportClientProperties#getResponseContentEncodings
     */
    public D2TransportClientProperties setResponseContentEncodings(StringArray value, SetMode mode) {
        // Same mode handling as setResponseCompressionOperations(StringArray, SetMode).
        switch (mode) {
            case DISALLOW_NULL:
                return setResponseContentEncodings(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeResponseContentEncodings();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "responseContentEncodings", value.data());
                    _responseContentEncodingsField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "responseContentEncodings", value.data());
                    _responseContentEncodingsField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for responseContentEncodings
     *
     * @see D2TransportClientProperties#getResponseContentEncodings
     */
    public D2TransportClientProperties setResponseContentEncodings(@Nonnull StringArray value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field responseContentEncodings of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "responseContentEncodings", value.data());
            _responseContentEncodingsField = value;
            return this;
        }
    }

    /**
     * Existence checker for requestContentEncodings
     *
     * @see D2TransportClientProperties#getRequestContentEncodings
     */
    public boolean hasRequestContentEncodings() {
        if (_requestContentEncodingsField != null) {
            return true;
        }
        // Presence check for requestContentEncodings, the third optional string list.
        return super._map.containsKey("requestContentEncodings");
    }

    /**
     * Remover for requestContentEncodings
     *
     * @see D2TransportClientProperties#getRequestContentEncodings
     */
    public void removeRequestContentEncodings() {
        super._map.remove("requestContentEncodings");
    }

    /**
     * Getter for requestContentEncodings
     *
     * @see D2TransportClientProperties#getRequestContentEncodings
     */
    public StringArray getRequestContentEncodings(GetMode mode) {
        return getRequestContentEncodings();
    }

    /**
     * Getter for requestContentEncodings
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getRequestContentEncodings
     */
    @Nullable
    public StringArray getRequestContentEncodings() {
        if (_requestContentEncodingsField != null) {
            return _requestContentEncodingsField;
        } else {
            Object __rawValue = super._map.get("requestContentEncodings");
            // Wraps the raw DataList once and caches the wrapper until the key changes.
            _requestContentEncodingsField = ((__rawValue == null) ? null : new StringArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
            return _requestContentEncodingsField;
        }
    }

    /**
     * Setter for requestContentEncodings
     *
     * @see D2TransportClientProperties#getRequestContentEncodings
     */
    public D2TransportClientProperties setRequestContentEncodings(StringArray value, SetMode mode) {
        // Same mode handling as the other optional array setters.
        switch (mode) {
            case DISALLOW_NULL:
                return setRequestContentEncodings(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeRequestContentEncodings();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "requestContentEncodings", value.data());
                    _requestContentEncodingsField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "requestContentEncodings", value.data());
                    _requestContentEncodingsField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for requestContentEncodings
     *
     * @see D2TransportClientProperties#getRequestContentEncodings
     */
    public D2TransportClientProperties setRequestContentEncodings(@Nonnull StringArray value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field requestContentEncodings of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "requestContentEncodings", value.data());
            _requestContentEncodingsField = value;
            return this;
        }
    }

    /**
     * Existence checker for useResponseCompression
     *
     * @see D2TransportClientProperties#isUseResponseCompression
     */
    public boolean hasUseResponseCompression() {
        if (_useResponseCompressionField != null) {
            return true;
        }
        // Can be false while isUseResponseCompression() returns false, because the getter supplies
        // the default when the key is absent.
        return super._map.containsKey("useResponseCompression");
    }

    /**
     * Remover for useResponseCompression
     *
     * @see D2TransportClientProperties#isUseResponseCompression
     */
    public void removeUseResponseCompression() {
        super._map.remove("useResponseCompression");
    }

    /**
     * Getter for useResponseCompression
     *
     * @see D2TransportClientProperties#isUseResponseCompression
     */
    public Boolean isUseResponseCompression(GetMode mode) {
        // STRICT and DEFAULT apply the false default, while NULL distinguishes an explicit false
        // from a missing key by returning null for the latter.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return isUseResponseCompression();
            case NULL:
                if (_useResponseCompressionField != null) {
                    return _useResponseCompressionField;
                } else {
                    Object __rawValue = super._map.get("useResponseCompression");
                    _useResponseCompressionField = DataTemplateUtil.coerceBooleanOutput(__rawValue);
                    return _useResponseCompressionField;
                }
        }
        throw new IllegalStateException("Unknown mode " + mode);
    }

    /**
     * Getter for useResponseCompression
     *
     * @return
     *     Required field. Could be primitive if total template.
     * @see D2TransportClientProperties#isUseResponseCompression
     */
    @Nonnull
    public Boolean isUseResponseCompression() {
        // A miss with no map entry returns DEFAULT_UseResponseCompression without caching it, so a
        // value written to the map later is still read.
        if (_useResponseCompressionField != null) {
            return _useResponseCompressionField;
        } else {
            Object __rawValue = super._map.get("useResponseCompression");
            if (__rawValue == null) {
                return DEFAULT_UseResponseCompression;
            }
            _useResponseCompressionField = DataTemplateUtil.coerceBooleanOutput(__rawValue);
            return _useResponseCompressionField;
        }
    }

    /**
     * Setter for useResponseCompression
     *
     * @see D2TransportClientProperties#isUseResponseCompression
     */
    public D2TransportClientProperties setUseResponseCompression(Boolean value, SetMode mode) {
        switch (mode) {
            case DISALLOW_NULL:
                return setUseResponseCompression(value);
            // Removing this defaulted field through REMOVE_OPTIONAL_IF_NULL is refused with
            // IllegalArgumentException.
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field useResponseCompression of com.linkedin.d2.D2TransportClientProperties");
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "useResponseCompression", value);
                    _useResponseCompressionField = value;
                    return this;
                }
            // REMOVE_IF_NULL removes the key, after which reads return the default false.
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeUseResponseCompression();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "useResponseCompression", value);
                    _useResponseCompressionField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "useResponseCompression", value);
                    _useResponseCompressionField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for useResponseCompression
     *
     * @see D2TransportClientProperties#isUseResponseCompression
     */
    public D2TransportClientProperties setUseResponseCompression(@Nonnull Boolean value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field useResponseCompression of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "useResponseCompression", value);
            _useResponseCompressionField = value;
            return this;
        }
    }

    /**
     * Setter for useResponseCompression
     *
     * @see D2TransportClientProperties#isUseResponseCompression
     */
    public D2TransportClientProperties setUseResponseCompression(boolean value) {
        // Primitive overload. For example, setUseResponseCompression(true) stores and caches
        // Boolean true.
        CheckedUtil.putWithoutChecking(super._map, "useResponseCompression", value);
        _useResponseCompressionField = value;
        return this;
    }

    /**
     * Existence checker for allowedClientOverrideKeys
     *
     * @see D2TransportClientProperties#getAllowedClientOverrideKeys
     */
    public boolean hasAllowedClientOverrideKeys() {
        if (_allowedClientOverrideKeysField != null) {
            return true;
        }
        // Presence check for the one defaulted array. Absence still reads as the empty default
        // through the plain getter.
        return super._map.containsKey("allowedClientOverrideKeys");
    }

    /**
     * Remover for allowedClientOverrideKeys
     *
     * @see D2TransportClientProperties#getAllowedClientOverrideKeys
     */
    public void removeAllowedClientOverrideKeys() {
        super._map.remove("allowedClientOverrideKeys");
    }

    /**
     * Getter for allowedClientOverrideKeys
     *
     * @see D2TransportClientProperties#getAllowedClientOverrideKeys
     */
    public StringArray getAllowedClientOverrideKeys(GetMode mode) {
        // STRICT and DEFAULT return the shared empty default when the key is absent, while NULL
        // returns null in that case.
        switch (mode) {
            case STRICT:
            case DEFAULT:
                return getAllowedClientOverrideKeys();
            case NULL:
                if (_allowedClientOverrideKeysField != null) {
                    return _allowedClientOverrideKeysField;
                } else {
                    Object __rawValue = super._map.get("allowedClientOverrideKeys");
                    // NULL mode wraps and caches only a list that is actually stored. With no
                    // entry, the cache stays null.
                    _allowedClientOverrideKeysField = ((__rawValue == null) ? null : new StringArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
                    return _allowedClientOverrideKeysField;
                }
        }
        throw new IllegalStateException("Unknown mode " + mode);
    }

    /**
     * Getter for allowedClientOverrideKeys
     *
     * @return
     *     Required field. Could be primitive if total template.
     * @see D2TransportClientProperties#getAllowedClientOverrideKeys
     */
    @Nonnull
    public StringArray getAllowedClientOverrideKeys() {
        // A cache hit wins. Otherwise an absent key returns DEFAULT_AllowedClientOverrideKeys
        // itself, the same instance for every record, and it is not cached here.
        if (_allowedClientOverrideKeysField != null) {
            return _allowedClientOverrideKeysField;
        } else {
            Object __rawValue = super._map.get("allowedClientOverrideKeys");
            if (__rawValue == null) {
                return DEFAULT_AllowedClientOverrideKeys;
            }
            _allowedClientOverrideKeysField = ((__rawValue == null) ? null : new StringArray(DataTemplateUtil.castOrThrow(__rawValue, DataList.class)));
            return _allowedClientOverrideKeysField;
        }
    }

    /**
     * Setter for allowedClientOverrideKeys
     *
     * @see D2TransportClientProperties#getAllowedClientOverrideKeys
     */
    public D2TransportClientProperties setAllowedClientOverrideKeys(StringArray value, SetMode mode) {
        // This defaulted array follows the same mode rules as the defaulted scalars:
        // REMOVE_OPTIONAL_IF_NULL throws on null, while REMOVE_IF_NULL removes the key.
        switch (mode) {
            case DISALLOW_NULL:
                return setAllowedClientOverrideKeys(value);
            case REMOVE_OPTIONAL_IF_NULL:
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remove mandatory field allowedClientOverrideKeys of com.linkedin.d2.D2TransportClientProperties");
                } else {
                    // The map receives value.data() and the cache receives the StringArray
                    // wrapper.
                    CheckedUtil.putWithoutChecking(super._map, "allowedClientOverrideKeys", value.data());
                    _allowedClientOverrideKeysField = value;
                    return this;
                }
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeAllowedClientOverrideKeys();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "allowedClientOverrideKeys", value.data());
                    _allowedClientOverrideKeysField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "allowedClientOverrideKeys", value.data());
                    _allowedClientOverrideKeysField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for allowedClientOverrideKeys
     *
     * @see D2TransportClientProperties#getAllowedClientOverrideKeys
     */
    public D2TransportClientProperties setAllowedClientOverrideKeys(@Nonnull StringArray value) {
        // Null is rejected. An empty StringArray is stored as an explicit empty list, which makes
        // hasAllowedClientOverrideKeys() true.
        if (value == null) {
            throw new NullPointerException("Cannot set field allowedClientOverrideKeys of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "allowedClientOverrideKeys", value.data());
            _allowedClientOverrideKeysField = value;
            return this;
        }
    }

    /**
     * Existence checker for protocolVersion
     *
     * @see D2TransportClientProperties#getProtocolVersion
     */
    public boolean hasProtocolVersion() {
        if (_protocolVersionField != null) {
            return true;
        }
        // Presence check for the optional enum protocolVersion.
        return super._map.containsKey("protocolVersion");
    }

    /**
     * Remover for protocolVersion
     *
     * @see D2TransportClientProperties#getProtocolVersion
     */
    public void removeProtocolVersion() {
        super._map.remove("protocolVersion");
    }

    /**
     * Getter for protocolVersion
     *
     * @see D2TransportClientProperties#getProtocolVersion
     */
    public HttpProtocolVersionType getProtocolVersion(GetMode mode) {
        return getProtocolVersion();
    }

    /**
     * Getter for protocolVersion
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getProtocolVersion
     */
    @Nullable
    public HttpProtocolVersionType getProtocolVersion() {
        if (_protocolVersionField != null) {
            return _protocolVersionField;
        } else {
            Object __rawValue = super._map.get("protocolVersion");
            // Maps the stored name back to an HttpProtocolVersionType. An unrecognized name
            // becomes $UNKNOWN and is cached like a real constant.
            _protocolVersionField = DataTemplateUtil.coerceEnumOutput(__rawValue, HttpProtocolVersionType.class, HttpProtocolVersionType.$UNKNOWN);
            return _protocolVersionField;
        }
    }

    /**
     * Setter for protocolVersion
     *
     * @see D2TransportClientProperties#getProtocolVersion
     */
    public D2TransportClientProperties setProtocolVersion(HttpProtocolVersionType value, SetMode mode) {
        // Stores the enum's name() string. For example, HTTP_2 is kept in the map as "HTTP_2", and
        // null handling follows the optional-field rules.
        switch (mode) {
            case DISALLOW_NULL:
                return setProtocolVersion(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeProtocolVersion();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "protocolVersion", ((value == null) ? null : value.name()));
                    _protocolVersionField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "protocolVersion", ((value == null) ? null : value.name()));
                    _protocolVersionField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for protocolVersion
     *
     * @see D2TransportClientProperties#getProtocolVersion
     */
    public D2TransportClientProperties setProtocolVersion(@Nonnull HttpProtocolVersionType value) {
        // Only boxed setter for this enum, since there is no primitive form to overload.
        if (value == null) {
            throw new NullPointerException("Cannot set field protocolVersion of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "protocolVersion", ((value == null) ? null : value.name()));
            _protocolVersionField = value;
            return this;
        }
    }

    /**
     * Existence checker for maxClientRequestRetryRatio
     *
     * @see D2TransportClientProperties#getMaxClientRequestRetryRatio
     */
    public boolean hasMaxClientRequestRetryRatio() {
        if (_maxClientRequestRetryRatioField != null) {
            return true;
        }
        // Presence check for the optional double maxClientRequestRetryRatio.
        return super._map.containsKey("maxClientRequestRetryRatio");
    }

    /**
     * Remover for maxClientRequestRetryRatio
     *
     * @see D2TransportClientProperties#getMaxClientRequestRetryRatio
     */
    public void removeMaxClientRequestRetryRatio() {
        super._map.remove("maxClientRequestRetryRatio");
    }

    /**
     * Getter for maxClientRequestRetryRatio
     *
     * @see D2TransportClientProperties#getMaxClientRequestRetryRatio
     */
    public Double getMaxClientRequestRetryRatio(GetMode mode) {
        return getMaxClientRequestRetryRatio();
    }

    /**
     * Getter for maxClientRequestRetryRatio
     *
     * @return
     *     Optional field. Always check for null.
     * @see D2TransportClientProperties#getMaxClientRequestRetryRatio
     */
    @Nullable
    public Double getMaxClientRequestRetryRatio() {
        if (_maxClientRequestRetryRatioField != null) {
            return _maxClientRequestRetryRatioField;
        } else {
            Object __rawValue = super._map.get("maxClientRequestRetryRatio");
            // coerceDoubleOutput yields a Double. For example, a stored 0.1 reads as 0.1 and is
            // then served from the cache.
            _maxClientRequestRetryRatioField = DataTemplateUtil.coerceDoubleOutput(__rawValue);
            return _maxClientRequestRetryRatioField;
        }
    }

    /**
     * Setter for maxClientRequestRetryRatio
     *
     * @see D2TransportClientProperties#getMaxClientRequestRetryRatio
     */
    public D2TransportClientProperties setMaxClientRequestRetryRatio(Double value, SetMode mode) {
        // Same mode handling as the other optional numeric setters, converting through
        // coerceDoubleInput.
        switch (mode) {
            case DISALLOW_NULL:
                return setMaxClientRequestRetryRatio(value);
            case REMOVE_OPTIONAL_IF_NULL:
            case REMOVE_IF_NULL:
                if (value == null) {
                    removeMaxClientRequestRetryRatio();
                    return this;
                } else {
                    CheckedUtil.putWithoutChecking(super._map, "maxClientRequestRetryRatio", DataTemplateUtil.coerceDoubleInput(value));
                    _maxClientRequestRetryRatioField = value;
                    return this;
                }
            case IGNORE_NULL:
                if (value != null) {
                    CheckedUtil.putWithoutChecking(super._map, "maxClientRequestRetryRatio", DataTemplateUtil.coerceDoubleInput(value));
                    _maxClientRequestRetryRatioField = value;
                } else {
                    // no-op
                }
                return this;
            default:
                // do nothing
        }
        return this;
    }

    /**
     * Setter for maxClientRequestRetryRatio
     *
     * @see D2TransportClientProperties#getMaxClientRequestRetryRatio
     */
    public D2TransportClientProperties setMaxClientRequestRetryRatio(@Nonnull Double value) {
        if (value == null) {
            throw new NullPointerException("Cannot set field maxClientRequestRetryRatio of com.linkedin.d2.D2TransportClientProperties to null");
        } else {
            CheckedUtil.putWithoutChecking(super._map, "maxClientRequestRetryRatio", DataTemplateUtil.coerceDoubleInput(value));
            _maxClientRequestRetryRatioField = value;
            return this;
        }
    }

    /**
     * Setter for maxClientRequestRetryRatio
     *
     * @see D2TransportClientProperties#getMaxClientRequestRetryRatio
     */
    public D2TransportClientProperties setMaxClientRequestRetryRatio(double value) {
        // Primitive overload. The double is autoboxed for the cache after the map write.
        CheckedUtil.putWithoutChecking(super._map, "maxClientRequestRetryRatio", DataTemplateUtil.coerceDoubleInput(value));
        _maxClientRequestRetryRatioField = value;
        return this;
    }

    /**
     * After super.clone() the copied __changeListener field still refers to the source object. A
     * fresh listener bound to the clone is therefore created and registered on the clone's map, so
     * its caches are the ones cleared.
     */
    @Override
    public D2TransportClientProperties clone()
        throws CloneNotSupportedException
    {
        D2TransportClientProperties __clone = (D2TransportClientProperties) super.clone();
        // Without this replacement, edits to the clone's map would clear the original record's
        // caches and leave the clone's caches stale.
        __clone.__changeListener = new D2TransportClientProperties.ChangeListener(__clone);
        __clone.addChangeListener(__clone.__changeListener);
        return __clone;
    }

    /**
     * Every cache field is reset so that each getter on the copy rebuilds its value from the
     * copy's own map, rather than returning objects carried over from the source record.
     */
    @Override
    public D2TransportClientProperties copy()
        throws CloneNotSupportedException
    {
        D2TransportClientProperties __copy = ((D2TransportClientProperties) super.copy());
        __copy._streamingTimeoutField = null;
        __copy._poolSizeField = null;
        __copy._maxClientRequestRetryRatioField = null;
        __copy._useResponseCompressionField = null;
        __copy._poolWaiterSizeField = null;
        __copy._poolStrategyField = null;
        __copy._queryPostThresholdField = null;
        __copy._maxHeaderSizeField = null;
        __copy._responseContentEncodingsField = null;
        __copy._gracefulShutdownTimeoutField = null;
        __copy._allowedClientOverrideKeysField = null;
        __copy._maxResponseSizeField = null;
        __copy._sslIdleTimeoutField = null;
        __copy._responseCompressionOperationsField = null;
        __copy._requestContentEncodingsField = null;
        __copy._minPoolSizeField = null;
        __copy._idleTimeoutField = null;
        __copy._shutdownTimeoutField = null;
        __copy._protocolVersionField = null;
        __copy._maxConcurrentConnectionsField = null;
        __copy._poolStatsNamePrefixField = null;
        __copy._requestTimeoutField = null;
        __copy._maxChunkSizeField = null;
        __copy._tcpNoDelayField = null;
        // As in clone(), a listener bound to the copy replaces the one referring to the source,
        // and it is registered on the copy's map.
        __copy.__changeListener = new D2TransportClientProperties.ChangeListener(__copy);
        __copy.addChangeListener(__copy.__changeListener);
        return __copy;
    }

    /**
     * Bridges map changes to cache invalidation. The map calls it with the changed key, and it
     * clears the matching cache so the next getter call rereads and reconverts that entry.
     */
    private static class ChangeListener
        implements CheckedMap.ChangeListener<String, Object>
    {

        /**
         * The record whose caches this listener clears. It is fixed at construction, which is why
         * clone() and copy() build new listeners.
         */
        private final D2TransportClientProperties __objectRef;

        private ChangeListener(D2TransportClientProperties reference) {
            __objectRef = reference;
        }

        @Override
        public void onUnderlyingMapChanged(String key, Object value) {
            // One case per schema field. A key that matches no case leaves every cache untouched,
            // so a new schema field needs a case added here.
            switch (key) {
                case "streamingTimeout":
                    __objectRef._streamingTimeoutField = null;
                    break;
                case "poolSize":
                    __objectRef._poolSizeField = null;
                    break;
                case "maxClientRequestRetryRatio":
                    __objectRef._maxClientRequestRetryRatioField = null;
                    break;
                case "useResponseCompression":
                    __objectRef._useResponseCompressionField = null;
                    break;
                case "poolWaiterSize":
                    __objectRef._poolWaiterSizeField = null;
                    break;
                case "poolStrategy":
                    __objectRef._poolStrategyField = null;
                    break;
                case "queryPostThreshold":
                    __objectRef._queryPostThresholdField = null;
                    break;
                case "maxHeaderSize":
                    __objectRef._maxHeaderSizeField = null;
                    break;
                case "responseContentEncodings":
                    __objectRef._responseContentEncodingsField = null;
                    break;
                case "gracefulShutdownTimeout":
                    __objectRef._gracefulShutdownTimeoutField = null;
                    break;
                case "allowedClientOverrideKeys":
                    __objectRef._allowedClientOverrideKeysField = null;
                    break;
                case "maxResponseSize":
                    __objectRef._maxResponseSizeField = null;
                    break;
                case "sslIdleTimeout":
                    __objectRef._sslIdleTimeoutField = null;
                    break;
                case "responseCompressionOperations":
                    __objectRef._responseCompressionOperationsField = null;
                    break;
                case "requestContentEncodings":
                    __objectRef._requestContentEncodingsField = null;
                    break;
                case "minPoolSize":
                    __objectRef._minPoolSizeField = null;
                    break;
                case "idleTimeout":
                    __objectRef._idleTimeoutField = null;
                    break;
                case "shutdownTimeout":
                    __objectRef._shutdownTimeoutField = null;
                    break;
                case "protocolVersion":
                    __objectRef._protocolVersionField = null;
                    break;
                case "maxConcurrentConnections":
                    __objectRef._maxConcurrentConnectionsField = null;
                    break;
                case "poolStatsNamePrefix":
                    __objectRef._poolStatsNamePrefixField = null;
                    break;
                case "requestTimeout":
                    __objectRef._requestTimeoutField = null;
                    break;
                case "maxChunkSize":
                    __objectRef._maxChunkSizeField = null;
                    break;
                case "tcpNoDelay":
                    __objectRef._tcpNoDelayField = null;
                    break;
            }
        }

    }

    /**
     * PathSpec builder for this record's fields. Each method appends one field name to the path
     * components this instance already holds.
     */
    public static class Fields
        extends PathSpec
    {


        /**
         * Starts from a given parent path and name, so the field paths built from it are nested
         * under that parent.
         */
        public Fields(List<String> path, String name) {
            super(path, name);
        }

        /**
         * Root form used by the static _fields instance, with no parent path.
         */
        public Fields() {
            super();
        }

        public PathSpec queryPostThreshold() {
            return new PathSpec(getPathComponents(), "queryPostThreshold");
        }

        public PathSpec requestTimeout() {
            return new PathSpec(getPathComponents(), "requestTimeout");
        }

        public PathSpec streamingTimeout() {
            return new PathSpec(getPathComponents(), "streamingTimeout");
        }

        public PathSpec maxResponseSize() {
            return new PathSpec(getPathComponents(), "maxResponseSize");
        }

        public PathSpec maxHeaderSize() {
            return new PathSpec(getPathComponents(), "maxHeaderSize");
        }

        public PathSpec maxChunkSize() {
            return new PathSpec(getPathComponents(), "maxChunkSize");
        }

        public PathSpec poolSize() {
            return new PathSpec(getPathComponents(), "poolSize");
        }

        public PathSpec poolWaiterSize() {
            return new PathSpec(getPathComponents(), "poolWaiterSize");
        }

        public PathSpec poolStatsNamePrefix() {
            return new PathSpec(getPathComponents(), "poolStatsNamePrefix");
        }

        public PathSpec tcpNoDelay() {
            return new PathSpec(getPathComponents(), "tcpNoDelay");
        }

        public PathSpec poolStrategy() {
            return new PathSpec(getPathComponents(), "poolStrategy");
        }

        public PathSpec minPoolSize() {
            return new PathSpec(getPathComponents(), "minPoolSize");
        }

        public PathSpec maxConcurrentConnections() {
            return new PathSpec(getPathComponents(), "maxConcurrentConnections");
        }

        public PathSpec idleTimeout() {
            return new PathSpec(getPathComponents(), "idleTimeout");
        }

        public PathSpec sslIdleTimeout() {
            return new PathSpec(getPathComponents(), "sslIdleTimeout");
        }

        public PathSpec shutdownTimeout() {
            return new PathSpec(getPathComponents(), "shutdownTimeout");
        }

        public PathSpec gracefulShutdownTimeout() {
            return new PathSpec(getPathComponents(), "gracefulShutdownTimeout");
        }

        public PathSpec responseCompressionOperations() {
            return new PathSpec(getPathComponents(), "responseCompressionOperations");
        }

        /**
         * Array form of the path. start and count are set as attributes only when non-null, so
         * responseCompressionOperations(null, 5) carries count 5 and no start.
         */
        public PathSpec responseCompressionOperations(Integer start, Integer count) {
            PathSpec arrayPathSpec = new PathSpec(getPathComponents(), "responseCompressionOperations");
            if (start!= null) {
                arrayPathSpec.setAttribute("start", start);
            }
            if (count!= null) {
                arrayPathSpec.setAttribute("count", count);
            }
            return arrayPathSpec;
        }

        public PathSpec responseContentEncodings() {
            return new PathSpec(getPathComponents(), "responseContentEncodings");
        }

        /**
         * Same optional start and count attributes as the other array paths, here for
         * responseContentEncodings.
         */
        public PathSpec responseContentEncodings(Integer start, Integer count) {
            PathSpec arrayPathSpec = new PathSpec(getPathComponents(), "responseContentEncodings");
            if (start!= null) {
                arrayPathSpec.setAttribute("start", start);
            }
            if (count!= null) {
                arrayPathSpec.setAttribute("count", count);
            }
            return arrayPathSpec;
        }

        public PathSpec requestContentEncodings() {
            return new PathSpec(getPathComponents(), "requestContentEncodings");
        }

        /**
         * Builds the requestContentEncodings path and adds each of start and count only when it is
         * given.
         */
        public PathSpec requestContentEncodings(Integer start, Integer count) {
            PathSpec arrayPathSpec = new PathSpec(getPathComponents(), "requestContentEncodings");
            if (start!= null) {
                arrayPathSpec.setAttribute("start", start);
            }
            if (count!= null) {
                arrayPathSpec.setAttribute("count", count);
            }
            return arrayPathSpec;
        }

        public PathSpec useResponseCompression() {
            return new PathSpec(getPathComponents(), "useResponseCompression");
        }

        public PathSpec allowedClientOverrideKeys() {
            return new PathSpec(getPathComponents(), "allowedClientOverrideKeys");
        }

        /**
         * For example, allowedClientOverrideKeys(2, 3) returns a path to that field with start 2
         * and count 3 set as attributes.
         */
        public PathSpec allowedClientOverrideKeys(Integer start, Integer count) {
            PathSpec arrayPathSpec = new PathSpec(getPathComponents(), "allowedClientOverrideKeys");
            if (start!= null) {
                arrayPathSpec.setAttribute("start", start);
            }
            if (count!= null) {
                arrayPathSpec.setAttribute("count", count);
            }
            return arrayPathSpec;
        }

        public PathSpec protocolVersion() {
            return new PathSpec(getPathComponents(), "protocolVersion");
        }

        /**
         * Last field path. It matches the last field in SCHEMA and the last case handled in
         * ChangeListener.
         */
        public PathSpec maxClientRequestRetryRatio() {
            return new PathSpec(getPathComponents(), "maxClientRequestRetryRatio");
        }

    }

}
