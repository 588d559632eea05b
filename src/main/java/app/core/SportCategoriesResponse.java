/*
 * Wraps a Gson-mapped response made of a success flag and a list of SportCategoryNode. It follows
 * the same immutable value pattern as the other response types: a masked constructor for defaults,
 * copy and copy$default, and equals, hashCode and toString over both fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Response wrapper for sport categories list.
 */

public final class SportCategoriesResponse {

    public static final int DEFAULT_COUNT = 8;

    public SportCategoriesResponse() {
        // Mask 3 sets both bits, so success is false and data is CollectionsKt.emptyList() rather than
        // null. hashCode treats a null list as 0, matching equals.
        this(false, null, 3, null);
    }

    /**
     * Whether the request was successful.
     */
    @SerializedName("success")
    private final boolean success;

    /**
     * The list of sport categories.
     */
    @SerializedName("data")
    private final List<SportCategoryNode> data;

    public SportCategoriesResponse(boolean success, List<SportCategoryNode> data) {
        this.success = success;
        this.data = data;
    }

    /**
     * Bit 1 forces success to false, and bit 2 replaces the list with an empty list. Mask 2 with z
     * = true therefore gives success true and an empty list. The marker argument is never read.
     */
    public SportCategoriesResponse(boolean z, List list, int i, kotlin.jvm.internal.DefaultConstructorMarker coroutineLockNode) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    /**
     * A set bit keeps this object's field. Mask 2 with z = true copies the existing list and sets
     * success to true.
     */
    public static SportCategoriesResponse copy$default(SportCategoriesResponse sportCategoriesResponse, boolean z, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            z = sportCategoriesResponse.success;
        }
        if ((i & 2) != 0) {
            list = sportCategoriesResponse.data;
        }
        return sportCategoriesResponse.copy(z, list);
    }

    /**
     * getSuccessFlag and isSuccess read the same field, as do getDataItems and getData.
     */
    public final boolean getSuccessFlag() {
        return this.success;
    }

    public final List<SportCategoryNode> getDataItems() {
        return this.data;
    }

    /**
     * Returns whether the request was successful.
     */

    public final boolean isSuccess() {
        return this.success;
    }

    /**
     * Returns the list of sport categories.
     */

    public final List<SportCategoryNode> getData() {
        return this.data;
    }

    public final SportCategoriesResponse copy(boolean success, List<SportCategoryNode> data) {
        return new SportCategoriesResponse(success, data);
    }

    /**
     * The list is compared with Intrinsics.areEqual, so two null lists are equal, and non-null
     * lists are equal when their elements are equal in order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportCategoriesResponse)) {
            return false;
        }
        SportCategoriesResponse sportCategoriesResponse = (SportCategoriesResponse) other;
        if (this.success != sportCategoriesResponse.success) {
            return false;
        }
        return Intrinsics.areEqual(this.data, sportCategoriesResponse.data);
    }

    /**
     * For success false and an empty list: Boolean.hashCode(false) is 1237, times 31 gives 38347,
     * and adding the empty list's hash of 1 gives 38348.
     */
    public int hashCode() {
        return (this.data == null ? 0 : this.data.hashCode()) + (Boolean.hashCode(this.success) * 31);
    }

    public String toString() {
        return "SportCategoriesResponse(success=" + this.success + ", data=" + this.data + ")";
    }
}
