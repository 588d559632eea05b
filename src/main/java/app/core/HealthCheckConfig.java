/*
 * Immutable holder for a health-check setting read from JSON. Gson fills endpoint, method,
 * timeout_ms and interval_seconds by their serialized names, and any field may be null. The
 * four-argument constructor is the one place the fields are set: the no-argument constructor, the
 * mask constructor and copy$default all lead into it, so defaulting to null is done with bit masks
 * rather than extra overloads. equals, hashCode and toString cover all four fields in the same
 * order, so two configs are equal exactly when each pair of fields is equal or both are null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HealthCheckConfig {
    public static final int DEFAULT_FLAGS = 0;

    @SerializedName("endpoint")
    private final String endpoint;

    @SerializedName("method")
    private final String method;

    @SerializedName("timeout_ms")
    private final Integer timeoutMs;

    @SerializedName("interval_seconds")
    private final Integer intervalSeconds;

    public HealthCheckConfig(String str, String str2, Integer num, Integer num2) {
        this.endpoint = str;
        this.method = str2;
        this.timeoutMs = num;
        this.intervalSeconds = num2;
    }

    public HealthCheckConfig() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every field becomes null; this also gives Gson a
        // no-argument constructor to build from.
        this(null, null, null, null, 15, null);
    }

    // Each set bit in the mask replaces the matching argument with null
    public HealthCheckConfig(String str, String str2, Integer num, Integer num2, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : num,
                (i & 8) != 0 ? null : num2);
    }

    // Each set bit in the mask keeps the matching value of the given config
    public static HealthCheckConfig copy$default(HealthCheckConfig config, String str, String str2, Integer num,
            Integer num2, int i, Object obj) {
        // Example: mask 4 keeps the existing timeoutMs and takes endpoint, method and
        // intervalSeconds from the arguments, while mask 0 uses all four arguments; the trailing
        // Object parameter is not read.
        return config.copy((i & 1) != 0 ? config.endpoint : str, (i & 2) != 0 ? config.method : str2,
                (i & 4) != 0 ? config.timeoutMs : num, (i & 8) != 0 ? config.intervalSeconds : num2);
    }

    public final Integer getIntervalSeconds() {
        return this.intervalSeconds;
    }

    public final Integer getTimeoutMs() {
        return this.timeoutMs;
    }

    public final String getEndpoint() {
        return this.endpoint;
    }

    public final String getMethod() {
        return this.method;
    }

    public final HealthCheckConfig copy(String str, String str2, Integer num, Integer num2) {
        return new HealthCheckConfig(str, str2, num, num2);
    }

    /**
     * The componentN accessors return the fields in declaration order, matching the getters, for
     * destructuring.
     */
    public final Integer component3() {
        return this.timeoutMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthCheckConfig)) {
            return false;
        }
        HealthCheckConfig healthCheckConfig = (HealthCheckConfig) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null
        // field never throws here.
        return Intrinsics.areEqual(this.endpoint, healthCheckConfig.endpoint) && Intrinsics.areEqual(this.method, healthCheckConfig.method) && Intrinsics.areEqual(this.timeoutMs, healthCheckConfig.timeoutMs) && Intrinsics.areEqual(this.intervalSeconds, healthCheckConfig.intervalSeconds);
    }

    public final String component1() {
        return this.endpoint;
    }

    @Override
    public int hashCode() {
        String str = this.endpoint;
        int i = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.method;
        // A 31-multiplier fold where null hashes to 0; for example, endpoint and method null,
        // timeoutMs 5 and intervalSeconds null give ((0*31+0)*31+5)*31+0 = 155.
        int hashCode2 = ((((str2 == null ? 0 : str2.hashCode()) + (hashCode * 31)) * 31) + (this.timeoutMs == null ? 0 : this.timeoutMs.hashCode())) * 31;
        Integer num = this.intervalSeconds;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    public final Integer component4() {
        return this.intervalSeconds;
    }

    public final String component2() {
        return this.method;
    }

    @Override
    public String toString() {
        String str = this.endpoint;
        String str2 = this.method;
        Integer num = this.timeoutMs;
        Integer num2 = this.intervalSeconds;
        // Produces text such as HealthCheckConfig(endpoint=null, method=GET, timeoutMs=500,
        // intervalSeconds=30), where null fields print as null.
        return StringConcat.startBuilder("HealthCheckConfig(endpoint=", str, ", method=", str2, ", timeoutMs=")
                .append(num).append(", intervalSeconds=").append(num2).append(")").toString();
    }
}
