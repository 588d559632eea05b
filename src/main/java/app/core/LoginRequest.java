/*
 * Immutable login payload that Gson serializes. It holds credentials and the device, capability,
 * hardware, display and identifier objects, plus an optional push token, a device type and an
 * optional OS version. The constructors check every field except fcmToken and osVersion for null,
 * so those two are the only fields that equals, hashCode and toString treat as possibly absent.
 * The synthetic constructor and copy$default take a bit mask with one bit per parameter in
 * declaration order, used to pick defaults or keep existing values. component1 through component10
 * return the fields in that same order.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginRequest {
    public static final int defaultFlags = 0;

    /**
     * Gson reads and writes each field under the JSON key in its annotation, so renaming the Java
     * field leaves the wire format unchanged; for example, fcmToken travels as fcm_token.
     */
    @SerializedName("username")
    private final String username;

    @SerializedName("password")
    private final String password;

    @SerializedName("device")
    private final DeviceProfile device;

    @SerializedName("capabilities")
    private final LoginCapabilities capabilities;

    @SerializedName("hardware")
    private final HardwareStatus hardware;

    @SerializedName("display")
    private final LoginDisplay display;

    @SerializedName("identifiers")
    private final LoginIdentifiers identifiers;

    @SerializedName("fcm_token")
    private final String fcmToken;

    @SerializedName("device_type")
    private final String deviceType;

    @SerializedName("os_version")
    private final String osVersion;

    /**
     * Calling getClass() on each required argument throws NullPointerException at construction
     * when that argument is null. fcmToken and osVersion skip the check and may be null.
     */
    public LoginRequest(String username, String password, DeviceProfile device, LoginCapabilities capabilities, HardwareStatus hardware, LoginDisplay display, LoginIdentifiers identifiers, String fcmToken, String deviceType, String osVersion) {
        username.getClass();
        password.getClass();
        device.getClass();
        capabilities.getClass();
        hardware.getClass();
        display.getClass();
        identifiers.getClass();
        deviceType.getClass();
        this.username = username;
        this.password = password;
        this.device = device;
        this.capabilities = capabilities;
        this.hardware = hardware;
        this.display = display;
        this.identifiers = identifiers;
        this.fcmToken = fcmToken;
        this.deviceType = deviceType;
        this.osVersion = osVersion;
    }

    /**
     * Bits 128, 256 and 512 mark an omitted fcmToken, deviceType and osVersion, which then become
     * null, "other" and null. For example, mask 384 (128+256) gives a null token and deviceType
     * "other", while osVersion keeps the passed value. The seven leading parameters have no
     * default and pass through unchanged, so they must still be non-null.
     */
    public /* synthetic */ LoginRequest(String username, String password, DeviceProfile device, LoginCapabilities capabilities, HardwareStatus hardware, LoginDisplay display, LoginIdentifiers identifiers, String fcmToken, String deviceType, String osVersion, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this(username, password, device, capabilities, hardware, display, identifiers, (mask & 128) != 0 ? null : fcmToken, (mask & 256) != 0 ? "other" : deviceType, (mask & 512) != 0 ? null : osVersion);
    }

    /**
     * A set bit keeps this instance's value for the matching parameter, from bit 1 for username up
     * to bit 512 for osVersion. For example, mask 1022 replaces only username and keeps the other
     * nine fields. The result goes through copy, so the same null checks apply.
     */
    public static /* synthetic */ LoginRequest copy$default(LoginRequest loginRequest, String username, String password, DeviceProfile device, LoginCapabilities capabilities, HardwareStatus hardware, LoginDisplay display, LoginIdentifiers identifiers, String fcmToken, String deviceType, String osVersion, int mask, Object marker) {
        return loginRequest.copy((mask & 1) != 0 ? loginRequest.username : username, (mask & 2) != 0 ? loginRequest.password : password, (mask & 4) != 0 ? loginRequest.device : device, (mask & 8) != 0 ? loginRequest.capabilities : capabilities, (mask & 16) != 0 ? loginRequest.hardware : hardware, (mask & 32) != 0 ? loginRequest.display : display, (mask & 64) != 0 ? loginRequest.identifiers : identifiers, (mask & 128) != 0 ? loginRequest.fcmToken : fcmToken, (mask & 256) != 0 ? loginRequest.deviceType : deviceType, (mask & 512) != 0 ? loginRequest.osVersion : osVersion);
    }

    public final String component1() {
        return this.username;
    }

    public final String component10() {
        return this.osVersion;
    }

    public final String component2() {
        return this.password;
    }

    public final DeviceProfile component3() {
        return this.device;
    }

    public final LoginCapabilities component4() {
        return this.capabilities;
    }

    public final HardwareStatus component5() {
        return this.hardware;
    }

    public final LoginDisplay component6() {
        return this.display;
    }

    public final LoginIdentifiers component7() {
        return this.identifiers;
    }

    public final String component8() {
        return this.fcmToken;
    }

    public final String component9() {
        return this.deviceType;
    }

    public final LoginRequest copy(String username, String password, DeviceProfile device, LoginCapabilities capabilities, HardwareStatus hardware, LoginDisplay display, LoginIdentifiers identifiers, String fcmToken, String deviceType, String osVersion) {
        username.getClass();
        password.getClass();
        device.getClass();
        capabilities.getClass();
        hardware.getClass();
        display.getClass();
        identifiers.getClass();
        deviceType.getClass();
        return new LoginRequest(username, password, device, capabilities, hardware, display, identifiers, fcmToken, deviceType, osVersion);
    }

    /**
     * Compares all ten fields with Intrinsics.areEqual, which treats two nulls as equal, so
     * instances with the same values are equal even when fcmToken or osVersion is null on both.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) other;
        if (!Intrinsics.areEqual(this.username, loginRequest.username) || !Intrinsics.areEqual(this.password, loginRequest.password) || !Intrinsics.areEqual(this.device, loginRequest.device) || !Intrinsics.areEqual(this.capabilities, loginRequest.capabilities) || !Intrinsics.areEqual(this.hardware, loginRequest.hardware) || !Intrinsics.areEqual(this.display, loginRequest.display) || !Intrinsics.areEqual(this.identifiers, loginRequest.identifiers) || !Intrinsics.areEqual(this.fcmToken, loginRequest.fcmToken) || !Intrinsics.areEqual(this.deviceType, loginRequest.deviceType) || !Intrinsics.areEqual(this.osVersion, loginRequest.osVersion)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, partly through
     * HashUtils.combineHash. Required fields are dereferenced directly, while a null fcmToken or
     * osVersion adds 0, which keeps the result consistent with equals.
     */
    public int hashCode() {
        int hash = HashUtils.combineHash(this.username.hashCode() * 31, 31, this.password);
        hash = (this.device.hashCode() + hash) * 31;
        hash = (this.capabilities.hashCode() + hash) * 31;
        hash = (this.hardware.hashCode() + hash) * 31;
        hash = (this.display.hashCode() + hash) * 31;
        return HashUtils.combineHash(((this.identifiers.hashCode() + hash) * 31 + (this.fcmToken == null ? 0 : this.fcmToken.hashCode())) * 31, 31, this.deviceType) + (this.osVersion != null ? this.osVersion.hashCode() : 0);
    }

    /**
     * Lists all ten fields in declaration order in the form LoginRequest(username=..., ...,
     * osVersion=...), using BuildHelpers for the first and last segments.
     */
    public String toString() {
        StringBuilder sbBuildFive = BuildHelpers.buildFive("LoginRequest(username=", this.username, ", password=", this.password, ", device=");
        sbBuildFive.append(this.device);
        sbBuildFive.append(", capabilities=");
        sbBuildFive.append(this.capabilities);
        sbBuildFive.append(", hardware=");
        sbBuildFive.append(this.hardware);
        sbBuildFive.append(", display=");
        sbBuildFive.append(this.display);
        sbBuildFive.append(", identifiers=");
        sbBuildFive.append(this.identifiers);
        sbBuildFive.append(", fcmToken=");
        sbBuildFive.append(this.fcmToken);
        sbBuildFive.append(", deviceType=");
        return BuildHelpers.appendFourToString(sbBuildFive, this.deviceType, ", osVersion=", this.osVersion, ")");
    }

    public final DeviceProfile getDevice() {
        return this.device;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getFcmToken() {
        return this.fcmToken;
    }

    public final HardwareStatus getHardware() {
        return this.hardware;
    }

    public final LoginCapabilities getCapabilities() {
        return this.capabilities;
    }

    public final LoginDisplay getDisplay() {
        return this.display;
    }

    public final LoginIdentifiers getIdentifiers() {
        return this.identifiers;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }
}
