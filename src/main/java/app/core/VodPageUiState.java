/*
 * Holds an immutable snapshot of a VOD page's state: tab selection, home content lists and maps,
 * history and search flags, and search paging. Updates go through the static copy method, which
 * merges a base state with new values under a bitmask and builds a new object, so no field is ever
 * reassigned. equals, hashCode and toString all cover the same fifteen fields in declaration
 * order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class VodPageUiState {
    public final int selectedTabIndex;
    public final List tabs;
    public final boolean isHomeLoading;
    public final List latestAddedItems;
    /**
     * The three maps are stored by reference as passed in; the constructor only rejects null.
     */
    public final Map top10ByCategory;
    public final Map preloadedSubCategories;
    public final Map preloadedInitialContent;
    public final boolean isHistoryActive;
    public final boolean isSearchActive;
    public final String searchQuery;
    public final List searchResults;
    public final boolean isSearching;
    public final int searchPage;
    public final int searchTotalPages;
    public final boolean hasMoreSearchResults;

    public VodPageUiState(int selectedTabIndex, List tabs, boolean isHomeLoading, List latestAddedItems, Map top10ByCategory, Map preloadedSubCategories, Map preloadedInitialContent, boolean isHistoryActive, boolean isSearchActive, String searchQuery, List searchResults, boolean isSearching, int searchPage, int searchTotalPages, boolean hasMoreSearchResults) {
        // Calling getClass() on each list and map is a null check: a null argument throws
        // NullPointerException before any field is set. searchQuery is not checked here, although
        // copy does check it.
        tabs.getClass();
        latestAddedItems.getClass();
        top10ByCategory.getClass();
        preloadedSubCategories.getClass();
        preloadedInitialContent.getClass();
        searchResults.getClass();
        this.selectedTabIndex = selectedTabIndex;
        this.tabs = tabs;
        this.isHomeLoading = isHomeLoading;
        this.latestAddedItems = latestAddedItems;
        this.top10ByCategory = top10ByCategory;
        this.preloadedSubCategories = preloadedSubCategories;
        this.preloadedInitialContent = preloadedInitialContent;
        this.isHistoryActive = isHistoryActive;
        this.isSearchActive = isSearchActive;
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
        this.isSearching = isSearching;
        this.searchPage = searchPage;
        this.searchTotalPages = searchTotalPages;
        this.hasMoreSearchResults = hasMoreSearchResults;
    }

    /**
     * Each mask bit picks the source of one field, in parameter order: a set bit keeps the value
     * from state, and a clear bit takes the argument. For example, mask 3 (bits 1 and 2) keeps
     * selectedTabIndex and tabs from state, takes every other value from the arguments, and resets
     * searchPage to 1. Mask 32767, with all fifteen bits set, returns a state equal to the one
     * passed in.
     */
    public static VodPageUiState copy(VodPageUiState state, int selectedTabIndex, ArrayList tabs, boolean isHomeLoading, List latestAddedItems, Map top10ByCategory, Map preloadedSubCategories, Map preloadedInitialContent, boolean isHistoryActive, boolean isSearchActive, String searchQuery, List searchResults, boolean isSearching, int searchTotalPages, boolean hasMoreSearchResults, int mask) {
        int newSelectedTabIndex = (mask & 1) != 0 ? state.selectedTabIndex : selectedTabIndex;
        List newTabs = (mask & 2) != 0 ? state.tabs : tabs;
        boolean newIsHomeLoading = (mask & 4) != 0 ? state.isHomeLoading : isHomeLoading;
        List newLatestAddedItems = (mask & 8) != 0 ? state.latestAddedItems : latestAddedItems;
        Map newTop10ByCategory = (mask & 16) != 0 ? state.top10ByCategory : top10ByCategory;
        Map newPreloadedSubCategories = (mask & 32) != 0 ? state.preloadedSubCategories : preloadedSubCategories;
        Map newPreloadedInitialContent = (mask & 64) != 0 ? state.preloadedInitialContent : preloadedInitialContent;
        boolean newIsHistoryActive = (mask & 128) != 0 ? state.isHistoryActive : isHistoryActive;
        boolean newIsSearchActive = (mask & 256) != 0 ? state.isSearchActive : isSearchActive;
        String newSearchQuery = (mask & 512) != 0 ? state.searchQuery : searchQuery;
        List newSearchResults = (mask & 1024) != 0 ? state.searchResults : searchResults;
        boolean newIsSearching = (mask & 2048) != 0 ? state.isSearching : isSearching;
        // searchPage has no parameter: it is either kept or reset to the first page
        int newSearchPage = (mask & 4096) != 0 ? state.searchPage : 1;
        int newSearchTotalPages = (mask & 8192) != 0 ? state.searchTotalPages : searchTotalPages;
        boolean newHasMoreSearchResults = (mask & 16384) != 0 ? state.hasMoreSearchResults : hasMoreSearchResults;
        // The null checks run on the merged values, so a null argument is accepted when its bit is
        // set and the state's value is used instead. state itself must be non-null.
        state.getClass();
        newTabs.getClass();
        newLatestAddedItems.getClass();
        newTop10ByCategory.getClass();
        newPreloadedSubCategories.getClass();
        newPreloadedInitialContent.getClass();
        newSearchQuery.getClass();
        newSearchResults.getClass();
        // The constructor call repeats the list and map null checks on the merged values.
        return new VodPageUiState(newSelectedTabIndex, newTabs, newIsHomeLoading, newLatestAddedItems, newTop10ByCategory, newPreloadedSubCategories, newPreloadedInitialContent, newIsHistoryActive, newIsSearchActive, newSearchQuery, newSearchResults, newIsSearching, newSearchPage, newSearchTotalPages, newHasMoreSearchResults);
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity test returns true at once for the same object. Otherwise every field must
        // match, with lists and maps compared through Intrinsics.areEqual and searchQuery through
        // String.equals.
        if (this != obj) {
            if (!(obj instanceof VodPageUiState)) {
                return false;
            }
            VodPageUiState other = (VodPageUiState) obj;
            if (this.selectedTabIndex != other.selectedTabIndex || !Intrinsics.areEqual(this.tabs, other.tabs) || this.isHomeLoading != other.isHomeLoading || !Intrinsics.areEqual(this.latestAddedItems, other.latestAddedItems) || !Intrinsics.areEqual(this.top10ByCategory, other.top10ByCategory) || !Intrinsics.areEqual(this.preloadedSubCategories, other.preloadedSubCategories) || !Intrinsics.areEqual(this.preloadedInitialContent, other.preloadedInitialContent) || this.isHistoryActive != other.isHistoryActive || this.isSearchActive != other.isSearchActive || !this.searchQuery.equals(other.searchQuery) || !Intrinsics.areEqual(this.searchResults, other.searchResults) || this.isSearching != other.isSearching || this.searchPage != other.searchPage || this.searchTotalPages != other.searchTotalPages || this.hasMoreSearchResults != other.hasMoreSearchResults) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in from selectedTabIndex onward, with 31 as the multiplier inline and
        // passed to each helper, the three maps added inline, and hasMoreSearchResults added last.
        // equals compares the same fields, so a field added to or removed from one method must
        // change in the other too, or equal states could hash differently.
        return Boolean.hashCode(this.hasMoreSearchResults) + HashMixer.combineIntHash(this.searchTotalPages, HashMixer.combineIntHash(this.searchPage, HashUtils2.combineBooleanHash(BuildHelpers.combineListHash(HashUtils.combineStringHash(HashUtils2.combineBooleanHash(HashUtils2.combineBooleanHash((this.preloadedInitialContent.hashCode() + ((this.preloadedSubCategories.hashCode() + ((this.top10ByCategory.hashCode() + BuildHelpers.combineListHash(HashUtils2.combineBooleanHash(BuildHelpers.combineListHash(Integer.hashCode(this.selectedTabIndex) * 31, 31, this.tabs), 31, this.isHomeLoading), 31, this.latestAddedItems)) * 31)) * 31)) * 31, 31, this.isHistoryActive), 31, this.isSearchActive), 31, this.searchQuery), 31, this.searchResults), 31, this.isSearching), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label reads VODPageUiState, spelled differently from the class name, so
        // searches through logs must use that text.
        StringBuilder sb = new StringBuilder("VODPageUiState(selectedTabIndex=");
        sb.append(this.selectedTabIndex);
        sb.append(", tabs=");
        sb.append(this.tabs);
        sb.append(", isHomeLoading=");
        sb.append(this.isHomeLoading);
        sb.append(", latestAddedItems=");
        sb.append(this.latestAddedItems);
        sb.append(", top10ByCategory=");
        sb.append(this.top10ByCategory);
        sb.append(", preloadedSubCategories=");
        sb.append(this.preloadedSubCategories);
        sb.append(", preloadedInitialContent=");
        sb.append(this.preloadedInitialContent);
        sb.append(", isHistoryActive=");
        sb.append(this.isHistoryActive);
        sb.append(", isSearchActive=");
        sb.append(this.isSearchActive);
        sb.append(", searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", searchResults=");
        sb.append(this.searchResults);
        sb.append(", isSearching=");
        sb.append(this.isSearching);
        sb.append(", searchPage=");
        // The last three fields and the closing parenthesis are written through BuildHelpers
        // calls, and each call takes the label of the next field as an argument.
        BuildHelpers.appendMixed(sb, this.searchPage, ", searchTotalPages=", this.searchTotalPages, ", hasMoreSearchResults=");
        return BuildHelpers.appendBoolean(sb, this.hasMoreSearchResults, ")");
    }
}
