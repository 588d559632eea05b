/*
 * Renders one item of a lazily composed filter row on a category screen, with kind choosing among
 * language, year and area rows. Each invoke call gets the lazy item scope, the item index, the
 * Composer and change flags. It reads the entry at that index from items and remembers a
 * focus-change handler built from the index, callback and the shared filterType and selectedIndex
 * state. It then wraps a FilterOption in a Box layout node and remembers a click action bound to
 * viewModel. The selected mark comes from the UI state in filterState; the focus highlight needs
 * isFilterActive plus a matching filter type and index.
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
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import cv.tvplus.ui.viewmodel.VODCategoryViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

public final class VodCategoryTabContent implements Function4 {
    // Selects the filter row rendered by this item: 0 = language, 1 = year, otherwise area.
    public final byte kind;
    /**
     * Entries for the row, indexed directly by the lazy item index: Pairs of display title and
     * filter value for kind 0 and the default row, plain strings for kind 1.
     */
    public final List items;
    /**
     * Shared state naming which filter row holds focus; it is compared with LANG_FILTER,
     * YEAR_FILTER or AREA_FILTER to decide the focus highlight.
     */
    public final MutableState filterType;
    /**
     * Shared index of the focused item within that row; an item is highlighted only when this
     * equals its own index.
     */
    public final MutableIntState selectedIndex;
    /**
     * Passed into every focus handler; when it changes, the remembered handler is rebuilt.
     */
    public final Function0 callback;
    /**
     * When false, no item in the row is drawn focused, whatever filterType and selectedIndex hold.
     */
    public final boolean isFilterActive;
    /**
     * Looked up by item index with getOrNull, so it may be shorter than items; a missing entry
     * yields a null requester.
     */
    public final List focusRequesters;
    /**
     * Receiver of the remembered click action; a different instance makes the action be rebuilt.
     */
    public final VODCategoryViewModel viewModel;
    /**
     * Holds a VODCategoryUiState whose selectedLang, selectedYear or selectedArea decides which
     * item is marked selected.
     */
    public final State filterState;

    /**
     * Takes kind as its last argument although it is the first field, so callers pass the row
     * selector at the end.
     */
    public VodCategoryTabContent(List list, MutableState mutableState, MutableIntState mutableIntState, Function0 nodeFactory, boolean z, List list2, VODCategoryViewModel vODCategoryViewModel, State state, byte b) {
        this.kind = b;
        this.items = list;
        this.filterType = mutableState;
        this.selectedIndex = mutableIntState;
        this.callback = nodeFactory;
        this.isFilterActive = z;
        this.focusRequesters = list2;
        this.viewModel = vODCategoryViewModel;
        this.filterState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        // Flag value meaning the index is unchanged; 32 replaces it when composer.changed reports
        // a new index.
        int i = 16;
        State state = this.filterState;
        VODCategoryViewModel vODCategoryViewModel = this.viewModel;
        List list = this.focusRequesters;
        boolean z = this.isFilterActive;
        List list2 = this.items;
        switch (b) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                lazyItemScope.getClass();
                // Asks the Composer about the index only when the caller's flags carry no state
                // for it in bits 0x30.
                if ((intValue2 & 0x30) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : i;
                }
                // Skips only when flags masked with 0x91 equal 144, meaning bits 0x10 and 0x80 are
                // set and bit 1 is clear. For example, flags of 16 mask to 16, so the body still
                // runs.
                if (!composer.shouldExecute((intValue2 & 0x91) != 144, intValue2 & 1)) {
                    // Leaves the item emitted earlier in place without running any of the body.
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1574596061, intValue2, -1, "cv.tvplus.ui.screens.VODCategoryTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODPageContent.kt:1893)");
                    }
                    // The index must lie within items or get throws. The first element is the
                    // display title and the second the filter value.
                    Pair colorStop = (Pair) list2.get(intValue);
                    String str = (String) colorStop.getFirst();
                    String str2 = (String) colorStop.getSecond();
                    Modifier modifier = Modifier.Companion;
                    // The focus handler is rebuilt when either shared state object changes, when
                    // the index changes (flag bits 0x70 equal 32) or when the callback changes. It
                    // is also built on first composition, when the slot holds the empty marker.
                    boolean changed = composer.changed(this.filterType) | composer.changed(this.selectedIndex);
                    boolean z2 = changed | ((intValue2 & 0x70) == 32);
                    Function0 nodeFactory = this.callback;
                    boolean changed2 = z2 | composer.changed(nodeFactory);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FocusStateHandler(intValue, nodeFactory, this.filterType, this.selectedIndex, (byte) 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier onFocusChanged = FocusChangedModifierKt.onFocusChanged(modifier, (Function1) rememberedValue);
                    // Box measure policy with top-start alignment and no minimum constraints
                    // propagated to the child.
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Composite key hash of this position, handed to the node update step below.
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, onFocusChanged);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the Box layout node: it is created while the Composer is inserting and
                    // reused otherwise. It must be closed by endNode after the FilterOption child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer constructor_impl = composer;
                    // Passes the Box measure policy and the current composition locals into node
                    // setup, then applies the materialized focus modifier.
                    LayoutNodeSetup.setPolicyAndLocals(companion, constructor_impl, maybeCachedBoxMeasurePolicy, constructor_impl, currentCompositionLocalMap);
                    UpdaterCalls.set(constructor_impl, modifier2, NodeUpdater.setNodeUpdates(companion, constructor_impl, hashCode, constructor_impl));
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    String title = CatalogLabels.translateTitle(str);
                    // Selected when the UI state's language equals this item's filter value, using
                    // null-safe equality.
                    boolean isSelected = Intrinsics.areEqual(((VODCategoryUiState) state.getValue()).selectedLang, str2);
                    // The highlight needs all three conditions: the row is active, the focused row
                    // is the language row, and the focused index is this item.
                    boolean isFocused = z && (VodFilterType) this.filterType.getValue() == VodFilterType.LANG_FILTER && this.selectedIndex.getIntValue() == intValue;
                    // Null when focusRequesters has no entry at this index.
                    FocusRequester requester = (FocusRequester) CollectionsKt.getOrNull(list, intValue);
                    // The click action is remembered per view-model instance and filter value, so
                    // it is rebuilt only when either changes.
                    boolean changedAction = composer.changedInstance(vODCategoryViewModel) | composer.changed(str2);
                    Object rememberedAction = composer.rememberedValue();
                    if (changedAction || rememberedAction == Composer.Companion.getEmpty()) {
                        // Each row passes its own tag to VodCategoryAction (2 here, 1 for year, 0
                        // for area) and to FocusStateHandler (4, 3 and 2 in the same order).
                        rememberedAction = new VodCategoryAction(vODCategoryViewModel, str2, (byte) 2);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    FilterOptionKt.FilterOption(title, isSelected, isFocused, requester, (Function0) rememberedAction, composer, 0);
                    // Closes the Box node opened above, so FilterOption is emitted as its child.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                lazyItemScope2.getClass();
                if ((intValue4 & 0x30) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : i;
                }
                if (!composer2.shouldExecute((intValue4 & 0x91) != 144, intValue4 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-443802667, intValue4, -1, "cv.tvplus.ui.screens.VODCategoryTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODPageContent.kt:1825)");
                    }
                    // Year items are plain strings rather than pairs; the string serves as both
                    // label and filter value.
                    String str3 = (String) list2.get(intValue3);
                    Modifier modifier3 = Modifier.Companion;
                    boolean changed3 = composer2.changed(this.filterType) | composer2.changed(this.selectedIndex);
                    boolean z3 = changed3 | ((intValue4 & 0x70) == 32);
                    Function0 nodeFactory2 = this.callback;
                    boolean changed4 = z3 | composer2.changed(nodeFactory2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new FocusStateHandler(intValue3, nodeFactory2, this.filterType, this.selectedIndex, (byte) 3);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Modifier onFocusChanged2 = FocusChangedModifierKt.onFocusChanged(modifier3, (Function1) rememberedValue2);
                    MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, onFocusChanged2);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 constructor2 = companion2.getConstructor();
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    Composer constructor_impl2 = composer2;
                    LayoutNodeSetup.setPolicyAndLocals(companion2, constructor_impl2, maybeCachedBoxMeasurePolicy2, constructor_impl2, currentCompositionLocalMap2);
                    UpdaterCalls.set(constructor_impl2, modifier4, NodeUpdater.setNodeUpdates(companion2, constructor_impl2, hashCode2, constructor_impl2));
                    BoxScopeInstance boxScopeInstance2 = BoxScopeInstance.INSTANCE;
                    // The "All" item shows a fixed translated title instead of its raw text; every
                    // other year is shown as is.
                    String label = Intrinsics.areEqual(str3, "All") ? CatalogLabels.translateTitle("全部") : str3;
                    // "All" counts as selected when no year is chosen (selectedYear is null).
                    // Another item, for example "2020", is selected only when selectedYear equals
                    // "2020".
                    boolean isSelected2 = Intrinsics.areEqual(str3, "All") ? ((VODCategoryUiState) state.getValue()).selectedYear == null : Intrinsics.areEqual(((VODCategoryUiState) state.getValue()).selectedYear, str3);
                    // Highlighted only in the year row, at this item's index, while the row is
                    // active.
                    boolean z4 = z && (VodFilterType) this.filterType.getValue() == VodFilterType.YEAR_FILTER && this.selectedIndex.getIntValue() == intValue3;
                    FocusRequester focusRequester = (FocusRequester) CollectionsKt.getOrNull(list, intValue3);
                    boolean changed5 = composer2.changedInstance(vODCategoryViewModel) | composer2.changed(str3);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed5 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // The raw year string, including "All", is handed to the action as its
                        // value.
                        rememberedValue3 = new VodCategoryAction(vODCategoryViewModel, str3, (byte) 1);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    FilterOptionKt.FilterOption(label, isSelected2, z4, focusRequester, (Function0) rememberedValue3, composer2, 0);
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            // Any kind other than 0 or 1 renders the area row, following the same steps as the
            // language row.
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Integer) obj4).intValue();
                lazyItemScope3.getClass();
                if ((intValue6 & 0x30) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : i;
                }
                if (!composer3.shouldExecute((intValue6 & 0x91) != 144, intValue6 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1304110402, intValue6, -1, "cv.tvplus.ui.screens.VODCategoryTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODPageContent.kt:1859)");
                    }
                    Pair colorStop2 = (Pair) list2.get(intValue5);
                    String str4 = (String) colorStop2.getFirst();
                    String str5 = (String) colorStop2.getSecond();
                    Modifier modifier5 = Modifier.Companion;
                    boolean changed6 = composer3.changed(this.filterType) | composer3.changed(this.selectedIndex);
                    boolean z5 = changed6 | ((intValue6 & 0x70) == 32);
                    Function0 nodeFactory3 = this.callback;
                    boolean changed7 = z5 | composer3.changed(nodeFactory3);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed7 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new FocusStateHandler(intValue5, nodeFactory3, this.filterType, this.selectedIndex, (byte) 2);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Modifier onFocusChanged3 = FocusChangedModifierKt.onFocusChanged(modifier5, (Function1) rememberedValue4);
                    MeasurePolicy maybeCachedBoxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier6 = ComposedModifierKt.materializeModifier(composer3, onFocusChanged3);
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    Function0 constructor3 = companion3.getConstructor();
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    Composer constructor_impl3 = composer3;
                    LayoutNodeSetup.setPolicyAndLocals(companion3, constructor_impl3, maybeCachedBoxMeasurePolicy3, constructor_impl3, currentCompositionLocalMap3);
                    UpdaterCalls.set(constructor_impl3, modifier6, NodeUpdater.setNodeUpdates(companion3, constructor_impl3, hashCode3, constructor_impl3));
                    BoxScopeInstance boxScopeInstance3 = BoxScopeInstance.INSTANCE;
                    String title2 = CatalogLabels.translateTitle(str4);
                    // Selected when the UI state's area equals this item's filter value.
                    boolean isSelected3 = Intrinsics.areEqual(((VODCategoryUiState) state.getValue()).selectedArea, str5);
                    boolean isFocused3 = z && (VodFilterType) this.filterType.getValue() == VodFilterType.AREA_FILTER && this.selectedIndex.getIntValue() == intValue5;
                    FocusRequester requester3 = (FocusRequester) CollectionsKt.getOrNull(list, intValue5);
                    boolean changedAction3 = composer3.changedInstance(vODCategoryViewModel) | composer3.changed(str5);
                    Object rememberedAction3 = composer3.rememberedValue();
                    if (changedAction3 || rememberedAction3 == Composer.Companion.getEmpty()) {
                        // Area action with tag 0, bound to the area filter value.
                        rememberedAction3 = new VodCategoryAction(vODCategoryViewModel, str5, (byte) 0);
                        composer3.updateRememberedValue(rememberedAction3);
                    }
                    FilterOptionKt.FilterOption(title2, isSelected3, isFocused3, requester3, (Function0) rememberedAction3, composer3, 0);
                    composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
        }
    }
}
