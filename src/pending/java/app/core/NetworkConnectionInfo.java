/*
 * Holds a network type and a mobile subtype as a value object that stands in for the datatransport
 * base type. Equality, hashing and the text form are all derived from these two final fields, and
 * either field may be null.
 */
package app.core;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;

public final class NetworkConnectionInfo extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo {
    /**
     * Both fields are set once in the constructor and never reassigned, so the equals and hashCode
     * results for an instance do not change.
     */
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only the sign-free instance checks: null, self, and then field-by-field equality with
        // null-safe comparisons.
        if (!(obj instanceof com.google.android.datatransport.cct.internal.NetworkConnectionInfo)) {
            return false;
        }
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) obj;
        NetworkType networkType = this.networkType;
        // A null networkType matches only another null; otherwise the comparison uses the field's
        // own equals.
        if (networkType == null ? networkConnectionInfo.networkType != null : !networkType.equals(networkConnectionInfo.networkType)) {
            return false;
        }
        MobileSubtype mobileSubtype = this.mobileSubtype;
        MobileSubtype mobileSubtype2 = networkConnectionInfo.mobileSubtype;
        return mobileSubtype == null ? mobileSubtype2 == null : mobileSubtype.equals(mobileSubtype2);
    }

    @Override
    public final int hashCode() {
        NetworkType networkType = this.networkType;
        int i = 0;
        // Null fields hash as 0. With both null: (0 ^ 1000003) * 1000003 overflows int to
        // -721379959, then XOR 0 leaves -721379959.
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype = this.mobileSubtype;
        if (mobileSubtype != null) {
            i = mobileSubtype.hashCode();
        }
        // XOR folds in the subtype hash, so a null networkType with a subtype hash h gives
        // -721379959 ^ h.
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as the text null.
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
