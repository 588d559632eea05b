/*
 * Immutable server node description deserialized by Gson: identity, base URL, health check,
 * priority, enabled flag, region, CDN flag and rate limit, with every field nullable. Callers read
 * the fields through getters or positional component accessors. They derive changed copies with
 * copy or copy$default. They rely on value-based equals, hashCode and toString over all nine
 * fields. The no-argument constructor yields a node whose fields are all null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Server node configuration
public final class ServerNode {
    public static final int $stable = 0;
    /**
     * Each annotation gives the JSON key Gson reads into the field; base_url, health_check,
     * cdn_enabled and rate_limit differ from the Java names.
     */
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("base_url")
    private final String baseUrl;
    @SerializedName("health_check")
    private final HealthCheckConfig healthCheck;
    @SerializedName("priority")
    private final Integer priority;
    @SerializedName("enabled")
    private final Boolean enabled;
    @SerializedName("region")
    private final String region;
    @SerializedName("cdn_enabled")
    private final Boolean cdnEnabled;
    @SerializedName("rate_limit")
    private final RateLimit rateLimit;

    /**
     * Stores the arguments as given; no field is checked or defaulted, so any of them may be null.
     */
    public ServerNode(String id, String name, String baseUrl, HealthCheckConfig healthCheck, Integer priority,
            Boolean enabled, String region, Boolean cdnEnabled, RateLimit rateLimit) {
        this.id = id;
        this.name = name;
        this.baseUrl = baseUrl;
        this.healthCheck = healthCheck;
        this.priority = priority;
        this.enabled = enabled;
        this.region = region;
        this.cdnEnabled = cdnEnabled;
        this.rateLimit = rateLimit;
    }

    public ServerNode() {
        // Mask 511 is 0x1FF, which sets all nine low bits, so the masked constructor nulls every
        // argument.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    // Each set bit of the mask replaces the matching argument with null
    public ServerNode(String id, String name, String baseUrl, HealthCheckConfig healthCheck, Integer priority,
            Boolean enabled, String region, Boolean cdnEnabled, RateLimit rateLimit, int mask,
            DefaultConstructorMarker marker) {
        // Bit 1, 2, 4 and so on up to 0x100 covers the first through ninth parameter. Example:
        // mask 0x12 sets bits 0x2 and 0x10, so name and priority become null while the other seven
        // arguments pass through. The marker is not read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : baseUrl,
                (mask & 8) != 0 ? null : healthCheck, (mask & 0x10) != 0 ? null : priority,
                (mask & 0x20) != 0 ? null : enabled, (mask & 0x40) != 0 ? null : region,
                (mask & 0x80) != 0 ? null : cdnEnabled, (mask & 0x100) != 0 ? null : rateLimit);
    }

    // Each set bit of the mask keeps the node's current value for the matching argument
    public static ServerNode copy$default(ServerNode node, String id, String name, String baseUrl,
            HealthCheckConfig healthCheck, Integer priority, Boolean enabled, String region, Boolean cdnEnabled,
            RateLimit rateLimit, int mask, Object marker) {
        // Unlike the constructor mask, a set bit here takes the value from node. Example: mask
        // 0x1FE keeps every field except id, producing a copy of node that differs only by the
        // given id.
        return node.copy((mask & 1) != 0 ? node.id : id, (mask & 2) != 0 ? node.name : name,
                (mask & 4) != 0 ? node.baseUrl : baseUrl, (mask & 8) != 0 ? node.healthCheck : healthCheck,
                (mask & 0x10) != 0 ? node.priority : priority, (mask & 0x20) != 0 ? node.enabled : enabled,
                (mask & 0x40) != 0 ? node.region : region, (mask & 0x80) != 0 ? node.cdnEnabled : cdnEnabled,
                (mask & 0x100) != 0 ? node.rateLimit : rateLimit);
    }

    /**
     * Each componentN returns the Nth declared field in the order id, name, baseUrl, healthCheck,
     * priority, enabled, region, cdnEnabled, rateLimit, for positional destructuring, and mirrors
     * the matching getter.
     */
    public final HealthCheckConfig component4() {
        return healthCheck;
    }

    public final HealthCheckConfig getHealthCheck() {
        return healthCheck;
    }

    public final String component3() {
        return baseUrl;
    }

    public final Integer component5() {
        return priority;
    }

    public final String component7() {
        return region;
    }

    public final String getRegion() {
        return region;
    }

    public final RateLimit component9() {
        return rateLimit;
    }

    public final Integer getPriority() {
        return priority;
    }

    /**
     * Every field must be passed explicitly here; copy$default fills the fields that are not
     * chosen from an existing node.
     */
    public final ServerNode copy(String id, String name, String baseUrl, HealthCheckConfig healthCheck,
            Integer priority, Boolean enabled, String region, Boolean cdnEnabled, RateLimit rateLimit) {
        return new ServerNode(id, name, baseUrl, healthCheck, priority, enabled, region, cdnEnabled, rateLimit);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerNode)) {
            return false;
        }
        ServerNode other = (ServerNode) o;
        // Fields compare in declaration order with null-safe Intrinsics.areEqual, so two nulls
        // match and the first differing field ends the check.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(baseUrl, other.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(healthCheck, other.healthCheck)) {
            return false;
        }
        if (!Intrinsics.areEqual(priority, other.priority)) {
            return false;
        }
        if (!Intrinsics.areEqual(enabled, other.enabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(region, other.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(cdnEnabled, other.cdnEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(rateLimit, other.rateLimit)) {
            return false;
        }
        return true;
    }

    public final String component1() {
        return id;
    }

    public final String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, and the fold is h = h * 31 + fieldHash from id through
        // rateLimit. Example: with only id set to a string whose hash is 1, the result is 1
        // multiplied by 31 eight times, wrapping on int overflow.
        return ((((((((id == null ? 0 : id.hashCode()) * 31 + (name == null ? 0 : name.hashCode())) * 31
                + (baseUrl == null ? 0 : baseUrl.hashCode())) * 31 + (healthCheck == null ? 0 : healthCheck.hashCode()))
                * 31 + (priority == null ? 0 : priority.hashCode())) * 31 + (enabled == null ? 0 : enabled.hashCode()))
                * 31 + (region == null ? 0 : region.hashCode())) * 31 + (cdnEnabled == null ? 0 : cdnEnabled.hashCode()))
                * 31 + (rateLimit != null ? rateLimit.hashCode() : 0);
    }

    public final RateLimit getRateLimit() {
        return rateLimit;
    }

    public final String component2() {
        return name;
    }

    public final Boolean component8() {
        return cdnEnabled;
    }

    public final Boolean getCdnEnabled() {
        return cdnEnabled;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getName() {
        return name;
    }

    @Override
    public String toString() {
        // The text has the form ServerNode(id=..., name=..., ...) with all nine fields in
        // declaration order.
        String id = this.id;
        String name = this.name;
        String baseUrl = this.baseUrl;
        HealthCheckConfig healthCheck = this.healthCheck;
        Integer priority = this.priority;
        Boolean enabled = this.enabled;
        String region = this.region;
        Boolean cdnEnabled = this.cdnEnabled;
        RateLimit rateLimit = this.rateLimit;
        return DataClassHelpers.builderOf("ServerNode(id=", id, ", name=", name, ", baseUrl=").append(baseUrl)
                .append(", healthCheck=").append(healthCheck).append(", priority=").append(priority)
                .append(", enabled=").append(enabled).append(", region=").append(region).append(", cdnEnabled=")
                .append(cdnEnabled).append(", rateLimit=").append(rateLimit).append(")").toString();
    }

    public final Boolean component6() {
        return enabled;
    }

    public final Boolean getEnabled() {
        return enabled;
    }
}
