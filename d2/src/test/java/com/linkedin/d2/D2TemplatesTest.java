/*
 * Exercises the record, enum, array, map and union templates for the configuration types in this
 * package. Each check tests one of three outcomes: a value that was set, a schema default applied
 * when a field is absent, or null for an optional field that has no default. Beyond the round
 * trips for each kind, it checks the schemas themselves, the path specs the Fields builders
 * produce, and how a view, a copy and a clone relate to the data beneath them. The strings helper
 * is shared with TemplateRulesTest through a static import.
 */
package com.linkedin.d2;

import com.linkedin.data.DataList;
import com.linkedin.data.DataMap;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.template.IntegerMap;
import com.linkedin.data.template.RequiredFieldNotPresentException;
import com.linkedin.data.template.StringArray;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * One test a kind of configuration: each builds one through the templates, then reads it back
 * through a new template over the same data, so that the values come from the map and not from the
 * caches.
 */
class D2TemplatesTest {

    /**
     * Builds a StringArray over a new DataList so the values sit in a data list that a record map
     * can store; tests compare the result with List.of, which passes when the elements match.
     */
    static StringArray strings(String... values) {
        StringArray array = new StringArray(new DataList());
        array.addAll(Arrays.asList(values));
        return array;
    }

    @Test
    void transportClientProperties() {
        D2TransportClientProperties properties = new D2TransportClientProperties()
            .setPoolSize(200)
            .setRequestTimeout(10000L)
            .setPoolStatsNamePrefix("profile")
            .setPoolStrategy(poolStrategyType.LRU)
            .setProtocolVersion(HttpProtocolVersionType.HTTP_2)
            .setResponseContentEncodings(strings("gzip", "br"));

        // Only the data map is shared; the new template starts with empty caches, so every getter
        // below decodes from the stored values.
        D2TransportClientProperties read = new D2TransportClientProperties(properties.data());
        assertEquals(200, read.getPoolSize());
        assertEquals(10000L, read.getRequestTimeout());
        assertEquals("profile", read.getPoolStatsNamePrefix());
        assertEquals(poolStrategyType.LRU, read.getPoolStrategy());
        assertEquals(HttpProtocolVersionType.HTTP_2, read.getProtocolVersion());
        assertEquals(List.of("gzip", "br"), read.getResponseContentEncodings());
        // These two fields were never set and have no schema default, so they read as null; the
        // next four have defaults and read as true, 30000, false and an empty list.
        assertNull(read.getMaxResponseSize());
        assertNull(read.getRequestContentEncodings());
        assertTrue(read.isTcpNoDelay());
        assertEquals(30000L, read.getGracefulShutdownTimeout());
        assertFalse(read.isUseResponseCompression());
        assertEquals(List.of(), read.getAllowedClientOverrideKeys());
    }

    @Test
    void hashRingProperties() {
        // The nested HashConfig is stored as a map inside the ring's data, so read.getHashConfig()
        // wraps that inner map.
        D2RingProperties ring = new D2RingProperties()
            .setHashMethod(HashMethod.URI_REGEX)
            .setHashConfig(new HashConfig().setUriRegexes(strings("/users/(\\d+)")))
            .setConsistentHashAlgorithm(ConsistentHashAlgorithmEnum.MULTI_PROBE)
            .setPointsPerWeight(100)
            .setNumberOfProbes(21)
            .setNumberOfPointsPerHost(2)
            .setHashRingPointCleanupRate(0.2)
            .setBoundedLoadBalancingFactor(1.25);

        D2RingProperties read = new D2RingProperties(ring.data());
        assertEquals(HashMethod.URI_REGEX, read.getHashMethod());
        assertEquals(ConsistentHashAlgorithmEnum.MULTI_PROBE, read.getConsistentHashAlgorithm());
        assertEquals(100, read.getPointsPerWeight());
        assertEquals(21, read.getNumberOfProbes());
        assertEquals(2, read.getNumberOfPointsPerHost());
        assertEquals(0.2, read.getHashRingPointCleanupRate());
        assertEquals(1.25, read.getBoundedLoadBalancingFactor());
        assertEquals(List.of("/users/(\\d+)"), read.getHashConfig().getUriRegexes());
        // failOnNoMatch and warnOnNoMatch were never set, so false and true are their schema
        // defaults.
        assertFalse(read.getHashConfig().isFailOnNoMatch());
        assertTrue(read.getHashConfig().isWarnOnNoMatch());
    }

