/*
 * Compose content lambda for lazy grid and list items that show artist cards. For each item it
 * receives a scope, an index, a composer and changed flags, and it takes the TrackIdSource at that
 * index. It looks up that item's localized name and focus requester by name, and it renders a card
 * with a remembered focus action. Both branches follow the same steps and differ only in the scope
 * type, the ArtistFocusAction byte, the card composable and the flags passed to it.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content for lazy layouts: variant 0 renders grid items, any other variant renders list items.
 */
public final class LazyItemsContent implements Function4 {
    public final byte variant;

    public final List items;

    public final Map focusRequesters;

    public final boolean hasRemoteFocus;

    public final Map localEnglishByName;

    public final Function1 onArtistFocused;

    /**
     * Parameters are not in field order: the first map becomes localEnglishByName and the second
     * becomes focusRequesters, and both are keyed by getNameValue().
     */
    public LazyItemsContent(List list, Map map, Function1 keyEventHandler3, Map map2, boolean z, byte b) {
        this.variant = b;
        this.items = list;
        this.localEnglishByName = map;
        this.onArtistFocused = keyEventHandler3;
        this.focusRequesters = map2;
        this.hasRemoteFocus = z;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int i;
        // OR-ed into the flags when the composer reports the scope argument unchanged; 4 marks it
        // as changed instead.
        int sameBit = 2;
        switch (this.variant) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // The composer checks the scope only when the caller left its two flag bits (mask
                // 6) unset; the bits under mask 48 are handled the same way for the index, using
                // 16 and 32.
                if ((changedFlags & 6) == 0) {
                    i = (composer.changed(lazyGridItemScope) ? 4 : sameBit) | changedFlags;
                } else {
                    i = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    i |= composer.changed(index) ? 32 : 16;
                }
                // Skipping is possible only when the masked flags equal 146; for example,
                // changedFlags 0 with scope and index both unchanged gives i = 2 | 16 = 18, masked
                // 18, so the body still runs.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1942245546, i, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)");
                    }
                    // An index outside items makes List.get throw.
                    TrackIdSource trackIdSource = (TrackIdSource) this.items.get(index);
                    composer.startReplaceGroup(-1802973637);
                    // Null when the name has no entry; the card receives that null as it is.
                    String str = (String) this.localEnglishByName.get(trackIdSource.getNameValue());
                    // The non-short-circuit | makes both changed calls run every time; the action
                    // is rebuilt when either the callback or the item instance changes.
                    boolean itemChanged = composer.changed(this.onArtistFocused) | composer.changedInstance(trackIdSource);
                    Object remembered = composer.rememberedValue();
                    if (itemChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ArtistFocusAction(this.onArtistFocused, trackIdSource, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The grid card also receives 24576 OR-ed into the stability flags, unlike the
                    // list branch.
                    AllArtistsScreen.AllArtistCard(trackIdSource, str, (Function0) remembered, (FocusRequester) this.focusRequesters.get(trackIdSource.getNameValue()), this.hasRemoteFocus, composer, TrackIdSource.$stable | 24576);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps this group's previous output.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                // Same flag handling as the grid branch: 2 or 4 for the scope, and 16 or 32 for
                // the index.
                if ((changedFlags2 & 6) == 0) {
                    i = changedFlags2 | (composer2.changed(lazyItemScope) ? 4 : sameBit);
                } else {
                    i = changedFlags2;
                }
                if ((changedFlags2 & 48) == 0) {
                    i |= composer2.changed(index2) ? 32 : 16;
                }
                // The same 146 test applies, with the branches written in reverse order.
                if (!composer2.shouldExecute((i & 147) != 146, i & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    TrackIdSource trackIdSource2 = (TrackIdSource) this.items.get(index2);
                    composer2.startReplaceGroup(-749205831);
                    String str2 = (String) this.localEnglishByName.get(trackIdSource2.getNameValue());
                    boolean itemChanged2 = composer2.changed(this.onArtistFocused) | composer2.changedInstance(trackIdSource2);
                    Object remembered2 = composer2.rememberedValue();
                    if (itemChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Passes byte 1, where the grid branch passes 0.
                        remembered2 = new ArtistFocusAction(this.onArtistFocused, trackIdSource2, (byte) 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    int stableFlags = TrackIdSource.$stable;
                    // Only TrackIdSource.$stable is passed as the flags here.
                    FocusUtils.ArtistCard(trackIdSource2, str2, (Function0) remembered2, (FocusRequester) this.focusRequesters.get(trackIdSource2.getNameValue()), this.hasRemoteFocus, composer2, stableFlags);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

}
