/*
 * Holds one immutable snapshot of the home screen: loading and refresh flags, the content lists
 * for categories, VOD, radio and live events, an optional error text, paging and timestamp data,
 * and a map of preloaded live TV channels. No field changes after construction; copy builds a
 * changed state by taking each field either from a given value or from an existing state. equals
 * and toString cover all thirteen fields, and hashCode folds in the same fields in the same order
 * equals checks them.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    public final boolean isLoading;

    public final List categories;

    public final List vodItems;

    public final List latestAddedVodItems;

    public final List radioStations;

    public final List radioCategories;

    public final List liveEvents;

    public final List mainVodCategories;

    /**
     * May be null. It is the only reference field the constructors let through without a check,
     * and hashCode counts a null here as 0.
     */
    public final String error;

    public final boolean hasMoreVodPages;
    public final long lastLoadedTimestamp;

    /**
     * Must not be null, unlike error; the constructor rejects a null map.
     */
    public final Map preloadedLiveTVChannels;

    // True while a refresh asked for by the user runs (HomeViewModel.refresh(true)).
    public final boolean isRefreshing;

    /**
     * Shorter form for callers that do not track refreshing: it passes false for isRefreshing.
     */
    public HomeUiState(boolean isLoading, List categories, List vodItems, List latestAddedVodItems, List radioStations, List radioCategories, List liveEvents, List mainVodCategories, String error, boolean hasMoreVodPages, long lastLoadedTimestamp, Map preloadedLiveTVChannels) {
        this(isLoading, categories, vodItems, latestAddedVodItems, radioStations, radioCategories, liveEvents, mainVodCategories, error, hasMoreVodPages, lastLoadedTimestamp, preloadedLiveTVChannels, false);
    }

    public HomeUiState(boolean isLoading, List categories, List vodItems, List latestAddedVodItems, List radioStations, List radioCategories, List liveEvents, List mainVodCategories, String error, boolean hasMoreVodPages, long lastLoadedTimestamp, Map preloadedLiveTVChannels, boolean isRefreshing) {
        // getClass on each list and the map throws NullPointerException at once for a null
        // argument, before any field is assigned.
        categories.getClass();
        vodItems.getClass();
        latestAddedVodItems.getClass();
        radioStations.getClass();
        radioCategories.getClass();
        liveEvents.getClass();
        mainVodCategories.getClass();
        preloadedLiveTVChannels.getClass();
        this.isLoading = isLoading;
        this.categories = categories;
        this.vodItems = vodItems;
        this.latestAddedVodItems = latestAddedVodItems;
        this.radioStations = radioStations;
        this.radioCategories = radioCategories;
        this.liveEvents = liveEvents;
        this.mainVodCategories = mainVodCategories;
        this.error = error;
        this.hasMoreVodPages = hasMoreVodPages;
        this.lastLoadedTimestamp = lastLoadedTimestamp;
        this.preloadedLiveTVChannels = preloadedLiveTVChannels;
        this.isRefreshing = isRefreshing;
    }

    // Each set bit in mask keeps the original's value for the matching field.
    public static HomeUiState copy(HomeUiState original, boolean isLoading, List categories, List vodItems, List latestAddedVodItems, List radioStations, List radioCategories, List liveEvents, List mainVodCategories, String error, boolean hasMoreVodPages, long lastLoadedTimestamp, Map preloadedLiveTVChannels, int mask) {
        // Bit values run from 1 for isLoading up to 2048 for preloadedLiveTVChannels. For example,
        // mask 4094 (every bit but 1) takes only isLoading from the argument, so copy(s, true,
        // ..., 4094) yields s with isLoading set. Arguments behind a set bit are ignored, so null
        // may be passed for them.
        boolean resolvedIsLoading = (mask & 1) != 0 ? original.isLoading : isLoading;
        List resolvedCategories = (mask & 2) != 0 ? original.categories : categories;
        List resolvedVodItems = (mask & 4) != 0 ? original.vodItems : vodItems;
        List resolvedLatestAddedVodItems = (mask & 8) != 0 ? original.latestAddedVodItems : latestAddedVodItems;
        List resolvedRadioStations = (mask & 16) != 0 ? original.radioStations : radioStations;
        List resolvedRadioCategories = (mask & 32) != 0 ? original.radioCategories : radioCategories;
        List resolvedLiveEvents = (mask & 64) != 0 ? original.liveEvents : liveEvents;
        List resolvedMainVodCategories = (mask & 128) != 0 ? original.mainVodCategories : mainVodCategories;
        String resolvedError = (mask & 256) != 0 ? original.error : error;
        boolean resolvedHasMoreVodPages = (mask & 512) != 0 ? original.hasMoreVodPages : hasMoreVodPages;
        long resolvedLastLoadedTimestamp = (mask & 1024) != 0 ? original.lastLoadedTimestamp : lastLoadedTimestamp;
        Map resolvedPreloadedLiveTVChannels = (mask & 2048) != 0 ? original.preloadedLiveTVChannels : preloadedLiveTVChannels;
        original.getClass();
        // Null checks run on the resolved values, so a null argument fails only when its mask bit
        // is clear.
        resolvedCategories.getClass();
        resolvedVodItems.getClass();
        resolvedLatestAddedVodItems.getClass();
        resolvedRadioStations.getClass();
        resolvedRadioCategories.getClass();
        resolvedLiveEvents.getClass();
        resolvedMainVodCategories.getClass();
        resolvedPreloadedLiveTVChannels.getClass();
        // isRefreshing has neither a parameter nor a mask bit, so every copy keeps the original's
        // value; changing it needs the thirteen-argument constructor.
        return new HomeUiState(resolvedIsLoading, resolvedCategories, resolvedVodItems, resolvedLatestAddedVodItems, resolvedRadioStations, resolvedRadioCategories, resolvedLiveEvents, resolvedMainVodCategories, resolvedError, resolvedHasMoreVodPages, resolvedLastLoadedTimestamp, resolvedPreloadedLiveTVChannels, original.isRefreshing);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof HomeUiState)) return false;
        HomeUiState other = (HomeUiState) o;
        if (isLoading != other.isLoading) return false;
        // Intrinsics.areEqual is a null-safe equals; lists and the map compare by their own
        // equals, so element contents count rather than identity.
        if (!Intrinsics.areEqual(categories, other.categories)) return false;
        if (!Intrinsics.areEqual(vodItems, other.vodItems)) return false;
        if (!Intrinsics.areEqual(latestAddedVodItems, other.latestAddedVodItems)) return false;
        if (!Intrinsics.areEqual(radioStations, other.radioStations)) return false;
        if (!Intrinsics.areEqual(radioCategories, other.radioCategories)) return false;
        if (!Intrinsics.areEqual(liveEvents, other.liveEvents)) return false;
        if (!Intrinsics.areEqual(mainVodCategories, other.mainVodCategories)) return false;
        if (!Intrinsics.areEqual(error, other.error)) return false;
        if (hasMoreVodPages != other.hasMoreVodPages) return false;
        if (lastLoadedTimestamp != other.lastLoadedTimestamp) return false;
        if (!Intrinsics.areEqual(preloadedLiveTVChannels, other.preloadedLiveTVChannels)) return false;
        if (isRefreshing != other.isRefreshing) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds isLoading and then the seven lists, each with multiplier 31, into one running
        // value in the same field order that equals uses.
        int hash = BuildHelpers.combineListHash(BuildHelpers.combineListHash(BuildHelpers.combineListHash(BuildHelpers.combineListHash(BuildHelpers.combineListHash(BuildHelpers.combineListHash(BuildHelpers.combineListHash(Boolean.hashCode(isLoading) * 31, 31, categories), 31, vodItems), 31, latestAddedVodItems), 31, radioStations), 31, radioCategories), 31, liveEvents), 31, mainVodCategories);
        String errorValue = error;
        // A null error adds 0 before hasMoreVodPages is mixed in.
        int errorHash = HashUtils2.combineBoolean((hash + (errorValue == null ? 0 : errorValue.hashCode())) * 31, 31, hasMoreVodPages);
        int timestampHash = BuildHelpers.longHash(lastLoadedTimestamp, errorHash, 31);
        // The map and isRefreshing are added last, matching the last two checks in equals.
        return (preloadedLiveTVChannels.hashCode() + timestampHash) * 31 + Boolean.hashCode(isRefreshing);
    }

    @Override
    public final String toString() {
        // Output has the form HomeUiState(isLoading=..., categories=..., ..., isRefreshing=...),
        // with each list and the map printed by its own toString.
        StringBuilder builder = new StringBuilder("HomeUiState(isLoading=");
        builder.append(isLoading);
        builder.append(", categories=");
        builder.append(categories);
        builder.append(", vodItems=");
        // Each PathShapes call gets a list, a label, a second list and the next label, so the
        // labels given here must stay in field order to keep each label next to its value.
        PathShapes.appendListsAndStrings(builder, vodItems, ", latestAddedVodItems=", latestAddedVodItems, ", radioStations=");
        PathShapes.appendListsAndStrings(builder, radioStations, ", radioCategories=", radioCategories, ", liveEvents=");
        PathShapes.appendListsAndStrings(builder, liveEvents, ", mainVodCategories=", mainVodCategories, ", error=");
        return builder.append(error).append(", hasMoreVodPages=").append(hasMoreVodPages).append(", lastLoadedTimestamp=").append(lastLoadedTimestamp).append(", preloadedLiveTVChannels=").append(preloadedLiveTVChannels).append(", isRefreshing=").append(isRefreshing).append(")").toString();
    }
}
