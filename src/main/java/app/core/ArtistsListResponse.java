/*
 * Immutable paged-list reply that Gson fills from the JSON keys named in the SerializedName
 * annotations. It holds success, page, limit, total, total_pages, count and the list of
 * ArtistSummary entries. Value semantics come from equals, hashCode and toString over all seven
 * fields. copy and copy$default build modified instances, and the componentN methods and the named
 * getters read the same fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistsListResponse {
    public static final int DEFAULT_PAGE_SIZE = 8;

    @SerializedName("success")
    private final boolean success;

    @SerializedName("page")
    private final int page;

    @SerializedName("limit")
    private final int limit;

    @SerializedName("total")
    private final int total;

    @SerializedName("total_pages")
    private final int totalPages;

    @SerializedName("count")
    private final int count;

    @SerializedName("data")
    private final List<ArtistSummary> data;

    /**
     * Only data is checked: a null list throws NullPointerException, while the int fields accept
     * any value, including negatives or a page past totalPages.
     */
    public ArtistsListResponse(boolean success, int page, int limit, int total, int totalPages, int count, List<ArtistSummary> data) {
        Objects.requireNonNull(data);
        this.success = success;
        this.page = page;
        this.limit = limit;
        this.total = total;
        this.totalPages = totalPages;
        this.count = count;
        this.data = data;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument.
    public static /* synthetic */ ArtistsListResponse copy$default(ArtistsListResponse artistsListResponse, boolean success, int page, int limit, int total, int totalPages, int count, List list, int mask, Object marker) {
        // Example: a mask of 66 (bits 2 and 64) keeps the current page and data and takes the
        // other five values from the arguments.
        if ((mask & 1) != 0) {
            success = artistsListResponse.success;
        }
        if ((mask & 2) != 0) {
            page = artistsListResponse.page;
        }
        if ((mask & 4) != 0) {
            limit = artistsListResponse.limit;
        }
        if ((mask & 8) != 0) {
            total = artistsListResponse.total;
        }
        if ((mask & 16) != 0) {
            totalPages = artistsListResponse.totalPages;
        }
        if ((mask & 32) != 0) {
            count = artistsListResponse.count;
        }
        if ((mask & 64) != 0) {
            list = artistsListResponse.data;
        }
        // The merged values go through copy, so a null list here still fails the null check.
        return artistsListResponse.copy(success, page, limit, total, totalPages, count, list);
    }

    public final boolean component1() {
        return this.success;
    }

    public final int component2() {
        return this.page;
    }

    public final int component3() {
        return this.limit;
    }

    public final int component4() {
        return this.total;
    }

    public final int component5() {
        return this.totalPages;
    }

    public final int component6() {
        return this.count;
    }

    public final List<ArtistSummary> component7() {
        return this.data;
    }

    /**
     * The list is passed in as it is, so the new instance and the caller share the same List
     * object.
     */
    public final ArtistsListResponse copy(boolean success, int page, int limit, int total, int totalPages, int count, List<ArtistSummary> data) {
        Objects.requireNonNull(data);
        return new ArtistsListResponse(success, page, limit, total, totalPages, count, data);
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order, and the cheap primitive checks come before the
        // list comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistsListResponse)) {
            return false;
        }
        ArtistsListResponse artistsListResponse = (ArtistsListResponse) obj;
        if (this.success != artistsListResponse.success) {
            return false;
        }
        if (this.page != artistsListResponse.page) {
            return false;
        }
        if (this.limit != artistsListResponse.limit) {
            return false;
        }
        if (this.total != artistsListResponse.total) {
            return false;
        }
        if (this.totalPages != artistsListResponse.totalPages) {
            return false;
        }
        if (this.count != artistsListResponse.count) {
            return false;
        }
        // Intrinsics.areEqual tolerates nulls and otherwise uses List.equals, so two lists match
        // only when they have equal elements in the same order.
        return Intrinsics.areEqual(this.data, artistsListResponse.data);
    }

    /**
     * These named getters return the same fields as component2, component6, component3 and
     * component4.
     */
    public final int getCurrentPage() {
        return this.page;
    }

    public final int getItemCount() {
        return this.count;
    }

    public final int getPageLimit() {
        return this.limit;
    }

    public final int getTotalCount() {
        return this.total;
    }

    @Override
    public int hashCode() {
        // The nested HashUtil.combine calls fold in success, page, limit, total, totalPages and
        // count in that order, and the list hash is added last. Every field that equals compares
        // is used here.
        return this.data.hashCode() + HashUtil.combine(this.count, HashUtil.combine(this.totalPages, HashUtil.combine(this.total, HashUtil.combine(this.limit, HashUtil.combine(this.page, Boolean.hashCode(this.success) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ArtistsListResponse(success=");
        sb.append(this.success);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", totalPages=");
        sb.append(this.totalPages);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", data=");
        // StringBuilderUtil.appendAndClose appends the list and the closing parenthesis, then
        // returns the finished string.
        return StringBuilderUtil.appendAndClose(sb, this.data, ")");
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final List<ArtistSummary> getData() {
        return this.data;
    }
}