    @Test
    void canaryDistributionStrategy() {
        D2CanaryDistributionStrategy defaults = new D2CanaryDistributionStrategy();
        // Fresh templates give strategy DISABLED, scope 0.0 in both records that have one, and
        // empty host and application lists.
        assertEquals(StrategyType.DISABLED, defaults.getStrategy());
        assertEquals(0.0, new PercentageStrategyProperties().getScope());
        assertEquals(List.of(), new TargetHostsStrategyProperties().getTargetHosts());
        // The default list returned for an absent field is read-only, and the next line shows that
        // the failed add does not leak into the default seen by another instance.
        assertThrows(UnsupportedOperationException.class, () -> new TargetHostsStrategyProperties().getTargetHosts().add("host1"));
        assertEquals(List.of(), new TargetHostsStrategyProperties().getTargetHosts());
        assertEquals(List.of(), new TargetApplicationsStrategyProperties().getTargetApplications());
        assertEquals(0.0, new TargetApplicationsStrategyProperties().getScope());

        // All three property records can be set whatever the strategy is; the templates do not tie
        // them to the chosen strategy.
        D2CanaryDistributionStrategy canary = new D2CanaryDistributionStrategy()
            .setStrategy(StrategyType.TARGET_APPLICATIONS)
            .setPercentageStrategyProperties(new PercentageStrategyProperties().setScope(0.25))
            .setTargetHostsStrategyProperties(new TargetHostsStrategyProperties().setTargetHosts(strings("host1")))
            .setTargetApplicationsStrategyProperties(new TargetApplicationsStrategyProperties()
                .setTargetApplications(strings("app1", "app2"))
                .setScope(0.5));

        D2CanaryDistributionStrategy read = new D2CanaryDistributionStrategy(canary.data());
        assertEquals(StrategyType.TARGET_APPLICATIONS, read.getStrategy());
        assertEquals(0.25, read.getPercentageStrategyProperties().getScope());
        assertEquals(List.of("host1"), read.getTargetHostsStrategyProperties().getTargetHosts());
        assertEquals(List.of("app1", "app2"), read.getTargetApplicationsStrategyProperties().getTargetApplications());
        assertEquals(0.5, read.getTargetApplicationsStrategyProperties().getScope());
    }

    @Test
    void failoutProperties() {
        D2FailoutPropertiesConfigValueMap redirect = new D2FailoutPropertiesConfigValueMap();
        // Each entry is a union that holds one member; the map and the array around it are
        // templates over data maps and lists as well.
        redirect.put("cluster", D2FailoutPropertiesConfigValue.createWithStringValue("cluster-b"));
        redirect.put("until", D2FailoutPropertiesConfigValue.createWithLongValue(1700000000000L));
        IntegerMap weights = new IntegerMap(new DataMap());
        weights.put("bucket1", 3);
        D2FailoutPropertiesConfigValueMap bucket = new D2FailoutPropertiesConfigValueMap();
        // An IntegerMap can itself be a union member, so here a map nests inside a union inside a
        // map inside an array.
        bucket.put("weights", D2FailoutPropertiesConfigValue.createWithMapValue(weights));
        bucket.put("count", D2FailoutPropertiesConfigValue.createWithIntValue(2));
        D2FailoutProperties failout = new D2FailoutProperties()
            .setFailoutRedirectConfigs(new D2FailoutPropertiesConfigValueMapArray(redirect))
            .setFailoutBucketConfigs(new D2FailoutPropertiesConfigValueMapArray(bucket));

        D2FailoutProperties read = new D2FailoutProperties(failout.data());
        D2FailoutPropertiesConfigValueMap readRedirect = read.getFailoutRedirectConfigs().get(0);
        // isStringValue confirms which member the stored union holds before its value is read.
        assertTrue(readRedirect.get("cluster").isStringValue());
        assertEquals("cluster-b", readRedirect.get("cluster").getStringValue());
        assertEquals(1700000000000L, readRedirect.get("until").getLongValue());
        D2FailoutPropertiesConfigValueMap readBucket = read.getFailoutBucketConfigs().get(0);
        assertEquals(3, readBucket.get("weights").getMapValue().get("bucket1"));
        assertEquals(2, readBucket.get("count").getIntValue());
        // A non-null typerefInfo shows that this union type is declared through a typeref.
        assertNotNull(readBucket.get("count").typerefInfo());
    }

