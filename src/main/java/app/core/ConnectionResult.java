/*
 * Immutable value that pairs a connected flag with a reason string; two results are equal when
 * both the flag and the reason match.
 */
package app.core;

public final class ConnectionResult {
    public final boolean isConnected;
    public final String reason;

    /**
     * Defaults to a connected result whose reason is the empty string.
     */
    public ConnectionResult() {
        this(true, "");
    }

    public ConnectionResult(boolean isConnected, String reason) {
        this.isConnected = isConnected;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectionResult) {
                ConnectionResult connectionResult = (ConnectionResult) other;
                // Intrinsics.areEqual compares the reasons with equals and treats two null reasons
                // as equal.
                if (this.isConnected == connectionResult.isConnected && kotlin.jvm.internal.Intrinsics.areEqual(this.reason, connectionResult.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the flag hash times 31 with the reason hash, so equal results give equal
        // hashes.
        return this.reason.hashCode() + (Boolean.hashCode(this.isConnected) * 31);
    }

    @Override
    public final String toString() {
        return "Result(isConnected=" + this.isConnected + ", reason=" + this.reason + ")";
    }
}
