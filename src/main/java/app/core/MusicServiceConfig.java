/*
 * Immutable music service settings bound to the JSON keys name, enabled, api_servers and failover,
 * with value semantics over those four fields. Accessors, componentN methods and copy expose the
 * fields in constructor order. copy$default and the masked constructor use bit flags to pick
 * between a given argument and a fallback. equals and hashCode compare the same four fields and
 * accept nulls.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MusicServiceConfig {
    @SerializedName("failover")
    private final FailoverConfig failover;
    @SerializedName("api_servers")
    private final List<ServerNode> apiServers;
    @SerializedName("name")
    private final String name;
    @SerializedName("enabled")
    private final Boolean enabled;

    public static final int SERVER_LIMIT = 8;

    /**
     * No argument is checked, so every field may be null; the list is stored by reference, so
     * later changes the caller makes to it show through this object.
     */
    public MusicServiceConfig(String name, Boolean enabled, List<ServerNode> apiServers, FailoverConfig failover) {
        this.name = name;
        this.enabled = enabled;
        this.apiServers = apiServers;
        this.failover = failover;
    }

    public final FailoverConfig getFailoverConfig() {
        return failover;
    }

    public final List<ServerNode> getApiServerList() {
        return apiServers;
    }

    public final String getServiceName() {
        return name;
    }

    public final Boolean isEnabled() {
        return enabled;
    }

    /**
     * Leaves all four fields null, giving a config that can exist before any values are known.
     */
    public MusicServiceConfig() {
        this(null, null, null, null);
    }

    /**
     * component1 to component4 return name, enabled, apiServers and failover, the same order the
     * main constructor takes them.
     */
    public final String component1() {
        return this.name;
    }

    public final Boolean component2() {
        return this.enabled;
    }

    public final List<ServerNode> component3() {
        return this.apiServers;
    }

    public final FailoverConfig component4() {
        return this.failover;
    }

    public final MusicServiceConfig copy(String name, Boolean enabled, List<ServerNode> apiServers, FailoverConfig failover) {
        return new MusicServiceConfig(name, enabled, apiServers, failover);
    }

    // Copy with defaults: each bit set in mask keeps the config's own value for that argument
    public static MusicServiceConfig copy$default(MusicServiceConfig config, String name, Boolean enabled, List<ServerNode> apiServers, FailoverConfig failover, int mask, Object marker) {
        // Example: mask 5 sets bits 1 and 4, so name and apiServers come from config while enabled
        // and failover come from the arguments; marker is never read.
        return config.copy((mask & 1) != 0 ? config.name : name, (mask & 2) != 0 ? config.enabled : enabled,
                (mask & 4) != 0 ? config.apiServers : apiServers, (mask & 8) != 0 ? config.failover : failover);
    }

    public String toString() {
        return "MusicService(name=" + this.name + ", enabled=" + this.enabled + ", apiServers=" + this.apiServers + ", failover=" + this.failover + ")";
    }

    public int hashCode() {
        // Starts from name and multiplies by 31 before adding each next field, with null adding 0,
        // so two configs that pass equals produce the same hash.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.enabled == null ? 0 : this.enabled.hashCode());
        result = result * 31 + (this.apiServers == null ? 0 : this.apiServers.hashCode());
        result = result * 31 + (this.failover == null ? 0 : this.failover.hashCode());
        return result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(object instanceof MusicServiceConfig)) {
            return false;
        }
        MusicServiceConfig musicServiceConfig2 = (MusicServiceConfig)object;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.name, musicServiceConfig2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enabled, musicServiceConfig2.enabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiServers, musicServiceConfig2.apiServers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failover, musicServiceConfig2.failover)) {
            return false;
        }
        return true;
    }

    public MusicServiceConfig(String name, Boolean enabled, List<ServerNode> apiServers, FailoverConfig failover, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Here a set bit replaces the argument with null rather than keeping a value; for example
        // n of 2 stores enabled as null whatever was passed. The marker is ignored.
        this((n & 1) != 0 ? null : name, (n & 2) != 0 ? null : enabled,
                (n & 4) != 0 ? null : apiServers, (n & 8) != 0 ? null : failover);
    }
}
