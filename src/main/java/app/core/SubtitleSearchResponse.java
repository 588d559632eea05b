/*
 * Holds one page of subtitle search results as an immutable value: paging counters plus the list
 * of items, filled either through the constructor or by Gson, which maps the snake_case JSON keys
 * onto the annotated fields. equals, hashCode and toString all cover the same five fields. copy
 * builds a modified instance, and copy$default lets a caller choose for each field whether to keep
 * the original value.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class SubtitleSearchResponse {
    /**
     * Gson reads these fields from snake_case keys. page and data carry no annotation, so their
     * JSON keys match the field names.
     */
    @SerializedName("total_pages")
    private final int totalPages;
    @SerializedName("total_count")
    private final int totalCount;
    @SerializedName("per_page")
    private final int perPage;
    private final int page;

    public static final int DEFAULT_PAGE_SIZE = 8;

    public SubtitleSearchResponse(int totalPages, int totalCount,
                                  int perPage, int page,
                                  List<SubtitleItem> data) {
        // The list reference is stored as given, so getData returns that same list and later
        // changes to it show through this object.
        this.totalPages = totalPages;
        this.totalCount = totalCount;
        this.perPage = perPage;
        this.page = page;
        this.data = data;
    }

    // Bits of mask pick which values are taken from the original instance
    public static SubtitleSearchResponse copy$default(SubtitleSearchResponse original, int totalPages, int totalCount,
                                                      int perPage, int page, List data, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps the original totalPages and perPage and takes
        // totalCount, page and data from the arguments.
        return original.copy((mask & 1) != 0 ? original.totalPages : totalPages,
                (mask & 2) != 0 ? original.totalCount : totalCount,
                (mask & 4) != 0 ? original.perPage : perPage,
                (mask & 8) != 0 ? original.page : page,
                (mask & 0x10) != 0 ? original.data : data);
    }

    public final int getTotalPages() { return totalPages; }
    public final int getTotalCount() { return totalCount; }
    public final int getPerPage() { return perPage; }
    public final int getPage() { return page; }

    private final List<SubtitleItem> data;

    public final List<SubtitleItem> getData() { return data; }

    // Duplicate accessors for the same fields
    public final int getTotalPagesAlias() { return totalPages; }
    public final int getTotalCountAlias() { return totalCount; }
    public final int getPageAlias() { return page; }
    public final int getPerPageAlias() { return perPage; }
    public final List<SubtitleItem> getDataAlias() { return getData(); }

    @Override
    public boolean equals(Object other) {
        // Two responses are equal only when all four counters match and the lists are equal by
        // Objects.equals, so two null lists count as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleSearchResponse)) {
            return false;
        }
        SubtitleSearchResponse response = (SubtitleSearchResponse) other;
        if (totalPages != response.totalPages) {
            return false;
        }
        if (totalCount != response.totalCount) {
            return false;
        }
        if (perPage != response.perPage) {
            return false;
        }
        if (page != response.page) {
            return false;
        }
        if (!Objects.equals(data, response.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 31. With counters 1, 2, 3, 4 and null data, the
        // steps give 31, 1023, 31806 and 986110, and the null list adds 0.
        int result = Integer.hashCode(totalPages) * 31;
        result = (Integer.hashCode(totalCount) + result) * 31;
        result = (Integer.hashCode(perPage) + result) * 31;
        result = (Integer.hashCode(page) + result) * 31;
        return Objects.hashCode(data) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SubtitleSearchResponse(totalPages=");
        builder.append(totalPages).append(", totalCount=").append(totalCount).append(", perPage=");
        builder.append(perPage).append(", page=").append(page).append(", data=");
        return builder.append(data).append(")").toString();
    }

    public final SubtitleSearchResponse copy(int totalPages, int totalCount, int perPage, int page,
                                             List<SubtitleItem> data) {
        // Always returns a new instance and leaves the receiver unchanged.
        return new SubtitleSearchResponse(totalPages, totalCount, perPage, page, data);
    }
}
