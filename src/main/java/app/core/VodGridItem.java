/*
 * Renders one cell of a lazy VOD grid for a given index. It reads the CategoryItem at that index,
 * and draws nothing when the item has no id or no non-empty name. For a valid item it emits a
 * top-start Box whose modifier carries a key listener and a focus listener, and inside it places
 * an EnhancedHomeLiveTVCard. All three callbacks share uiState, which holds a FocusState2. The
 * cell marks itself selected, or in the focused row, by comparing its index and row with that
 * state. The columns count and the per-index focusRequesters list have to match the grid layout.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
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

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class VodGridItem implements Function4 {
    /**
     * Indexed by the grid position passed to invoke; List.get throws for an index outside this
     * list.
     */
    public final List<CategoryItem> items;
    public final Function1 keyHandler;
    public final MutableState uiState;
    /**
     * Used as a divisor when rows are compared, so it must be positive whenever the focus type is
     * VOD_GRID.
     */
    public final int columns;
    /**
     * Looked up with getOrNull, so a list shorter than the grid gives those cells a null
     * requester.
     */
    public final List<FocusRequester> focusRequesters;

    public VodGridItem(List<CategoryItem> list, Function1 keyHandler, MutableState uiState, int i1, List<FocusRequester> list1) {
        this.items = list;
        this.keyHandler = keyHandler;
        this.uiState = uiState;
        this.columns = i1;
        this.focusRequesters = list1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i12;
        LazyGridItemScope item = (LazyGridItemScope) obj;
        int i1 = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        item.getClass();
        // Bits 48 give the change state of the index. When neither is set, the index is checked
        // with composer.changed: 32 means it changed and 16 means it did not. For example, with
        // intValue 0 and an unchanged index, i12 becomes 16.
        if ((intValue & 48) == 0) {
            i12 = (composer.changed(i1) ? 32 : 16) | intValue;
        } else {
            i12 = intValue;
        }
        // Bits 145 are 128, 16 and 1. A masked value of exactly 144 lets the composer skip the
        // body and jump to skipToGroupEnd. For example, i12 of 144 skips unless the force bit asks
        // otherwise.
        if (composer.shouldExecute((i12 & 145) != 144, i12 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(881685893, i12, -1, "cv.tvplus.ui.screens.VODCategoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODCategoryScreen.kt:1381)");
            }
            CategoryItem categoryItem = this.items.get(i1);
            Integer vodId = categoryItem.getVod_id();
            CharSequence vodName = categoryItem.getVod_name();
            // A skipped item still opens and closes a replace group, so the group layout stays the
            // same shape for every index.
            if (vodId == null || vodName == null || vodName.length() == 0) {
                composer.startReplaceGroup(-1713250467);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1715331032);
                Modifier.Companion companion = Modifier.Companion;
                // Holds 32 exactly when the index was found changed by the check above; that flag
                // feeds each remember decision below.
                int paramBits = i12 & 0x70;
                boolean itemChanged = (paramBits == 32) | composer.changedInstance(categoryItem);
                Function1 keyEventHandler3 = this.keyHandler;
                boolean keyChanged = itemChanged | composer.changed(keyEventHandler3);
                // Each rememberedValue call reads the next remembered slot in order: the key
                // listener, then the focus listener, then the click action. Reordering or
                // conditionally dropping one would give the others the wrong stored objects.
                Object keyListenerValue = composer.rememberedValue();
                MutableState mutableState = this.uiState;
                // The key listener is rebuilt when the index, the item or the handler changed, or
                // when nothing is stored yet. Otherwise the stored instance is reused.
                if (keyChanged || keyListenerValue == Composer.Companion.getEmpty()) {
                    keyListenerValue = new GridKeyListener(i1, categoryItem, keyEventHandler3, mutableState);
                    composer.updateRememberedValue(keyListenerValue);
                }
                Modifier keyModifier = KeyInputModifierKt.onKeyEvent(companion, (Function1) keyListenerValue);
                int paramChanged = paramBits == 32 ? 1 : 0;
                Object focusListener = composer.rememberedValue();
                // The focus listener depends only on the index, so a changed item or handler
                // reuses the stored one.
                if (paramChanged != 0 || focusListener == Composer.Companion.getEmpty()) {
                    focusListener = new FocusChangeHandler(i1, mutableState, (byte) 6);
                    composer.updateRememberedValue(focusListener);
                }
                Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(keyModifier, (Function1) focusListener);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, focusModifier);
                ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = uiNodeCompanion.getConstructor();
                // Without an applier the composer cannot attach layout nodes, so invalidApplier is
                // called first.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first insertion a new layout node is built from the constructor. On later
                // passes the existing node is reused and only its policy, locals and modifier are
                // updated.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updateComposer = composer;
                LayoutNodeSetup.setPolicyAndLocals(uiNodeCompanion, updateComposer, boxPolicy, updateComposer, currentCompositionLocalMap);
                UpdaterCalls.set(updateComposer, materialized, NodeUpdater.setNodeUpdates(uiNodeCompanion, updateComposer, compositeKeyHash, updateComposer));
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The focused cell itself, and any cell sharing its row in the VOD grid
                boolean isSelected = ((FocusState2) mutableState.getValue()).type == NavItem.VOD_GRID
                        && ((FocusState2) mutableState.getValue()).index == i1;
                // Rows come from integer division by columns. With 5 columns and focus on index 7,
                // the focused row is 1. Cell 9 is in row 1 and so is in the same row, while cell 4
                // is in row 0 and is not. The && skips the division when the focus type is not
                // VOD_GRID.
                boolean sameRow = ((FocusState2) mutableState.getValue()).type == NavItem.VOD_GRID
                        && i1 / this.columns == ((FocusState2) mutableState.getValue()).index / this.columns;
                FocusRequester focusRequester = (FocusRequester) CollectionsKt.getOrNull(this.focusRequesters, i1);
                boolean selectedFlag = paramBits == 32;
                // The click action is rebuilt when the index, the handler or the item changed. It
                // checks the same inputs as the key listener, in a different order.
                boolean changedAny = selectedFlag | composer.changed(keyEventHandler3) | composer.changedInstance(categoryItem);
                Object onClick = composer.rememberedValue();
                if (changedAny || onClick == Composer.Companion.getEmpty()) {
                    onClick = new StateAction(i1, keyEventHandler3, categoryItem, mutableState, (byte) 4);
                    composer.updateRememberedValue(onClick);
                }
                HomeScreenKt.EnhancedHomeLiveTVCard(categoryItem, (Function0) onClick, isSelected, sameRow, focusRequester, false, composer, 0, 32);
                // Closes the node opened by startReusableNode before the enclosing replace group
                // ends; the two must nest in this order.
                composer.endNode();
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
