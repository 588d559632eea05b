/*
 * Renders one item of a lazily composed row, as an item lambda that takes the item scope, index,
 * composer and change flags. The kind byte chooses between a tab chip built by
 * LiveEventsTabContent.buildTabChip and a live event card placed in a fixed-width Box node. Both
 * branches follow the same steps. They derive change flags, skip when nothing changed and work out
 * focus from the three shared state holders. They then look up a FocusRequester by row and item
 * index and remember two callbacks keyed on their inputs, which go with onItemClick to the item
 * composable.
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
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class ListItemContent2 implements Function4 {

    // 0 renders tab chips, any other value renders live event cards
    public final byte kind;

    /**
     * Read with get(index) and cast to TabItem when kind is 0, otherwise to LiveEventItem, so the
     * list contents must match the kind or the cast fails.
     */
    public final List items;
    public final float itemWidth;
    public final int selectedIndex;
    /**
     * The outer list is indexed by selectedIndex and the inner lists by item index. Both lookups
     * use getOrNull, so a missing group or entry gives a null FocusRequester.
     */
    public final List requesterGroups;
    public final FocusStateHolder focusState;
    public final Function1 onItemClick;
    public final Function1 onItemFocus;
    /**
     * hasFocus, selectedIndexState and focusedIndexState together decide which single item is
     * drawn focused. Reading them during composition ties recomposition to their changes.
     */
    public final MutableState hasFocus;
    public final MutableIntState selectedIndexState;
    public final MutableIntState focusedIndexState;

    public ListItemContent2(List items, float itemWidth, int selectedIndex, List requesterGroups,
            FocusStateHolder focusState, Function1 onItemClick, Function1 onItemFocus, MutableState hasFocus,
            MutableIntState selectedIndexState, MutableIntState focusedIndexState, byte kind) {
        this.kind = kind;
        this.items = items;
        this.itemWidth = itemWidth;
        this.selectedIndex = selectedIndex;
        this.requesterGroups = requesterGroups;
        this.focusState = focusState;
        this.onItemClick = onItemClick;
        this.onItemFocus = onItemFocus;
        this.hasFocus = hasFocus;
        this.selectedIndexState = selectedIndexState;
        this.focusedIndexState = focusedIndexState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i = intValue2;
                // Bits 6 hold the caller's mark for the scope. When they are 0, the composer is
                // asked, and 4 (changed) or 2 (unchanged) is recorded. Bits 48 do the same for the
                // index, using 32 or 16.
                if ((intValue2 & 6) == 0) {
                    i |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                // When (i & 147) equals 146, the unchanged marks 2 and 16 are set along with 128.
                // shouldExecute may then refuse, and the whole item is skipped with
                // skipToGroupEnd.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, i, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    TabItem tab = (TabItem) items.get(intValue);
                    composer.startReplaceGroup(-164588848);

                    String logoUrlText = tab.getLogoUrlText();
                    String nameText = tab.getNameText();
                    // Example: with selectedIndex 2, selectedIndexState 2 and focusedIndexState 3,
                    // only the item at index 3 is drawn focused, and only while hasFocus is true.
                    boolean z = ((Boolean) hasFocus.getValue()).booleanValue() && selectedIndexState.getIntValue() == selectedIndex && focusedIndexState.getIntValue() == intValue;
                    List requesterGroup = (List) CollectionsKt.getOrNull(requesterGroups, selectedIndex);
                    // The first checks are joined with | so both always run in the same order,
                    // because composer.changed compares against slots in call order. For the
                    // index, a caller mark of 32 counts as changed without asking the composer.
                    boolean changed = composer.changed(focusState) | composer.changed(selectedIndex) | (((i & 112) ^ 48) > 32 && composer.changed(intValue) || (i & 48) == 32);
                    // rememberedValue reads the next slot, which holds
                    // Composer.Companion.getEmpty() on first composition. A callback is created
                    // then and whenever its inputs change; otherwise the stored one is reused.
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new IndexFocusCallback(focusState, selectedIndex, intValue, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 transform = (Function1) rememberedValue;
                    // Rebuilt when onItemFocus changes or a different tab instance sits at this
                    // index.
                    boolean changed2 = composer.changed(onItemFocus) | composer.changedInstance(tab);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ItemCallback(onItemFocus, tab, (byte) 4);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 composeNodeFactory = (Function0) rememberedValue2;
                    // Passes the remembered callback instances, so the chip receives the same
                    // objects across recompositions until their keys change.
                    LiveEventsTabContent.buildTabChip(logoUrlText, nameText, itemWidth, z, (FocusRequester) (requesterGroup != null ? CollectionsKt.getOrNull(requesterGroup, intValue) : null), transform, onItemClick, composeNodeFactory, composer, 24960);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Repeats the flag, skip, focus and remember steps of the tab branch, but places the
            // card inside a Box layout node emitted here with width itemWidth.
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i2 = intValue4;
                if ((intValue4 & 6) == 0) {
                    i2 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    i2 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, i2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    LiveEventItem event = (LiveEventItem) items.get(intValue3);
                    composer2.startReplaceGroup(-1317051097);
                    Modifier modifier = ComposeJavaCallsKt.modifierWidth(Modifier.Companion, itemWidth);
                    // Top-start alignment, without propagating minimum constraints to the content.
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int currentCompositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.getConstructor();
                    // A layout node can only be emitted when an applier is present; invalidApplier
                    // covers the case where it is missing, before startReusableNode runs.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // While inserting, the node is created from the ComposeUiNode constructor. On
                    // later passes the existing node is reused with useNode, and the measure
                    // policy, locals, modifier and key hash are then set on it.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer nodeComposer = composer2;
                    LayoutNodeSetup.setPolicyAndLocals(companion, nodeComposer, maybeCachedBoxMeasurePolicy, nodeComposer, currentCompositionLocalMap);
                    UpdaterCalls.set(nodeComposer, materialized, NodeUpdater.setNodeUpdates(companion, nodeComposer, currentCompositeKeyHashCode, nodeComposer));
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // Copies the id, names, poster, start and end times, always-live flag and
                    // category from the item. The other fields are passed as null, and a new
                    // LiveEvent is built each time this body runs.
                    LiveEvent liveEvent = new LiveEvent(event.getId(), event.getDisplayName(), event.getTagName(), event.getPosterUrl(), null, null, null, event.getStartsAt(), event.getEndsAtMillis(), event.getAlwaysLiveFlag(), null, event.getCategoryName(), null, null, null, 29808, null);
                    boolean z3 = ((Boolean) hasFocus.getValue()).booleanValue() && selectedIndexState.getIntValue() == selectedIndex && focusedIndexState.getIntValue() == intValue3;
                    List requesterGroup2 = (List) CollectionsKt.getOrNull(requesterGroups, selectedIndex);
                    FocusRequester requester = requesterGroup2 != null ? (FocusRequester) CollectionsKt.getOrNull(requesterGroup2, intValue3) : null;
                    boolean changed3 = composer2.changed(focusState) | composer2.changed(selectedIndex) | (((i2 & 112) ^ 48) > 32 && composer2.changed(intValue3) || (i2 & 48) == 32);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new IndexFocusCallback(focusState, selectedIndex, intValue3, (byte) 1);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function1 transform2 = (Function1) rememberedValue3;
                    boolean changed4 = composer2.changed(onItemFocus) | composer2.changedInstance(event);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ItemCallback(onItemFocus, event, (byte) 5);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function0 composeNodeFactory2 = (Function0) rememberedValue4;
                    int stability = LiveEvent.STABILITY;
                    LiveEventsScreenKt.liveEventCard(liveEvent, z3, requester, transform2, onItemClick, composeNodeFactory2, composer2, stability);
                    // Its boolean result decides whether traceEventEnd is called, like the
                    // isTraceInProgress check in the tab branch.
                    if (ComposeSpacing.endGroupAndCheckTrace(composer2)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
