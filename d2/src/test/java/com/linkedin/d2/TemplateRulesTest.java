/*
 * Each test drives one template rule through its edge cases, often by building raw DataMaps or
 * DataLists by hand and wrapping them, so the assertions observe what getters make of stored data
 * rather than of values set through setters. Errors are expected to surface as exceptions from
 * individual getters and setters, not from constructors or the data containers.
 */
package com.linkedin.d2;

import com.linkedin.data.DataList;
import com.linkedin.data.DataMap;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.IntegerMap;
import com.linkedin.data.template.RequiredFieldNotPresentException;
import com.linkedin.data.template.SetMode;
import com.linkedin.data.template.TemplateOutputCastException;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static com.linkedin.d2.D2TemplatesTest.strings;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The rules that the templates rest on: get and set modes, unknown symbols, union members, values
 * of the wrong type, and how views, copies and clones share data.
 */
class TemplateRulesTest {

    /**
     * For a field with a default, STRICT and DEFAULT both return the default and only NULL reports
     * absence. For a required field without a default, STRICT throws while DEFAULT and NULL give
     * null, and the no-argument getter acts as STRICT.
     */
    @Test
    void getModesOnDefaultedRequiredAndOptionalFields() {
        HashConfig hashConfig = new HashConfig();
        assertEquals(false, hashConfig.isFailOnNoMatch(GetMode.STRICT));
        assertEquals(false, hashConfig.isFailOnNoMatch(GetMode.DEFAULT));
        assertNull(hashConfig.isFailOnNoMatch(GetMode.NULL));
        assertFalse(hashConfig.hasFailOnNoMatch());

        BackupRequestsConfiguration configuration = new BackupRequestsConfiguration();
        assertThrows(RequiredFieldNotPresentException.class, () -> configuration.getOperation(GetMode.STRICT));
        assertThrows(RequiredFieldNotPresentException.class, configuration::getStrategy);
        assertNull(configuration.getOperation(GetMode.DEFAULT));
        assertNull(configuration.getOperation(GetMode.NULL));
        configuration.setOperation("GET");
        assertEquals("GET", configuration.getOperation(GetMode.STRICT));

        // STRICT does not throw for an optional field; it returns null when the value is absent.
        assertNull(new D2RingProperties().getPointsPerWeight(GetMode.STRICT));
    }

    @Test
    void setModesGivenNull() {
        // gracefulShutdownTimeout is required but has a default, while poolSize is optional, so
        // the same modes act differently on each.
        D2TransportClientProperties properties = new D2TransportClientProperties().setGracefulShutdownTimeout(1000L).setPoolSize(5);

        // For the defaulted field: DISALLOW_NULL throws; REMOVE_OPTIONAL_IF_NULL refuses because
        // the field is not optional; IGNORE_NULL keeps 1000; REMOVE_IF_NULL deletes the key, after
        // which the getter falls back to 30000.
        assertThrows(NullPointerException.class, () -> properties.setGracefulShutdownTimeout(null, SetMode.DISALLOW_NULL));
        assertThrows(IllegalArgumentException.class, () -> properties.setGracefulShutdownTimeout(null, SetMode.REMOVE_OPTIONAL_IF_NULL));
        properties.setGracefulShutdownTimeout(null, SetMode.IGNORE_NULL);
        assertEquals(1000L, properties.getGracefulShutdownTimeout());
        properties.setGracefulShutdownTimeout(null, SetMode.REMOVE_IF_NULL);
        assertFalse(properties.hasGracefulShutdownTimeout());
        assertEquals(30000L, properties.getGracefulShutdownTimeout());

        properties.setPoolSize(null, SetMode.IGNORE_NULL);
        assertEquals(5, properties.getPoolSize());
        // For an optional field, REMOVE_OPTIONAL_IF_NULL removes the key from the underlying map
        // itself.
        properties.setPoolSize(null, SetMode.REMOVE_OPTIONAL_IF_NULL);
        assertFalse(properties.hasPoolSize());
        assertFalse(properties.data().containsKey("poolSize"));

        quarantineInfo info = new quarantineInfo().setQuarantineMaxPercent(0.5);
        assertThrows(IllegalArgumentException.class, () -> info.setQuarantineMaxPercent(null, SetMode.REMOVE_OPTIONAL_IF_NULL));
        // REMOVE_IF_NULL removes even a required field without a default, after which the getter
        // throws.
        info.setQuarantineMaxPercent(null, SetMode.REMOVE_IF_NULL);
        assertThrows(RequiredFieldNotPresentException.class, info::getQuarantineMaxPercent);
    }

    @Test
    void unknownSymbolsReadAsUnknown() {
        DataMap ring = new DataMap();
        // These strings are not symbols of their enums; reading them does not throw but gives
        // $UNKNOWN, and GetMode.NULL does not turn them into null.
        ring.put("hashMethod", "CONSISTENT");
        ring.put("consistentHashAlgorithm", "RENDEZVOUS");
        assertEquals(HashMethod.$UNKNOWN, new D2RingProperties(ring).getHashMethod());
        assertEquals(ConsistentHashAlgorithmEnum.$UNKNOWN, new D2RingProperties(ring).getConsistentHashAlgorithm());

        DataMap canary = new DataMap();
        canary.put("strategy", "BY_REGION");
        assertEquals(StrategyType.$UNKNOWN, new D2CanaryDistributionStrategy(canary).getStrategy());
        assertEquals(StrategyType.$UNKNOWN, new D2CanaryDistributionStrategy(canary).getStrategy(GetMode.NULL));
    }

