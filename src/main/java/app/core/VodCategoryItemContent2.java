/*
 * Composes one entry of a lazy list of VOD sub-categories. For list index i, it reads that
 * sub-category from the UI state and wraps it in a box whose focus-change handler updates the
 * shared tab and focused-index state. Inside the box it renders a filter option with a translated
 * label. The option is marked selected when its type id matches the selected sub-category, and
 * shown as focused only in the active tab. Both the focus handler and the click action are cached
 * with remember-style slots and rebuilt only when their inputs change.
 */
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import cv.tvplus.ui.viewmodel.VODCategoryViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Called by the lazy list as (item scope, index, composer, change flags) and always returns Unit.
 */
public final class VodCategoryItemContent2 implements Function4 {
    public final MutableState tabState;
    public final MutableIntState focusedIndex;
    public final Function0 onSelect;
    public final State uiState;
    public final boolean isActiveTab;
    public final List focusRequesters;
    public final VODCategoryViewModel viewModel;

    public VodCategoryItemContent2(MutableIntState mutableIntState, MutableState mutableState, State state, VODCategoryViewModel vODCategoryViewModel, List list, Function0 composeNodeFactory, boolean z) {
        this.tabState = mutableState;
        this.focusedIndex = mutableIntState;
        this.onSelect = composeNodeFactory;
        this.uiState = state;
        this.isActiveTab = z;
        this.focusRequesters = list;
        this.viewModel = vODCategoryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        lazyItemScope.getClass();
        // When the caller gives no stability bits for the index (mask 48), the code compares the
        // index itself and records 32 if it changed or 16 if it did not.
        if ((iIntValue & 48) == 0) {
            iIntValue |= composer.changed(i) ? 32 : 16;
        }
        // Skipping is possible only when bits 128 and 16 are set and bit 1 is clear (145 & flags
        // == 144); otherwise the body runs. On a skip, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((145 & iIntValue) != 144, iIntValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1175853602, iIntValue, -1, "cv.tvplus.ui.screens.VODCategoryTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODPageContent.kt:1780)");
            }
            // The index must be within subCategories, since get throws otherwise; the lazy list's
            // item count has to match this list.
            VodItem2 subCategory = (VodItem2) ((VODCategoryUiState) this.uiState.getValue()).subCategories.get(i);
            MutableState mutableState = this.tabState;
            boolean zStateChanged = composer.changed(mutableState);
            MutableIntState mutableIntState = this.focusedIndex;
            // A bit pattern of 32 under mask 112 means the index changed. A change to the index,
            // the tab state, the focused index or the select callback rebuilds the focus handler.
            boolean zFocusChanged = ((iIntValue & 112) == 32) | (zStateChanged | composer.changed(mutableIntState));
            Function0 composeNodeFactory = this.onSelect;
            boolean zSelectChanged = zFocusChanged | composer.changed(composeNodeFactory);
            Object objFocusHandler = composer.rememberedValue();
            // Empty is the sentinel for a slot that has never been filled, which is what it holds
            // on the first composition.
            if (zSelectChanged || objFocusHandler == Composer.Companion.getEmpty()) {
                FocusStateHandler focusStateHandler = new FocusStateHandler(i, composeNodeFactory, mutableState, mutableIntState, (byte) 1);
                composer.updateRememberedValue(focusStateHandler);
                objFocusHandler = focusStateHandler;
            }
            Modifier modifierOnFocusChanged = FocusChangedModifierKt.onFocusChanged(Modifier.Companion, (Function1) objFocusHandler);
            MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash is handed to the node updater together with the layout node.
            int iHashCodeLong = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierOnFocusChanged);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // While inserting, a fresh layout node is created; on recomposition the existing node
            // is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = composer;
            LayoutNodeSetup.setPolicyAndLocals(companion, updaterComposer, measurePolicyMaybeCachedBoxMeasurePolicy, updaterComposer, currentCompositionLocalMap);
            UpdaterCalls.set(updaterComposer, modifierMaterializeModifier, NodeUpdater.setNodeUpdates(companion, updaterComposer, iHashCodeLong, updaterComposer));
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Map map = CatalogLabels.categoryLabels;
            String typeName = subCategory.getTypeName();
            // A null type name is translated as the empty string.
            String strTranslateLabel = CatalogLabels.translateTitle(typeName == null ? "" : typeName);
            VodItem2 selectedSubCategory = ((VODCategoryUiState) this.uiState.getValue()).selectedSubCategory;
            // areEqual treats two nulls as equal, so with no selected sub-category an item whose
            // type id is null counts as selected.
            boolean zIsSameId = Intrinsics.areEqual(selectedSubCategory != null ? selectedSubCategory.getTypeId() : null, subCategory.getTypeId());
            // Focus highlighting needs all three conditions: this tab is active, the filter row is
            // SUB_CATEGORIES, and the focused index equals this item's index.
            boolean z = this.isActiveTab && ((VodFilterType) mutableState.getValue()) == VodFilterType.SUB_CATEGORIES && mutableIntState.getIntValue() == i;
            // A missing requester for this index becomes null instead of throwing.
            FocusRequester focusRequester = (FocusRequester) CollectionsKt.getOrNull(this.focusRequesters, i);
            VODCategoryViewModel vODCategoryViewModel = this.viewModel;
            // The click action is rebuilt only when the view model or sub-category instance
            // differs from the one seen last time.
            boolean zChanged = composer.changedInstance(vODCategoryViewModel) | composer.changedInstance(subCategory);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(vODCategoryViewModel, subCategory, (byte) 26);
                composer.updateRememberedValue(lambdaDispatcher2);
                objRememberedValue = lambdaDispatcher2;
            }
            FilterOptionKt.FilterOption(strTranslateLabel, zIsSameId, z, focusRequester, (Function0) objRememberedValue, composer, 0);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
