/*
 * Holds three optional failover settings as an immutable value object with value-based equality.
 * Gson reads and writes them under the snake_case keys given in the annotations. Any field may be
 * null, meaning the setting was absent, and the no-argument constructor makes all three null. The
 * masked constructor and copy$default let callers supply only some values, with a bitmask choosing
 * which arguments are ignored.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FailoverConfig {
    public static final int DEFAULT_FLAGS = 0;

    @SerializedName("auto_failover")
    private final Boolean autoFailover;

    @SerializedName("retry_attempts")
    private final Integer retryAttempts;

    @SerializedName("retry_delay_ms")
    private final Integer retryDelayMs;

    public FailoverConfig(Boolean autoFailover, Integer retryAttempts, Integer retryDelayMs) {
        this.autoFailover = autoFailover;
        this.retryAttempts = retryAttempts;
        this.retryDelayMs = retryDelayMs;
    }

    // each set bit in mask replaces the matching argument with null
    public FailoverConfig(Boolean autoFailover, Integer retryAttempts, Integer retryDelayMs, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is autoFailover, bit 2 retryAttempts and bit 4 retryDelayMs; for example, mask 5
        // keeps only retryAttempts and nulls the other two.
        this((mask & 1) != 0 ? null : autoFailover, (mask & 2) != 0 ? null : retryAttempts, (mask & 4) != 0 ? null : retryDelayMs);
    }

    // each set bit in mask keeps the current value of the matching field
    public static FailoverConfig copy$default(FailoverConfig failoverConfig, Boolean autoFailover, Integer retryAttempts, Integer retryDelayMs, int mask, Object obj) {
        // The obj argument is unused. For example, mask 2 with a passed retryAttempts of 9 still
        // copies the old retryAttempts, while the other two fields take the passed values.
        if ((mask & 1) != 0) {
            autoFailover = failoverConfig.autoFailover;
        }
        if ((mask & 2) != 0) {
            retryAttempts = failoverConfig.retryAttempts;
        }
        if ((mask & 4) != 0) {
            retryDelayMs = failoverConfig.retryDelayMs;
        }
        return failoverConfig.copy(autoFailover, retryAttempts, retryDelayMs);
    }

    public final Boolean component1() {
        return this.autoFailover;
    }

    public final Integer component2() {
        return this.retryAttempts;
    }

    public final Integer component3() {
        return this.retryDelayMs;
    }

    /**
     * Always builds a new instance and leaves the original unchanged.
     */
    public final FailoverConfig copy(Boolean autoFailover, Integer retryAttempts, Integer retryDelayMs) {
        return new FailoverConfig(autoFailover, retryAttempts, retryDelayMs);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailoverConfig)) {
            return false;
        }
        FailoverConfig failoverConfig = (FailoverConfig) obj;
        // Intrinsics.areEqual compares nulls safely, so two configs with the same missing fields
        // are equal.
        return Intrinsics.areEqual(this.autoFailover, failoverConfig.autoFailover) && Intrinsics.areEqual(this.retryAttempts, failoverConfig.retryAttempts) && Intrinsics.areEqual(this.retryDelayMs, failoverConfig.retryDelayMs);
    }

    public final Boolean getAutoFailover() {
        return this.autoFailover;
    }

    public final Integer getRetryAttemptsCount() {
        return this.retryAttempts;
    }

    @Override
    public int hashCode() {
        Boolean autoFailover = this.autoFailover;
        // Null fields count as 0. For example, (true, 3, null) gives 1231*31 = 38161, then
        // (38161+3)*31 = 1183084, then adds 0.
        int autoFailoverPart = (autoFailover == null ? 0 : autoFailover.hashCode()) * 31;
        Integer retryAttempts = this.retryAttempts;
        int retryAttemptsPart = (autoFailoverPart + (retryAttempts == null ? 0 : retryAttempts.hashCode())) * 31;
        Integer retryDelayMs = this.retryDelayMs;
        return retryAttemptsPart + (retryDelayMs != null ? retryDelayMs.hashCode() : 0);
    }

    @Override
    public String toString() {
        Boolean autoFailover = this.autoFailover;
        Integer retryAttempts = this.retryAttempts;
        Integer retryDelayMs = this.retryDelayMs;
        return "FailoverConfig(autoFailover=" + autoFailover + ", retryAttempts=" + retryAttempts + ", retryDelayMs=" + retryDelayMs + ")";
    }

    public FailoverConfig() {
        // Mask 7 sets all three bits, so every field is null.
        this(null, null, null, 7, null);
    }

    public final Integer getRetryDelayMs() {
        return this.retryDelayMs;
    }
}
