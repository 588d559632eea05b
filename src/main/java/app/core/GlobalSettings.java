/*
 * Immutable Gson-mapped settings record holding a timeout in milliseconds, a retry count, a retry
 * backoff string and a log level, each nullable and bound to a snake_case JSON key. It follows the
 * Kotlin data class pattern: a full constructor, a mask-driven defaults constructor and copy
 * helper, componentN accessors, and value-based equals, hashCode and toString. Keys missing from
 * the JSON leave their fields null, because the no-arg constructor starts every field at null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalSettings {
    public static final int STABILITY = 0;

    @SerializedName("log_level")
    private final String logLevel;

    @SerializedName("max_retries")
    private final Integer maxRetries;

    @SerializedName("retry_backoff")
    private final String retryBackoff;

    @SerializedName("timeout_ms")
    private final Integer timeoutMs;

    public GlobalSettings() {
        // Mask 15 has all four low bits set, so the defaults constructor nulls every field.
        this(null, null, null, null, 15, null);
    }

    public GlobalSettings(Integer timeoutMs, Integer maxRetries, String retryBackoff, String logLevel) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.retryBackoff = retryBackoff;
        this.logLevel = logLevel;
    }

    public GlobalSettings(Integer timeoutMs, Integer maxRetries, String retryBackoff, String logLevel, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1, 2, 4 and 8 of i map to timeoutMs, maxRetries, retryBackoff and logLevel, and a
        // set bit replaces that argument with null. For example, i = 5 nulls timeoutMs and
        // retryBackoff and keeps maxRetries and logLevel from the arguments.
        this((i & 1) != 0 ? null : timeoutMs, (i & 2) != 0 ? null : maxRetries, (i & 4) != 0 ? null : retryBackoff, (i & 8) != 0 ? null : logLevel);
    }

    // each set bit of the mask keeps the current value instead of the argument
    public static GlobalSettings copyWithDefaults(GlobalSettings globalSettings, Integer timeoutMs, Integer maxRetries, String retryBackoff, String logLevel, int i, Object obj) {
        // For example, with i = 2 the result takes maxRetries from globalSettings and the other
        // three values from the arguments. obj is ignored.
        return globalSettings.copy((i & 1) != 0 ? globalSettings.timeoutMs : timeoutMs, (i & 2) != 0 ? globalSettings.maxRetries : maxRetries, (i & 4) != 0 ? globalSettings.retryBackoff : retryBackoff, (i & 8) != 0 ? globalSettings.logLevel : logLevel);
    }

    public final GlobalSettings copy(Integer timeoutMs, Integer maxRetries, String retryBackoff, String logLevel) {
        return new GlobalSettings(timeoutMs, maxRetries, retryBackoff, logLevel);
    }

    public final Integer component1() {
        return this.timeoutMs;
    }

    public final Integer component2() {
        return this.maxRetries;
    }

    public final String component3() {
        return this.retryBackoff;
    }

    public final String component4() {
        return this.logLevel;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GlobalSettings)) return false;
        GlobalSettings globalSettings = (GlobalSettings) other;
        // Intrinsics.areEqual treats two nulls as equal, so settings with the same missing fields
        // compare equal.
        return Intrinsics.areEqual(this.timeoutMs, globalSettings.timeoutMs) && Intrinsics.areEqual(this.maxRetries, globalSettings.maxRetries) && Intrinsics.areEqual(this.retryBackoff, globalSettings.retryBackoff) && Intrinsics.areEqual(this.logLevel, globalSettings.logLevel);
    }

    public final String getLogLevel() {
        return this.logLevel;
    }

    public final Integer getMaxRetries() {
        return this.maxRetries;
    }

    public final String getRetryBackoff() {
        return this.retryBackoff;
    }

    public final Integer getTimeoutMs() {
        return this.timeoutMs;
    }

    public int hashCode() {
        Integer num = this.timeoutMs;
        // This uses a 31-multiplier fold with null counted as 0. All fields null gives 0; only
        // timeoutMs = 1 gives 31 * 31 * 31 = 29791.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.maxRetries;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.retryBackoff;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.logLevel;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        Integer num = this.timeoutMs;
        Integer num2 = this.maxRetries;
        String str = this.retryBackoff;
        String str2 = this.logLevel;
        StringBuilder sb = new StringBuilder("GlobalSettings(timeoutMs=");
        // A null timeoutMs or maxRetries prints as null, since StringBuilder.append renders a null
        // Object that way.
        sb.append(num);
        sb.append(", maxRetries=");
        sb.append(num2);
        sb.append(", retryBackoff=");
        return BuildHelpers.appendFourToString(sb, str, ", logLevel=", str2, ")");
    }
}
