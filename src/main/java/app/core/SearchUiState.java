/*
 * Immutable snapshot of a search screen: loading flag, query, four result lists, an error message,
 * whether a search has run, and paging position. New states come from the full constructor or from
 * copy, which takes a bit mask choosing which fields to keep from an existing state. The
 * two-argument constructor builds the starting state. equals and hashCode cover all eleven fields,
 * so states compare by value.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * Search page state.
 */
public final class SearchUiState {

    public final boolean isLoading;
    public final String searchQuery;
    public final List searchResults;
    public final List vodResults;
    public final List tvChannelResults;
    public final List radioResults;
    public final String error;
    public final boolean hasSearched;
    public final int currentPage;
    public final int totalPages;
    public final boolean hasMorePages;

    public SearchUiState(boolean isLoading, String searchQuery, List searchResults, List vodResults, List tvChannelResults, List radioResults, String error, boolean hasSearched, int currentPage, int totalPages, boolean hasMorePages) {
        // The query and the four lists must be non-null, and error may be null.
        searchQuery.getClass();
        searchResults.getClass();
        vodResults.getClass();
        tvChannelResults.getClass();
        radioResults.getClass();
        this.isLoading = isLoading;
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
        this.vodResults = vodResults;
        this.tvChannelResults = tvChannelResults;
        this.radioResults = radioResults;
        this.error = error;
        this.hasSearched = hasSearched;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.hasMorePages = hasMorePages;
    }

    public SearchUiState(String searchQuery, int defaultMask) {
        // Each set mask bit picks a default: bit 1 makes isLoading false, bit 2 empties the query,
        // and bit 128 makes hasSearched false. Other bits are ignored. With mask 131 the state is
        // idle with an empty query, no results, hasSearched false, page 1 of 0 and no more pages.
        // With mask 0 it is loading with the given query and hasSearched true.
        this((defaultMask&1)==0, (defaultMask&2)!=0 ? "":searchQuery, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, null, (defaultMask&128)==0, 1, 0, false);
    }

    /**
     * A set bit keeps the existing field and a clear bit takes the argument: 1 isLoading, 2 query,
     * 4 to 32 the four lists, 64 error, 256 page, 512 page count, 1024 more pages. For example,
     * mask 124 keeps all lists and the error while taking the loading flag, query and paging from
     * the arguments.
     */
    public static SearchUiState copy(SearchUiState state, boolean isLoading, String searchQuery, ArrayList newSearchResults, ArrayList newVodResults, ArrayList newTvChannelResults, ArrayList newRadioResults, String newError, int page, int pageCount, boolean morePages, int mask) {
        if ((mask & 1)!=0) {
            isLoading = state.isLoading;
        }
        String searchQuery2 = (mask & 2)!=0 ? state.searchQuery:searchQuery;
        List searchResults = (mask & 4) != 0 ? state.searchResults:newSearchResults;
        List vodResults = (mask & 8) != 0 ? state.vodResults:newVodResults;
        List tvChannelResults = (mask & 16) != 0 ? state.tvChannelResults:newTvChannelResults;
        List radioResults = (mask & 32) != 0 ? state.radioResults:newRadioResults;
        String error = (mask & 64) != 0 ? state.error:newError;
        // Bit 128 is not read here, so hasSearched is always carried over from the existing state.
        boolean hasSearched = state.hasSearched;
        int currentPage = (mask & 256) != 0 ? state.currentPage:page;
        int totalPages = (mask & 512) != 0 ? state.totalPages:pageCount;
        boolean hasMorePages = (mask & 1024) != 0 ? state.hasMorePages:morePages;
        // The null checks run after the choice, so a null argument is accepted when its bit keeps
        // the old value.
        state.getClass();
        searchQuery2.getClass();
        searchResults.getClass();
        vodResults.getClass();
        tvChannelResults.getClass();
        radioResults.getClass();
        return new SearchUiState(isLoading, searchQuery2, searchResults, vodResults, tvChannelResults, radioResults, error, hasSearched, currentPage, totalPages, hasMorePages);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) o;
        if (this.isLoading != searchUiState.isLoading) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, which matters for error.
        if (!Intrinsics.areEqual(this.searchQuery, searchUiState.searchQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchResults, searchUiState.searchResults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vodResults, searchUiState.vodResults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvChannelResults, searchUiState.tvChannelResults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.radioResults, searchUiState.radioResults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, searchUiState.error)) {
            return false;
        }
        return this.hasSearched == searchUiState.hasSearched && this.currentPage == searchUiState.currentPage && this.totalPages == searchUiState.totalPages && this.hasMorePages == searchUiState.hasMorePages;
    }

    @Override
    public final int hashCode() {
        // Fields are chained in declaration order with 31 passed to each helper, and a null error
        // adds 0.
        int iCombineListHash = BuildHelpers.combineListHash(BuildHelpers.combineListHash(BuildHelpers.combineListHash(BuildHelpers.combineListHash(HashUtils.combineString(Boolean.hashCode(this.isLoading) * 31, 31, this.searchQuery), 31, this.searchResults), 31, this.vodResults), 31, this.tvChannelResults), 31, this.radioResults);
        String str = this.error;
        return Boolean.hashCode(this.hasMorePages) + HashUtil.combineInt(this.totalPages, HashUtil.combineInt(this.currentPage, HashUtils2.combineBoolean((iCombineListHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.hasSearched), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", searchResults=");
        // The helpers append each list followed by the label after it, so the text keeps field
        // order.
        PathShapes.appendListsAndStrings(sb, this.searchResults, ", vodResults=", this.vodResults, ", tvChannelResults=");
        PathShapes.appendListsAndStrings(sb, this.tvChannelResults, ", radioResults=", this.radioResults, ", error=");
        sb.append(this.error);
        sb.append(", hasSearched=");
        sb.append(this.hasSearched);
        sb.append(", currentPage=");
        BuildHelpers.appendMixed(sb, this.currentPage, ", totalPages=", this.totalPages, ", hasMorePages=");
        return BuildHelpers.appendBoolean(sb, this.hasMorePages, ")");
    }
}
