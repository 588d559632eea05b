/*
 * Immutable record of six nullable strings that Gson fills from the JSON keys named in the
 * annotations, with Kotlin data-class helpers built on top. A bitmask constructor and copy$default
 * let callers leave out arguments: in the constructor a set bit nulls a field, while in copy a set
 * bit keeps the source object's value. equals and hashCode compare all six fields in the same
 * order with null handled, so equal records hash alike; toString labels its output LatestVodType.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VodItem2 {
    public static final int $stable = 0;

    /**
     * The fields are final, so only the constructor or Gson's reflective field writes set them.
     */
    @SerializedName("type_id")
    private final String type_id;

    @SerializedName("type_name")
    private final String type_name;

    @SerializedName("type_en")
    private final String type_en;

    @SerializedName("type_pid")
    private final String type_pid;

    @SerializedName("type_logo")
    private final String type_logo;

    @SerializedName("type_pic")
    private final String type_pic;

    public VodItem2() {
        // Mask 63 is binary 111111, all six bits set, so every field starts null.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    public VodItem2(String str, String str2, String str3, String str4, String str5, String str6) {
        this.type_id = str;
        this.type_name = str2;
        this.type_en = str3;
        this.type_pid = str4;
        this.type_logo = str5;
        this.type_pic = str6;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public VodItem2(String str, String str2, String str3, String str4, String str5, String str6, int i, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) nulls str and str3 and keeps the other four
        // arguments.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4,
                (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6);
    }

    /**
     * A set bit keeps the field from latestVodType; for example, mask 2 takes type_name from it
     * and every other value from the arguments. obj is ignored.
     */
    public static VodItem2 copy$default(VodItem2 latestVodType, String str, String str2, String str3, String str4, String str5, String str6, int i, Object obj) {
        if ((i & 1) != 0) {
            str = latestVodType.type_id;
        }
        if ((i & 2) != 0) {
            str2 = latestVodType.type_name;
        }
        if ((i & 4) != 0) {
            str3 = latestVodType.type_en;
        }
        if ((i & 8) != 0) {
            str4 = latestVodType.type_pid;
        }
        if ((i & 16) != 0) {
            str5 = latestVodType.type_logo;
        }
        if ((i & 32) != 0) {
            str6 = latestVodType.type_pic;
        }
        return latestVodType.newInstance(str, str2, str3, str4, str5, str6);
    }

    /**
     * componentN returns the fields in declaration order, as used for destructuring.
     */
    public final String component1() {
        return this.type_id;
    }

    public final String component2() {
        return this.type_name;
    }

    public final String component3() {
        return this.type_en;
    }

    public final String component4() {
        return this.type_pid;
    }

    public final String component5() {
        return this.type_logo;
    }

    public final String component6() {
        return this.type_pic;
    }

    /**
     * Always builds a new object; copy$default routes through it.
     */
    public final VodItem2 newInstance(String str, String str2, String str3, String str4, String str5, String str6) {
        return new VodItem2(str, str2, str3, str4, str5, str6);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodItem2)) {
            return false;
        }
        VodItem2 other = (VodItem2) obj;
        // areEqual is null-safe: two nulls count as equal, and a null never equals a non-null
        // value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type_id, other.type_id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type_name, other.type_name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type_en, other.type_en)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type_pid, other.type_pid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type_logo, other.type_logo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type_pic, other.type_pic)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes with multiplier 31 in declaration order, counting null as 0;
        // for example, all fields null gives 0.
        return (((((type_id == null ? 0 : type_id.hashCode()) * 31 + (type_name == null ? 0 : type_name.hashCode()))
                * 31 + (type_en == null ? 0 : type_en.hashCode())) * 31 + (type_pid == null ? 0 : type_pid.hashCode()))
                * 31 + (type_logo == null ? 0 : type_logo.hashCode())) * 31
                + (type_pic != null ? type_pic.hashCode() : 0);
    }

    @Override
    public java.lang.String toString() {
        return "LatestVodType(type_id=" + this.type_id + ", type_name=" + this.type_name + ", type_en=" + this.type_en + ", type_pid=" + this.type_pid + ", type_logo=" + this.type_logo + ", type_pic=" + this.type_pic + ")";
    }

    public final String getTypeId() {
        return this.type_id;
    }

    public final String getTypeName() {
        return this.type_name;
    }

    /**
     * Returns the type_pid field.
     */
    public final String getTypePidValue() {
        return this.type_pid;
    }

    public final String getTypeEn() {
        return this.type_en;
    }

    public final String getTypeLogo() {
        return this.type_logo;
    }

    public final String getTypePic() {
        return this.type_pic;
    }
}