    @Test
    void quarantineProperties() {
        D2QuarantineProperties quarantine = new D2QuarantineProperties()
            .setQuarantineMaxPercent(0.1)
            .setHealthCheckMethod(HttpMethod.GET)
            .setHealthCheckPath("/health");
        D2QuarantineProperties read = new D2QuarantineProperties(quarantine.data());
        assertEquals(0.1, read.getQuarantineMaxPercent());
        assertEquals(HttpMethod.GET, read.getHealthCheckMethod());
        assertEquals("/health", read.getHealthCheckPath());

        quarantineInfo info = new quarantineInfo();
        // quarantineMaxPercent is required and has no default, so the plain getter throws while it
        // is absent; the two optional fields read as null.
        assertThrows(RequiredFieldNotPresentException.class, info::getQuarantineMaxPercent);
        assertNull(info.getQuarantineMethod());
        assertNull(info.getQuarantineLatency());
        info.setQuarantineMaxPercent(0.2).setQuarantineMethod("OPTIONS:/ping").setQuarantineLatency(50L);
        quarantineInfo readInfo = new quarantineInfo(info.data());
        assertEquals(0.2, readInfo.getQuarantineMaxPercent());
        assertEquals("OPTIONS:/ping", readInfo.getQuarantineMethod());
        assertEquals(50L, readInfo.getQuarantineLatency());
    }

    @Test
    void backupRequests() {
        // Strategy.create chooses the union member from the record's type, here
        // BoundedCostBackupRequests.
        BackupRequestsConfiguration configuration = new BackupRequestsConfiguration()
            .setOperation("GET")
            .setStrategy(BackupRequestsConfiguration.Strategy.create(new BoundedCostBackupRequests().setCost(5)));
        BackupRequestsConfigurationArray array = new BackupRequestsConfigurationArray(configuration);

        // Reading through a new array over array.data() reaches the element's map and then the
        // union inside it.
        BackupRequestsConfiguration read = new BackupRequestsConfigurationArray(array.data()).get(0);
        assertEquals("GET", read.getOperation());
        assertTrue(read.getStrategy().isBoundedCostBackupRequests());
        BoundedCostBackupRequests strategy = read.getStrategy().getBoundedCostBackupRequests();
        assertEquals(5, strategy.getCost());
        // Only cost was set; the other four values are schema defaults: 1024, 128, 64 and 0.
        assertEquals(1024, strategy.getHistoryLength());
        assertEquals(128, strategy.getRequiredHistoryLength());
        assertEquals(64, strategy.getMaxBurst());
        assertEquals(0, strategy.getMinBackupDelayMs());
    }

    @Test
    void darkClusterStrategies() {
        DarkClusterStrategyNameArray names = new DarkClusterStrategyNameArray(DarkClusterStrategyName.CONSTANT_QPS, DarkClusterStrategyName.RELATIVE_TRAFFIC);
        // An enum array stores symbol names as strings, so its data equals a plain list of names.
        assertEquals(List.of("CONSTANT_QPS", "RELATIVE_TRAFFIC"), names.data());

        // The data list accepts a string that matches no symbol, and the template reads it back as
        // $UNKNOWN rather than throwing.
        names.data().add("SOME_NEWER_STRATEGY");
        assertEquals(List.of(DarkClusterStrategyName.CONSTANT_QPS, DarkClusterStrategyName.RELATIVE_TRAFFIC, DarkClusterStrategyName.$UNKNOWN), names);
    }

    @Test
    void schemas() {
        // Touching each class runs its static schema parsing, and the check requires every result
        // to be non-null.
        Stream.of(HashAlgorithm.dataSchema(), hashMethodEnum.dataSchema(), latencyType.dataSchema(), loadBalancerStrategyType.dataSchema(),
            scheme.dataSchema(), ConsistentHashAlgorithmEnum.dataSchema(), HttpMethod.dataSchema(), HttpProtocolVersionType.dataSchema(),
            poolStrategyType.dataSchema(), HashMethod.dataSchema(), StrategyType.dataSchema(), DarkClusterStrategyName.dataSchema(),
            DarkClusterStrategyNameArray.dataSchema(), BackupRequestsConfigurationArray.dataSchema(), D2FailoutPropertiesConfigValueMap.dataSchema(),
            D2FailoutPropertiesConfigValueMapArray.dataSchema(), D2QuarantineProperties.dataSchema(), D2FailoutProperties.dataSchema(),
            quarantineInfo.dataSchema()).forEach(schema -> assertNotNull(schema));

        RecordDataSchema transport = D2TransportClientProperties.dataSchema();
        // Defaults come back in raw data form, a Number here and an empty DataList next, not as
        // template types; a field without a default returns null, and an unknown field name
        // returns no field.
        assertEquals(30000L, ((Number) transport.getField("gracefulShutdownTimeout").getDefault()).longValue());
        assertEquals(new DataList(), transport.getField("allowedClientOverrideKeys").getDefault());
        assertNull(transport.getField("requestTimeout").getDefault());
        assertNull(transport.getField("noSuchField"));
        // An enum default is held as the symbol's name in string form.
        assertEquals("DISABLED", D2CanaryDistributionStrategy.dataSchema().getField("strategy").getDefault());
        assertEquals(true, hashConfigType.dataSchema().getField("warnOnNoMatch").getDefault());
        assertNotNull(D2RingProperties.dataSchema().getField("consistentHashAlgorithm"));
        // A record member of a union is keyed by its full type name, while the config-value
        // union's members use short keys such as mapValue; the union's own full name is not a
        // member key.
        assertNotNull(BackupRequestsConfiguration.Strategy.dataSchema().getTypeByMemberKey(BackupRequestsConfiguration.Strategy.MEMBERKEY_BoundedCostBackupRequests));
        assertNotNull(D2FailoutPropertiesConfigValue.dataSchema().getTypeByMemberKey("mapValue"));
        assertNull(D2FailoutPropertiesConfigValue.dataSchema().getTypeByMemberKey("com.linkedin.d2.D2FailoutPropertiesConfigValue"));

        // hashConfigType gets the same round trip and shows the same defaults as HashConfig.
        hashConfigType hashConfig = new hashConfigType().setUriRegexes(strings("/a/(.*)"));
        hashConfigType read = new hashConfigType(hashConfig.data());
        assertEquals(List.of("/a/(.*)"), read.getUriRegexes());
        assertFalse(read.isFailOnNoMatch());
        assertTrue(read.isWarnOnNoMatch());
    }