    @Test
    void unionSetterReplacesTheMemberSetBefore() {
        D2FailoutPropertiesConfigValue value = D2FailoutPropertiesConfigValue.createWithLongValue(7L);
        assertEquals(7L, value.getLongValue());
        IntegerMap weights = new IntegerMap(new DataMap());
        weights.put("a", 1);
        // The union's data holds a single key, so setting mapValue replaces longValue, and the old
        // member's getter then returns null.
        value.setMapValue(weights);
        assertFalse(value.isLongValue());
        assertTrue(value.isMapValue());
        assertNull(value.getLongValue());
        assertEquals(Map.of("mapValue", Map.of("a", 1)), value.data());

        value.setStringValue("s");
        assertEquals(Map.of("stringValue", "s"), value.data());
        assertNull(value.getMapValue());

        // A union built over null holds no member: the is-check is false, and both get and set
        // throw IllegalStateException.
        D2FailoutPropertiesConfigValue nullUnion = new D2FailoutPropertiesConfigValue((Object) null);
        assertFalse(nullUnion.isIntValue());
        assertThrows(IllegalStateException.class, nullUnion::getIntValue);
        assertThrows(IllegalStateException.class, () -> nullUnion.setIntValue(1));
    }

    @Test
    void valuesOfTheWrongTypeThrow() {
        DataMap transport = new DataMap();
        // The constructor accepts these mismatched values; each getter throws only when it decodes
        // its own field.
        transport.put("poolSize", "ten");
        transport.put("tcpNoDelay", "yes");
        transport.put("allowedClientOverrideKeys", "key");
        D2TransportClientProperties properties = new D2TransportClientProperties(transport);
        assertThrows(TemplateOutputCastException.class, properties::getPoolSize);
        assertThrows(TemplateOutputCastException.class, properties::isTcpNoDelay);
        assertThrows(TemplateOutputCastException.class, properties::getAllowedClientOverrideKeys);

        DataMap ring = new DataMap();
        ring.put("hashConfig", new DataList());
        assertThrows(TemplateOutputCastException.class, new D2RingProperties(ring)::getHashConfig);

        DataMap configuration = new DataMap();
        configuration.put("strategy", "bounded");
        assertThrows(TemplateOutputCastException.class, new BackupRequestsConfiguration(configuration)::getStrategy);

        DataList names = new DataList();
        names.add(3);
        // For arrays, the element type is checked on get(0), not when the array template is made
        // or fetched.
        assertThrows(TemplateOutputCastException.class, () -> new DarkClusterStrategyNameArray(names).get(0));
        DataMap encodings = new DataMap();
        encodings.put("responseContentEncodings", names);
        assertThrows(TemplateOutputCastException.class, () -> new D2TransportClientProperties(encodings).getResponseContentEncodings().get(0));
    }

    @Test
    void writesStraightIntoTheDataAreSeenByTheNextGet() {
        D2RingProperties ring = new D2RingProperties().setHashConfig(new HashConfig().setFailOnNoMatch(true));
        assertTrue(ring.getHashConfig().isFailOnNoMatch());
        DataMap replacement = new DataMap();
        replacement.put("failOnNoMatch", false);
        // A replacement nested map put straight into the parent's data is seen by the next
        // getHashConfig(), and removing a key inside it makes the NULL-mode read return null.
        ring.data().put("hashConfig", replacement);
        assertFalse(ring.getHashConfig().isFailOnNoMatch());
        ring.getHashConfig().data().remove("failOnNoMatch");
        assertNull(ring.getHashConfig().isFailOnNoMatch(GetMode.NULL));
        // After clear(), the has-check reads the empty map and does not rely on any cached nested
        // template.
        ring.data().clear();
        assertFalse(ring.hasHashConfig());

        BackupRequestsConfiguration.Strategy strategy = BackupRequestsConfiguration.Strategy.create(new BoundedCostBackupRequests().setCost(5));
        assertEquals(5, strategy.getBoundedCostBackupRequests().getCost());
        DataMap member = new DataMap();
        member.put("cost", 9);
        ((DataMap) strategy.data()).put(BackupRequestsConfiguration.Strategy.MEMBERKEY_BoundedCostBackupRequests, member);
        // The member map put under the member key replaces the one created from cost 5, so the
        // getter now returns 9.
        assertEquals(9, strategy.getBoundedCostBackupRequests().getCost());
    }

    @Test
    void copiesAreDeepAndClonesShareNestedValues()
        throws CloneNotSupportedException
    {
        D2CanaryDistributionStrategy canary = new D2CanaryDistributionStrategy()
            .setTargetHostsStrategyProperties(new TargetHostsStrategyProperties().setTargetHosts(strings("host1")));
        // The copy is deep, so host2, added later, reaches only the original and the clone, which
        // shares the nested list.
        D2CanaryDistributionStrategy copy = canary.copy();
        D2CanaryDistributionStrategy clone = canary.clone();
        canary.getTargetHostsStrategyProperties().getTargetHosts().add("host2");
        assertEquals(List.of("host1"), copy.getTargetHostsStrategyProperties().getTargetHosts());
        assertEquals(List.of("host1", "host2"), clone.getTargetHostsStrategyProperties().getTargetHosts());

        BackupRequestsConfigurationArray array = new BackupRequestsConfigurationArray(new BackupRequestsConfiguration().setOperation("GET"));
        // An array copy also copies its elements, so renaming the operation in the original leaves
        // the copy at GET.
        BackupRequestsConfigurationArray arrayCopy = array.copy();
        array.get(0).setOperation("FINDER:byName");
        assertEquals("GET", arrayCopy.get(0).getOperation());

        D2FailoutPropertiesConfigValue value = D2FailoutPropertiesConfigValue.createWithIntValue(1);
        // A union copy holds its own data, so setting 2 on the original leaves the copy at 1.
        D2FailoutPropertiesConfigValue valueCopy = value.copy();
        value.setIntValue(2);
        assertEquals(1, valueCopy.getIntValue());
    }

}
