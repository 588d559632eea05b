/*
 * Holds the origin and referer header values read by Gson. Both values may be null, and equals,
 * hashCode and copy all accept null in either field.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PpvHeaders {
    public static final int STABILITY = 0;

    @SerializedName("origin")
    private final String origin;
    @SerializedName("referer")
    private final String referer;

    public PpvHeaders(String origin, String referer) {
        this.origin = origin;
        this.referer = referer;
    }

    public final String getOriginValue() { return origin; }
    public final String getRefererValue() { return referer; }

    public PpvHeaders() {
        // Mask 3 sets both bits, so both headers default to null.
        this(null, null, 3, null);
    }

    public PpvHeaders(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i drops str and bit 1 drops str2, and each dropped value becomes null. The
        // marker argument is never read.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getReferer() {
        return this.referer;
    }

    public final PpvHeaders copy(String str, String str2) {
        return new PpvHeaders(str, str2);
    }

    /**
     * A set bit in i keeps the field from ppvHeaders. For example, i = 2 keeps the old referer and
     * takes the new origin. obj is never read.
     */
    public static PpvHeaders copy(PpvHeaders ppvHeaders, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = ppvHeaders.origin;
        }
        if ((i & 2) != 0) {
            str2 = ppvHeaders.referer;
        }
        return ppvHeaders.copy(str, str2);
    }

    @Override
    public String toString() {
        return "PpvHeaders(origin=" + this.origin + ", referer=" + this.referer + ")";
    }

    @Override
    public int hashCode() {
        String str = this.origin;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.referer;
        // Null fields count as 0, so an instance with both fields null hashes to 0.
        return (hashCode * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PpvHeaders)) {
            return false;
        }
        PpvHeaders ppvHeaders = (PpvHeaders) obj;
        if (!Intrinsics.areEqual(this.origin, ppvHeaders.origin)) {
            return false;
        }
        return Intrinsics.areEqual(this.referer, ppvHeaders.referer);
    }
}
