/*
 * Immutable channel record that Gson fills from JSON through the snake_case keys on its fields. It
 * holds ids, name, description, logo URL, category, status, a live flag and a sort order.
 * Instances come from the full constructor, from the mask constructor that substitutes defaults,
 * or from copy and copyDefault, which build a new object with chosen values replaced. equals and
 * hashCode both cover all ten fields, and several getter pairs return the same field.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Channel2 {
    public static final int UNSET_FLAGS = 0;

    /**
     * Gson reads and writes each field under the key in its annotation, so renaming a Java field
     * does not change the JSON format.
     */
    @SerializedName("category_id")
    private final String category_id;

    @SerializedName("category_name")
    private final String category_name;

    @SerializedName("id")
    private final String id;

    @SerializedName("is_live")
    private final boolean is_live;

    @SerializedName("legacy_id")
    private final String legacy_id;

    @SerializedName("logo_url")
    private final String logo_url;

    @SerializedName("description")
    private final String description;
    @SerializedName("name")
    private final String name;
    @SerializedName("sort_order")
    private final int sort_order;
    @SerializedName("status")
    private final String status;

    /**
     * The first five strings pass through PathShapes.requireStrings and the other three through
     * ArgumentChecks.checkNotNull before any field is assigned.
     */
    public Channel2(String id, String legacy_id, String name, String description, String logo_url, String category_id, String category_name, String status, boolean is_live, int sort_order) {
        PathShapes.requireStrings(id, legacy_id, name, description, logo_url);
        ArgumentChecks.checkNotNull(category_id, category_name, status);
        this.id = id;
        this.legacy_id = legacy_id;
        this.name = name;
        this.description = description;
        this.logo_url = logo_url;
        this.category_id = category_id;
        this.category_name = category_name;
        this.status = status;
        this.is_live = is_live;
        this.sort_order = sort_order;
    }

    /**
     * Mask 1023 sets bits 0 through 9, so all ten arguments take defaults: every string becomes
     * "", is_live false and sort_order 0. The nulls passed here are never used.
     */
    public Channel2() {
        this(null, null, null, null, null, null, null, null, false, 0, 1023, null);
    }

    // Each set bit of mask replaces the matching argument with its default value
    public Channel2(String id, String legacy_id, String name, String description, String logo_url, String category_id, String category_name, String status, boolean is_live, int sort_order, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Bit n matches the n-th parameter in order. For example, mask 5 (bits 0 and 2) makes id
        // and name "", while every other argument passes through unchanged.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : legacy_id, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? "" : logo_url, (mask & 32) != 0 ? "" : category_id, (mask & 64) != 0 ? "" : category_name, (mask & 128) != 0 ? "" : status, (mask & 256) != 0 ? false : is_live, (mask & 512) != 0 ? 0 : sort_order);
    }

    // Each set bit of mask keeps the matching value of channel2 instead of the argument
    public static Channel2 copyDefault(Channel2 channel2, String id, String legacy_id, String name, String description, String logo_url, String category_id, String category_name, String status, boolean is_live, int sort_order, int mask, Object obj) {
        // The result is always a new instance built through copy. Mask 1023 gives a copy equal to
        // channel2, mask 0 takes every value from the arguments, and obj is ignored.
        return channel2.copy((mask & 1) != 0 ? channel2.id : id, (mask & 2) != 0 ? channel2.legacy_id : legacy_id, (mask & 4) != 0 ? channel2.name : name, (mask & 8) != 0 ? channel2.description : description, (mask & 16) != 0 ? channel2.logo_url : logo_url, (mask & 32) != 0 ? channel2.category_id : category_id, (mask & 64) != 0 ? channel2.category_name : category_name, (mask & 128) != 0 ? channel2.status : status, (mask & 256) != 0 ? channel2.is_live : is_live, (mask & 512) != 0 ? channel2.sort_order : sort_order);
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLegacyId() {
        return this.legacy_id;
    }

    public final String getLogoUrl() {
        return this.logo_url;
    }

    public final String getCategoryId() {
        return this.category_id;
    }

    public final int getSortOrder() {
        return this.sort_order;
    }

    public final Channel2 copy(String id, String legacy_id, String name, String description, String logo_url, String category_id, String category_name, String status, boolean is_live, int sort_order) {
        PathShapes.requireStrings(id, legacy_id, name, description, logo_url);
        // Calling getClass() on a null reference throws NullPointerException, so these three lines
        // reject a null category_id, category_name or status before construction.
        category_id.getClass();
        category_name.getClass();
        status.getClass();
        return new Channel2(id, legacy_id, name, description, logo_url, category_id, category_name, status, is_live, sort_order);
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns the same description field as getDescription.
     */
    public final String getSummary() {
        return this.description;
    }

    public final boolean isLive() {
        return this.is_live;
    }

    /**
     * Returns the same value as isLive.
     */
    public final boolean isLiveFlag() {
        return this.is_live;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel2)) {
            return false;
        }
        Channel2 channel2 = (Channel2) obj;
        // The strings are compared by value through Intrinsics.areEqual, and the boolean and int
        // are compared directly, so two separately parsed channels with identical data are equal.
        return Intrinsics.areEqual(this.id, channel2.id) && Intrinsics.areEqual(this.legacy_id, channel2.legacy_id) && Intrinsics.areEqual(this.name, channel2.name) && Intrinsics.areEqual(this.description, channel2.description) && Intrinsics.areEqual(this.logo_url, channel2.logo_url) && Intrinsics.areEqual(this.category_id, channel2.category_id) && Intrinsics.areEqual(this.category_name, channel2.category_name) && Intrinsics.areEqual(this.status, channel2.status) && this.is_live == channel2.is_live && this.sort_order == channel2.sort_order;
    }

    public final String getChannelId() {
        return this.id;
    }

    /**
     * Returns the same id field as getChannelId.
     */
    public final String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31, then folds in each further field with factor 31 in
        // constructor order and finally adds sort_order's hash. It uses exactly the fields equals
        // compares, so equal channels get equal hashes.
        return Integer.hashCode(this.sort_order) + HashUtils2.hashBoolean(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.id.hashCode() * 31, 31, this.legacy_id), 31, this.name), 31, this.description), 31, this.logo_url), 31, this.category_id), 31, this.category_name), 31, this.status), 31, this.is_live);
    }

    public final String getChannelName() {
        return this.name;
    }

    public final String getLegacyIdValue() {
        return this.legacy_id;
    }

    public final String getCategoryIdValue() {
        return this.category_id;
    }

    public final String getCategoryName() {
        return this.category_name;
    }

    public final String getStatusValue() {
        return this.status;
    }

    public final int getSortOrderValue() {
        return this.sort_order;
    }

    @Override
    public String toString() {
        String id = this.id;
        String legacy_id = this.legacy_id;
        String name = this.name;
        String description = this.description;
        String logo_url = this.logo_url;
        String category_id = this.category_id;
        String category_name = this.category_name;
        String status = this.status;
        boolean is_live = this.is_live;
        int sort_order = this.sort_order;
        // Produces text such as Channel(id=a, legacy_id=b, name=c, ..., is_live=true,
        // sort_order=3), with the helpers appending labels and values in the order they are
        // passed.
        StringBuilder sb = BuildHelpers.newBuilder("Channel(id=", id, ", legacy_id=", legacy_id, ", name=");
        BuildHelpers.appendStringsFour(sb, name, ", description=", description, ", logo_url=");
        BuildHelpers.appendStringsFour(sb, logo_url, ", category_id=", category_id, ", category_name=");
        BuildHelpers.appendStringsFour(sb, category_name, ", status=", status, ", is_live=");
        sb.append(is_live);
        sb.append(", sort_order=");
        sb.append(sort_order);
        sb.append(")");
        return sb.toString();
    }

    public final String getLogoUrlValue() {
        return this.logo_url;
    }

    public final String getCategoryNameValue() {
        return this.category_name;
    }
}
