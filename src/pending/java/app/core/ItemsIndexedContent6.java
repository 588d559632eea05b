/*
 * Composes one card of a lazy itemsIndexed list. It fetches the CategoryItem at the given index
 * and works out whether the card is focused or in the active row from two shared int states. It
 * draws the card inside a Box whose width depends on a flag and which carries a remembered
 * focus-change handler. It then calls EnhancedVodCard with a remembered click action, a
 * FocusRequester looked up by row and item position, and a marked flag taken from visibleKeys. The
 * two constructors choose which of the two lists holds the cards and which holds the per-row lists
 * of focus requesters. The handlers are cached with the composer and rebuilt only when one of
 * their inputs changes.
 */
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;

public final class ItemsIndexedContent6 implements Function4 {
    public final List itemList;

    /**
     * When false, neither the focused-item flag nor the active-row flag can be true.
     */
    public final boolean hasSelection;

    /**
     * This row's position: it is compared with selectedIndexState and picks this row's requester
     * list out of the outer list.
     */
    public final int currentIndex;

    /**
     * Chooses the card width: 100 when true, 140 when false.
     */
    public final boolean narrow;

    /**
     * Index of the selected row, shared with other rows and also handed to the focus handler.
     */
    public final MutableIntState selectedIndexState;

    /**
     * Index of the focused card within the selected row, read to work out which card is focused
     * and handed to the focus handler.
     */
    public final MutableIntState itemIndexState;

    public final Function0 contentFactory;

    public final Function1 focusCallback;

    public final MutableState focusState;

    /**
     * With kind 0 this holds one list of FocusRequesters per row, and with kind 1 it holds the
     * cards themselves.
     */
    public final List items;

    public final Function1 clickCallback;

    /**
     * Ids of the cards to mark; each card is checked by the int value of its vod_id.
     */
    public final Set visibleKeys;

    // 0: rows are taken from itemList, otherwise from items
    public final byte kind;

    /**
     * Kind 0: cards come from itemList and requester lists from items.
     */
    public ItemsIndexedContent6(List itemList, boolean hasSelection, int currentIndex,
                         boolean narrow, MutableIntState selectedIndexState,
                         MutableIntState itemIndexState, Function0 contentFactory,
                         Function1 focusCallback, MutableState focusState,
                         List items, Function1 clickCallback, Set visibleKeys) {
        this.kind = 0;
        this.itemList = itemList;
        this.hasSelection = hasSelection;
        this.currentIndex = currentIndex;
        this.narrow = narrow;
        this.selectedIndexState = selectedIndexState;
        this.itemIndexState = itemIndexState;
        this.contentFactory = contentFactory;
        this.focusCallback = focusCallback;
        this.focusState = focusState;
        this.items = items;
        this.clickCallback = clickCallback;
        this.visibleKeys = visibleKeys;
    }

    /**
     * Kind 1: cards come from items, which must be an ArrayList because the kind-1 branch casts
     * it, and requester lists come from itemList.
     */
    public ItemsIndexedContent6(ArrayList items, boolean hasSelection, int currentIndex,
                         boolean narrow, MutableIntState selectedIndexState,
                         MutableIntState itemIndexState, Function0 contentFactory,
                         Function1 focusCallback, MutableState focusState, List itemList,
                         Function1 clickCallback, Set visibleKeys) {
        this.kind = 1;
        this.items = items;
        this.hasSelection = hasSelection;
        this.currentIndex = currentIndex;
        this.narrow = narrow;
        this.selectedIndexState = selectedIndexState;
        this.itemIndexState = itemIndexState;
        this.contentFactory = contentFactory;
        this.focusCallback = focusCallback;
        this.focusState = focusState;
        this.itemList = itemList;
        this.clickCallback = clickCallback;
        this.visibleKeys = visibleKeys;
    }

