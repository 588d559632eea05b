/*
 * Holds a device's CPU description for Gson: the chipset name, the supported ABIs and the
 * preferred ABI. Each field is mapped to the JSON key in its SerializedName. It follows the Kotlin
 * data-class pattern, with component accessors, copy, a mask-driven copy$default, and field-wise
 * equals, hashCode and toString. All three fields are final and may be null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCpu {
    public static final int MAX_ABI_COUNT = 8;
    @SerializedName("chipset")
    private final String chipset;
    @SerializedName("abi_supported")
    private final List<String> abiSupported;
    @SerializedName("abi_preferred")
    private final String abiPreferred;

    /**
     * Each set bit of i keeps the original field instead of the argument: 1 for chipset, 2 for
     * abiSupported, 4 for abiPreferred. Example: i = 5 keeps chipset and abiPreferred and takes
     * the passed abiSupported. obj is ignored.
     */
    public static LoginCpu copy$default(LoginCpu loginCpu, String chipset, List<String> abiSupported, String abiPreferred, int i, Object obj) {
        if ((i & 1) != 0) {
            chipset = loginCpu.chipset;
        }
        if ((i & 2) != 0) {
            abiSupported = loginCpu.abiSupported;
        }
        if ((i & 4) != 0) {
            abiPreferred = loginCpu.abiPreferred;
        }
        return loginCpu.copy(chipset, abiSupported, abiPreferred);
    }

    public final String component1() {
        return this.chipset;
    }

    public final List<String> component2() {
        return this.abiSupported;
    }

    public final String component3() {
        return this.abiPreferred;
    }

    public final LoginCpu copy(String chipset, List<String> abiSupported, String abiPreferred) {
        return new LoginCpu(chipset, abiSupported, abiPreferred);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginCpu)) {
            return false;
        }
        LoginCpu loginCpu = (LoginCpu) obj;
        // Intrinsics.areEqual treats two nulls as equal, and the lists compare with their own
        // equals, so element order matters for standard List implementations.
        if (!Intrinsics.areEqual(this.chipset, loginCpu.chipset) || !Intrinsics.areEqual(this.abiSupported, loginCpu.abiSupported) || !Intrinsics.areEqual(this.abiPreferred, loginCpu.abiPreferred)) {
            return false;
        }
        return true;
    }

    /**
     * Uses 0 for a null chipset or abiPreferred, matching equals, which accepts nulls.
     */
    public final int hashCode() {
        // The chipset hash times 31 goes with the list to BuildHelpers.combineListHash, and the
        // abiPreferred hash is added to that result.
        return BuildHelpers.combineListHash((this.chipset == null ? 0 : this.chipset.hashCode()) * 31, 31, this.abiSupported) + (this.abiPreferred == null ? 0 : this.abiPreferred.hashCode());
    }

    public final String toString() {
        String chipset = this.chipset;
        List<String> abiSupported = this.abiSupported;
        return BuildHelpers.appendTwo(new StringBuilder("LoginCpu(chipset=").append(chipset).append(", abiSupported=").append(abiSupported).append(", abiPreferred="), this.abiPreferred, ")");
    }

    public LoginCpu(String chipset, List<String> abiSupported, String abiPreferred) {
        this.chipset = chipset;
        // Stores the list reference as given, so later changes to the caller's list show through
        // getAbiSupported, equals and hashCode.
        this.abiSupported = abiSupported;
        this.abiPreferred = abiPreferred;
    }

    public final String getChipset() {
        return this.chipset;
    }

    public final List<String> getAbiSupported() {
        return this.abiSupported;
    }

    public final String getAbiPreferred() {
        return this.abiPreferred;
    }
}
