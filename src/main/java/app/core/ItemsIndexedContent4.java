/*
 * Renders one row of an indexed lazy list of NavigationItem entries as a sidebar navigation item,
 * with the row's behavior picked by the variant byte. On each call the composable reads the
 * element at the given index and works out whether it is selected from si and isa. It then finds a
 * preset FocusRequester in fr or remembers one, and remembers three callback objects
 * (ItemSelectionLambda, TabNavigationAction, KeyEventHandler6), each rebuilt only when the values
 * it captures change. All fields are final and shared by every row the instance renders. The
 * remember blocks must run in the same order on every pass because the composer returns remembered
 * slots by position.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;

/**
 * Has the four-argument shape of an itemsIndexed content lambda: item scope, row index, composer
 * and changed flags, in that order, always returning Unit.
 */
public final class ItemsIndexedContent4 implements Function4 {

    /**
     * Selects the branch in invoke. Values 0 to 5 each have their own case, and any other value,
     * negative ones included, falls to the default case, which checks for the "vod" route instead
     * of "music".
     */
    public final byte variant;
    /**
     * Read by position on every call and never written here; each element is cast to
     * NavigationItem before use.
     */
    public final List item;
    public final boolean ap;
    /**
     * Preset focus requesters keyed by boxed row index. A missing key or a null value makes the
     * row fall back to a requester remembered in the composition.
     */
    public final Map fr;
    /**
     * None of the seven callbacks from here to onRemove is called in this class. They are handed,
     * with the row's item, to TabNavigationAction, and a change to any one of them rebuilds that
     * action.
     */
    public final Function0 onR;
    public final Function0 onP;
    public final Function0 onM;
    public final Function0 onD;
    public final Function0 onN;
    public final Function0 onF;
    public final Function0 onRemove;
    /**
     * Passed only into KeyEventHandler6 together with the row index; a change to it rebuilds that
     * handler.
     */
    public final Function3 fs;
    /**
     * Holds the selected row index. A row counts as selected only when this value equals its index
     * and isa also holds true.
     */
    public final MutableIntState si;
    /**
     * Read as a Boolean on each pass, so it must hold a non-null Boolean or the cast and unboxing
     * fail. Variants 0 and 1 also pass it on as the selection-mode argument.
     */
    public final MutableState isa;
    /**
     * Not read here; it is only captured by ItemSelectionLambda along with the index, si and isa.
     */
    public final MutableState sid;

    /**
     * Stores every argument as given, with no null checks. variant comes last in the parameter
     * list although it is the first field.
     */
    public ItemsIndexedContent4(
            List item,
            boolean ap,
            Map fr,
            Function0 onR,
            Function0 onP,
            Function0 onM,
            Function0 onD,
            Function0 onN,
            Function0 onF,
            Function0 onRemove,
            Function3 fs,
            MutableIntState si,
            MutableState isa,
            MutableState sid,
            byte variant
    ) {
        this.variant = variant;
        this.item = item;
        this.ap = ap;
        this.fr = fr;
        this.onR = onR;
        this.onP = onP;
        this.onM = onM;
        this.onD = onD;
        this.onN = onN;
        this.onF = onF;
        this.onRemove = onRemove;
        this.fs = fs;
        this.si = si;
        this.isa = isa;
        this.sid = sid;
    }

