/*
 * Immutable value holding two longs and a set, with equals, hashCode and toString built from all
 * three fields.
 */
package app.core;

import java.util.Set;

public final class ConfigValue {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final Set delta;
    public final long deviceCodeName;
    public final long second;

    public ConfigValue(long deviceCodeName, long second, Set gestures) {
        this.deviceCodeName = deviceCodeName;
        this.second = second;
        this.delta = gestures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) obj;
            if (this.deviceCodeName == configValue.deviceCodeName && this.second == configValue.second && this.delta.equals(configValue.delta)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long deviceCodeName = this.deviceCodeName;
        long second = this.second;
        // Each long is folded to an int by XORing its high and low 32-bit halves, then mixed using
        // the 1000003 multiplier. The result is XORed with the set's hash, so values that are
        // equal under equals hash the same.
        return this.delta.hashCode() ^ ((((((int) (deviceCodeName ^ (deviceCodeName >>> 32))) ^ 1000003) * 1000003) ^ ((int) (second ^ (second >>> 32)))) * 1000003);
    }

    @Override
    public final String toString() {
        // Labels differ from the field names: deviceCodeName prints as delta, second as
        // maxAllowedDelay, and the set as flags.
        return "ConfigValue{delta=" + this.deviceCodeName + ", maxAllowedDelay=" + this.second + ", flags=" + this.delta + "}";
    }
}
