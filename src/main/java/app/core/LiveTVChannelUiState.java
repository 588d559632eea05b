/*
 * Immutable snapshot of a paged live-TV channel list: loading flags, the channel list, an optional
 * error, the selected category, page counters and a window offset. Callers derive the next
 * snapshot with copy, where a bit mask decides field by field whether to keep the old value or
 * take the argument. equals and hashCode cover the same ten fields, so equal snapshots hash alike,
 * and toString prints all ten.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LiveTVChannelUiState {
    public final int channelWindowOffset;
    /**
     * Never null, because the constructor and copy both reject a null list; the reference is
     * stored as given.
     */
    public final List channels;
    public final int currentPage;
    /**
     * May be null, which equals and hashCode handle; copy never keeps the old value, so passing
     * null clears it.
     */
    public final String error;
    public final boolean hasNextPage;
    public final boolean hasPrevPage;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    /**
     * May be null; hashCode counts a null id as 0.
     */
    public final String selectedCategoryId;
    public final int totalPages;

    public LiveTVChannelUiState(boolean isLoading, List channels, String error, String selectedCategoryId, int currentPage, int totalPages, boolean hasNextPage, boolean hasPrevPage, boolean isLoadingMore, int channelWindowOffset) {
        // Throws NullPointerException for a null list before any field is assigned.
        channels.getClass();
        this.isLoading = isLoading;
        this.channels = channels;
        this.error = error;
        this.selectedCategoryId = selectedCategoryId;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.hasNextPage = hasNextPage;
        this.hasPrevPage = hasPrevPage;
        this.isLoadingMore = isLoadingMore;
        this.channelWindowOffset = channelWindowOffset;
    }

    // Each set bit in mask keeps the existing value of the matching field; the error is always taken from the argument.
    public static LiveTVChannelUiState copy(LiveTVChannelUiState liveTVChannelUiState, boolean isLoading, List channels, String error, String selectedCategoryId, int currentPage, int totalPages, boolean hasNextPage, boolean hasPrevPage, boolean isLoadingMore, int channelWindowOffset, int mask) {
        // Bits used: 1 isLoading, 2 channels, 8 selectedCategoryId, 16 currentPage, 32 totalPages,
        // 64 hasNextPage, 128 hasPrevPage, 256 isLoadingMore, 512 channelWindowOffset; bit 4 is
        // ignored. Example: mask 1019, the sum of all nine, keeps every field and changes only
        // error, while mask 0 takes every argument.
        boolean newIsLoading = (mask & 1) != 0 ? liveTVChannelUiState.isLoading : isLoading;
        List newChannels = (mask & 2) != 0 ? liveTVChannelUiState.channels : channels;
        String newSelectedCategoryId = (mask & 8) != 0 ? liveTVChannelUiState.selectedCategoryId : selectedCategoryId;
        int newCurrentPage = (mask & 16) != 0 ? liveTVChannelUiState.currentPage : currentPage;
        int newTotalPages = (mask & 32) != 0 ? liveTVChannelUiState.totalPages : totalPages;
        boolean newHasNextPage = (mask & 64) != 0 ? liveTVChannelUiState.hasNextPage : hasNextPage;
        boolean newHasPrevPage = (mask & 128) != 0 ? liveTVChannelUiState.hasPrevPage : hasPrevPage;
        boolean newIsLoadingMore = (mask & 256) != 0 ? liveTVChannelUiState.isLoadingMore : isLoadingMore;
        int newChannelWindowOffset = (mask & 512) != 0 ? liveTVChannelUiState.channelWindowOffset : channelWindowOffset;
        // The source is read only for kept fields, so with mask 0 this is the first place a null
        // source throws NullPointerException.
        liveTVChannelUiState.getClass();
        // Whichever list wins, kept or passed, must be non-null or this throws before
        // construction.
        newChannels.getClass();
        return new LiveTVChannelUiState(newIsLoading, newChannels, error, newSelectedCategoryId, newCurrentPage, newTotalPages, newHasNextPage, newHasPrevPage, newIsLoadingMore, newChannelWindowOffset);
    }

    /**
     * Compares the ten fields one by one and returns false at the first difference; lists and
     * strings go through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTVChannelUiState)) {
            return false;
        }
        LiveTVChannelUiState liveTVChannelUiState = (LiveTVChannelUiState) obj;
        if (this.isLoading != liveTVChannelUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, liveTVChannelUiState.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, liveTVChannelUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCategoryId, liveTVChannelUiState.selectedCategoryId)) {
            return false;
        }
        if (this.currentPage != liveTVChannelUiState.currentPage) {
            return false;
        }
        if (this.totalPages != liveTVChannelUiState.totalPages) {
            return false;
        }
        if (this.hasNextPage != liveTVChannelUiState.hasNextPage) {
            return false;
        }
        if (this.hasPrevPage != liveTVChannelUiState.hasPrevPage) {
            return false;
        }
        if (this.isLoadingMore != liveTVChannelUiState.isLoadingMore) {
            return false;
        }
        return this.channelWindowOffset == liveTVChannelUiState.channelWindowOffset;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 between
     * steps and counting null strings as 0; channelWindowOffset is added last without a further
     * multiply.
     */
    @Override
    public final int hashCode() {
        int hashWithChannels = BuildHelpers.combineListHash(Boolean.hashCode(this.isLoading) * 31, 31, this.channels);
        String error = this.error;
        int hashWithError = (hashWithChannels + (error == null ? 0 : error.hashCode())) * 31;
        String selectedCategoryId = this.selectedCategoryId;
        int hashWithCategory = (hashWithError + (selectedCategoryId != null ? selectedCategoryId.hashCode() : 0)) * 31;
        int hashWithPage = HashUtil.combineHash(this.currentPage, hashWithCategory, 31);
        int totalPages = this.totalPages;
        int hashWithFlags = HashUtils2.combineBoolean(HashUtils2.combineBoolean(HashUtils2.combineBoolean(HashUtil.combineHash(totalPages, hashWithPage, 31), 31, this.hasNextPage), 31, this.hasPrevPage), 31, this.isLoadingMore);
        return Integer.hashCode(this.channelWindowOffset) + hashWithFlags;
    }

    /**
     * Produces LiveTVChannelUiState(isLoading=..., ..., channelWindowOffset=...) in field order;
     * the helper calls append the middle values together with the label that follows each.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveTVChannelUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", error=");
        BuildHelpers.appendStringPair(sb, this.error, ", selectedCategoryId=", this.selectedCategoryId, ", currentPage=");
        BuildHelpers.appendMixed(sb, this.currentPage, ", totalPages=", this.totalPages, ", hasNextPage=");
        HashUtils.appendMixed(sb, this.hasNextPage, ", hasPrevPage=", this.hasPrevPage, ", isLoadingMore=");
        sb.append(this.isLoadingMore);
        sb.append(", channelWindowOffset=");
        sb.append(this.channelWindowOffset);
        sb.append(")");
        return sb.toString();
    }
}
