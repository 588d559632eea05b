/*
 * Composes one cell of a lazy list for a given index: it looks up the item, derives focus flags
 * from the shared focus and selection states, and emits a fixed-width layout node that hosts an
 * EnhancedCategoryCard. A focus-change handler and a click action are remembered in successive
 * slots and rebuilt only when their inputs change. Every cell built from one instance shares the
 * same states and requester lists, and selectedIndex ties each cell to one row of requesters.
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

// Item content for itemsIndexed
public final class LazyItemContent2 implements Function4 {
    public final ArrayList items;
    public final int selectedIndex;
    public final boolean compact;
    public final MutableIntState focusedIndexState;
    public final MutableIntState selectedIndexState;
    public final MutableState focusRequestState;
    public final List requesters;
    public final Function1 focusListener;
    public final Set enabledIndices;

    public LazyItemContent2(ArrayList items, int selectedIndex, boolean compact,
             MutableIntState focusedIndexState, MutableIntState selectedIndexState,
             MutableState focusRequestState, List requesters,
             Function1 focusListener, Set enabledIndices) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.compact = compact;
        this.focusedIndexState = focusedIndexState;
        this.selectedIndexState = selectedIndexState;
        this.focusRequestState = focusRequestState;
        this.requesters = requesters;
        this.focusListener = focusListener;
        this.enabledIndices = enabledIndices;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Compose change flags for the scope and index parameters
        int dirty;
        // Bits 1 and 2 describe the scope argument: if the caller left them zero, the composer is
        // asked and 4 is recorded for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 and 5 do the same for the index: 32 for changed, 16 for same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Work is skipped only when the masked bits read exactly 146 (128+16+2): scope and index
        // unchanged, bit 0x80 set and bit 1 clear.
        if (!composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
        }
        CategoryItem item = (CategoryItem) this.items.get(index);
        composer.startReplaceGroup(87502420);
        MutableIntState localFocusedIndexState = this.focusedIndexState;
        int localFocusedIndex = localFocusedIndexState.getIntValue();
        MutableIntState localSelectedIndexState = this.selectedIndexState;
        int localSelectedIndex = this.selectedIndex;
        // A cell counts as focused when focus sits in this cell's row and the selection state
        // points at this index; isCompletelyFaded only needs focus to be in the row.
        boolean isFocused = localFocusedIndex == localSelectedIndex && localSelectedIndexState.getIntValue() == index;
        boolean isCompletelyFaded = localFocusedIndexState.getIntValue() == localSelectedIndex;
        // Cells are 140 dp wide, or 100 dp when compact.
        Modifier modifier = ComposeJavaCallsKt.modifierWidth(Modifier.Companion, (!this.compact ? 140.0f : 100.0f));

        boolean needsUpdate = composer.changed(localFocusedIndexState);
        boolean focusCheck1 = composer.changed(localSelectedIndex) || needsUpdate;
        needsUpdate = composer.changed(localSelectedIndexState) || focusCheck1;
        // The handler is rebuilt when the dirty bits say the index changed (32), or when the
        // composer reports an index change while those bits are not decisive, or when any of the
        // three focus inputs changed.
        boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32) | needsUpdate;
        // rememberedValue reads slots in call order, so this read must stay before the one for the
        // click action below; reordering them would swap the cached objects.
        Object focusHandler = composer.rememberedValue();
        if (invalid || focusHandler == Composer.Companion.getEmpty()) {
            focusHandler = new FocusChangeListener(this.selectedIndex, index, this.focusRequestState, localFocusedIndexState, localSelectedIndexState);
            composer.updateRememberedValue(focusHandler);
        }
        modifier = FocusChangedModifierKt.onFocusChanged(modifier, (Function1) focusHandler);

        // ---- Inline Box ----
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // A missing applier is reported before any node work; otherwise a new node is created on
        // first insertion and the existing one is reused on recomposition.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        LayoutNodeSetup.setPolicyAndLocals(ComposeUiNode.Companion, updater, measurePolicy, updater, currentCompositionLocalMap);
        UpdaterCalls.set(updater, boxModifier, NodeUpdater.setNodeUpdates(ComposeUiNode.Companion, updater, compositeKeyHashCode, updater));
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // ---- end inline Box ----

        boolean isEnabled = false;
        // Requesters are held as one list per row, picked by selectedIndex and then by index;
        // getOrNull turns an out-of-range row or column into a null requester instead of throwing.
        List targetStateRequesters = (List) CollectionsKt.getOrNull(this.requesters, selectedIndex);
        FocusRequester requester = targetStateRequesters != null ?
                (FocusRequester) CollectionsKt.getOrNull(targetStateRequesters, index) : null;
        Object rawVodId = item.getVod_id();
        // A null vod id leaves the card disabled; otherwise the card is enabled only if that id,
        // read as an int, is in enabledIndices.
        if (rawVodId != null) {
            int vodId = ((Number) rawVodId).intValue();
            if (this.enabledIndices.contains(vodId)) {
                isEnabled = true;
            }
        }
        // The click action is keyed on the item instance and the focus listener, so a new item
        // object or a new listener replaces it.
        boolean objectChanged = composer.changedInstance(item);
        boolean isListenerChanged = composer.changed(this.focusListener) || objectChanged;
        Object itemAction = composer.rememberedValue();
        if (isListenerChanged || itemAction == Composer.Companion.getEmpty()) {
            itemAction = new ItemClickAction(item, this.focusListener, (byte) 2);
            composer.updateRememberedValue(itemAction);
        }
        HomeScreenKt.EnhancedCategoryCard(item, (Function0) itemAction,
                isFocused, isCompletelyFaded, requester, isEnabled, composer, CategoryItem.ZERO, 0);
        // The trace event opened above is closed only when this helper returns true.
        if (ComposeSpacing.endGroupAndCheckTrace(composer)) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

}
