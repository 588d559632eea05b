/*
 * Immutable value object holding one snapshot of network conditions: availability, validation,
 * type label, quality, bandwidths, signal strength and two condition flags. Instances are built
 * either field by field or from a single int through the shorthand constructor. Equality, hashing
 * and the text form all cover the same nine fields, so two snapshots with equal fields are
 * interchangeable as map keys or in comparisons.
 */
package app.core;

public final class NetworkState {
    public final int downstreamBandwidthKbps;

    public final boolean isAvailable;
    public final boolean isNetworkLost;
    public final boolean isSlowNetwork;
    public final boolean isValidated;
    public final String networkType;
    public final Speed networkQuality;
    public final int signalStrengthDbm;
    public final int upstreamBandwidthKbps;

    /**
     * Builds a default snapshot: not available, not validated, type "Unknown", Speed.OK quality,
     * zero bandwidths and Integer.MIN_VALUE as the signal strength. Only bit 256 of i is read, and
     * isNetworkLost is true when that bit is clear. For example, i = 0 gives true, while i = 256
     * or i = 257 gives false.
     */
    public NetworkState(int i) {
        this(false, false, "Unknown", Speed.OK, 0, 0, Integer.MIN_VALUE, false, (i & 256) == 0);
    }

    public NetworkState(boolean isAvailable, boolean isValidated, String networkType, Speed networkQuality, int downstreamBandwidthKbps, int upstreamBandwidthKbps, int signalStrengthDbm, boolean isSlowNetwork, boolean isNetworkLost) {
        // The getClass() calls make a null type or quality fail here with a NullPointerException
        // instead of later in equals, hashCode or toString.
        networkType.getClass();
        networkQuality.getClass();
        this.isAvailable = isAvailable;
        this.isValidated = isValidated;
        this.networkType = networkType;
        this.networkQuality = networkQuality;
        this.downstreamBandwidthKbps = downstreamBandwidthKbps;
        this.upstreamBandwidthKbps = upstreamBandwidthKbps;
        this.signalStrengthDbm = signalStrengthDbm;
        this.isSlowNetwork = isSlowNetwork;
        this.isNetworkLost = isNetworkLost;
    }

    /**
     * Two states are equal only when all nine fields match; networkType is compared by string
     * value, and networkQuality is compared by identity because it is an enum.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (this.isAvailable != networkState.isAvailable) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.networkType, networkState.networkType)) {
            return false;
        }
        if (this.networkQuality != networkState.networkQuality) {
            return false;
        }
        if (this.downstreamBandwidthKbps != networkState.downstreamBandwidthKbps) {
            return false;
        }
        if (this.upstreamBandwidthKbps != networkState.upstreamBandwidthKbps) {
            return false;
        }
        if (this.signalStrengthDbm != networkState.signalStrengthDbm) {
            return false;
        }
        if (this.isSlowNetwork != networkState.isSlowNetwork) {
            return false;
        }
        return this.isNetworkLost == networkState.isNetworkLost;
    }

    /**
     * Folds the same nine fields that equals compares, mixing them with multiplier 31 in a chain
     * of helper calls, so equal states always hash alike.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNetworkLost) + HashUtils2.hashBoolean(HashUtil.hashInt(this.signalStrengthDbm, HashUtil.hashInt(this.upstreamBandwidthKbps, HashUtil.hashInt(this.downstreamBandwidthKbps, (this.networkQuality.hashCode() + HashUtils.hashString(HashUtils2.hashBoolean(Boolean.hashCode(this.isAvailable) * 31, 31, this.isValidated), 31, this.networkType)) * 31, 31), 31), 31), 31, this.isSlowNetwork);
    }

    @Override
    public final String toString() {
        // Produces the text "NetworkState(field=value, ...)" with every field in declaration
        // order; the two bandwidth values and the label text between them go through one helper
        // call.
        StringBuilder sb = new StringBuilder("NetworkState(isAvailable=");
        sb.append(this.isAvailable);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", networkType=");
        sb.append(this.networkType);
        sb.append(", networkQuality=");
        sb.append(this.networkQuality);
        sb.append(", downstreamBandwidthKbps=");
        BuildHelpers.appendFields(sb, this.downstreamBandwidthKbps, ", upstreamBandwidthKbps=", this.upstreamBandwidthKbps, ", signalStrengthDbm=");
        sb.append(this.signalStrengthDbm);
        sb.append(", isSlowNetwork=");
        sb.append(this.isSlowNetwork);
        sb.append(", isNetworkLost=");
        return BuildHelpers.appendAndBuild(sb, this.isNetworkLost, ")");
    }
}
