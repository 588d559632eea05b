/*
 * Fills a lazy list. When invoked with a LazyListScope, it registers one item for each entry in
 * the group's item list. A ListGetter over that list fills the content-type slot. A
 * LazyItemContent2 renders each item inside a composable lambda, carrying the selection index, the
 * low-end flag, the page and index states, the live-TV state, the seasons and the callbacks. All
 * values are captured at construction, and the mutable states stay shared with the code that
 * created them.
 */
package app.core;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsBuilder implements Function1 {
    public final ItemGroup $groups;
    public final Set $onSelectEpisode;
    public final MutableIntState $pageIndex$delegate;
    public final int $selectedEpisodeIndex;
    public final List $sortedSeasons;
    public final MutableState $useLiveTv;
    public final MutableIntState $indexState;
    public final Function1 $onItem;
    public final boolean isLowEnd$delegate;

    public LazyItemsBuilder(ItemGroup itemGroup, int selectedEpisodeIndex, boolean isLowEnd, MutableIntState pageIndexState, MutableIntState indexState, MutableState useLiveTv, List sortedSeasons, Function1 onItem, Set onSelectEpisode) {
        this.$groups = itemGroup;
        this.$selectedEpisodeIndex = selectedEpisodeIndex;
        this.isLowEnd$delegate = isLowEnd;
        this.$pageIndex$delegate = pageIndexState;
        this.$indexState = indexState;
        this.$useLiveTv = useLiveTv;
        this.$sortedSeasons = sortedSeasons;
        this.$onItem = onItem;
        this.$onSelectEpisode = onSelectEpisode;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        ArrayList arrayList = this.$groups.items;
        ListGetter itemKeyFactory = new ListGetter(arrayList, (byte) 9);
        LazyItemContent2 itemContent = new LazyItemContent2(arrayList, this.$selectedEpisodeIndex, this.isLowEnd$delegate, this.$pageIndex$delegate, this.$indexState, this.$useLiveTv, this.$sortedSeasons, this.$onItem, this.$onSelectEpisode);
        // Works only as a null check, throwing NullPointerException if the scope is null.
        lazyListScope.getClass();
        // The size is read once, when the list is built. With a null key, items are keyed by
        // position. The fixed integer and true are passed as the composable lambda's key and
        // tracking flag.
        lazyListScope.items(arrayList.size(), null, itemKeyFactory, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
        return Unit.INSTANCE;
    }
}
