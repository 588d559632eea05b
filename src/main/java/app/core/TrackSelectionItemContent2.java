/*
 * Composes one row of a track selection list inside a lazy list. For the given index it looks up
 * the entry, marks whether the row sits at selectedIndex and whether the entry is selectedTrack,
 * and renders it through LiveTVPlayerKt.tvSelectionItem. The click and dismiss callbacks, and a
 * focus requester where the supplied list has none for this row, are kept in the composer's
 * remembered slots and rebuilt only when their inputs change. When the change flags show nothing
 * new, the whole body is skipped.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TrackSelectionItemContent2 implements Function4 {
    /**
     * Indexed by the lazy item index, so index must be below its size or get throws.
     */
    public final kotlin.enums.EnumEntries trackListState;
    public final int selectedIndex;
    public final KeyHandler selectedTrack;
    public final Function1 onTrackSelected;
    public final Function0 nodeFactory;
    public final Function1 onDismissRequest;
    /**
     * May be shorter than the entry list; rows past its end get a remembered FocusRequester of
     * their own.
     */
    public final List focusRequesters;

    public TrackSelectionItemContent2(kotlin.enums.EnumEntries trackListState, int selectedIndex, KeyHandler selectedTrack, Function1 onTrackSelected, Function0 nodeFactory, Function1 onDismissRequest, List focusRequesters) {
        this.trackListState = trackListState;
        this.selectedIndex = selectedIndex;
        this.selectedTrack = selectedTrack;
        this.onTrackSelected = onTrackSelected;
        this.nodeFactory = nodeFactory;
        this.onDismissRequest = onDismissRequest;
        this.focusRequesters = focusRequesters;
    }

    @Override
    public final Object invoke(Object rawScope, Object rawIndex, Object rawComposer, Object rawChanged) {
        LazyItemScope scope = (LazyItemScope) rawScope;
        int index = (Integer) rawIndex;
        Composer composer = (Composer) rawComposer;
        int changedFlags = (Integer) rawChanged;
        scope.getClass();
        // Bits 0x30 say what is known about index. When neither bit is set, the composer is asked,
        // which adds 32 for a changed index and 16 for an unchanged one.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        boolean isSelectedIndex = false;
        // The body is skipped only when the masked flags equal 144 (0x90). For example, flags 0x90
        // skip and keep the previous output, while 0x20 from a changed index runs the body.
        if (composer.shouldExecute((changedFlags & 0x91) != 144, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-985421545, changedFlags, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4732)");
            }
            KeyHandler trackKey = (KeyHandler) trackListState.get(index);
            boolean isSelectedTrack;
            if (index == selectedIndex) {
                isSelectedTrack = false;
                isSelectedIndex = true;
            } else {
                isSelectedTrack = false;
            }
            boolean extraFlag;
            if (trackKey == selectedTrack) {
                extraFlag = false;
                isSelectedTrack = true;
            } else {
                extraFlag = false;
            }
            Function1 onTrackSelected = this.onTrackSelected;
            // The click lambda is rebuilt when the callback, the entry's ordinal or nodeFactory
            // changes; otherwise the remembered instance is reused.
            boolean changedTrack = composer.changed(onTrackSelected) | composer.changed(trackKey.ordinal());
            Function0 nodeFactory = this.nodeFactory;
            boolean changedFactory = changedTrack | composer.changed(nodeFactory);
            // Remembered slots are read by position, so the order of the rememberedValue calls in
            // this body must stay fixed across recompositions.
            Object factoryValue = composer.rememberedValue();
            if (changedFactory || factoryValue == Composer.Companion.getEmpty()) {
                factoryValue = new DispatchingLambda(onTrackSelected, trackKey, nodeFactory, (byte) 13);
                composer.updateRememberedValue(factoryValue);
            }
            Function0 nodeFactory1 = (Function0) factoryValue;
            Function1 onDismissRequest = this.onDismissRequest;
            // (changedFlags & 0x70) == 32 marks a changed index, which forces a new handler
            // because the handler captures index.
            boolean changedDismiss = composer.changed(onDismissRequest) | ((changedFlags & 0x70) == 32 ? true : extraFlag);
            Object lambdaValue = composer.rememberedValue();
            if (changedDismiss || lambdaValue == Composer.Companion.getEmpty()) {
                lambdaValue = new FocusChangeListener(onDismissRequest, index, (byte) 3);
                composer.updateRememberedValue(lambdaValue);
            }
            Function1 onDismissHandler = (Function1) lambdaValue;
            List focusRequesters = this.focusRequesters;
            FocusRequester requester;
            // Each branch opens a replace group with its own key, so switching between a supplied
            // requester and a remembered one does not mix up slot contents.
            if (index < focusRequesters.size()) {
                composer.startReplaceGroup(-2097274767);
                composer.endReplaceGroup();
                requester = (FocusRequester) focusRequesters.get(index);
            } else {
                composer.startReplaceGroup(-590976498);
                Object requesterValue = composer.rememberedValue();
                // An empty slot means this row has no requester yet, so one is created and
                // remembered.
                requester = (FocusRequester) (requesterValue == Composer.Companion.getEmpty() ? ComposeHelpers.rememberFocusRequester(composer) : requesterValue);
                composer.endReplaceGroup();
            }
            // The content lambda is remembered under a fixed key and receives the entry and the
            // index-selection flag.
            LiveTVPlayerKt.tvSelectionItem(isSelectedTrack, isSelectedIndex, nodeFactory1, onDismissHandler, requester, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-2135647990, true, new PanelContent((byte) 1, trackKey, isSelectedIndex), composer, 54), composer, 196608);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reuses the output of the previous composition when nothing relevant changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
