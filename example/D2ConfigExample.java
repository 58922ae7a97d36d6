/*
 * Creates three d2 configuration records with chained setters and prints the DataMap behind each.
 * It then wraps a hand-filled DataMap in a transport client record and prints what its getters
 * return, both for fields the map holds and for fields it lacks. The ring's regex list and the
 * canary's host list are built first as StringArrays over new DataLists, then passed to their
 * records.
 */
import com.linkedin.d2.ConsistentHashAlgorithmEnum;
import com.linkedin.d2.D2CanaryDistributionStrategy;
import com.linkedin.d2.D2RingProperties;
import com.linkedin.d2.D2TransportClientProperties;
import com.linkedin.d2.HashConfig;
import com.linkedin.d2.HashMethod;
import com.linkedin.d2.HttpProtocolVersionType;
import com.linkedin.d2.StrategyType;
import com.linkedin.d2.TargetHostsStrategyProperties;
import com.linkedin.data.DataList;
import com.linkedin.data.DataMap;
import com.linkedin.data.template.StringArray;

/**
 * Builds a service's transport client, hash ring and canary properties with the templates, then
 * reads a transport client configuration held in an existing DataMap, defaults included.
 */
public class D2ConfigExample {

    /**
     * Takes no arguments and writes one aligned line per value. The %-26s pads each label to 26
     * characters so the values line up in one column.
     */
    public static void main(String[] args) {
        D2TransportClientProperties transport = new D2TransportClientProperties()
            .setRequestTimeout(5000L)
            .setPoolSize(100)
            .setProtocolVersion(HttpProtocolVersionType.HTTP_2);

        // The single pattern captures the digits after /profiles/, so for the path /profiles/123
        // group 1 is 123.
        StringArray uriRegexes = new StringArray(new DataList());
        uriRegexes.add("/profiles/(\\d+)");
        D2RingProperties ring = new D2RingProperties()
            .setHashMethod(HashMethod.URI_REGEX)
            .setHashConfig(new HashConfig().setUriRegexes(uriRegexes))
            .setConsistentHashAlgorithm(ConsistentHashAlgorithmEnum.POINT_BASED)
            .setPointsPerWeight(100);

        // The canary strategy is TARGET_HOSTS, so its host list goes in the
        // TargetHostsStrategyProperties record that the strategy field selects.
        StringArray hosts = new StringArray(new DataList());
        hosts.add("canary-host-1");
        D2CanaryDistributionStrategy canary = new D2CanaryDistributionStrategy()
            .setStrategy(StrategyType.TARGET_HOSTS)
            .setTargetHostsStrategyProperties(new TargetHostsStrategyProperties().setTargetHosts(hosts));

        // data() returns the map the setters wrote into, so each printed map holds only the fields
        // set above.
        System.out.printf("%-26s %s%n", "transport data:", transport.data());
        System.out.printf("%-26s %s%n", "ring data:", ring.data());
        System.out.printf("%-26s %s%n", "canary data:", canary.data());

        // A configuration as it comes from elsewhere, as plain data, read through a template.
        DataMap stored = new DataMap();
        // stored holds only two keys, requestTimeout as a Long and poolStrategy as its symbol
        // string. Every other getter below reads a field that this map lacks.
        stored.put("requestTimeout", 2000L);
        stored.put("poolStrategy", "MRU");
        // The record is built over stored itself rather than over a copy, so its getters read the
        // values put in just before.
        D2TransportClientProperties read = new D2TransportClientProperties(stored);
        System.out.printf("%-26s %s%n", "requestTimeout:", read.getRequestTimeout());
        System.out.printf("%-26s %s%n", "poolStrategy:", read.getPoolStrategy());
        System.out.printf("%-26s %s%n", "poolSize:", read.getPoolSize());
        System.out.printf("%-26s %s%n", "tcpNoDelay:", read.isTcpNoDelay());
        System.out.printf("%-26s %s%n", "gracefulShutdownTimeout:", read.getGracefulShutdownTimeout());
        System.out.printf("%-26s %s%n", "useResponseCompression:", read.isUseResponseCompression());
        System.out.printf("%-26s %s%n", "allowedClientOverrideKeys:", read.getAllowedClientOverrideKeys());
        // Only uriRegexes was set on this hash config, so these two flags are read from fields the
        // ring's data never received.
        System.out.printf("%-26s %s%n", "ring failOnNoMatch:", ring.getHashConfig().isFailOnNoMatch());
        System.out.printf("%-26s %s%n", "ring warnOnNoMatch:", ring.getHashConfig().isWarnOnNoMatch());
        System.out.printf("%-26s %s%n", "canary targetHosts:", canary.getTargetHostsStrategyProperties().getTargetHosts());
        // A freshly made strategy record has had no setter called, so this prints what getStrategy
        // returns for an absent field.
        System.out.printf("%-26s %s%n", "default canary strategy:", new D2CanaryDistributionStrategy().getStrategy());
    }

}