    /**
     * The untyped arguments are cast to LazyItemScope, Number, Composer and Number. A wrong
     * argument type throws ClassCastException before anything is composed.
     */
    @Override
    public final Object invoke(
            final Object o1,
            final Object o2,
            final Object o3,
            final Object o4
    ) {
        // Each variant renders one row of an indexed lazy list; they differ only in group keys,
        // the keyword checked on the route and the lambda variants passed on.
        switch (variant) {
            // Variant 0 passes the live isa value as selection mode and builds all three helpers
            // with code 0.
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) o1;
                final int i = ((Number) o2).intValue();
                final Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                final int index = i;
                final int flags = changedFlags;
                // When the caller left the scope bits (mask 6) at zero, the composer is asked
                // directly: 4 marks the scope as changed and 2 as unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // This tests the caller's original flags rather than changedFlags, which gives the
                // same answer because the scope step only sets bits 2 and 4. Here 32 marks a
                // changed index and 16 an unchanged one.
                if ((flags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                // Worked case: with caller flags 0 and nothing changed, changedFlags becomes 2 |
                // 16 = 18, and 18 & 147 = 18, which is not 146, so the body runs. The result
                // equals 146, sending control to skipToGroupEnd, only when bits 2, 16 and 128 are
                // set and bit 1 is clear.
                if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace start here pairs with the traceEventEnd after the row is
                        // drawn; both sit behind the same isTraceInProgress check.
                        ComposerKt.traceEventStart(2039820996, changedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    // Throws if index falls outside the list, so the lazy list's item count must
                    // match this.item's size. The cast fails if an element is not an
                    // NavigationItem.
                    final NavigationItem item = (NavigationItem) this.item.get(index);
                    // This group wraps the whole row body and is closed just after
                    // EnhancedSidebarNavigationItem returns. An early return between the two would
                    // leave the group open.
                    composer.startReplaceGroup(1184264901);
                    final MutableIntState selectedIndex = si;
                    // Example: with si at 2 and isa true, only row 2 is selected. With isa false,
                    // no row is selected even when si matches.
                    boolean isSelected = selectedIndex.getIntValue() == index && (boolean) isa.getValue();
                    // Intrinsics.areEqual tolerates a null route and returns false for it, so a
                    // route-less item is never treated as the music entry.
                    final boolean isMusic = Intrinsics.areEqual(
                            item.route,
                            "music"
                    );
                    final boolean isSelectionMode = (boolean) (isa.getValue());
                    // The map is keyed by the boxed index, so a row without an entry gets null
                    // here.
                    FocusRequester focusReq = (FocusRequester) fr.get(index);
                    // The two branches open groups with different keys. This keeps the slot read
                    // inside the null branch in its own group, so a row switching between a preset
                    // and a remembered requester does not shift the slots read after it.
                    if (focusReq == null) {
                        composer.startReplaceGroup(1184742207);
                        // An empty slot means this branch is composing for the first time, and
                        // ComposeHelpers.rememberFocusRequester supplies the requester. Otherwise
                        // the stored object is reused, so focus stays with the same requester
                        // across passes.
                        Object next = composer.rememberedValue();
                        focusReq = (FocusRequester) (next == Composer.Companion.getEmpty()
                                ? ComposeHelpers.rememberFocusRequester(composer) : next);
                    } else {
                        composer.startReplaceGroup(592405796);
                    }
                    composer.endReplaceGroup();
                    final FocusRequester focusRequester = focusReq;
                    // Keeps bits 16, 32 and 64, the index part of the flags. It is also forwarded
                    // in the last argument of EnhancedSidebarNavigationItem.
                    final int indexFlags = changedFlags & 112;
                    // Worked values: indexFlags 32 gives 32 ^ 48 = 16, so composer.changed is
                    // skipped and (changedFlags & 48) == 32 makes the result true. indexFlags 16
                    // gives 32, also skipped, and the result is false. composer.changed(index) is
                    // consulted only when these bits are 0 or include 64.
                    boolean indexChanged = (indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32;
                    Object rememberedValue = composer.rememberedValue();
                    // The selection lambda captures index, si, sid and isa. It is rebuilt only for
                    // a changed index or an empty slot, because the state holders themselves are
                    // fixed fields.
                    if (indexChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemSelectionLambda(index, selectedIndex, sid, isa, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function1 onNavigate = (Function1) rememberedValue;
                    // The non-short-circuit | makes every composer.changed call run on every pass,
                    // even after one has returned true, so the composer compares the same sequence
                    // of values each time.
                    boolean changedInstance = composer.changedInstance(item) | composer.changed(onR);
                    boolean changed = changedInstance | composer.changed(onP);
                    boolean changed2 = changed | composer.changed(onM);
                    boolean changed3 = changed2 | composer.changed(onD);
                    boolean changed4 = changed3 | composer.changed(onN) | composer.changed(onF) | composer.changed(onRemove);
                    Object rememberedValue2 = composer.rememberedValue();
                    // A new TabNavigationAction is built when the item instance or any callback
                    // differs from the last pass. Otherwise the remembered one is reused and the
                    // callee sees an equal argument.
                    if (changed4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new TabNavigationAction(item, onR, onP, onM, onD, onN, onF, onRemove, (byte) 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    final Function0 onNodeEvent = (Function0) rememberedValue2;
                    // This combines a change to fs with the same index test used for the selection
                    // lambda, so either one rebuilds the key handler.
                    boolean focusChanged = composer.changed(fs) | ((indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (focusChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new KeyEventHandler6(fs, index, (byte) 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    final Function1 onFocus = (Function1) rememberedValue3;
                    // The row passes the selection result, the music flag and the live isa value,
                    // plus ap, the resolved requester and the three remembered callbacks. The last
                    // argument joins a fixed constant with this row's index bits.
                    HomeScreenKt.EnhancedSidebarNavigationItem(item, index, isSelected, isMusic, isSelectionMode, this.ap, focusRequester, onNavigate, onNodeEvent, onFocus, composer, 0x30000 | indexFlags);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is skipped, nothing is read from the list or the state
                    // holders, and the remembered values stay as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Same steps as variant 0 with its own group keys; all three helpers are built with
            // code 1.
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) o1;
                final int i = ((Number) o2).intValue();
                final Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                final int index = i;
                final int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                // The same skip rule as variant 0 applies, so a call whose flags mark both
                // arguments unchanged with bit 128 set reuses the earlier output.
                if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, changedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    final NavigationItem item = (NavigationItem) this.item.get(index);
                    composer.startReplaceGroup(2062452735);
                    final MutableIntState selectedIndex = si;
                    boolean isSelected = selectedIndex.getIntValue() == index && (boolean) isa.getValue();
                    final boolean isMusic = Intrinsics.areEqual(
                            item.route,
                            "music"
                    );
                    final boolean isSelectionMode = (boolean) (isa.getValue());
                    // The same preset-or-remembered requester choice as variant 0, under this
                    // variant's own pair of group keys.
                    FocusRequester focusReq = (FocusRequester) fr.get(index);
                    if (focusReq == null) {
                        composer.startReplaceGroup(2062930041);
                        Object next = composer.rememberedValue();
                        focusReq = (FocusRequester) (next == Composer.Companion.getEmpty()
                                ? ComposeHelpers.rememberFocusRequester(composer) : next);
                    } else {
                        composer.startReplaceGroup(-1318928214);
                    }
                    composer.endReplaceGroup();
                    final FocusRequester focusRequester = focusReq;
                    final int indexFlags = changedFlags & 112;
                    boolean indexChanged = (indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32;
                    Object rememberedValue = composer.rememberedValue();
                    if (indexChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemSelectionLambda(index, selectedIndex, sid, isa, (byte) 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function1 onNavigate = (Function1) rememberedValue;
                    boolean changedInstance = composer.changedInstance(item) | composer.changed(onR);
                    boolean changed = changedInstance | composer.changed(onP);
                    boolean changed2 = changed | composer.changed(onM);
                    boolean changed3 = changed2 | composer.changed(onD);
                    boolean changed4 = changed3 | composer.changed(onN) | composer.changed(onF) | composer.changed(onRemove);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new TabNavigationAction(item, onR, onP, onM, onD, onN, onF, onRemove, (byte) 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    final Function0 onNodeEvent = (Function0) rememberedValue2;
                    boolean focusChanged = composer.changed(fs) | ((indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (focusChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new KeyEventHandler6(fs, index, (byte) 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    final Function1 onFocus = (Function1) rememberedValue3;
                    // Forwards isa as the selection mode, like variant 0.
                    HomeScreenKt.EnhancedSidebarNavigationItem(item, index, isSelected, isMusic, isSelectionMode, this.ap, focusRequester, onNavigate, onNodeEvent, onFocus, composer, 0x30000 | indexFlags);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Variant 2 still uses isa to decide selection but passes false as the selection mode.
            // Its helpers use codes 5, 2 and 5.
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) o1;
                final int i = ((Number) o2).intValue();
                final Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                final int index = i;
                final int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, changedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    final NavigationItem item = (NavigationItem) this.item.get(index);
                    composer.startReplaceGroup(-266092181);
                    final MutableIntState selectedIndex = si;
                    boolean selected2 = selectedIndex.getIntValue() == index && (boolean) isa.getValue();
                    final boolean isMusic = Intrinsics.areEqual(
                            item.route,
                            "music"
                    );
                    // Copied into a final local only to be passed on; it holds the same value as
                    // selected2.
                    final boolean selected = selected2;
                    FocusRequester focusReq = (FocusRequester) fr.get(index);
                    if (focusReq == null) {
                        composer.startReplaceGroup(-265606226);
                        Object next = composer.rememberedValue();
                        focusReq = (FocusRequester) (next == Composer.Companion.getEmpty()
                                ? ComposeHelpers.rememberFocusRequester(composer) : next);
                    } else {
                        composer.startReplaceGroup(-1255494955);
                    }
                    composer.endReplaceGroup();
                    final FocusRequester focusRequester = focusReq;
                    final int indexFlags = changedFlags & 112;
                    boolean indexChanged = (indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32;
                    Object rememberedValue = composer.rememberedValue();
                    if (indexChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // Code 5 for the selection lambda, while TabNavigationAction below gets 2;
                        // the three helpers do not share one code here.
                        rememberedValue = new ItemSelectionLambda(index, selectedIndex, sid, isa, (byte) 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function1 onNavigate = (Function1) rememberedValue;
                    boolean changedInstance = composer.changedInstance(item) | composer.changed(onR);
                    boolean changed = changedInstance | composer.changed(onP);
                    boolean changed2 = changed | composer.changed(onM);
                    boolean changed3 = changed2 | composer.changed(onD);
                    boolean changed4 = changed3 | composer.changed(onN) | composer.changed(onF) | composer.changed(onRemove);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new TabNavigationAction(item, onR, onP, onM, onD, onN, onF, onRemove, (byte) 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    final Function0 onNodeEvent = (Function0) rememberedValue2;
                    boolean focusChanged = composer.changed(fs) | ((indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (focusChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new KeyEventHandler6(fs, index, (byte) 5);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    final Function1 onFocus = (Function1) rememberedValue3;
                    // The last argument uses a different constant from variants 0 and 1, matching
                    // the literal false passed for selection mode.
                    HomeScreenKt.EnhancedSidebarNavigationItem(item, index, selected, isMusic, false, this.ap, focusRequester, onNavigate, onNodeEvent, onFocus, composer, 0x36000 | indexFlags);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Variant 3 follows variant 2's shape, with false for selection mode, and uses codes
            // 6, 3 and 6 for its helpers.
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) o1;
                final int i = ((Number) o2).intValue();
                final Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                final int index = i;
                final int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, changedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    final NavigationItem item = (NavigationItem) this.item.get(index);
                    composer.startReplaceGroup(-2087937013);
                    final MutableIntState selectedIndex2 = si;
                    boolean isSelected2 = selectedIndex2.getIntValue() == index && (boolean) isa.getValue();
                    final boolean isMusic = Intrinsics.areEqual(
                            item.route,
                            "music"
                    );
                    // A null here, whether from a missing key or a stored null, sends the row to
                    // the remembered requester branch.
                    FocusRequester requester2 = (FocusRequester) fr.get(index);
                    if (requester2 == null) {
                        composer.startReplaceGroup(-2087469317);
                        Object next = composer.rememberedValue();
                        requester2 = (FocusRequester) (next == Composer.Companion.getEmpty()
                                ? ComposeHelpers.rememberFocusRequester(composer) : next);
                    } else {
                        composer.startReplaceGroup(-1175717400);
                    }
                    composer.endReplaceGroup();
                    final FocusRequester itemFocusRequester2 = requester2;
                    final int indexFlags = changedFlags & 112;
                    boolean indexChanged = (indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (indexChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ItemSelectionLambda(index, selectedIndex2, sid, isa, (byte) 6);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    final Function1 onNavigate2 = (Function1) rememberedValue2;
                    boolean changedInstance = composer.changedInstance(item) | composer.changed(onR);
                    boolean changed = changedInstance | composer.changed(onP);
                    boolean changed2 = changed | composer.changed(onM);
                    boolean changed3 = changed2 | composer.changed(onD);
                    boolean changed4 = changed3 | composer.changed(onN) | composer.changed(onF) | composer.changed(onRemove);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed4 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Code 3 selects this variant's TabNavigationAction behavior; it is
                        // rebuilt under the same item-and-callback rule as the other variants.
                        rememberedValue3 = new TabNavigationAction(item, onR, onP, onM, onD, onN, onF, onRemove, (byte) 3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    final Function0 onNodeEvent2 = (Function0) rememberedValue3;
                    boolean focusChanged = composer.changed(fs) | ((indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (focusChanged || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new KeyEventHandler6(fs, index, (byte) 6);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    final Function1 onFocus2 = (Function1) rememberedValue4;
                    // Same call shape as variant 2, differing only in the helper objects passed
                    // in.
                    HomeScreenKt.EnhancedSidebarNavigationItem(item, index, isSelected2, isMusic, false, this.ap, itemFocusRequester2, onNavigate2, onNodeEvent2, onFocus2, composer, 0x36000 | indexFlags);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Variant 4 matches variant 3 except for its group keys and its helper codes, which
            // are 8, 4 and 8.
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) o1;
                final int i = ((Number) o2).intValue();
                final Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                final int index = i;
                final int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, changedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    final NavigationItem item = (NavigationItem) this.item.get(index);
                    composer.startReplaceGroup(-1850630067);
                    final MutableIntState selectedIndex2 = si;
                    boolean isSelected2 = selectedIndex2.getIntValue() == index && (boolean) isa.getValue();
                    final boolean isMusic = Intrinsics.areEqual(
                            item.route,
                            "music"
                    );
                    // Copied into a final local only for the call below; it has the same value as
                    // isSelected2.
                    final boolean isSelected = isSelected2;
                    FocusRequester requester2 = (FocusRequester) fr.get(index);
                    if (requester2 == null) {
                        composer.startReplaceGroup(-1850144112);
                        Object next = composer.rememberedValue();
                        requester2 = (FocusRequester) (next == Composer.Companion.getEmpty()
                                ? ComposeHelpers.rememberFocusRequester(composer) : next);
                    } else {
                        composer.startReplaceGroup(-1999345741);
                    }
                    composer.endReplaceGroup();
                    final FocusRequester itemFocusRequester2 = requester2;
                    final int indexFlags = changedFlags & 112;
                    boolean indexChanged = (indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (indexChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Code 8 for the selection lambda; TabNavigationAction below gets 4.
                        rememberedValue2 = new ItemSelectionLambda(index, selectedIndex2, sid, isa, (byte) 8);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    final Function1 onNavigate2 = (Function1) rememberedValue2;
                    boolean changedInstance = composer.changedInstance(item) | composer.changed(onR);
                    boolean changed = changedInstance | composer.changed(onP);
                    boolean changed2 = changed | composer.changed(onM);
                    boolean changed3 = changed2 | composer.changed(onD);
                    boolean changed4 = changed3 | composer.changed(onN) | composer.changed(onF) | composer.changed(onRemove);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed4 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new TabNavigationAction(item, onR, onP, onM, onD, onN, onF, onRemove, (byte) 4);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    final Function0 onNodeEvent2 = (Function0) rememberedValue3;
                    boolean focusChanged = composer.changed(fs) | ((indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (focusChanged || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new KeyEventHandler6(fs, index, (byte) 8);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    final Function1 onFocus2 = (Function1) rememberedValue4;
                    // Passes false for selection mode, like variants 2 and 3.
                    HomeScreenKt.EnhancedSidebarNavigationItem(item, index, isSelected, isMusic, false, this.ap, itemFocusRequester2, onNavigate2, onNodeEvent2, onFocus2, composer, 0x36000 | indexFlags);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Variant 5 makes no route check at all and passes false for both the route flag and
            // the selection mode. Its helpers use codes 10, 5 and 10.
            case 5: {
                LazyItemScope lazyItemScope = (LazyItemScope) o1;
                final int i = ((Number) o2).intValue();
                final Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                final int index = i;
                final int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, changedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    final NavigationItem item = (NavigationItem) this.item.get(index);
                    composer.startReplaceGroup(-1277264977);
                    final MutableIntState selectedIndex2 = si;
                    // Selection still depends on si and isa, even though isa is not forwarded as
                    // selection mode.
                    boolean selected = selectedIndex2.getIntValue() == index && (boolean) isa.getValue();
                    FocusRequester focusReq = (FocusRequester) fr.get(index);
                    if (focusReq == null) {
                        composer.startReplaceGroup(-1276745418);
                        Object next = composer.rememberedValue();
                        focusReq = (FocusRequester) (next == Composer.Companion.getEmpty()
                                ? ComposeHelpers.rememberFocusRequester(composer) : next);
                    } else {
                        composer.startReplaceGroup(97360973);
                    }
                    composer.endReplaceGroup();
                    final FocusRequester focusRequester = focusReq;
                    final int indexFlags = changedFlags & 112;
                    boolean indexChanged = (indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32;
                    Object rememberedValue = composer.rememberedValue();
                    if (indexChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // Code 10 for the selection lambda; it is rebuilt only when the index
                        // changes or the slot is empty.
                        rememberedValue = new ItemSelectionLambda(index, selectedIndex2, sid, isa, (byte) 10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function1 onNavigate = (Function1) rememberedValue;
                    boolean changedInstance = composer.changedInstance(item) | composer.changed(onR);
                    boolean changed = changedInstance | composer.changed(onP);
                    boolean changed2 = changed | composer.changed(onM);
                    boolean changed3 = changed2 | composer.changed(onD);
                    boolean changed4 = changed3 | composer.changed(onN) | composer.changed(onF) | composer.changed(onRemove);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new TabNavigationAction(item, onR, onP, onM, onD, onN, onF, onRemove, (byte) 5);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    final Function0 onNodeEvent = (Function0) rememberedValue2;
                    boolean focusChanged = composer.changed(fs) | ((indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (focusChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new KeyEventHandler6(fs, index, (byte) 10);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    final Function1 onFocus = (Function1) rememberedValue3;
                    // The two literal false values explain the different constant in the last
                    // argument compared with the other variants.
                    HomeScreenKt.EnhancedSidebarNavigationItem(item, index, selected, false, false, this.ap, focusRequester, onNavigate, onNodeEvent, onFocus, composer, 0x36c00 | indexFlags);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Reached for every variant value outside 0 to 5. It compares the route with "vod" and
            // builds its helpers with codes 11, 6 and 11.
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) o1;
                final int i = ((Number) o2).intValue();
                final Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                final int index = i;
                final int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, changedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    final NavigationItem item = (NavigationItem) this.item.get(index);
                    composer.startReplaceGroup(1897393983);
                    final MutableIntState selectedIndex2 = si;
                    boolean isSelected2 = selectedIndex2.getIntValue() == index && (boolean) isa.getValue();
                    // Like the music check in the other variants, this is false for a null route
                    // or any route other than "vod".
                    final boolean isVod = Intrinsics.areEqual(
                            item.route,
                            "vod"
                    );
                    final boolean isSelected = isSelected2;
                    FocusRequester requester2 = (FocusRequester) fr.get(index);
                    if (requester2 == null) {
                        composer.startReplaceGroup(1897876063);
                        Object next = composer.rememberedValue();
                        requester2 = (FocusRequester) (next == Composer.Companion.getEmpty()
                                ? ComposeHelpers.rememberFocusRequester(composer) : next);
                    } else {
                        composer.startReplaceGroup(-1462799868);
                    }
                    composer.endReplaceGroup();
                    final FocusRequester itemFocusRequester2 = requester2;
                    final int indexFlags = changedFlags & 112;
                    boolean indexChanged = (indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (indexChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Code 11 for the selection lambda; the key handler below uses the same
                        // code and TabNavigationAction uses 6.
                        rememberedValue2 = new ItemSelectionLambda(index, selectedIndex2, sid, isa, (byte) 11);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    final Function1 onNavigate2 = (Function1) rememberedValue2;
                    boolean changedInstance = composer.changedInstance(item) | composer.changed(onR);
                    boolean changed = changedInstance | composer.changed(onP);
                    boolean changed2 = changed | composer.changed(onM);
                    boolean changed3 = changed2 | composer.changed(onD);
                    boolean changed4 = changed3 | composer.changed(onN) | composer.changed(onF) | composer.changed(onRemove);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed4 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new TabNavigationAction(item, onR, onP, onM, onD, onN, onF, onRemove, (byte) 6);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    final Function0 onNodeEvent2 = (Function0) rememberedValue3;
                    boolean focusChanged = composer.changed(fs) | ((indexFlags ^ 48) > 32 && composer.changed(index) || (changedFlags & 48) == 32);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (focusChanged || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new KeyEventHandler6(fs, index, (byte) 11);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    final Function1 onFocus2 = (Function1) rememberedValue4;
                    // The "vod" result fills the same argument slot that the other variants fill
                    // with the music flag, and selection mode is false.
                    HomeScreenKt.EnhancedSidebarNavigationItem(item, index, isSelected, isVod, false, this.ap, itemFocusRequester2, onNavigate2, onNodeEvent2, onFocus2, composer, 0x36000 | indexFlags);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // As in every other branch, a skipped pass leaves the remembered requester and
                    // callbacks untouched for the next pass that runs.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
