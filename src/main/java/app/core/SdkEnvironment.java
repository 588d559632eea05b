/*
 * Gson-mapped value holding two environment flags, instant_app and is_privileged_process.
 * Equality, hashing and the printed form all use both fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class SdkEnvironment {
    @SerializedName("instant_app")
    public Boolean isInstantApp = null;
    @SerializedName("is_privileged_process")
    public boolean isPrivilegedProcess = false;

    public SdkEnvironment() {
        this(0);
    }

    /**
     * The int argument is ignored; both constructors leave the field defaults in place.
     */
    public SdkEnvironment(int i) {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdkEnvironment)) {
            return false;
        }
        SdkEnvironment that = (SdkEnvironment) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.isInstantApp, that.isInstantApp)) {
            return false;
        }
        return this.isPrivilegedProcess == that.isPrivilegedProcess;
    }

    public int hashCode() {
        // For example, a null isInstantApp with isPrivilegedProcess true gives 0 * 31 + 1 = 1.
        int result = (this.isInstantApp == null ? 0 : this.isInstantApp.hashCode()) * 31;
        boolean isPrivilegedProcess = this.isPrivilegedProcess;
        return result + (isPrivilegedProcess ? 1 : 0);
    }

    public String toString() {
        return "SdkEnvironment(isInstantApp=" + this.isInstantApp + ", isPrivilegedProcess=" + this.isPrivilegedProcess + ")";
    }
}
