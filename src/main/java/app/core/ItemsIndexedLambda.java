/*
 * Renders one entry of an indexed lazy list. invoke receives the item scope, the index, the
 * Composer and the change-flag word, looks up the NavigationItem at that index in $items, and
 * hands it to HomeScreenKt.EnhancedSidebarNavigationItem. The four branches chosen by $id run the
 * same steps. They differ only in the route string each item is compared with and in the byte tags
 * given to the helper objects they build. The selected index and focus flag decide the selected
 * look, $focusRequesters may supply a per-index FocusRequester, and the six Function0 callbacks
 * are bundled into one remembered NavigationCallback.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item content of an indexed lazy list; {@code $id} selects the route each item is matched against.
 */
public final class ItemsIndexedLambda implements Function4 {
    /**
     * Picks the branch in invoke. Values 0, 1 and 2 select explicit cases, and every other value
     * falls to the default branch, which compares routes with "search".
     */
    public final byte $id;
    /**
     * One of six click callbacks that invoke never calls itself. All six are captured into a
     * NavigationCallback, and a change to any one of them rebuilds that remembered callback.
     */
    public final Function0 $onItemClick;
    /**
     * Read during composition to decide isSelected. It is also handed to ItemSelectionLambda
     * together with the row's index.
     */
    public final MutableIntState $selectedIndex;
    /**
     * Passed with the row index into KeyEventHandler6. A new instance here makes the remembered
     * key handler be rebuilt on the next pass.
     */
    public final Function3 $focusHandler;
    /**
     * Not read here; it is only forwarded to ItemSelectionLambda.
     */
    public final MutableState $expandedState;
    /**
     * Must hold a Boolean, because it is cast and unboxed when isSelected is computed.
     */
    public final MutableState $hasFocus;
    public final Function0 $onRowClick;
    public final Function0 $onMoreClick;
    /**
     * Read by position. The index given to invoke must lie within the list's size, or List.get
     * throws IndexOutOfBoundsException.
     */
    public final List $items;
    /**
     * Looked up with the boxed index as key. A missing entry makes the branch fall back to a
     * FocusRequester kept by the Composer.
     */
    public final Map $focusRequesters;
    public final Function0 $onPlayClick;
    public final Function0 $onTileTap;
    public final Function0 $onSelectionChange;
    /**
     * Forwarded unchanged as the sixth argument of EnhancedSidebarNavigationItem.
     */
    public final boolean $allowSelection;

    /**
     * Parameter order differs from field order. The six Function0 arguments map in turn to
     * onItemClick, onRowClick, onSelectionChange, onTileTap, onPlayClick and onMoreClick. The
     * first MutableState becomes $hasFocus and the second becomes $expandedState.
     */
    public ItemsIndexedLambda(List list, boolean z, Map map, Function0 nodeFactory, Function0 nodeFactory2, Function0 nodeFactory3, Function0 nodeFactory4, Function0 nodeFactory5, Function0 nodeFactory6, Function3 keyEventHandler2, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, byte i) {
        this.$id = i;
        this.$items = list;
        this.$allowSelection = z;
        this.$focusRequesters = map;
        this.$onItemClick = nodeFactory;
        this.$onRowClick = nodeFactory2;
        this.$onSelectionChange = nodeFactory3;
        this.$onTileTap = nodeFactory4;
        this.$onPlayClick = nodeFactory5;
        this.$onMoreClick = nodeFactory6;
        this.$focusHandler = keyEventHandler2;
        this.$selectedIndex = mutableIntState;
        this.$hasFocus = mutableState;
        this.$expandedState = mutableState2;
    }

