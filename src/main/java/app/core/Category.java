/*
 * Holds one category record that Gson maps to and from JSON, with seven final fields. Every
 * constructor and copy method in the class ends in the seven-argument constructor, so its null
 * checks apply to defaulted instances and to copies alike. Both equals and hashCode cover all
 * seven fields, so objects that compare equal also hash alike.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Category {
    public static final int STABILITY = 0;

    /**
     * The SerializedName keys match the field names, so the JSON key stays fixed even if a Java
     * field is renamed.
     */
    @SerializedName("description")
    private final String description;
    @SerializedName("icon_url")
    private final String icon_url;
    @SerializedName("id")
    private final String id;
    @SerializedName("legacy_id")
    private final String legacy_id;
    @SerializedName("name")
    private final String name;
    @SerializedName("sort_order")
    private final int sort_order;
    @SerializedName("status")
    private final String status;

    /**
     * A null status throws NullPointerException when getClass is called on it. The other five
     * strings go to PathShapes.requireStrings. sort_order has no range check, so negative values
     * are stored as given.
     */
    public Category(String id, String legacy_id, String name, String description, String icon_url, String status, int sort_order) {
        PathShapes.requireStrings(id, legacy_id, name, description, icon_url);
        status.getClass();
        this.id = id;
        this.legacy_id = legacy_id;
        this.name = name;
        this.description = description;
        this.icon_url = icon_url;
        this.status = status;
        this.sort_order = sort_order;
    }

    public final String getIdValue() { return id; }
    public final String getLegacyIdValue() { return legacy_id; }
    public final String getNameValue() { return name; }
    public final String getDescriptionValue() { return description; }
    public final String getIconUrlValue() { return icon_url; }
    public final String getStatusValue() { return status; }
    public final int getSortOrderValue() { return sort_order; }

    public Category() {
        // Mask 127 has all seven low bits set, so every argument takes its default: each string
        // becomes the empty string and sort_order becomes 0.
        this(null, null, null, null, null, null, 0, 127, null);
    }

    public Category(String str, String str2, String str3, String str4, String str5, String str6, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k of i2 (k from 0 to 6) replaces the k-th argument with its default. For example, i2
        // = 5 sets bits 0 and 2, so str and str3 become "" and the other arguments are kept.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "" : str4, (i2 & 16) != 0 ? "" : str5, (i2 & 32) != 0 ? "" : str6, (i2 & 64) != 0 ? 0 : i);
    }

    public final String getId() {
        return this.id;
    }

    public final String getLegacyId() {
        return this.legacy_id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIconUrl() {
        return this.icon_url;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getSortOrder() {
        return this.sort_order;
    }

    public final Category copy(String str, String str2, String str3, String str4, String str5, String str6, int i) {
        // Runs the same checks as the constructor, so a null argument fails before the object is
        // built.
        PathShapes.requireStrings(str, str2, str3, str4, str5);
        str6.getClass();
        return new Category(str, str2, str3, str4, str5, str6, i);
    }

    /**
     * Bit k of i2 takes the k-th field from category instead of the value passed in. For example,
     * i2 = 126 clears only bit 0, so the copy gets the new id and the other six fields from
     * category. obj is never read.
     */
    public static Category copy(Category category, String str, String str2, String str3, String str4, String str5, String str6, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = category.id;
        }
        if ((i2 & 2) != 0) {
            str2 = category.legacy_id;
        }
        String str7 = str2;
        if ((i2 & 4) != 0) {
            str3 = category.name;
        }
        String str8 = str3;
        if ((i2 & 8) != 0) {
            str4 = category.description;
        }
        String str9 = str4;
        if ((i2 & 16) != 0) {
            str5 = category.icon_url;
        }
        String str10 = str5;
        if ((i2 & 32) != 0) {
            str6 = category.status;
        }
        String str11 = str6;
        if ((i2 & 64) != 0) {
            i = category.sort_order;
        }
        return category.copy(str, str7, str8, str9, str10, str11, i);
    }

    @Override
    public String toString() {
        return "Category(id=" + this.id + ", legacy_id=" + this.legacy_id + ", name=" + this.name + ", description=" + this.description + ", icon_url=" + this.icon_url + ", status=" + this.status + ", sort_order=" + this.sort_order + ")";
    }

    @Override
    public int hashCode() {
        int hashCode = this.id.hashCode();
        int hashCode2 = this.legacy_id.hashCode();
        int hashCode3 = this.name.hashCode();
        int hashCode4 = this.description.hashCode();
        int hashCode5 = this.icon_url.hashCode();
        // The running value is multiplied by 31 before each field is added, in the same field
        // order that equals compares them. This makes position matter: swapping the name and
        // description values usually changes the hash.
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + this.status.hashCode()) * 31) + Integer.hashCode(this.sort_order);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        if (!Intrinsics.areEqual(this.id, category.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legacy_id, category.legacy_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, category.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon_url, category.icon_url)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, and sort_order is compared as a primitive
        // int.
        return Intrinsics.areEqual(this.status, category.status) && this.sort_order == category.sort_order;
    }
}
