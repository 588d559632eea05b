/*
 * Immutable value holding a Widevine string and a clearkey flag, which Gson reads and writes under
 * the JSON keys widevine and clearkey. Equality, hashing and toString cover both fields, and copy
 * builds a new instance rather than changing this one.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDrm {

    @SerializedName(value = "widevine")
    private final String widevine;

    @SerializedName(value = "clearkey")
    private final boolean clearkey;

    public LoginDrm(String widevine, boolean clearkey) {
        this.widevine = widevine;
        this.clearkey = clearkey;
    }

    /** Copies with the fields whose bit in {@code mask} is set taken from {@code drm}. */
    public static LoginDrm copy$default(LoginDrm drm, String widevine, boolean clearkey, int mask, Object unused) {
        // For example, mask 3 returns a copy equal to drm, mask 0 takes both arguments as given,
        // and mask 1 keeps drm's widevine with the given clearkey.
        return drm.copy((mask & 1) != 0 ? drm.widevine : widevine, (mask & 2) != 0 ? drm.clearkey : clearkey);
    }

    public final LoginDrm copy(String widevine, boolean clearkey) {
        return new LoginDrm(widevine, clearkey);
    }

    public final boolean isClearkey() {
        return this.clearkey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginDrm)) return false;
        LoginDrm other = (LoginDrm) o;
        // Intrinsics.areEqual compares the strings null-safely, so two instances with null
        // widevine and the same flag are equal.
        return Intrinsics.areEqual(this.widevine, other.widevine)
                && this.clearkey == other.clearkey;
    }

    public final String getWidevine() {
        return this.widevine;
    }

    @Override
    public int hashCode() {
        // A null widevine hashes as 0, so (null, true) hashes to 0 * 31 + 1231 = 1231.
        int result = this.widevine == null ? 0 : this.widevine.hashCode();
        return result * 31 + Boolean.hashCode(this.clearkey);
    }

    public final boolean getClearkey() {
        return this.clearkey;
    }

    @Override
    public String toString() {
        return "LoginDrm(widevine=" + this.widevine + ", clearkey=" + this.clearkey + ")";
    }

    public final String getWidevineKey() {
        return this.widevine;
    }

    public static final int DEFAULT_VALUE = 0;
}