    /**
     * All four arguments arrive boxed and are cast to LazyItemScope, Number, Composer and Number.
     * The method returns Unit.INSTANCE whether it renders the item or skips it.
     */
    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        // Starts from the caller's $changed word and gains the locally computed change bits for
        // scope and index.
        int dirty;
        int i = this.$id;
        Function1 selectItem;
        Function0 callbackNode;
        Function1 keyHandler;
        switch (i) {
            case 0:
                LazyItemScope scope = (LazyItemScope) scopeObject;
                int index = ((Number) indexObject).intValue();
                Composer $composer = (Composer) composerObject;
                int $changed = ((Number) changedObject).intValue();
                // The bits under mask 6 describe the scope. If the caller left both clear, the
                // Composer is asked, and 4 is recorded for changed or 2 for unchanged.
                if ((6 & $changed) == 0) {
                    dirty = $changed | ($composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = $changed;
                }
                // Same step for the index under mask 48: 32 means changed and 16 means unchanged.
                // After this line those two bits are never both zero.
                if ((48 & $changed) == 0) {
                    dirty |= $composer.changed(index) ? 32 : 16;
                }
                // When shouldExecute says no, the previous output of this group is kept through
                // skipToGroupEnd and nothing below runs.
                if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace events are written only while a trace is active. The matching
                        // traceEventEnd after the group keeps start and end balanced.
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    // The item is fetched before any group is opened, so an out-of-range index
                    // fails before the Composer's group structure is touched.
                    NavigationItem item = (NavigationItem) this.$items.get(index);
                    // This group must be closed by the endReplaceGroup after the
                    // EnhancedSidebarNavigationItem call. Adding an early return between them
                    // would leave it open.
                    $composer.startReplaceGroup(303952371);
                    // Both conditions must hold. With selectedIndex 2 and hasFocus true, only row
                    // 2 is selected; with hasFocus false, no row is selected whatever the index.
                    boolean isSelected = this.$selectedIndex.getIntValue() == index && ((Boolean) this.$hasFocus.getValue()).booleanValue();
                    // Intrinsics.areEqual accepts null, so an item with a null route gives false
                    // rather than throwing.
                    boolean isCurrentRoute = Intrinsics.areEqual(item.route, "live_events");
                    FocusRequester itemFocusRequester = (FocusRequester) this.$focusRequesters.get(index);
                    // The null and non-null paths open groups with different keys. This lets the
                    // Composer tell the two layouts apart when an entry appears in or disappears
                    // from the map between passes.
                    if (itemFocusRequester == null) {
                        $composer.startReplaceGroup(304452803);
                        // Reuses a requester kept from an earlier pass. Only when the slot is
                        // still empty is ComposeHelpers.rememberFocusRequester called.
                        Object remembered = $composer.rememberedValue();
                        if (remembered != Composer.Companion.getEmpty()) {
                            itemFocusRequester = (FocusRequester) remembered;
                        } else {
                            itemFocusRequester = ComposeHelpers.rememberFocusRequester($composer);
                        }
                        $composer.endReplaceGroup();
                    } else {
                        // An empty group that keeps the group count the same as the fallback path.
                        $composer.startReplaceGroup(979651360);
                        $composer.endReplaceGroup();
                    }
                    // Recreated when the index changed
                    boolean invalidSelection = (((dirty & 112) ^ 48) > 32 && $composer.changed(index)) || (dirty & 48) == 32;
                    // Each rememberedValue call reads the next slot in order. The selection,
                    // callback and key-handler lookups must keep this order on every pass so each
                    // reads back its own object.
                    Object rememberedSelection = $composer.rememberedValue();
                    // Worked trace of invalidSelection. If the index bits (dirty & 112) are 32,
                    // then 32^48 is 16, which is not above 32, but (dirty & 48) == 32 holds, so
                    // the lambda is rebuilt. If they are 16, then 16^48 is 32 and 16 != 32, so the
                    // stored lambda is reused. If they are 80, then 80^48 is 96, which is above
                    // 32, so the Composer decides.
                    if (invalidSelection || rememberedSelection == Composer.Companion.getEmpty()) {
                        // The selection lambda captures this row's index with the three shared
                        // states. Tag 2 is the variant used by this branch.
                        ItemSelectionLambda selection = new ItemSelectionLambda(index, this.$selectedIndex, this.$expandedState, this.$hasFocus, (byte) 2);
                        // Stores the new object in the slot just read, so the next pass can return
                        // it from rememberedValue.
                        $composer.updateRememberedValue(selection);
                        selectItem = selection;
                    } else {
                        selectItem = (Function1) rememberedSelection;
                    }
                    // Plain | instead of || makes all seven comparisons run on every pass. Each
                    // changed call records its argument, so skipping one would leave its stored
                    // value out of step.
                    boolean invalidCallback = $composer.changedInstance(item) | $composer.changed(this.$onItemClick) | $composer.changed(this.$onRowClick) | $composer.changed(this.$onSelectionChange) | $composer.changed(this.$onTileTap) | $composer.changed(this.$onPlayClick) | $composer.changed(this.$onMoreClick);
                    Object rememberedCallback = $composer.rememberedValue();
                    if (invalidCallback || rememberedCallback == Composer.Companion.getEmpty()) {
                        NavigationItem navigationItem = item;
                        Function0 onItemClick = this.$onItemClick;
                        Function0 onRowClick = this.$onRowClick;
                        Function0 onSelectionChange = this.$onSelectionChange;
                        Function0 onTileTap = this.$onTileTap;
                        Function0 onPlayClick = this.$onPlayClick;
                        Function0 onMoreClick = this.$onMoreClick;
                        // Bundles the item and all six callbacks into one Function0 with tag 0.
                        // Any change in the item instance or in any callback replaces it.
                        Function0 callback = new NavigationCallback(navigationItem, onItemClick, onRowClick, onSelectionChange, onTileTap, onPlayClick, onMoreClick, (byte) 0);
                        $composer.updateRememberedValue(callback);
                        callbackNode = callback;
                    } else {
                        callbackNode = (Function0) rememberedCallback;
                    }
                    // Combines a change of $focusHandler with the same index test used for the
                    // selection lambda. Either one rebuilds the key handler.
                    boolean invalidKeyHandler = $composer.changed(this.$focusHandler) | ((((dirty & 112) ^ 48) > 32 && $composer.changed(index)) || (dirty & 48) == 32);
                    Object rememberedKeyHandler = $composer.rememberedValue();
                    if (invalidKeyHandler || rememberedKeyHandler == Composer.Companion.getEmpty()) {
                        // The handler captures the shared focus handler and this row's index, with
                        // tag 3.
                        KeyEventHandler6 handler = new KeyEventHandler6(this.$focusHandler, index, (byte) 3);
                        $composer.updateRememberedValue(handler);
                        keyHandler = handler;
                    } else {
                        keyHandler = (Function1) rememberedKeyHandler;
                    }
                    // Passes the literal false as the fifth argument. The flag word is a constant
                    // ORed with this call's index bits (dirty & 112), which forwards what is known
                    // about the index because the index is the second parameter in both calls.
                    HomeScreenKt.EnhancedSidebarNavigationItem(item, index, isSelected, isCurrentRoute, false, this.$allowSelection, itemFocusRequester, selectItem, callbackNode, keyHandler, $composer, 221184 | (dirty & 112));
                    // Closes the group opened before the selection check, so the structure matches
                    // on every pass.
                    $composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when nothing relevant changed. The Composer keeps the earlier output
                    // of this item.
                    $composer.skipToGroupEnd();
                }
                // Both paths end here, so each invocation yields Unit.INSTANCE.
                return Unit.INSTANCE;
            // Same steps as case 0, with routes compared with "livetv" and tags 3, 1 and 4 for the
            // three remembered helpers.
            case 1:
                LazyItemScope scope2 = (LazyItemScope) scopeObject;
                int index2 = ((Number) indexObject).intValue();
                Composer $composer2 = (Composer) composerObject;
                int $changed2 = ((Number) changedObject).intValue();
                if ((6 & $changed2) == 0) {
                    dirty = $changed2 | ($composer2.changed(scope2) ? 4 : 2);
                } else {
                    dirty = $changed2;
                }
                if ((48 & $changed2) == 0) {
                    dirty |= $composer2.changed(index2) ? 32 : 16;
                }
                if ($composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    // An index outside $items throws here, as in case 0.
                    NavigationItem item2 = (NavigationItem) this.$items.get(index2);
                    $composer2.startReplaceGroup(-1974116169);
                    boolean isSelected2 = this.$selectedIndex.getIntValue() == index2 && ((Boolean) this.$hasFocus.getValue()).booleanValue();
                    // Only an item whose route equals "livetv" is treated as the current route in
                    // this branch.
                    boolean isCurrentRoute2 = Intrinsics.areEqual(item2.route, "livetv");
                    // A missing map entry leads to the remembered fallback below, exactly as in
                    // case 0.
                    FocusRequester itemFocusRequester2 = (FocusRequester) this.$focusRequesters.get(index2);
                    if (itemFocusRequester2 == null) {
                        // Group keys here differ from case 0, so the two branches never share slot
                        // layouts.
                        $composer2.startReplaceGroup(-1973620821);
                        Object remembered = $composer2.rememberedValue();
                        if (remembered != Composer.Companion.getEmpty()) {
                            itemFocusRequester2 = (FocusRequester) remembered;
                        } else {
                            itemFocusRequester2 = ComposeHelpers.rememberFocusRequester($composer2);
                        }
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceGroup(-1310592200);
                        $composer2.endReplaceGroup();
                    }
                    // With index bits 16 the stored selection lambda is reused. With 32 it is
                    // rebuilt.
                    boolean invalidSelection = (((dirty & 112) ^ 48) > 32 && $composer2.changed(index2)) || (dirty & 48) == 32;
                    Object rememberedSelection = $composer2.rememberedValue();
                    if (invalidSelection || rememberedSelection == Composer.Companion.getEmpty()) {
                        // Tag 3 picks this branch's selection variant. The captured index and
                        // states are the same as in case 0.
                        ItemSelectionLambda selection = new ItemSelectionLambda(index2, this.$selectedIndex, this.$expandedState, this.$hasFocus, (byte) 3);
                        $composer2.updateRememberedValue(selection);
                        selectItem = selection;
                    } else {
                        selectItem = (Function1) rememberedSelection;
                    }
                    // All seven comparisons run because | does not short-circuit. This keeps each
                    // recorded value in step.
                    boolean invalidCallback = $composer2.changedInstance(item2) | $composer2.changed(this.$onItemClick) | $composer2.changed(this.$onRowClick) | $composer2.changed(this.$onSelectionChange) | $composer2.changed(this.$onTileTap) | $composer2.changed(this.$onPlayClick) | $composer2.changed(this.$onMoreClick);
                    Object rememberedCallback = $composer2.rememberedValue();
                    if (invalidCallback || rememberedCallback == Composer.Companion.getEmpty()) {
                        NavigationItem navigationItem = item2;
                        Function0 onItemClick = this.$onItemClick;
                        Function0 onRowClick = this.$onRowClick;
                        Function0 onSelectionChange = this.$onSelectionChange;
                        Function0 onTileTap = this.$onTileTap;
                        Function0 onPlayClick = this.$onPlayClick;
                        Function0 onMoreClick = this.$onMoreClick;
                        // Tag 1 distinguishes this callback from the one built in case 0.
                        Function0 callback = new NavigationCallback(navigationItem, onItemClick, onRowClick, onSelectionChange, onTileTap, onPlayClick, onMoreClick, (byte) 1);
                        $composer2.updateRememberedValue(callback);
                        callbackNode = callback;
                    } else {
                        callbackNode = (Function0) rememberedCallback;
                    }
                    boolean invalidKeyHandler = $composer2.changed(this.$focusHandler) | ((((dirty & 112) ^ 48) > 32 && $composer2.changed(index2)) || (dirty & 48) == 32);
                    Object rememberedKeyHandler = $composer2.rememberedValue();
                    if (invalidKeyHandler || rememberedKeyHandler == Composer.Companion.getEmpty()) {
                        // Key handler with tag 4, rebuilt when $focusHandler or the index changes.
                        KeyEventHandler6 handler = new KeyEventHandler6(this.$focusHandler, index2, (byte) 4);
                        $composer2.updateRememberedValue(handler);
                        keyHandler = handler;
                    } else {
                        keyHandler = (Function1) rememberedKeyHandler;
                    }
                    // Same argument layout and flag word as in case 0.
                    HomeScreenKt.EnhancedSidebarNavigationItem(item2, index2, isSelected2, isCurrentRoute2, false, this.$allowSelection, itemFocusRequester2, selectItem, callbackNode, keyHandler, $composer2, 221184 | (dirty & 112));
                    $composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // No changed input, so the previous item content is kept.
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Third variant: routes are compared with "music", and the tags are 7, 2 and 7.
            case 2:
                LazyItemScope scope3 = (LazyItemScope) scopeObject;
                int index3 = ((Number) indexObject).intValue();
                Composer $composer3 = (Composer) composerObject;
                int $changed3 = ((Number) changedObject).intValue();
                if ((6 & $changed3) == 0) {
                    dirty = $changed3 | ($composer3.changed(scope3) ? 4 : 2);
                } else {
                    dirty = $changed3;
                }
                if ((48 & $changed3) == 0) {
                    dirty |= $composer3.changed(index3) ? 32 : 16;
                }
                if ($composer3.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    NavigationItem item3 = (NavigationItem) this.$items.get(index3);
                    $composer3.startReplaceGroup(1498492589);
                    boolean isSelected3 = this.$selectedIndex.getIntValue() == index3 && ((Boolean) this.$hasFocus.getValue()).booleanValue();
                    // Only an item routed to "music" is marked as the current route here.
                    boolean isCurrentRoute3 = Intrinsics.areEqual(item3.route, "music");
                    FocusRequester itemFocusRequester3 = (FocusRequester) this.$focusRequesters.get(index3);
                    // Fallback requester path. Its group key differs from the non-null path below.
                    if (itemFocusRequester3 == null) {
                        $composer3.startReplaceGroup(1498978451);
                        Object remembered = $composer3.rememberedValue();
                        if (remembered != Composer.Companion.getEmpty()) {
                            itemFocusRequester3 = (FocusRequester) remembered;
                        } else {
                            itemFocusRequester3 = ComposeHelpers.rememberFocusRequester($composer3);
                        }
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceGroup(-505836208);
                        $composer3.endReplaceGroup();
                    }
                    // Same index test as the other branches. A changed index makes a new selection
                    // lambda capture the new value.
                    boolean invalidSelection = (((dirty & 112) ^ 48) > 32 && $composer3.changed(index3)) || (dirty & 48) == 32;
                    Object rememberedSelection = $composer3.rememberedValue();
                    if (invalidSelection || rememberedSelection == Composer.Companion.getEmpty()) {
                        // Selection lambda with tag 7 for this branch.
                        ItemSelectionLambda selection = new ItemSelectionLambda(index3, this.$selectedIndex, this.$expandedState, this.$hasFocus, (byte) 7);
                        $composer3.updateRememberedValue(selection);
                        selectItem = selection;
                    } else {
                        selectItem = (Function1) rememberedSelection;
                    }
                    // A new NavigationItem instance or any new callback triggers a rebuild of the
                    // bundled callback.
                    boolean invalidCallback = $composer3.changedInstance(item3) | $composer3.changed(this.$onItemClick) | $composer3.changed(this.$onRowClick) | $composer3.changed(this.$onSelectionChange) | $composer3.changed(this.$onTileTap) | $composer3.changed(this.$onPlayClick) | $composer3.changed(this.$onMoreClick);
                    Object rememberedCallback = $composer3.rememberedValue();
                    if (invalidCallback || rememberedCallback == Composer.Companion.getEmpty()) {
                        NavigationItem navigationItem = item3;
                        Function0 onItemClick = this.$onItemClick;
                        Function0 onRowClick = this.$onRowClick;
                        Function0 onSelectionChange = this.$onSelectionChange;
                        Function0 onTileTap = this.$onTileTap;
                        Function0 onPlayClick = this.$onPlayClick;
                        Function0 onMoreClick = this.$onMoreClick;
                        // Callback with tag 2.
                        Function0 callback = new NavigationCallback(navigationItem, onItemClick, onRowClick, onSelectionChange, onTileTap, onPlayClick, onMoreClick, (byte) 2);
                        $composer3.updateRememberedValue(callback);
                        callbackNode = callback;
                    } else {
                        callbackNode = (Function0) rememberedCallback;
                    }
                    boolean invalidKeyHandler = $composer3.changed(this.$focusHandler) | ((((dirty & 112) ^ 48) > 32 && $composer3.changed(index3)) || (dirty & 48) == 32);
                    Object rememberedKeyHandler = $composer3.rememberedValue();
                    if (invalidKeyHandler || rememberedKeyHandler == Composer.Companion.getEmpty()) {
                        // Key handler with tag 7, the same tag this branch gives the selection
                        // lambda.
                        KeyEventHandler6 handler = new KeyEventHandler6(this.$focusHandler, index3, (byte) 7);
                        $composer3.updateRememberedValue(handler);
                        keyHandler = handler;
                    } else {
                        keyHandler = (Function1) rememberedKeyHandler;
                    }
                    // Arguments and flags match the other branches, apart from the route result
                    // computed above.
                    HomeScreenKt.EnhancedSidebarNavigationItem(item3, index3, isSelected3, isCurrentRoute3, false, this.$allowSelection, itemFocusRequester3, selectItem, callbackNode, keyHandler, $composer3, 221184 | (dirty & 112));
                    $composer3.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the earlier content of this item.
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Taken for any $id other than 0, 1 or 2. Routes are compared with "search", and the
            // tags are 9, 3 and 9.
            default:
                LazyItemScope scope4 = (LazyItemScope) scopeObject;
                int index4 = ((Number) indexObject).intValue();
                Composer $composer4 = (Composer) composerObject;
                int $changed4 = ((Number) changedObject).intValue();
                if ((6 & $changed4) == 0) {
                    dirty = $changed4 | ($composer4.changed(scope4) ? 4 : 2);
                } else {
                    dirty = $changed4;
                }
                if ((48 & $changed4) == 0) {
                    dirty |= $composer4.changed(index4) ? 32 : 16;
                }
                if ($composer4.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    // Indexing rules are the same as in the explicit cases.
                    NavigationItem item4 = (NavigationItem) this.$items.get(index4);
                    $composer4.startReplaceGroup(-708721416);
                    boolean isSelected4 = this.$selectedIndex.getIntValue() == index4 && ((Boolean) this.$hasFocus.getValue()).booleanValue();
                    // Only an item routed to "search" is the current route in this branch.
                    boolean isCurrentRoute4 = Intrinsics.areEqual(item4.route, "search");
                    FocusRequester itemFocusRequester4 = (FocusRequester) this.$focusRequesters.get(index4);
                    // A missing map entry falls back to the remembered requester.
                    if (itemFocusRequester4 == null) {
                        $composer4.startReplaceGroup(-708233632);
                        Object remembered = $composer4.rememberedValue();
                        if (remembered != Composer.Companion.getEmpty()) {
                            itemFocusRequester4 = (FocusRequester) remembered;
                        } else {
                            itemFocusRequester4 = ComposeHelpers.rememberFocusRequester($composer4);
                        }
                        $composer4.endReplaceGroup();
                    } else {
                        $composer4.startReplaceGroup(254247395);
                        $composer4.endReplaceGroup();
                    }
                    // With index bits 32, (dirty & 48) == 32 holds and the selection lambda is
                    // replaced.
                    boolean invalidSelection = (((dirty & 112) ^ 48) > 32 && $composer4.changed(index4)) || (dirty & 48) == 32;
                    Object rememberedSelection = $composer4.rememberedValue();
                    if (invalidSelection || rememberedSelection == Composer.Companion.getEmpty()) {
                        // Selection lambda with tag 9.
                        ItemSelectionLambda selection = new ItemSelectionLambda(index4, this.$selectedIndex, this.$expandedState, this.$hasFocus, (byte) 9);
                        $composer4.updateRememberedValue(selection);
                        selectItem = selection;
                    } else {
                        selectItem = (Function1) rememberedSelection;
                    }
                    // Non-short-circuit checks keep every recorded comparison current.
                    boolean invalidCallback = $composer4.changedInstance(item4) | $composer4.changed(this.$onItemClick) | $composer4.changed(this.$onRowClick) | $composer4.changed(this.$onSelectionChange) | $composer4.changed(this.$onTileTap) | $composer4.changed(this.$onPlayClick) | $composer4.changed(this.$onMoreClick);
                    Object rememberedCallback = $composer4.rememberedValue();
                    if (invalidCallback || rememberedCallback == Composer.Companion.getEmpty()) {
                        NavigationItem navigationItem = item4;
                        Function0 onItemClick = this.$onItemClick;
                        Function0 onRowClick = this.$onRowClick;
                        Function0 onSelectionChange = this.$onSelectionChange;
                        Function0 onTileTap = this.$onTileTap;
                        Function0 onPlayClick = this.$onPlayClick;
                        Function0 onMoreClick = this.$onMoreClick;
                        // Callback with tag 3.
                        Function0 callback = new NavigationCallback(navigationItem, onItemClick, onRowClick, onSelectionChange, onTileTap, onPlayClick, onMoreClick, (byte) 3);
                        $composer4.updateRememberedValue(callback);
                        callbackNode = callback;
                    } else {
                        callbackNode = (Function0) rememberedCallback;
                    }
                    boolean invalidKeyHandler = $composer4.changed(this.$focusHandler) | ((((dirty & 112) ^ 48) > 32 && $composer4.changed(index4)) || (dirty & 48) == 32);
                    Object rememberedKeyHandler = $composer4.rememberedValue();
                    if (invalidKeyHandler || rememberedKeyHandler == Composer.Companion.getEmpty()) {
                        // Key handler with tag 9, rebuilt when $focusHandler or the index changes.
                        KeyEventHandler6 handler = new KeyEventHandler6(this.$focusHandler, index4, (byte) 9);
                        $composer4.updateRememberedValue(handler);
                        keyHandler = handler;
                    } else {
                        keyHandler = (Function1) rememberedKeyHandler;
                    }
                    // Same call shape as the other branches, with this row's requester and the
                    // freshly remembered helpers.
                    HomeScreenKt.EnhancedSidebarNavigationItem(item4, index4, isSelected4, isCurrentRoute4, false, this.$allowSelection, itemFocusRequester4, selectItem, callbackNode, keyHandler, $composer4, 221184 | (dirty & 112));
                    $composer4.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // No relevant change, so the Composer reuses the prior output.
                    $composer4.skipToGroupEnd();
                }
                // Each branch returns on its own, so nothing after the switch is ever reached.
                return Unit.INSTANCE;
        }
    }
}
