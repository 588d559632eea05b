/*
 * Immutable value object holding the result of one network check: whether a connection exists,
 * whether IPv4 and IPv6 each work, whether an ad blocker was detected, and an optional error
 * message and code. equals compares all six fields, comparing the two strings null-safely.
 * hashCode folds the same six fields together, so two equal statuses always hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityStatus {
    public final boolean adBlockerDetected;
    public final String errorCode;
    public final String errorMessage;
    public final boolean ipv4Available;
    public final boolean ipv6Available;
    public final boolean isConnected;

    public ConnectivityStatus(
            boolean isConnected,
            boolean ipv4Available,
            boolean ipv6Available,
            boolean adBlockerDetected,
            String errorMessage,
            String errorCode) {
        this.isConnected = isConnected;
        this.ipv4Available = ipv4Available;
        this.ipv6Available = ipv6Available;
        this.adBlockerDetected = adBlockerDetected;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectivityStatus)) return false;

        ConnectivityStatus status = (ConnectivityStatus) other;
        return isConnected == status.isConnected
                && ipv4Available == status.ipv4Available
                && ipv6Available == status.ipv6Available
                && adBlockerDetected == status.adBlockerDetected
                && Intrinsics.areEqual(errorMessage, status.errorMessage)
                && Intrinsics.areEqual(errorCode, status.errorCode);
    }

    @Override
    public final int hashCode() {
        // Only the first combine call gets state already multiplied by 31, and later calls get it
        // as is. Any change here must keep hashCode covering exactly the fields that equals
        // compares.
        int state = Boolean.hashCode(isConnected);
        state = HashUtils2.combine(state * 31, 31, ipv4Available);
        state = HashUtils2.combine(state, 31, ipv6Available);
        state = HashUtils2.combine(state, 31, adBlockerDetected);

        // A null string contributes 0, which matches the null-safe comparison in equals, so two
        // statuses with null messages still hash equally.
        int msgHash = (errorMessage == null) ? 0 : errorMessage.hashCode();
        int codeHash = (errorCode == null) ? 0 : errorCode.hashCode();

        // With both strings null this reduces to state * 31.
        return (state + msgHash) * 31 + codeHash;
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, and a null message or code prints as the text null.
        return "ConnectivityStatus(isConnected="
                + isConnected
                + ", ipv4Available="
                + ipv4Available
                + ", ipv6Available="
                + ipv6Available
                + ", adBlockerDetected="
                + adBlockerDetected
                + ", errorMessage="
                + errorMessage
                + ", errorCode="
                + errorCode
                + ")";
    }
}
