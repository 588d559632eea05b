/*
 * Holds an immutable snapshot of network diagnostics and UI flags: connectivity, IP family
 * availability, proxy, VPN, ad-blocker and domain-block detection, scan and server-check progress,
 * and which toasts or dialog to show. A new state comes from copy$default, which rebuilds every
 * field from either the source state or a supplied value according to a bit mask. equals, hashCode
 * and toString cover all twenty-six fields in constructor order, so two states compare equal
 * exactly when every field matches.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
public final class NetworkUiState {
    public final boolean adBlockerDetected;
    public final boolean domainBlocked;
    /**
     * This is one of four strings, with networkType, networkQuality and noInternetReason, that
     * equals and hashCode dereference directly, so it must not be null.
     */
    public final String domainBlockedDetails;
    public final boolean dnsAdBlockerDetected;
    /**
     * It may be null; equals compares it with Intrinsics.areEqual and hashCode counts null as 0,
     * the same treatment networkError and networkErrorCode get.
     */
    public final Integer detectedPort;
    public final int downstreamBandwidthKbps;
    public final boolean ipv4Available;
    public final boolean ipv6Available;
    public final boolean isNetworkConnected;
    public final boolean serverCheckCompleted;
    public final boolean serverUnavailable;
    public final String networkError;
    public final String networkErrorCode;
    public final long lastConnectivityCheck;
    public final String networkQuality;
    public final String networkType;
    public final String noInternetReason;
    public final boolean proxyDetected;
    public final boolean scanCompleted;
    public final boolean scanInProgress;
    /**
     * The three toast flags and showNoInternetDialog are plain booleans that copy$default takes
     * from its parameters whenever their bit is clear, so a copy can switch them either on or off.
     */
    public final boolean showNetworkLostToast;
    public final boolean showNetworkRestoredToast;
    public final boolean showNoInternetDialog;
    public final boolean showSlowNetworkToast;
    public final boolean startupNetworkCheckDone;
    public final boolean vpnDetected;

    /**
     * The parameter order differs from the field declaration order. This parameter order is the
     * one that copy$default's mask bits, equals, hashCode and toString follow, from bit 0 for
     * proxyDetected up to bit 25 for dnsAdBlockerDetected.
     */
    public NetworkUiState(boolean proxyDetected, Integer detectedPort, boolean scanCompleted, boolean scanInProgress, boolean vpnDetected, boolean adBlockerDetected, String networkError, String networkErrorCode, boolean isNetworkConnected, boolean ipv4Available, boolean ipv6Available, long lastConnectivityCheck, boolean serverCheckCompleted, boolean serverUnavailable, boolean showNetworkLostToast, boolean showNetworkRestoredToast, boolean showSlowNetworkToast, String networkType, String networkQuality, int downstreamBandwidthKbps, boolean showNoInternetDialog, String noInternetReason, boolean startupNetworkCheckDone, boolean domainBlocked, String domainBlockedDetails, boolean dnsAdBlockerDetected) {
        this.proxyDetected = proxyDetected;
        this.detectedPort = detectedPort;
        this.scanCompleted = scanCompleted;
        this.scanInProgress = scanInProgress;
        this.vpnDetected = vpnDetected;
        this.adBlockerDetected = adBlockerDetected;
        this.networkError = networkError;
        this.networkErrorCode = networkErrorCode;
        this.isNetworkConnected = isNetworkConnected;
        this.ipv4Available = ipv4Available;
        this.ipv6Available = ipv6Available;
        this.lastConnectivityCheck = lastConnectivityCheck;
        this.serverCheckCompleted = serverCheckCompleted;
        this.serverUnavailable = serverUnavailable;
        this.showNetworkLostToast = showNetworkLostToast;
        this.showNetworkRestoredToast = showNetworkRestoredToast;
        this.showSlowNetworkToast = showSlowNetworkToast;
        this.networkType = networkType;
        this.networkQuality = networkQuality;
        this.downstreamBandwidthKbps = downstreamBandwidthKbps;
        this.showNoInternetDialog = showNoInternetDialog;
        this.noInternetReason = noInternetReason;
        this.startupNetworkCheckDone = startupNetworkCheckDone;
        this.domainBlocked = domainBlocked;
        this.domainBlockedDetails = domainBlockedDetails;
        this.dnsAdBlockerDetected = dnsAdBlockerDetected;
    }

    // A set bit in mask keeps the source state's value; flags without a parameter otherwise become true.
    public static NetworkUiState copy$default(NetworkUiState networkUiState, Integer newDetectedPort, boolean newScanInProgress, boolean newVpnDetected, boolean newAdBlockerDetected, String newNetworkError, String newNetworkErrorCode, boolean newIsNetworkConnected, boolean newIpv4Available, boolean newIpv6Available, long newLastConnectivityCheck, boolean newShowNetworkLostToast, boolean newShowNetworkRestoredToast, boolean newShowSlowNetworkToast, String newNetworkType, String newNetworkQuality, int newDownstreamBandwidthKbps, boolean newShowNoInternetDialog, String newNoInternetReason, String newDomainBlockedDetails, int mask) {
        // With all 26 bits set (mask 67108863) the result matches the source. Clearing only the
        // bit with value 8 (mask 67108855) gives a copy whose scanInProgress is newScanInProgress,
        // with every other field taken from the source.
        String networkType;
        String networkQuality;
        String noInternetReason;
        // The seven parameterless flags are proxyDetected, scanCompleted, serverCheckCompleted,
        // serverUnavailable, startupNetworkCheckDone, domainBlocked and dnsAdBlockerDetected.
        // Because a clear bit forces true, this method can raise them but never lower them to
        // false; only the constructor can do that.
        boolean proxyDetected = (mask & 1) != 0 ? networkUiState.proxyDetected : true;
        // A clear bit takes the parameter as given, null included, so passing null with bit 2
        // clear empties detectedPort.
        Integer detectedPort = (mask & 2) != 0 ? networkUiState.detectedPort : newDetectedPort;
        boolean scanCompleted = (mask & 4) != 0 ? networkUiState.scanCompleted : true;
        boolean scanInProgress = (mask & 8) != 0 ? networkUiState.scanInProgress : newScanInProgress;
        boolean vpnDetected = (mask & 16) != 0 ? networkUiState.vpnDetected : newVpnDetected;
        boolean adBlockerDetected = (mask & 32) != 0 ? networkUiState.adBlockerDetected : newAdBlockerDetected;
        String networkError = (mask & 64) != 0 ? networkUiState.networkError : newNetworkError;
        String networkErrorCode = (mask & 128) != 0 ? networkUiState.networkErrorCode : newNetworkErrorCode;
        boolean isNetworkConnected = (mask & 256) != 0 ? networkUiState.isNetworkConnected : newIsNetworkConnected;
        boolean ipv4Available = (mask & 512) != 0 ? networkUiState.ipv4Available : newIpv4Available;
        boolean ipv6Available = (mask & 1024) != 0 ? networkUiState.ipv6Available : newIpv6Available;
        long lastConnectivityCheck = (mask & 2048) != 0 ? networkUiState.lastConnectivityCheck : newLastConnectivityCheck;
        boolean serverCheckCompleted = (mask & 4096) != 0 ? networkUiState.serverCheckCompleted : true;
        boolean serverUnavailable = (mask & 8192) != 0 ? networkUiState.serverUnavailable : true;
        boolean showNetworkLostToast = (mask & 16384) != 0 ? networkUiState.showNetworkLostToast : newShowNetworkLostToast;
        boolean showNetworkRestoredToast = (mask & 32768) != 0 ? networkUiState.showNetworkRestoredToast : newShowNetworkRestoredToast;
        boolean showSlowNetworkToast = (mask & 65536) != 0 ? networkUiState.showSlowNetworkToast : newShowSlowNetworkToast;
        // When their bit is clear, networkType, networkQuality, noInternetReason and
        // domainBlockedDetails must receive non-null values, because equals and hashCode call
        // methods on them.
        if ((mask & 131072) != 0) {
            networkType = networkUiState.networkType;
        } else {
            networkType = newNetworkType;
        }
        if ((mask & 262144) != 0) {
            networkQuality = networkUiState.networkQuality;
        } else {
            networkQuality = newNetworkQuality;
        }
        int downstreamBandwidthKbps = (mask & 524288) != 0 ? networkUiState.downstreamBandwidthKbps : newDownstreamBandwidthKbps;
        // Here the constant stands on the left of &, which is the same test as on the other lines.
        // 1048576 is bit 20 counting from 0, which belongs to showNoInternetDialog in parameter
        // order.
        boolean showNoInternetDialog = (1048576 & mask) != 0 ? networkUiState.showNoInternetDialog : newShowNoInternetDialog;
        if ((mask & 2097152) != 0) {
            noInternetReason = networkUiState.noInternetReason;
        } else {
            noInternetReason = newNoInternetReason;
        }
        boolean startupNetworkCheckDone = (mask & 4194304) != 0 ? networkUiState.startupNetworkCheckDone : true;
        boolean domainBlocked = (8388608 & mask) != 0 ? networkUiState.domainBlocked : true;
        String domainBlockedDetails = (mask & 16777216) != 0 ? networkUiState.domainBlockedDetails : newDomainBlockedDetails;
        boolean dnsAdBlockerDetected = (mask & 33554432) != 0 ? networkUiState.dnsAdBlockerDetected : true;
        // The result is a new object and the source keeps its final fields unchanged, so holders
        // of the old state keep seeing the old values.
        return new NetworkUiState(proxyDetected, detectedPort, scanCompleted, scanInProgress, vpnDetected, adBlockerDetected, networkError, networkErrorCode, isNetworkConnected, ipv4Available, ipv6Available, lastConnectivityCheck, serverCheckCompleted, serverUnavailable, showNetworkLostToast, showNetworkRestoredToast, showSlowNetworkToast, networkType, networkQuality, downstreamBandwidthKbps, showNoInternetDialog, noInternetReason, startupNetworkCheckDone, domainBlocked, domainBlockedDetails, dnsAdBlockerDetected);
    }

    /**
     * It checks identity first, then each field in constructor order, and stops at the first
     * mismatch. A non-NetworkUiState argument, null included, yields false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkUiState)) {
            return false;
        }
        NetworkUiState networkUiState = (NetworkUiState) obj;
        // Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal.
        // Booleans, the int and the long use ==.
        return this.proxyDetected == networkUiState.proxyDetected && Intrinsics.areEqual(this.detectedPort, networkUiState.detectedPort) && this.scanCompleted == networkUiState.scanCompleted && this.scanInProgress == networkUiState.scanInProgress && this.vpnDetected == networkUiState.vpnDetected && this.adBlockerDetected == networkUiState.adBlockerDetected && Intrinsics.areEqual(this.networkError, networkUiState.networkError) && Intrinsics.areEqual(this.networkErrorCode, networkUiState.networkErrorCode) && this.isNetworkConnected == networkUiState.isNetworkConnected && this.ipv4Available == networkUiState.ipv4Available && this.ipv6Available == networkUiState.ipv6Available && this.lastConnectivityCheck == networkUiState.lastConnectivityCheck && this.serverCheckCompleted == networkUiState.serverCheckCompleted && this.serverUnavailable == networkUiState.serverUnavailable && this.showNetworkLostToast == networkUiState.showNetworkLostToast && this.showNetworkRestoredToast == networkUiState.showNetworkRestoredToast && this.showSlowNetworkToast == networkUiState.showSlowNetworkToast && this.networkType.equals(networkUiState.networkType) && this.networkQuality.equals(networkUiState.networkQuality) && this.downstreamBandwidthKbps == networkUiState.downstreamBandwidthKbps && this.showNoInternetDialog == networkUiState.showNoInternetDialog && this.noInternetReason.equals(networkUiState.noInternetReason) && this.startupNetworkCheckDone == networkUiState.startupNetworkCheckDone && this.domainBlocked == networkUiState.domainBlocked && this.domainBlockedDetails.equals(networkUiState.domainBlockedDetails) && this.dnsAdBlockerDetected == networkUiState.dnsAdBlockerDetected;
    }

    /**
     * It folds the same fields that equals compares, in constructor order, with a multiplier of
     * 31, so equal states always get equal hashes.
     */
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a state whose proxyDetected
        // is true starts at 1231 * 31 = 38161.
        int result = Boolean.hashCode(this.proxyDetected) * 31;
        Integer port = this.detectedPort;
        // A null detectedPort adds 0. Otherwise Integer.hashCode is the value itself, so port 8080
        // adds 8080 before the next multiply.
        result = (((((((((result + (port == null ? 0 : port.hashCode())) * 31) + Boolean.hashCode(this.scanCompleted)) * 31) + Boolean.hashCode(this.scanInProgress)) * 31) + Boolean.hashCode(this.vpnDetected)) * 31) + Boolean.hashCode(this.adBlockerDetected)) * 31;
        String error = this.networkError;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        String errorCode = this.networkErrorCode;
        result = ((((result + (errorCode != null ? errorCode.hashCode() : 0)) * 31 + Boolean.hashCode(this.isNetworkConnected)) * 31 + Boolean.hashCode(this.ipv4Available)) * 31 + Boolean.hashCode(this.ipv6Available)) * 31;
        // Long.hashCode mixes the upper and lower 32 bits of lastConnectivityCheck, so both halves
        // affect the result.
        result = ((((((((result + Long.hashCode(this.lastConnectivityCheck)) * 31 + Boolean.hashCode(this.serverCheckCompleted)) * 31 + Boolean.hashCode(this.serverUnavailable)) * 31 + Boolean.hashCode(this.showNetworkLostToast)) * 31 + Boolean.hashCode(this.showNetworkRestoredToast)) * 31 + Boolean.hashCode(this.showSlowNetworkToast)) * 31 + this.networkType.hashCode()) * 31 + this.networkQuality.hashCode()) * 31;
        result = ((((((result + Integer.hashCode(this.downstreamBandwidthKbps)) * 31 + Boolean.hashCode(this.showNoInternetDialog)) * 31 + this.noInternetReason.hashCode()) * 31 + Boolean.hashCode(this.startupNetworkCheckDone)) * 31 + Boolean.hashCode(this.domainBlocked)) * 31 + this.domainBlockedDetails.hashCode()) * 31;
        // The last field is added without a trailing multiply, which ends the chain. int overflow
        // along the way wraps around as usual in Java.
        return Boolean.hashCode(this.dnsAdBlockerDetected) + result;
    }

    /**
     * It prints as UiState(...) rather than the class name, listing every field as name=value in
     * constructor order. Null fields appear as the text null through string concatenation.
     */
    @Override
    public final String toString() {
        return "UiState(proxyDetected=" + this.proxyDetected + ", detectedPort=" + this.detectedPort + ", scanCompleted=" + this.scanCompleted + ", scanInProgress=" + this.scanInProgress + ", vpnDetected=" + this.vpnDetected + ", adBlockerDetected=" + this.adBlockerDetected + ", networkError=" + this.networkError + ", networkErrorCode=" + this.networkErrorCode + ", isNetworkConnected=" + this.isNetworkConnected + ", ipv4Available=" + this.ipv4Available + ", ipv6Available=" + this.ipv6Available + ", lastConnectivityCheck=" + this.lastConnectivityCheck + ", serverCheckCompleted=" + this.serverCheckCompleted + ", serverUnavailable=" + this.serverUnavailable + ", showNetworkLostToast=" + this.showNetworkLostToast + ", showNetworkRestoredToast=" + this.showNetworkRestoredToast + ", showSlowNetworkToast=" + this.showSlowNetworkToast + ", networkType=" + this.networkType + ", networkQuality=" + this.networkQuality + ", downstreamBandwidthKbps=" + this.downstreamBandwidthKbps + ", showNoInternetDialog=" + this.showNoInternetDialog + ", noInternetReason=" + this.noInternetReason + ", startupNetworkCheckDone=" + this.startupNetworkCheckDone + ", domainBlocked=" + this.domainBlocked + ", domainBlockedDetails=" + this.domainBlockedDetails + ", dnsAdBlockerDetected=" + this.dnsAdBlockerDetected + ")";
    }
}
