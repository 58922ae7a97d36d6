package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * There are 3 types of strategy: RELATIVE, DEGRADER, and RANDOM.
 */
public enum loadBalancerStrategyType {

    /**
     * This strategy balances traffic to hosts within a service by comparing individual hosts` call
     * statistics relatively to the performance of the entire cluster.
     */
    RELATIVE,
    /**
     * This strategy will choose an endpoint based on multiple hints like latency, error rate and other call statistics
     */
    DEGRADER,
    /**
     * This strategy will choose an endpoint randomly.
     */
    RANDOM,
    /**
     * Sentinel value, for when data contains items not yet recognized. Do not use.
     */
    $UNKNOWN;
    /**
     * The schema defines exactly three symbols: RELATIVE, DEGRADER and RANDOM. $UNKNOWN is a
     * fourth Java constant but never a schema symbol. Its documentation strings repeat the Javadoc
     * above, including the embedded line break, so edits belong in both places.
     */
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**There are 3 types of strategy: RELATIVE, DEGRADER, and RANDOM.*/enum loadBalancerStrategyType{/**This strategy balances traffic to hosts within a service by comparing individual hosts` call\nstatistics relatively to the performance of the entire cluster.*/RELATIVE/**This strategy will choose an endpoint based on multiple hints like latency, error rate and other call statistics*/DEGRADER/**This strategy will choose an endpoint randomly.*/RANDOM}", SchemaFormatType.PDL));

    /**
     * Returns the schema parsed once at class load; it lists only the three real strategies.
     */
    public static EnumDataSchema dataSchema() {
        return SCHEMA;
    }

}
