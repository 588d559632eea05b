/*
 * Renders one row of a track-selection list for Compose, given a row index. It looks up the row's
 * source, marks the row as selected or default, and remembers click and focus callbacks bound to
 * the index. It then takes a FocusRequester from the list, or a remembered fresh one when the list
 * is shorter, and passes everything to tvSelectionItem. When the composer reports unchanged
 * inputs, the whole row is skipped and its previous output is kept.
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

public final class TrackSelectionItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed by the row index, which must be below items.size() or get throws.
     */
    public final List<ChannelSource2> items;
    public final int selectedIndex;
    public final int defaultIndex;
    public final Function1 onSelect;
    public final Function0 enabledCheck;
    public final Function1 onFocus;
    /**
     * May be shorter than items, and rows beyond its end get their own remembered requester.
     */
    public final List<FocusRequester> focusRequesters;

    public TrackSelectionItemContent(
            List<ChannelSource2> items, 
            int selectedIndex, 
            int defaultIndex, 
            Function1 onSelect, 
            Function0 enabledCheck, 
            Function1 onFocus, 
            List<FocusRequester> focusRequesters
    ) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.defaultIndex = defaultIndex;
        this.onSelect = onSelect;
        this.enabledCheck = enabledCheck;
        this.onFocus = onFocus;
        this.focusRequesters = focusRequesters;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Unboxes the index and flags, then returns Unit because the row only emits UI.
        this.invoke((LazyItemScope) scope, (int) (Integer) index, (Composer) composer, (int) (Integer) changed);
        return Unit.INSTANCE;
    }


    public final void invoke(final LazyItemScope $this$item, final int actualIndex, Composer composer, int $changed) {
        int i;
        // Bits 16 and 32 (mask 48) carry the index's change state. When they are 0 (unknown), the
        // composer is asked: 32 if the index changed, 16 if not. For example, $changed = 0 with a
        // new index gives i = 32.
        if (($changed & 48) == 0) {
            i = $changed | (composer.changed(actualIndex) ? 32 : 16);
        } else {
            i = $changed;
        }

        // The mask 145 covers bits 1, 16 and 128. The result equals 144 only when the index is
        // known unchanged, bit 128 is set and bit 1 is clear, and only then is shouldExecute told
        // that parameters did not change.
        if (composer.shouldExecute((i & 145) != 144, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(160987615, i, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4577)");
            }

            ChannelSource2 source = (ChannelSource2) items.get(actualIndex);
            boolean isSelected = false;
            boolean isDefault = false;
            if (actualIndex == selectedIndex) {
                isSelected = true;
            }

            if (actualIndex == defaultIndex) {
                isDefault = true;
            }

            boolean enabled = isDefault;
            Function1 onSelect = this.onSelect;
            boolean onSelectChanged = composer.changed(onSelect);
            int indexBits = i & 112;
            // Because == binds tighter than |, this is "onSelect changed OR the index changed".
            // Either forces a new callback, since the remembered one captures both.
            boolean selectInvalid = onSelectChanged | indexBits == 32;
            Function0 enabledCheck = this.enabledCheck;
            selectInvalid |= composer.changed(enabledCheck);
            // rememberedValue hands out slots in call order, so the select, focus and requester
            // reads must keep this order on every recomposition.
            Object rememberedSelect = composer.rememberedValue();

            if (selectInvalid || rememberedSelect == Composer.Companion.getEmpty()) {
                rememberedSelect = new DeferredInvoker(onSelect, actualIndex, enabledCheck, (byte) 2);
                composer.updateRememberedValue(rememberedSelect);
            }

            Function0 onSelectWithIndex = (Function0) rememberedSelect;
            Function1 onFocus = this.onFocus;
            // The focus callback captures only onFocus and the index, so enabledCheck changes do
            // not rebuild it.
            boolean focusInvalid = composer.changed(onFocus) | indexBits == 32;
            Object rememberedFocus = composer.rememberedValue();
            if (focusInvalid || rememberedFocus == Composer.Companion.getEmpty()) {
                rememberedFocus = new FocusChangeListener(onFocus, actualIndex, (byte) 5);
                composer.updateRememberedValue(rememberedFocus);
            }

            Function1 onFocusWithIndex = (Function1) rememberedFocus;
            FocusRequester focusRequester;
            // When focusRequesters has no entry for this row, a requester is remembered inside its
            // own replace group. For example, with 3 requesters, row 3 takes this branch.
            if (actualIndex >= focusRequesters.size()) {
                composer.startReplaceGroup(-1495615834);
                Object rememberedRequester = composer.rememberedValue();
                if (rememberedRequester == Composer.Companion.getEmpty()) {
                    rememberedRequester = ComposeHelpers.rememberFocusRequester(composer);
                }

                focusRequester = (FocusRequester) rememberedRequester;
                composer.endReplaceGroup();
            } else {
                // The empty group with a different key keeps the two branches' slot contents apart
                // when a row switches between them.
                composer.startReplaceGroup(90300633);
                composer.endReplaceGroup();
                focusRequester = (FocusRequester)focusRequesters.get(actualIndex);
            }

            LiveTVPlayerKt.tvSelectionItem(
                enabled,
                isSelected,
                onSelectWithIndex,
                onFocusWithIndex,
                focusRequester,
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1817889426, true, new SourceInfoLambda(actualIndex, isSelected, source), composer, 54),
                composer, 196608);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping reuses what this group emitted last time, including the remembered
            // callbacks.
            composer.skipToGroupEnd();
        }

    }
}