    /**
     * Called by the lazy list with the item scope, the item index, the composer and the
     * changed-flags int, and always returns Unit. Each kind has its own branch, and the branches
     * differ only in which list supplies the cards and which supplies the requesters.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                int changedFlags = ((Number) object4).intValue();
                Composer composer = (Composer) object3;
                // Bits 2 and 4 describe the scope argument. If the caller left both clear, the
                // composer is asked, and the result is 4 if the scope changed or 2 if it did not.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= (!composer.changed(itemScope)) ? 2 : 4;
                }
                // Bits 16 and 32 describe the index in the same way: 32 means changed and 16 means
                // unchanged.
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146 and the composer
                // permits skipping. With flags built here as 2|16 = 18, the masked value is 18, so
                // the body still runs unless the caller also set bit 128.
                if (!composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, changedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    // List.get throws IndexOutOfBoundsException if index lies outside itemList.
                    CategoryItem item = (CategoryItem) this.itemList.get(index);
                    composer.startReplaceGroup(1139821201);
                    MutableIntState itemIndex = this.itemIndexState;
                    MutableIntState selectedIndex = this.selectedIndexState;
                    // Example: with hasSelection true, selected row 3, currentIndex 3 and item
                    // index 5, the card at index 5 is focused and active, while the card at index
                    // 4 is only active.
                    boolean isFocusedItem = this.hasSelection && selectedIndex.getIntValue() == this.currentIndex && itemIndex.getIntValue() == index;
                    boolean isActiveRow = this.hasSelection && selectedIndex.getIntValue() == this.currentIndex;
                    Modifier baseModifier = Modifier.Companion;
                    Modifier sizedModifier = ComposeJavaCallsKt.modifierWidth(baseModifier, this.narrow ? 100f : 140f);
                    Function0 factory = this.contentFactory;
                    MutableIntState selectedState = this.selectedIndexState;
                    MutableIntState itemState = this.itemIndexState;
                    Function1 onFocus = this.focusCallback;
                    // The focus handler must be rebuilt if any value it captures changes. The
                    // index term trusts the caller's 32 bit when the index bits are exactly 32 or
                    // 16, and asks composer.changed(index) only when those bits are unset, because
                    // 0 ^ 48 = 48 > 32. The other terms use a non-short-circuit |, so each of
                    // those changed calls runs on every composition.
                    boolean invalid = composer.changed(selectedState) | composer.changed(this.currentIndex) | composer.changed(itemIndex) | (((changedFlags & 112) ^ 0x30) > 32 && composer.changed(index) || (changedFlags & 0x30) == 0x20) | composer.changed(factory) | composer.changedInstance(item) | composer.changed(onFocus);
                    Object focusHandler = composer.rememberedValue();
                    // The Empty sentinel means nothing has been remembered yet, as on the first
                    // composition, so the handler is created then as well.
                    if (invalid || focusHandler == Composer.Companion.getEmpty()) {
                        // The last argument is a tag passed to ItemFocusCallback: 0 here and 1 in
                        // the kind-1 branch.
                        focusHandler = new ItemFocusCallback(this.currentIndex, index, this.contentFactory, item, this.focusState, selectedState, itemState, onFocus, (byte) 0);
                        composer.updateRememberedValue(focusHandler);
                    }
                    Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(sizedModifier, (Function1) focusHandler);
                    Alignment alignment = Alignment.Companion.getTopStart();
                    // The Box aligns its content to the top start and does not pass minimum
                    // constraints on to its children.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, focusModifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // This follows Box's node emission: it checks the applier, then creates a new
                    // layout node while inserting, or reuses the existing node during
                    // recomposition.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    Composer nodeComposer = composer;
                    LayoutNodeSetup.setPolicyAndLocals(ComposeUiNode.Companion, nodeComposer, measurePolicy, nodeComposer, localMap);
                    UpdaterCalls.set(nodeComposer, materialized, NodeUpdater.setNodeUpdates(ComposeUiNode.Companion, nodeComposer, keyHash, nodeComposer));
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // getOrNull returns null when the position is out of range. Example: with 2
                    // requester lists and currentIndex 4, focusRequester is null, and it is also
                    // null when index is beyond the row's list.
                    List rowRequesters = (List) CollectionsKt.getOrNull(this.items, this.currentIndex);
                    FocusRequester focusRequester = rowRequesters == null ? null : (FocusRequester) CollectionsKt.getOrNull(rowRequesters, index);
                    Number vodId = item.getVod_id();
                    // A card with no vod_id is never marked.
                    boolean isMarked = vodId == null ? false : this.visibleKeys.contains(vodId.intValue());
                    // The click action is cached separately from the focus handler and is rebuilt
                    // only when the item instance or clickCallback changes.
                    boolean clickInvalid = composer.changedInstance(item) | composer.changed(this.clickCallback);
                    Object onClick = composer.rememberedValue();
                    if (clickInvalid || onClick == Composer.Companion.getEmpty()) {
                        // Tag 3 is passed here, and tag 4 is passed in the kind-1 branch.
                        onClick = new ItemClickAction(item, this.clickCallback, (byte) 3);
                        composer.updateRememberedValue(onClick);
                    }
                    HomeScreenKt.EnhancedVodCard(item, (Function0) onClick, isFocusedItem, isActiveRow, focusRequester, isMarked, composer, 0, 0);
                    // The trace event is ended only when this call returns true.
                    if (ComposeSpacing.endGroupAndCheckTrace(composer)) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                int changedFlags = ((Number) object4).intValue();
                Composer composer = (Composer) object3;
                if ((changedFlags & 6) == 0) {
                    // The flags are encoded the same way as in kind 0; only the test is written
                    // the other way round.
                    changedFlags |= (composer.changed(itemScope) ? 4 : 2);
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= (composer.changed(index) ? 32 : 16);
                }
                if (!composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, changedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    // In kind 1 the cards come from items, cast to ArrayList, so index must lie
                    // within that list.
                    CategoryItem item = (CategoryItem) ((ArrayList) this.items).get(index);
                    // This group key differs from kind 0's key, so the two branches keep separate
                    // composer groups.
                    composer.startReplaceGroup(-365080753);
                    MutableIntState itemIndex = this.itemIndexState;
                    MutableIntState selectedIndex = this.selectedIndexState;
                    boolean isFocusedItem = this.hasSelection && selectedIndex.getIntValue() == this.currentIndex && itemIndex.getIntValue() == index;
                    boolean isActiveRow = this.hasSelection && selectedIndex.getIntValue() == this.currentIndex;
                    Modifier baseModifier = Modifier.Companion;
                    Modifier sizedModifier = ComposeJavaCallsKt.modifierWidth(baseModifier, this.narrow ? 100f : 140f);
                    Function0 factory = this.contentFactory;
                    MutableIntState selectedState = this.selectedIndexState;
                    MutableIntState itemState = this.itemIndexState;
                    Function1 onFocus = this.focusCallback;
                    boolean invalid = composer.changed(selectedState) | composer.changed(this.currentIndex) | composer.changed(itemIndex) | (((changedFlags & 112) ^ 0x30) > 32 && composer.changed(index) || (changedFlags & 0x30) == 0x20) | composer.changed(factory) | composer.changedInstance(item) | composer.changed(onFocus);
                    Object focusHandler = composer.rememberedValue();
                    if (invalid || focusHandler == Composer.Companion.getEmpty()) {
                        focusHandler = new ItemFocusCallback(this.currentIndex, index, this.contentFactory, item, this.focusState, selectedState, itemState, onFocus, (byte) 1);
                        composer.updateRememberedValue(focusHandler);
                    }
                    Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(sizedModifier, (Function1) focusHandler);
                    Alignment alignment = Alignment.Companion.getTopStart();
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, focusModifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    Composer nodeComposer = composer;
                    LayoutNodeSetup.setPolicyAndLocals(ComposeUiNode.Companion, nodeComposer, measurePolicy, nodeComposer, localMap);
                    UpdaterCalls.set(nodeComposer, materialized, NodeUpdater.setNodeUpdates(ComposeUiNode.Companion, nodeComposer, keyHash, nodeComposer));
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // In kind 1 the per-row requester lists come from itemList, with the same null
                    // results when a position is out of range.
                    List rowRequesters = (List) CollectionsKt.getOrNull(this.itemList, this.currentIndex);
                    FocusRequester focusRequester = rowRequesters == null ? null : (FocusRequester) CollectionsKt.getOrNull(rowRequesters, index);
                    Number vodId = item.getVod_id();
                    boolean isMarked = vodId == null ? false : this.visibleKeys.contains(vodId.intValue());
                    boolean clickInvalid = composer.changedInstance(item) | composer.changed(this.clickCallback);
                    Object onClick = composer.rememberedValue();
                    if (clickInvalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ItemClickAction(item, this.clickCallback, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    HomeScreenKt.EnhancedVodCard(item, (Function0) onClick, isFocusedItem, isActiveRow, focusRequester, isMarked, composer, 0, 0);
                    if (ComposeSpacing.endGroupAndCheckTrace(composer)) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
