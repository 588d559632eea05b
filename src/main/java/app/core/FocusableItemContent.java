/*
 * Draws one entry of a lazy list. Given an index, it looks up the matching CategoryItem and places
 * it in a 140-wide box. The box carries a focus-change handler and a preview key handler, and
 * holds a CategoryRow whose selected and active flags come from the shared focusState. The focus,
 * key and click callbacks are cached in remembered slots and rebuilt only when their inputs
 * change. focusState is read during drawing and also passed to the handlers, and focusRequesters
 * is looked up by the same index as items.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The list calls this for each visible item with the item scope, the index, the composer and the
 * change flags. Every field is captured once in the constructor and read on each call.
 */
public final class FocusableItemContent implements Function4 {
    /**
     * Matched to items by position. An index past its end gives a null requester rather than an
     * exception.
     */
    public final List $focusRequesters;
    public final MutableState $focusState;
    public final List $items;
    public final List $navigationTargets;
    public final Function1 $onBack;
    public final Function1 $onFocusChange;
    public final Function0 $onItemAction;

    /**
     * Stores the given references as they are, so later changes to these lists are seen on the
     * next call.
     */
    public FocusableItemContent(List items, Function0 onItemAction, Function1 onFocusChange, List navigationTargets, Function1 onBack, MutableState focusState, List focusRequesters) {
        this.$items = items;
        this.$onItemAction = onItemAction;
        this.$onFocusChange = onFocusChange;
        this.$navigationTargets = navigationTargets;
        this.$onBack = onBack;
        this.$focusState = focusState;
        this.$focusRequesters = focusRequesters;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Compose change-tracking bits for the scope and index parameters
        if ((changedFlags & 6) == 0) {
            // When the caller supplied no change bits for the scope, the composer is asked: 4
            // marks it changed and 2 unchanged. The index gets the same treatment below with 32
            // and 16.
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // When the bits show both tracked parameters unchanged and the composer allows skipping,
        // the else branch skips the whole group.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // A plain get, so an index outside items throws, unlike the null-tolerant requester
            // lookup further down.
            CategoryItem categoryItem = (CategoryItem) this.$items.get(index);
            composer.startReplaceGroup(-568628657);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier widthModifier = ComposeJavaCallsKt.modifierWidth(modifierCompanion, 140);
            int indexBits = dirty & 112;
            // The index counts as changed if the caller's bits already say so, or if the composer
            // reports a new value when the bits are uncertain.
            boolean indexChangedSlow = (indexBits ^ 48) > 32 && composer.changed(index);
            boolean indexChangedFast = (dirty & 48) == 32;
            Function0 onItemAction = this.$onItemAction;
            boolean focusHandlerInvalid = indexChangedSlow | indexChangedFast | composer.changed(onItemAction);
            // Remembered slots are matched by call order, so these three rememberedValue reads
            // must stay in this order on every composition.
            Object rememberedValue = composer.rememberedValue();
            if (focusHandlerInvalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FocusSelectionHandler(index, onItemAction, this.$focusState, (byte) 5);
                composer.updateRememberedValue(rememberedValue);
            }
            // The modifier chain is built in order: width, then the focus callback, then the key
            // callback, and it is applied to the box node below.
            Modifier onFocusChanged = FocusChangedModifierKt.onFocusChanged(widthModifier, (Function1) rememberedValue);
            Function1 onFocusChange = this.$onFocusChange;
            List navigationTargets = this.$navigationTargets;
            boolean changed = composer.changed(onFocusChange);
            boolean changedInstance = composer.changedInstance(navigationTargets);
            Function1 onBack = this.$onBack;
            boolean keyHandlerInvalid = changedInstance | changed | composer.changed(onBack);
            Object rememberedValue2 = composer.rememberedValue();
            if (keyHandlerInvalid || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Rebuilt only when onFocusChange, the navigationTargets instance or onBack
                // changes. focusState is not checked because the same MutableState object is
                // reused.
                DirectionKeyHandler2 directionKeyHandler2 = new DirectionKeyHandler2(onFocusChange, navigationTargets, onBack, this.$focusState);
                composer.updateRememberedValue(directionKeyHandler2);
                rememberedValue2 = directionKeyHandler2;
            }
            // Preview key events reach this handler before any child of the box.
            Modifier onPreviewKeyEvent = KeyInputModifierKt.onPreviewKeyEvent(onFocusChanged, (Function1) rememberedValue2);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, onPreviewKeyEvent);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // On first insertion a new layout node is created; on later passes the existing node
            // is reused and only updated.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = composer;
            LayoutNodeSetup.setPolicyAndLocals(nodeCompanion, nodeComposer, maybeCachedBoxMeasurePolicy, nodeComposer, currentCompositionLocalMap);
            UpdaterCalls.set(nodeComposer, materializeModifier, NodeUpdater.setNodeUpdates(nodeCompanion, nodeComposer, currentCompositeKeyHash, nodeComposer));
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Selected when the VOD item row has focus and this index is the focused one
            boolean isSelected = ((FocusItem) this.$focusState.getValue()).section == ContentType2.VOD_ITEMS && !((FocusItem) this.$focusState.getValue()).isVodCategory && !((FocusItem) this.$focusState.getValue()).isShowMore && ((FocusItem) this.$focusState.getValue()).index == index;
            boolean isRowActive = ((FocusItem) this.$focusState.getValue()).section == ContentType2.VOD_ITEMS && !((FocusItem) this.$focusState.getValue()).isVodCategory && !((FocusItem) this.$focusState.getValue()).isShowMore;
            // With five items but three requesters, items 3 and 4 get null.
            FocusRequester focusRequester = (FocusRequester) CollectionsKt.getOrNull(this.$focusRequesters, index);
            // The click callback depends only on the item instance and onBack, so it survives
            // changes to the selection state.
            boolean clickHandlerInvalid = composer.changedInstance(categoryItem) | composer.changed(onBack);
            Object rememberedValue3 = composer.rememberedValue();
            if (clickHandlerInvalid || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new NumberCallback(categoryItem, onBack, (byte) 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            HomeScreenKt.CategoryRow(categoryItem, (Function0) rememberedValue3, isSelected, isRowActive, focusRequester, false, composer, CategoryItem.ZERO, 32);
            // Closes the replace group opened earlier and ends the trace if one was started.
            if (ComposeSpacing.endGroupAndCheckTrace(composer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped compositions keep the previously emitted box and row unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
