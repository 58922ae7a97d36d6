package com.linkedin.d2;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
* Data template class for fields of type enum[MODULO, MD5, XXHASH]
*/
public enum HashAlgorithm {


    /**
     * Mod the key with partitionCount to get the partitionKey
     * 
     */
    MODULO,

    /**
     * Hash the key and mod it with partitionCount to get the partitionKey
     * 
     */
    MD5,

    /**
     * Hash the key with xxhash and mod it with partitionCount to get the partitionKey
     * 
     */
    XXHASH,

    /**
     * Symbol representing any unknown symbols that may be added in the future.
     * 
     */
    $UNKNOWN;


    /**
     * The schema text lists MODULO, MD5 and XXHASH; keep it in step with the constants above,
     * since $UNKNOWN is only the Java-side fallback and is not part of the schema.
     */
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.d2/**The hashing algorithm used in HASH based partitioning. Supported algorithms are: MODULO or MD5. Not used for RANGE based partition.*/enum HashAlgorithm{/**Mod the key with partitionCount to get the partitionKey*/MODULO/**Hash the key and mod it with partitionCount to get the partitionKey*/MD5/**Hash the key with xxhash and mod it with partitionCount to get the partitionKey*/XXHASH}", SchemaFormatType.PDL));

    public static EnumDataSchema dataSchema() {
        return SCHEMA;
    }

}
