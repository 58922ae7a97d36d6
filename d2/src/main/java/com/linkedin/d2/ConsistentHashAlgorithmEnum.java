package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

public enum ConsistentHashAlgorithmEnum {

  /**
   * Point-based consistent hash ring. The more points the ring has, the more balanced it is.
   */
  POINT_BASED,

  /**
   * Multi-probe consistent hash. The more probes to use, the more balanced the ring is.
   */
  MULTI_PROBE,

  /**
   * Use points of hosts to build a distribution and make randomized host selection. NOTE: this algorithm
   * DOES NOT support sticky routing
   */
  DISTRIBUTION_BASED,

  /**
   * Used when a symbol doesn't match any of the known values.
   */
  $UNKNOWN;
  /**
   * The parsed schema lists only the three real symbols; $UNKNOWN is absent from it and exists
   * only on the Java side to absorb symbols that do not match any listed one.
   */
  private final static EnumDataSchema SCHEMA = (EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2,enum ConsistentHashAlgorithmEnum{/**Point-based consistent hash ring. The more points the ring has, the more balanced it is.*/POINT_BASED/**Multi-probe consistent hash. The more probes to use, the more balanced the ring is.*/MULTI_PROBE/**Use points of hosts to build a distribution and make randomized host selection. NOTE: this algorithm DOES NOT support sticky routing*/DISTRIBUTION_BASED}", SchemaFormatType.PDL);

  /**
   * Returns the same shared schema instance on every call.
   */
  public static EnumDataSchema dataSchema() {
    return SCHEMA;
  }

}
