/*
 * Holds a device's IMEI and MAC address as an immutable value that Gson maps to the JSON keys
 * "imei" and "mac_address". Both values must be non-null at construction and again in copy.
 * copyDefault builds on copy by choosing, through a bit mask, which fields to keep from an
 * existing instance. Equality and hashing use both fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LoginIdentifiers {
    public static final int STABILITY = 0;

    @SerializedName("imei")
    private final String imei;

    @SerializedName("mac_address")
    private final String macAddress;

    public LoginIdentifiers(String imei, String macAddress) {
        Objects.requireNonNull(imei);
        Objects.requireNonNull(macAddress);
        this.imei = imei;
        this.macAddress = macAddress;
    }

    // Each set bit of mask keeps the matching value of identifiers instead of the given one.
    public static LoginIdentifiers copyDefault(LoginIdentifiers identifiers, String imei, String macAddress, int mask, Object unused) {
        // For example, mask 1 keeps the old IMEI and takes the new MAC address, mask 3 returns a
        // copy equal to the original, and mask 0 uses both new values; the last parameter is
        // ignored.
        return identifiers.copy((mask & 1) != 0 ? identifiers.imei : imei, (mask & 2) != 0 ? identifiers.macAddress : macAddress);
    }

    public final LoginIdentifiers copy(String imei, String macAddress) {
        Objects.requireNonNull(imei);
        Objects.requireNonNull(macAddress);
        return new LoginIdentifiers(imei, macAddress);
    }

    /**
     * The component methods return the fields in declaration order: IMEI first, MAC address
     * second.
     */
    public final String component1() {
        return this.imei;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginIdentifiers)) {
            return false;
        }
        LoginIdentifiers other = (LoginIdentifiers) obj;
        // Intrinsics.areEqual compares with equals and also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.imei, other.imei)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, other.macAddress)) {
            return false;
        }
        return true;
    }

    public final String getImei() {
        return this.imei;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * imei.hashCode() + macAddress.hashCode(), so swapping the two strings
        // usually changes it.
        int result = this.imei.hashCode() * 31;
        return this.macAddress.hashCode() + result;
    }

    public final String component2() {
        return this.macAddress;
    }

    @Override
    public String toString() {
        return TextJoiner.join("LoginIdentifiers(imei=", this.imei, ", macAddress=", this.macAddress, ")");
    }

    public final String getMacAddress() {
        return this.macAddress;
    }
}
