/*
 * Renders one row of a lazy grid or lazy list for a given index, choosing among four row branches
 * by the byte fixed at construction. Each constructor stores a list, one MutableState and three
 * loosely typed values, and invoke casts those values to whatever its branch expects, so values
 * stored in an order that branch does not expect surface as a ClassCastException only when a row
 * is drawn. Every branch follows the same sequence: merge the caller's change flags with its own
 * checks on scope and index, skip when nothing changed, otherwise fetch the item at the index,
 * build or reuse remembered handlers, and call a row composable inside a replace group.
 */
package app.core;

import android.text.TextUtils;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import cv.tvplus.player.stt.online.OnlineSttPreset;
import cv.tvplus.player.stt.online.OnlineSttProvider;
import cv.tvplus.player.stt.online.OnlineSttType;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content for several indexed lazy lists; {@link #dispatchKind} selects which row is rendered.
 */
public final class SttPresetItemContent implements Function4 {
    /**
     * Branch selector read by invoke: 1 and 2 are fixed by the typed constructors, while the
     * general constructor accepts any byte, where 0 selects the grid branch and every value other
     * than 0, 1 or 2 falls to the default branch.
     */
    public final byte dispatchKind;
    /**
     * Indexed by the row position passed to invoke; an index outside its bounds throws from
     * List.get rather than being skipped.
     */
    public final List items;
    /**
     * Meaning depends on the branch: a flag read through readFlag for branch 0, the selected
     * OnlineSttType for branch 1, and an object handed to the action lambdas in branches 2 and
     * default.
     */
    public final MutableState sharedState;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    /**
     * General form used for branch 0 and the default branch; the caller must supply values
     * matching the casts of the branch that kind selects.
     */
    public SttPresetItemContent(List list, Object first, Object second, Object third, MutableState state, byte kind) {
        this.dispatchKind = kind;
        this.items = list;
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.sharedState = state;
    }

    /**
     * Fixes branch 2: selectedId is compared with each provider's id, and the two functions feed
     * the two ProviderSelectAction handlers.
     */
    public SttPresetItemContent(List list, String selectedId, Function1 firstFunction,
            Function1 secondFunction, MutableState state) {
        this.dispatchKind = 2;
        this.items = list;
        this.thirdValue = selectedId;
        this.firstValue = firstFunction;
        this.secondValue = secondFunction;
        this.sharedState = state;
    }

    /**
     * Fixes branch 1: the four states hold the selected type, endpoint, model and a fourth value
     * passed only to PresetApplier.
     */
    public SttPresetItemContent(List list, MutableState mutableState, MutableState mutableState2,
            MutableState mutableState3, MutableState mutableState4) {
        this.dispatchKind = 1;
        this.items = list;
        this.sharedState = mutableState;
        this.firstValue = mutableState2;
        this.secondValue = mutableState3;
        this.thirdValue = mutableState4;
    }

    /**
     * Arguments are scope, index, Composer and change flags; the result is always Unit, whichever
     * branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.dispatchKind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.sharedState;
        List list = this.items;
        Object third = this.thirdValue;
        Object first = this.firstValue;
        Object second = this.secondValue;
        switch (kind) {
            case 0: {
                LazyGridItemScope scope = (LazyGridItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                Function1 secondFunction = (Function1) second;
                MutableIntState selectedIndex = (MutableIntState) third;
                int dirty;
                // Each parameter owns a slot in the flags: bits 0x6 for the scope and 0x30 for the
                // index, where 4 or 32 means changed and 2 or 16 means unchanged. A slot of zero
                // means the caller did not know, so the composer is asked directly.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // With caller flags of 0 and nothing changed, dirty is 2|16 = 18 and 18 & 0x93 =
                // 18, not 146, so the body still runs; skipping needs the caller to have set the
                // 0x80 bit as well.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1942245546, dirty, -1,
                                "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)");
                    }
                    // The focus requester comes from the first function per index, so the same
                    // index always gets the requester that function returns.
                    Channel2 channel2 = (Channel2) list.get(index);
                    composer.startReplaceGroup(481876799);
                    FocusRequester focusRequester = (FocusRequester) ((Function1) first).invoke(index);
                    // A row counts as focused only when it is the selected index and
                    // readFlag(state) is false.
                    boolean focused = selectedIndex.getIntValue() == index
                            && !LiveTvChannelScreenKt.readFlag(state);
                    // Recreates the focus lambda when the index slot reads 32, or when the slot is
                    // uncertain and the composer reports a change; an unchanged slot of 16 gives
                    // 16 ^ 0x30 = 32, which is not greater than 32, so no check is made.
                    boolean indexChanged = ((dirty & 0x70) ^ 0x30) > 32 && composer.changed(index)
                            || (dirty & 0x30) == 32;
                    // Remembered values are read positionally, so the order of rememberedValue
                    // calls in a branch must stay the same across recompositions or slots would be
                    // mismatched.
                    Object focusSlot = composer.rememberedValue();
                    if (indexChanged || focusSlot == Composer.Companion.getEmpty()) {
                        focusSlot = new ItemFocusLambda(index, selectedIndex, state, (byte) 0);
                        composer.updateRememberedValue(focusSlot);
                    }
                    Function1 itemFocusLambda = (Function1) focusSlot;
                    // The action is rebuilt when the callback or the channel instance changes, so
                    // a stale channel is never bound to the card.
                    boolean changed = composer.changed(secondFunction) | composer.changedInstance(channel2);
                    Object actionSlot = composer.rememberedValue();
                    if (changed || actionSlot == Composer.Companion.getEmpty()) {
                        actionSlot = new ProviderAction(secondFunction, channel2, (byte) 1);
                        composer.updateRememberedValue(actionSlot);
                    }
                    // Null fills a parameter the card leaves at its default.
                    LiveTvChannelScreenKt.ChannelCard(channel2, focusRequester, focused, itemFocusLambda,
                            (Function0) actionSlot, null, composer, Channel2.UNSET_FLAGS);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing changed, so the previously emitted content for this group is kept as
                    // is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1,
                                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    OnlineSttPreset onlineSttPreset = (OnlineSttPreset) list.get(index);
                    composer.startReplaceGroup(-673632749);
                    // Selected only when the type matches by identity, the endpoint matches, and
                    // the model either matches or the preset has none; a preset with a null or
                    // empty model is therefore selected for any stored model.
                    boolean selected = (OnlineSttType) state.getValue() == onlineSttPreset.getType()
                            && Intrinsics.areEqual((String) ((MutableState) first).getValue(),
                                    onlineSttPreset.getEndpoint())
                            && (TextUtils.isEmpty(onlineSttPreset.getModel())
                                    || Intrinsics.areEqual((String) ((MutableState) second).getValue(),
                                            onlineSttPreset.getModel()));
                    // The applier captures the preset together with all four states, yet only a
                    // new preset instance forces a rebuild, because the state holders themselves
                    // stay the same objects.
                    boolean changedInstance = composer.changedInstance(onlineSttPreset);
                    Object applySlot = composer.rememberedValue();
                    if (changedInstance || applySlot == Composer.Companion.getEmpty()) {
                        applySlot = new PresetApplier(onlineSttPreset, this.sharedState, (MutableState) first,
                                (MutableState) second, (MutableState) third);
                        composer.updateRememberedValue(applySlot);
                    }
                    SettingsScreenKt.OnlineSttPresetRow(onlineSttPreset, selected, (Function0) applySlot, composer,
                            OnlineSttPreset.$stable);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                Function1 secondFunction = (Function1) second;
                Function1 firstFunction = (Function1) first;
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1,
                                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    OnlineSttProvider onlineSttProvider = (OnlineSttProvider) list.get(index);
                    composer.startReplaceGroup(-1358623566);
                    // Intrinsics.areEqual tolerates nulls, so a null selected id never throws and
                    // marks no row with a non-null id.
                    boolean isSame = Intrinsics.areEqual((String) third, onlineSttProvider.getId());
                    // Three remembered handlers follow, each keyed on the provider instance and,
                    // where it has one, on its callback, so each click target keeps its identity
                    // until an input changes.
                    boolean changed2 = composer.changed(firstFunction) | composer.changedInstance(onlineSttProvider);
                    Object nextSlot2 = composer.rememberedValue();
                    if (changed2 || nextSlot2 == Composer.Companion.getEmpty()) {
                        nextSlot2 = new ProviderSelectAction(firstFunction, onlineSttProvider, (byte) 0);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    Function0 selectAction = (Function0) nextSlot2;
                    boolean changedInstance2 = composer.changedInstance(onlineSttProvider);
                    Object nextSlot3 = composer.rememberedValue();
                    if (changedInstance2 || nextSlot3 == Composer.Companion.getEmpty()) {
                        // The switch handler depends only on the provider and the shared state,
                        // which is why only the provider instance is checked.
                        nextSlot3 = new SwitchActionLambda(onlineSttProvider, state, (byte) 11);
                        composer.updateRememberedValue(nextSlot3);
                    }
                    Function0 switchAction = (Function0) nextSlot3;
                    boolean changed3 = composer.changed(secondFunction) | composer.changedInstance(onlineSttProvider);
                    Object nextSlot4 = composer.rememberedValue();
                    if (changed3 || nextSlot4 == Composer.Companion.getEmpty()) {
                        nextSlot4 = new ProviderSelectAction(secondFunction, onlineSttProvider, (byte) 1);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    SettingsScreenKt.OnlineProviderRow(onlineSttProvider, isSame, selectAction, switchAction,
                            (Function0) nextSlot4, composer, OnlineSttProvider.$stable);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                SelectionState selectionState = (SelectionState) third;
                String key = (String) second;
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1,
                                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    ModelVariant variant = (ModelVariant) list.get(index);
                    composer.startReplaceGroup(-1998450720);
                    // The size is cast to int, truncating any fraction, so a size of 74.9 renders
                    // as "  ·  ~74 MB" after the variant label.
                    String label = SettingsScreenKt.modelVariantLabel(variant) + "  \u00b7  ~" + (int) variant.sizeMb
                            + " MB";
                    // Selection is looked up in the map under the stored key; a key missing from
                    // the map yields null, which leaves the row unselected for any variant with a
                    // non-null id.
                    boolean isSame = Intrinsics.areEqual(((Map) first).get(key), variant.id);
                    // The variant is tracked by ordinal rather than by instance, alongside the
                    // selection state and key, when deciding whether to rebuild its handler.
                    boolean changed = composer.changed(selectionState) | composer.changed(key)
                            | composer.changed(variant.ordinal());
                    Object selectSlot = composer.rememberedValue();
                    if (changed || selectSlot == Composer.Companion.getEmpty()) {
                        selectSlot = new ModelVariantSelectAction(selectionState, key, variant, state);
                        composer.updateRememberedValue(selectSlot);
                    }
                    // Change flags of 0 leave every parameter check to the row itself.
                    SettingsScreenKt.ModelVariantRow(label, isSame, (Function0) selectSlot, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