    @Test
    void pathSpecs() {
        // Nested record fields chain their names in order.
        assertEquals(List.of("hashConfig", "uriRegexes"), D2RingProperties.fields().hashConfig().uriRegexes().getPathComponents());
        // A union member adds its full type name as a path segment between the field and the
        // member's own field.
        assertEquals(List.of("strategy", "com.linkedin.d2.BoundedCostBackupRequests", "maxBurst"),
            BackupRequestsConfiguration.fields().strategy().BoundedCostBackupRequests().maxBurst().getPathComponents());
        // Array items and map values each add PathSpec.WILDCARD, so the path into a map inside an
        // array has two wildcards before the member key.
        assertEquals(List.of(PathSpec.WILDCARD, "operation"), new BackupRequestsConfigurationArray.Fields().items().operation().getPathComponents());
        assertEquals(List.of("failoutBucketConfigs", PathSpec.WILDCARD, PathSpec.WILDCARD, "mapValue"),
            D2FailoutProperties.fields().failoutBucketConfigs().items().values().MapValue().getPathComponents());
        assertEquals(List.of("targetHostsStrategyProperties", "targetHosts"),
            D2CanaryDistributionStrategy.fields().targetHostsStrategyProperties().targetHosts().getPathComponents());
        // Array fields take start and count, which toString renders as query parameters; a null
        // start is left out, as the second case shows.
        assertEquals("/allowedClientOverrideKeys?start=10&count=5", D2TransportClientProperties.fields().allowedClientOverrideKeys(10, 5).toString());
        assertEquals("/uriRegexes?count=5", HashConfig.fields().uriRegexes(null, 5).toString());
    }

    @Test
    void viewsCopiesAndClones()
        throws CloneNotSupportedException
    {
        DataMap data = new DataMap();
        data.put("poolSize", 10);
        // A template over an existing map is a view: the put of 20 goes straight into the map, and
        // the next getPoolSize() returns 20, not the 10 it read before.
        D2TransportClientProperties view = new D2TransportClientProperties(data);
        assertEquals(10, view.getPoolSize());
        data.put("poolSize", 20);
        assertEquals(20, view.getPoolSize());

        view.setResponseContentEncodings(strings("gzip"));
        // A copy is deep and a clone is not. After the view changes, the copy keeps 20 and [gzip];
        // the clone keeps poolSize 20 in its own top-level map but shares the nested list, so it
        // sees br.
        D2TransportClientProperties copy = view.copy();
        D2TransportClientProperties clone = view.clone();
        view.setPoolSize(30);
        view.getResponseContentEncodings().add("br");
        assertEquals(20, copy.getPoolSize());
        assertEquals(List.of("gzip"), copy.getResponseContentEncodings());
        assertEquals(20, clone.getPoolSize());
        assertEquals(List.of("gzip", "br"), clone.getResponseContentEncodings());

        clone.setPoolSize(40);
        // The clone's top-level map is separate from the view's, so writing 40 to the clone leaves
        // the view at 30.
        assertEquals(30, view.getPoolSize());

        // The template over data is never stored. System.gc is called up to 50 times, stopping as
        // soon as the template is collected, to check that registering its listener on the
        // still-reachable map does not keep it alive.
        WeakReference<D2TransportClientProperties> unused = new WeakReference<>(new D2TransportClientProperties(data));
        for (int i = 0; i < 50 && unused.get() != null; i++) {
            System.gc();
        }
        assertNull(unused.get());
    }

}
