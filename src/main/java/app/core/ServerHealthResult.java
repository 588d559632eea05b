/*
 * Records one server check: whether a server was reachable, the two server strings, a status, how
 * long the check took and an optional error text. It is an immutable value whose equals, hashCode
 * and toString all cover the same six fields, so two results match only when every field, the
 * duration included, matches.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;

public final class ServerHealthResult {
    public final String   availableServer;
    public final long     checkDurationMs;
    public final String   errorMessage;
    public final boolean  isServerAvailable;
    public final EndpointAvailability status;
    public final String   serverUrl;

    public ServerHealthResult(boolean isServerAvailable, String availableServer, String serverUrl, EndpointAvailability status, long durationMs, String errorMessage) {
        this.isServerAvailable = isServerAvailable;
        this.availableServer = availableServer;
        this.serverUrl = serverUrl;
        this.status = status;
        this.checkDurationMs = durationMs;
        this.errorMessage = errorMessage;
    }

    /**
     * The three strings are compared null-tolerantly through Intrinsics.areEqual, while status is
     * compared by reference with !=.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerHealthResult)) {
            return false;
        }
        ServerHealthResult that = (ServerHealthResult) other;
        if (isServerAvailable != that.isServerAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(availableServer, that.availableServer)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverUrl, that.serverUrl)) {
            return false;
        }
        if (status != that.status) {
            return false;
        }
        if (checkDurationMs != that.checkDurationMs) {
            return false;
        }
        return Intrinsics.areEqual(errorMessage, that.errorMessage);
    }

    public int hashCode() {
        // Folds the fields in the same order as equals with a multiplier of 31, where a null
        // string contributes 0.
        int result = Boolean.hashCode(isServerAvailable);
        int i = result * 31;
        String server = availableServer;
        int result2 = (i + (server == null ? 0 : server.hashCode())) * 31;
        String url = serverUrl;
        int result3 = (result2 + (url == null ? 0 : url.hashCode())) * 31;
        // status is dereferenced directly, so hashing needs a non-null status even though equals
        // accepts null there.
        int result4 = (status.hashCode() + result3) * 31;
        // checkDurationMs is folded in by the BuildHelpers.longHash helper, with 31 passed as the
        // multiplier argument.
        int result5 = BuildHelpers.longHash(checkDurationMs, result4, 31);
        String error = errorMessage;
        return result5 + (error != null ? error.hashCode() : 0);
    }

    public String toString() {
        String server = availableServer;
        String url = serverUrl;
        String error = errorMessage;
        StringBuilder sb = new StringBuilder();
        sb.append("ServerHealthResult(isServerAvailable=");
        sb.append(isServerAvailable);
        sb.append(", availableServer=");
        sb.append(server);
        sb.append(", serverUrl=");
        sb.append(url);
        sb.append(", status=");
        sb.append(status);
        sb.append(", checkDurationMs=");
        sb.append(checkDurationMs);
        sb.append(", errorMessage=");
        sb.append(error);
        sb.append(")");
        return sb.toString();
    }
}
