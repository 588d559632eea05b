/*
 * Composes one grid cell for a VOD item, called with the cell index, the Composer and a change
 * mask. It reads the item at that index from the observed UI state and renders nothing unless the
 * item has an id and a non-empty alias. Otherwise it emits a top-start Box whose focus-change
 * callback feeds onFocus, and places a VodItemCard inside it. The shared selectedTab and
 * selectedIndex decide whether the card is focused (same index) or only highlighted (same row),
 * and both need an active tab showing the grid filter. The focus and click callbacks are
 * remembered in the composition and rebuilt only when their inputs change.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;

public final class VodCategoryTabItem2 implements Function4 {
    public final MutableIntState selectedIndex;
    public final boolean tabActive;
    public final MutableState selectedTab;
    /**
     * Used as a divisor to find grid rows; zero throws ArithmeticException once the active grid
     * tab needs the row check.
     */
    public final int columnCount;
    public final Function0 nodeFactory;
    public final Function1 onFocus;
    public final State itemsState;
    /**
     * Indexed by item index; it may be shorter than the item list, which then yields a null
     * requester.
     */
    public final List focusRequesters;
    public final Set favouriteIds;
    public final Function1 onFavouriteChange;

    public VodCategoryTabItem2(final boolean tabActive, final int columnCount, final MutableState selectedTab, final MutableIntState selectedIndex, final Function0 nodeFactory, final Function1 onFocus, final State itemsState, final List focusRequesters, final Set favouriteIds, final Function1 onFavouriteChange) {
        this.tabActive = tabActive;
        this.columnCount = columnCount;
        this.selectedTab = selectedTab;
        this.selectedIndex = selectedIndex;
        this.nodeFactory = nodeFactory;
        this.onFocus = onFocus;
        this.itemsState = itemsState;
        this.focusRequesters = focusRequesters;
        this.favouriteIds = favouriteIds;
        this.onFavouriteChange = onFavouriteChange;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final int intValue = (Integer) o2;
        final Composer composer = (Composer)o3;
        int n = (Integer) o4;
        // Bits 0x30 hold the change state of the index argument; when they are unknown (0), the
        // composer is asked, giving 32 for changed or 16 for unchanged.
        if ((n & 0x30) == 0x0) {
            n |= composer.changed(intValue) ? 32 : 16;
        }
        // The body runs unless the mask reports the inputs as unchanged and the composer allows
        // skipping; otherwise the group is skipped as a whole.
        if (composer.shouldExecute((n & 0x91) != 0x90, n & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1704193308, n, -1, "cv.tvplus.ui.screens.VODCategoryTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODPageContent.kt:1987)");
            }
            // List.get throws if the index is outside the current item list.
            final VodItem vodItem = (VodItem) ((VODCategoryUiState) itemsState.getValue()).vodItems.get(intValue);
            final String vodNameAlias;
            // Only items with an id and a non-empty alias are rendered
            if (((Integer) vodItem.getVodId()) != null && (vodNameAlias = vodItem.getVodNameAlias()) != null && vodNameAlias.length() != 0) {
                composer.startReplaceGroup(-1185382440);
                final VodFilterType gridType = VodFilterType.VOD_GRID;
                final boolean tabActive = this.tabActive;
                final MutableState selectedTab = this.selectedTab;
                final MutableIntState selectedIndex = this.selectedIndex;
                final boolean b2;
                if (tabActive && (VodFilterType) selectedTab.getValue() == gridType) {
                    final int columnCount = this.columnCount;
                    // Compares rows by integer division: with columnCount 4, index 6 and
                    // selectedIndex 5 give rows 1 and 1, so true; selectedIndex 8 gives row 2, so
                    // false.
                    b2 = intValue / columnCount == selectedIndex.getIntValue() / columnCount;
                } else {
                    b2 = false;
                }
                final Modifier.Companion companion = Modifier.Companion;
                // (n & 0x70) == 32 means the mask marks the index as changed; any changed input
                // forces a new focus callback.
                final boolean changed = (n & 0x70) == 32 | (composer.changed(selectedTab) | composer.changed(selectedIndex));
                final Function0 nodeFactory = this.nodeFactory;
                final boolean changed2 = changed | composer.changed(nodeFactory);
                final Function1 onFocus = this.onFocus;
                final boolean b3 = changed2 | composer.changed(onFocus) | composer.changedInstance(vodItem);
                // Each rememberedValue call reads the next slot in order, so the order of
                // remembered values must stay the same on every recomposition.
                Object focusCallback = composer.rememberedValue();
                if (b3 || focusCallback == Composer.Companion.getEmpty()) {
                    focusCallback = new LazyGridLambda(intValue, nodeFactory, onFocus, vodItem, selectedTab, selectedIndex);
                    composer.updateRememberedValue(focusCallback);
                }
                final Modifier modifier = FocusChangedModifierKt.onFocusChanged(companion, (Function1) focusCallback);
                final MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                final int n2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                final Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
                final Function0 constructor = instance.getConstructor();
                // Throws if this composition has no applier to build nodes with.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // A new node is created on first insertion; on recomposition the existing node is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                final Composer constructor_impl = composer;
                LayoutNodeSetup.setPolicyAndLocals(instance, constructor_impl, maybeCachedBoxMeasurePolicy, constructor_impl, currentCompositionLocalMap);
                UpdaterCalls.set(constructor_impl, materializeModifier,
                        NodeUpdater.setNodeUpdates(instance, constructor_impl, n2, constructor_impl));
                BoxScopeInstance instance2 = BoxScopeInstance.INSTANCE;
                // Unlike the row check above, focus needs the exact selected index.
                final boolean focused = tabActive && (VodFilterType) selectedTab.getValue() == gridType
                        && selectedIndex.getIntValue() == intValue;
                // Returns null rather than throwing when the requester list is shorter than the
                // item list.
                final FocusRequester requesterAt = (FocusRequester) CollectionsKt.getOrNull(this.focusRequesters, intValue);
                final Integer vodId = vodItem.getVodId();
                final boolean favourite = this.favouriteIds.contains(vodId);
                final Function1 onFavouriteChange = this.onFavouriteChange;
                // The click callback depends only on onFavouriteChange and the item, so changes to
                // selection state do not rebuild it.
                final boolean b4 = composer.changed(onFavouriteChange) | composer.changedInstance(vodItem);
                Object clickCallback = composer.rememberedValue();
                if (b4 || clickCallback == Composer.Companion.getEmpty()) {
                    clickCallback = new ItemClickAction(onFavouriteChange, vodItem, (byte) 25);
                    composer.updateRememberedValue(clickCallback);
                }
                HomeScreenKt.VodItemCard(vodItem, (Function0) clickCallback, focused, b2, requesterAt, favourite,
                        composer, 0, 0);
                // Closes the node opened by startReusableNode; the start and end calls must stay
                // paired.
                composer.endNode();
                composer.endReplaceGroup();
            }
            else {
                // A distinct empty group keeps the slot layout consistent when an item switches
                // between rendered and skipped.
                composer.startReplaceGroup(-1184169658);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // Keeps the previously composed content when the inputs are unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
