/*
 * Gson-mapped radio category with six immutable fields, each bound to a JSON key by
 * @SerializedName. The constructors and copyDefaults use Kotlin's default-argument scheme: a bit
 * mask chooses, field by field in declaration order, whether a default or an existing value
 * replaces the passed argument. name and description must be non-null, which the main constructor
 * and copy enforce with getClass, while icon_url may be null. equals and hashCode both take all
 * six fields into account.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RadioCategory {
    public static final int DEFAULT_ID = 0;
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("description")
    private final String description;
    @SerializedName("icon_url")
    private final String icon_url;
    @SerializedName("sort_order")
    private final int sort_order;
    @SerializedName("station_count")
    private final int station_count;

    /**
     * getClass throws NullPointerException for a null name or description; icon_url is stored
     * without a check.
     */
    public RadioCategory(int id, String name, String description, String str3, int i4, int i5) {
        name.getClass();
        description.getClass();
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon_url = str3;
        this.sort_order = i4;
        this.station_count = i5;
    }

    /**
     * Mask 63 sets all six bits, so every field takes its default (id 0, empty name and
     * description, null icon, zero counts) and the nulls passed here are never used. Gson can call
     * this constructor, so fields missing from the JSON keep these defaults.
     */
    public RadioCategory() {
        this(0, null, null, null, 0, 0, 63, null);
    }

    // Each set bit of i6 replaces the matching argument with its default.
    public RadioCategory(int id, String name, String description, String str3, int i4, int i5, int i6, DefaultConstructorMarker defaultArgsMarker) {
        // Example: mask 8 replaces only the icon with null and keeps the other five arguments.
        this((i6 & 1) != 0 ? 0 : id, (i6 & 2) != 0 ? "" : name, (i6 & 4) != 0 ? "" : description, (i6 & 8) != 0 ? null : str3, (i6 & 16) != 0 ? 0 : i4, (i6 & 32) != 0 ? 0 : i5);
    }

    /**
     * A set mask bit takes that field from categoryDef instead of from the argument; for example,
     * mask 17 (bits 1 and 16) keeps the original id and sort order and takes the other four fields
     * from the arguments. The result goes through copy, so a null name or description that ends up
     * selected still throws.
     */
    public static RadioCategory copyDefaults(RadioCategory categoryDef, int id, String name, String description, String icon, int sortOrder, int count, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = categoryDef.id;
        }
        if ((mask & 2) != 0) {
            name = categoryDef.name;
        }
        if ((mask & 4) != 0) {
            description = categoryDef.description;
        }
        if ((mask & 8) != 0) {
            icon = categoryDef.icon_url;
        }
        if ((mask & 16) != 0) {
            sortOrder = categoryDef.sort_order;
        }
        if ((mask & 32) != 0) {
            count = categoryDef.station_count;
        }
        return categoryDef.copy(id, name, description, icon, sortOrder, count);
    }

    public final int getId() {
        return this.id;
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

    public final int getSortOrder() {
        return this.sort_order;
    }

    public final int getStationCount() {
        return this.station_count;
    }

    public final RadioCategory copy(int i, String str, String str2, String str3, int i2, int i3) {
        str.getClass();
        str2.getClass();
        return new RadioCategory(i, str, str2, str3, i2, i3);
    }

    /**
     * This group returns the same six fields as the getters above under other names.
     */
    public final int getCategoryId() {
        return this.id;
    }

    public final String getNameText() {
        return this.name;
    }

    public final String getDescriptionText() {
        return this.description;
    }

    public final String getIconUrlText() {
        return this.icon_url;
    }

    public final int getSortOrderValue() {
        return this.sort_order;
    }

    public final int getStationCountValue() {
        return this.station_count;
    }

    @Override
    public String toString() {
        int i = this.id;
        String name = this.name;
        String descriptionText = this.description;
        String str = this.icon_url;
        int i2 = this.sort_order;
        int stationCount = this.station_count;
        StringBuilder sb = HashUtil.startBuilder(i, "RadioCategory(id=", ", name=", name, ", description=");
        BuildHelpers.appendStringsFour(sb, descriptionText, ", icon_url=", str, ", sort_order=");
        sb.append(i2);
        sb.append(", station_count=");
        sb.append(stationCount);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Each step folds in the next field with factor 31; a null icon_url adds 0, so hashCode
        // works on a category without an icon.
        int hash = HashUtils.combineHash(HashUtils.combineHash(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.description);
        String str = this.icon_url;
        int withSortOrder = HashUtil.combineIntHash(this.sort_order, (hash + (str == null ? 0 : str.hashCode())) * 31, 31);
        int stationCount = this.station_count;
        return Integer.hashCode(stationCount) + withSortOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioCategory)) {
            return false;
        }
        RadioCategory other = (RadioCategory) obj;
        if (this.id != other.id) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, which matters for icon_url, the only field that may be
        // null.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon_url, other.icon_url)) {
            return false;
        }
        if (this.sort_order != other.sort_order) {
            return false;
        }
        return this.station_count == other.station_count;
    }
}
