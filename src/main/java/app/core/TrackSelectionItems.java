/*
 * Lazy-list item content for a track selection panel: the lazy list calls invoke with the item
 * scope, row index, composer and change flags. For that row it fetches the TrackInfo, marks it
 * current when the index equals selectedIndex and checked from the track's own selected flag. It
 * then remembers a click callback and a focus callback and picks a FocusRequester, either the
 * caller's or one remembered locally. Finally it renders tvSelectionItem with a remembered label
 * lambda. The six constructor values are shared by every row.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TrackSelectionItems implements Function4 {
    public final ArrayList tracks;
    public final int selectedIndex;
    public final Function1 onTrackSelected;
    public final Function0 onTrackPlay;
    public final Function1 onTrackFocused;
    public final List focusRequesters;

    public TrackSelectionItems(ArrayList arrayList, int i, Function1 transform, Function0 nodeFactory, Function1 transform2, List list) {
        this.tracks = arrayList;
        this.selectedIndex = i;
        this.onTrackSelected = transform;
        this.onTrackPlay = nodeFactory;
        this.onTrackFocused = transform2;
        this.focusRequesters = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope tvLazyItemScope = (LazyItemScope) obj;
        int iIntValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue2 = (Integer) obj4;
        tvLazyItemScope.getClass();
        // When the caller left the index bits (mask 48) unset, they are filled in: 32 if the index
        // changed, 16 if it did not.
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // The body runs unless bits 128 and 16 are set with bit 1 clear; otherwise the group is
        // skipped and earlier output kept.
        if (composer.shouldExecute((iIntValue2 & 145) != 144, iIntValue2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-843305034, iIntValue2, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4759)");
            }
            // The index must lie within tracks; an index past the end throws.
            TrackInfo track = (TrackInfo) this.tracks.get(iIntValue);
            boolean z = iIntValue == this.selectedIndex;
            boolean z2 = track.selected;
            Function1 transform = this.onTrackSelected;
            boolean zChanged = composer.changed(transform) | composer.changed(track);
            Function0 nodeFactory = this.onTrackPlay;
            boolean zChanged2 = zChanged | composer.changed(nodeFactory);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The click callback is rebuilt only when the selection callback, the track or the
            // play callback changes, so recompositions otherwise reuse the same instance.
            if (zChanged2 || objRememberedValue == companion.getEmpty()) {
                objRememberedValue = new DispatchingLambda(transform, track, nodeFactory, (byte) 14);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 transform2 = (Function0) objRememberedValue;
            Function1 transform3 = this.onTrackFocused;
            // (flags & 112) == 32 means the index changed, so the focus listener that captures it
            // must be rebuilt.
            boolean zChanged3 = composer.changed(transform3) | ((iIntValue2 & 112) == 32);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = new FocusChangeListener(transform3, iIntValue, (byte) 4);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 transform4 = (Function1) objRememberedValue2;
            List list = this.focusRequesters;
            FocusRequester focusRequester;
            // focusRequesters may be shorter than tracks; only rows with an index below its size
            // use the supplied requester.
            if (iIntValue < list.size()) {
                // Each branch uses its own replace-group key, so a row that switches branch does
                // not read the other branch's remembered slot.
                composer.startReplaceGroup(1332705360);
                composer.endReplaceGroup();
                focusRequester = (FocusRequester) list.get(iIntValue);
            } else {
                // No requester supplied for this row: remember a fresh one
                composer.startReplaceGroup(-1635774961);
                Object objRememberedValue3 = composer.rememberedValue();
                focusRequester = (FocusRequester) (objRememberedValue3 == companion.getEmpty()
                        ? ComposeHelpers.rememberFocusRequester(composer) : objRememberedValue3);
                composer.endReplaceGroup();
            }
            // The label lambda is remembered under a fixed key with track and current flag,
            // keeping it stable across recompositions; 196608 is the change-flag word passed to
            // tvSelectionItem.
            LiveTVPlayerKt.tvSelectionItem(z2, z, transform2, transform4, focusRequester, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(2050036009, true, new PanelContent((byte) 2, track, z), composer, 54), composer, 196608);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
