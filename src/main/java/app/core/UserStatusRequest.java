/*
 * Immutable status payload of fourteen device and session fields, which Gson writes under the
 * names given by SerializedName. The constructor and copy run the same checks before storing
 * values; copy builds a new instance, and copyWithDefaults uses a bitmask to choose, field by
 * field, between a source instance and the given arguments. equals, hashCode and toString each
 * walk all fields in declaration order.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class UserStatusRequest {
    /**
     * JSON keys mix snake case on the first four fields with capitalized names on the rest; Gson
     * uses these exact strings, so renaming a Java field leaves the payload unchanged but editing
     * an annotation changes the wire key.
     */
    @SerializedName("device_imei")
    private final String deviceImei;
    @SerializedName("device_model")
    private final String deviceModel;
    @SerializedName("package_name")
    private final String packageName;
    @SerializedName("version")
    private final String version;
    /**
     * A long with no unit in this class; callers decide the unit, and any conversion must happen
     * before construction.
     */
    @SerializedName("Session_Duration")
    private final long sessionDuration;
    @SerializedName("Page")
    private final String page;
    @SerializedName("Content")
    private final String content;
    @SerializedName("Public_IPv4")
    private final String publicIpv4;
    @SerializedName("Public_IPv6")
    private final String publicIpv6;
    @SerializedName("Internal_IPv4")
    private final String internalIpv4;
    /**
     * Serialized as a JSON boolean, not a string like the other network fields.
     */
    @SerializedName("VPN")
    private final boolean vpn;
    @SerializedName("Signal")
    private final String signal;
    @SerializedName("TimeZone")
    private final String timeZone;
    /**
     * Gson writes this key with a hyphen exactly as given.
     */
    @SerializedName("User-Agent")
    private final String userAgent;

    public static final int DEFAULT_VERSION = 0;

    public UserStatusRequest(
            String deviceImei,
            String deviceModel,
            String packageName,
            String version,
            long sessionDuration,
            String page,
            String content,
            String publicIpv4,
            String publicIpv6,
            String internalIpv4,
            boolean vpn,
            String signal,
            String timeZone,
            String userAgent
    ) {
        // The fields are checked five at a time, and the last two below on their own.
        PathShapes.requireStrings(deviceImei, deviceModel, packageName, version, page);
        PathShapes.requireStrings(content, publicIpv4, publicIpv6, internalIpv4, signal);
        // getClass throws NullPointerException when timeZone is null, so construction fails before
        // any field is set; the same holds for userAgent on the next line.
        timeZone.getClass();
        userAgent.getClass();
        this.deviceImei = deviceImei;
        this.deviceModel = deviceModel;
        this.packageName = packageName;
        this.version = version;
        this.sessionDuration = sessionDuration;
        this.page = page;
        this.content = content;
        this.publicIpv4 = publicIpv4;
        this.publicIpv6 = publicIpv6;
        this.internalIpv4 = internalIpv4;
        this.vpn = vpn;
        this.signal = signal;
        this.timeZone = timeZone;
        this.userAgent = userAgent;
    }

    /**
     * Each mask bit, when set, keeps req's own value in place of the argument; bits 1 through
     * 0x2000 follow constructor order. Example: mask 0x2001 keeps deviceImei and userAgent from
     * req and takes the other twelve values from the arguments, and mask 0 takes every argument.
     * The result comes from copy, so it goes through the same checks.
     */
    public static UserStatusRequest copyWithDefaults(UserStatusRequest req, String deviceImei, String deviceModel, String packageName, String version, long sessionDuration, String page, String content, String publicIpv4, String publicIpv6, String internalIpv4, boolean vpn, String signal, String timeZone, String userAgent, int mask, Object marker) {
        return req.copy((mask & 1) != 0 ? req.deviceImei : deviceImei, (mask & 2) != 0 ? req.deviceModel : deviceModel, (mask & 4) != 0 ? req.packageName : packageName, (mask & 8) != 0 ? req.version : version, (mask & 16) != 0 ? req.sessionDuration : sessionDuration, (mask & 32) != 0 ? req.page : page, (mask & 64) != 0 ? req.content : content, (mask & 128) != 0 ? req.publicIpv4 : publicIpv4, (mask & 256) != 0 ? req.publicIpv6 : publicIpv6, (mask & 512) != 0 ? req.internalIpv4 : internalIpv4, (mask & 0x400) != 0 ? req.vpn : vpn, (mask & 0x800) != 0 ? req.signal : signal, (mask & 0x1000) != 0 ? req.timeZone : timeZone, (mask & 0x2000) != 0 ? req.userAgent : userAgent);
    }

    /**
     * Each field has two getters returning the same value, and for vpn they are isVpn and getVpn.
     */
    public final String getDeviceImei() { return deviceImei; }
    public final String getDeviceImeiValue() { return deviceImei; }

    public final String getDeviceModel() { return deviceModel; }
    public final String getDeviceModelValue() { return deviceModel; }

    public final String getPackageName() { return packageName; }
    public final String getPackageNameValue() { return packageName; }

    public final String getVersion() { return version; }
    public final String getVersionValue() { return version; }

    public final long getSessionDuration() { return sessionDuration; }
    public final long getSessionDurationValue() { return sessionDuration; }

    public final String getPage() { return page; }
    public final String getPageValue() { return page; }

    public final String getContent() { return content; }
    public final String getContentValue() { return content; }

    public final String getPublicIpv4() { return publicIpv4; }
    public final String getPublicIpv4Value() { return publicIpv4; }

    public final String getPublicIpv6() { return publicIpv6; }
    public final String getPublicIpv6Value() { return publicIpv6; }

    public final String getInternalIpv4() { return internalIpv4; }
    public final String getInternalIpv4Value() { return internalIpv4; }

    public final boolean isVpn() { return vpn; }
    public final boolean getVpn() { return vpn; }

    public final String getSignal() { return signal; }
    public final String getSignalValue() { return signal; }

    public final String getTimeZone() { return timeZone; }
    public final String getTimeZoneValue() { return timeZone; }

    public final String getUserAgent() { return userAgent; }
    public final String getUserAgentValue() { return userAgent; }

    /**
     * Runs the constructor's checks here, and then again inside the constructor, so a null time
     * zone or user agent fails in either place.
     */
    public final UserStatusRequest copy(
            String deviceImei,
            String deviceModel,
            String packageName,
            String version,
            long sessionDuration,
            String page,
            String content,
            String publicIpv4,
            String publicIpv6,
            String internalIpv4,
            boolean vpn,
            String signal,
            String timeZone,
            String userAgent
    ) {
        PathShapes.requireStrings(deviceImei, deviceModel, packageName, version, page);
        PathShapes.requireStrings(content, publicIpv4, publicIpv6, internalIpv4, signal);
        timeZone.getClass();
        userAgent.getClass();
        return new UserStatusRequest(deviceImei, deviceModel, packageName, version, sessionDuration, page, content, publicIpv4, publicIpv6, internalIpv4, vpn, signal, timeZone, userAgent);
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     * Intrinsics.areEqual compares the strings as objects, while the long and the boolean are
     * compared by value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The pattern match returns false for null and for any other type, and binds other for the
        // field reads below.
        if (!(o instanceof UserStatusRequest other)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(deviceImei, other.deviceImei)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(deviceModel, other.deviceModel)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(packageName, other.packageName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(version, other.version)) return false;
        if (sessionDuration != other.sessionDuration) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(page, other.page)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(content, other.content)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(publicIpv4, other.publicIpv4)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(publicIpv6, other.publicIpv6)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(internalIpv4, other.internalIpv4)) return false;
        if (vpn != other.vpn) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(signal, other.signal)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(timeZone, other.timeZone)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(userAgent, other.userAgent);
    }

    @Override
    public int hashCode() {
        // Seeds the hash from deviceImei multiplied by 31, then folds in each remaining field in
        // declaration order through helpers given the running hash and 31; userAgent's hash is
        // added last without a multiply. It reads the same fields equals compares, so any field
        // added to one must be added to the other.
        int hash = deviceImei.hashCode() * 31;
        hash = HashUtils.combineHash(hash, 31, deviceModel);
        hash = HashUtils.combineHash(hash, 31, packageName);
        hash = HashUtils.combineHash(hash, 31, version);
        hash = BuildHelpers.longHash(sessionDuration, hash, 31);
        hash = HashUtils.combineHash(hash, 31, page);
        hash = HashUtils.combineHash(hash, 31, content);
        hash = HashUtils.combineHash(hash, 31, publicIpv4);
        hash = HashUtils.combineHash(hash, 31, publicIpv6);
        hash = HashUtils.combineHash(hash, 31, internalIpv4);
        hash = HashUtils2.combineBoolean(hash, 31, vpn);
        hash = HashUtils.combineHash(hash, 31, signal);
        hash = HashUtils.combineHash(hash, 31, timeZone);
        return hash + userAgent.hashCode();
    }

    @Override
    public String toString() {
        // Fields are copied into locals before being appended, and the string is built in
        // declaration order.
        String deviceImei = this.deviceImei;
        String deviceModel = this.deviceModel;
        String packageName = this.packageName;
        String version = this.version;
        long sessionDuration = this.sessionDuration;
        String page = this.page;
        String content = this.content;
        String publicIpv4 = this.publicIpv4;
        String publicIpv6 = this.publicIpv6;
        String internalIpv4 = this.internalIpv4;
        boolean vpn = this.vpn;
        String signal = this.signal;
        String timeZone = this.timeZone;
        String userAgent = this.userAgent;
        // The helper arguments alternate label and value, giving text like
        // UserStatusRequest(deviceImei=..., deviceModel=..., packageName=... .
        StringBuilder sb = BuildHelpers.buildFive("UserStatusRequest(deviceImei=", deviceImei, ", deviceModel=", deviceModel, ", packageName=");
        BuildHelpers.appendStringsFour(sb, packageName, ", version=", version, ", sessionDuration=");
        // sessionDuration is appended as a number through StringBuilder's long overload.
        sb.append(sessionDuration);
        sb.append(", page=");
        sb.append(page);
        BuildHelpers.appendStringsFour(sb, ", content=", content, ", publicIpv4=", publicIpv4);
        BuildHelpers.appendStringsFour(sb, ", publicIpv6=", publicIpv6, ", internalIpv4=", internalIpv4);
        sb.append("");
        sb.append(vpn);
        sb.append(", signal=");
        sb.append(signal);
        BuildHelpers.appendStringsFour(sb, ", timeZone=", timeZone, ", userAgent=", userAgent);
        return sb.append(")").toString();
    }
}
