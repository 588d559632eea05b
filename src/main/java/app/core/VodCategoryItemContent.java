/*
 * Renders one entry of a lazy list of filter options, serving as the item-content lambda that
 * receives the item scope, the item index, the composer and change-flag bits. The classId byte
 * chosen at construction fixes which of four row kinds is drawn and how items and selectedValue
 * are cast. Each call reads the item at the index, remembers a key handler and a focus-change
 * handler bound to that index and the shared focus MutableState, and emits a Box layout node
 * carrying those modifiers. Inside the Box it calls FilterOption with a translated title, selected
 * and focused flags, the matching FocusRequester and a remembered click callback. Every branch
 * remembers its values in the same order (key handler, focus handler, click callback), and Compose
 * matches remembered slots by position, so these steps must not be reordered.
 */
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

// ─── 菜單選項渲染函數 ──────────────────────────────────────

public final class VodCategoryItemContent implements Function4 {
    /**
     * Fixed at construction, so one instance always draws a single row kind; it also decides which
     * element type items and selectedValue must hold.
     */
    public final byte classId;
    /**
     * Indexed by the item index passed to invoke: a Pair of label and value for classId 0 and 2, a
     * String for 1, and a VodItem2 otherwise; any other element type fails with ClassCastException
     * at the cast.
     */
    public final List items;
    /**
     * Captured by the key handlers and click callbacks of every item; it is part of their remember
     * keys, so passing a different instance makes both be rebuilt on the next composition.
     */
    public final Function1 onSelect;
    /**
     * Holds a FocusState2 whose type and index mark the focused entry; read here to compute the
     * focused flag and handed to the key and focus handlers.
     */
    public final MutableState focusState;
    /**
     * Current selection compared against each item: a String for classId 0 to 2, where null means
     * nothing chosen, or a VodItem2 whose typeId is compared in the default branch.
     */
    public final Object selectedValue;

    /**
     * Argument order differs from field order: the second list is stored as focusRequesters and
     * the byte comes last.
     */
    public VodCategoryItemContent(List list, Function1 transform, MutableState mutableState, Object obj, List list2, byte b) {
        this.classId = b;
        this.items = list;
        this.onSelect = transform;
        this.focusState = mutableState;
        this.selectedValue = obj;
        this.focusRequesters = list2;
    }

    /**
     * Parallel to items by index; read with getOrNull, so a shorter list yields a null requester
     * for the trailing entries instead of an exception.
     */
    public final List focusRequesters;

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unitValue = Unit.INSTANCE;
        List list2 = this.focusRequesters;
        Object obj6 = this.selectedValue;
        MutableState mutableState = this.focusState;
        Function1 transform = this.onSelect;
        List list = this.items;
        // Set only when the index was recorded as changed; it is then the sole key that rebuilds
        // the focus handler. Each call runs exactly one branch, so the flag never carries over
        // between branches.
        boolean z = false;
        // classId picks the filter row: 0 language, 1 year, 2 area, otherwise sub-categories
        switch (this.classId) {
            case 0:
                String str = (String) obj6;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                // getClass throws NullPointerException on a null scope, which acts as the non-null
                // check; the scope is not otherwise used.
                lazyItemScope.getClass();
                // When the bits of 48 are clear the caller has not said whether the index changed,
                // so the composer is asked: 32 is OR-ed in if it changed, 16 if not. Example:
                // flags 0 with an unchanged index become 16.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The body is skipped only when flags AND 145 equals 144 and the composer agrees;
                // with flags 16 from the example above, 16 AND 145 is 16, so the body runs.
                if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(657068038, intValue2, -1, "cv.tvplus.ui.screens.VODCategoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODCategoryScreen.kt:1339)");
                    }
                    // list.get throws IndexOutOfBoundsException for an index past the end of
                    // items; first is the display label, second the value handed on and compared
                    // with selectedValue.
                    Pair colorStop = (Pair) list.get(intValue);
                    String str2 = (String) colorStop.getFirst();
                    String str3 = (String) colorStop.getSecond();
                    Modifier.Companion companion = Modifier.Companion;
                    // i2 equals 32 exactly when the index was recorded as changed.
                    int i2 = intValue2 & 112;
                    // The key handler is rebuilt when the index, onSelect or the item value
                    // changes, or on first composition when the slot is empty; otherwise the
                    // cached instance is reused across recompositions.
                    boolean z2 = (i2 == 32) | composer.changed(transform) | composer.changed(str3);
                    Object rememberedValue = composer.rememberedValue();
                    if (z2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new KeyConfirmListener(intValue, transform, str3, mutableState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier onKeyEvent = KeyInputModifierKt.onKeyEvent(companion, (Function1) rememberedValue);
                    if (i2 == 32) {
                        z = true;
                    }
                    // This slot follows the key-handler slot; the focus handler captures only the
                    // index and the shared state, so only an index change or first composition
                    // rebuilds it.
                    Object rememberedValue2 = composer.rememberedValue();
                    if (z || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new FocusChangeHandler(intValue, mutableState, (byte) 4);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Modifier onFocusChanged = FocusChangedModifierKt.onFocusChanged(onKeyEvent, (Function1) rememberedValue2);
                    // The wrapping Box uses top-start alignment and does not propagate minimum
                    // constraints; the key and focus modifiers sit on this node, not on
                    // FilterOption.
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The composite key hash, folded from long to int, is handed to the
                    // node-update helper below.
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, onFocusChanged);
                    ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = uiNodeCompanion.getConstructor();
                    // invalidApplier is called when the composer has no applier, before any node
                    // is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode must be paired with endNode after the content; a new node
                    // is created only while inserting, otherwise the node already at this position
                    // is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = composer;
                    // The measure policy and composition locals are applied first, then the
                    // materialized modifier together with the key hash.
                    LayoutNodeSetup.setPolicyAndLocals(uiNodeCompanion, updater, maybeCachedBoxMeasurePolicy, updater, currentCompositionLocalMap);
                    UpdaterCalls.set(updater, materializeModifier, NodeUpdater.setNodeUpdates(uiNodeCompanion, updater, hashCode, updater));
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Only the label is translated for display; the value stays untouched for
                    // comparison and selection.
                    String title = CatalogLabels.translateTitle(str2);
                    // Either side may be null; areEqual treats two nulls as equal, so a null
                    // selection matches an item whose value is also null.
                    boolean selected = Intrinsics.areEqual(str, str3);
                    // An entry is drawn focused only when the shared state names the language row
                    // and this exact index; an index set for another row does not count.
                    boolean focused = ((FocusState2) mutableState.getValue()).type == NavItem.LANG_FILTER
                            && ((FocusState2) mutableState.getValue()).index == intValue;
                    FocusRequester requester = (FocusRequester) CollectionsKt.getOrNull(list2, intValue);
                    // The click callback does not capture the index, so unlike the key handler it
                    // is keyed only on onSelect and the value.
                    boolean clickChanged = composer.changed(transform) | composer.changed(str3);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = new DelayedCallback(transform, str3, (byte) 0);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    // FilterOption is composed as the Box content and may receive a null
                    // requester; the trailing 0 passes no change flags.
                    FilterOptionKt.FilterOption(title, selected, focused, requester, (Function0) rememberedClick, composer, 0);
                    // Closes the node opened by startReusableNode; without it the node group would
                    // stay open for the following items.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // On skip, the previously emitted node and its remembered handlers stay as
                    // they were.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                String str4 = (String) obj6;
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue4 = (Integer) obj4;
                lazyItemScope2.getClass();
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue4 & 145) != 144, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1161433090, intValue4, -1, "cv.tvplus.ui.screens.VODCategoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODCategoryScreen.kt:1235)");
                    }
                    // Year items are plain strings, so the same string serves as label, value and
                    // remember key.
                    String str5 = (String) list.get(intValue3);
                    Modifier.Companion companion2 = Modifier.Companion;
                    int i4 = intValue4 & 112;
                    boolean z3 = (i4 == 32) | composer2.changed(transform) | composer2.changed(str5);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (z3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Same keying as the language row, but with the year key handler class.
                        rememberedValue3 = new YearKeyEventLambda(intValue3, transform, str5, mutableState);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Modifier onKeyEvent2 = KeyInputModifierKt.onKeyEvent(companion2, (Function1) rememberedValue3);
                    if (i4 == 32) {
                        z = true;
                    }
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (z || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new FocusChangeHandler(intValue3, mutableState, (byte) 5);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Modifier onFocusChanged2 = FocusChangedModifierKt.onFocusChanged(onKeyEvent2, (Function1) rememberedValue4);
                    MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer2, onFocusChanged2);
                    ComposeUiNode.Companion uiNodeCompanion2 = ComposeUiNode.Companion;
                    Function0 constructor2 = uiNodeCompanion2.getConstructor();
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater2 = composer2;
                    LayoutNodeSetup.setPolicyAndLocals(uiNodeCompanion2, updater2, maybeCachedBoxMeasurePolicy2, updater2, currentCompositionLocalMap2);
                    UpdaterCalls.set(updater2, materializeModifier2, NodeUpdater.setNodeUpdates(uiNodeCompanion2, updater2, hashCode2, updater2));
                    BoxScopeInstance boxScope2 = BoxScopeInstance.INSTANCE;
                    // "All" gets a translated label and is selected when no year is chosen
                    String title2 = Intrinsics.areEqual(str5, "All") ? CatalogLabels.translateTitle("全部") : str5;
                    // Example: with selectedValue null, the "All" item is selected and no other;
                    // when selectedValue equals some item string, only that item is, and "All" is
                    // not.
                    boolean selected2 = Intrinsics.areEqual(str5, "All") ? str4 == null : Intrinsics.areEqual(str4, str5);
                    // Focus is tested against NavItem.YEAR_FILTER with the same index rule as the
                    // language row.
                    boolean focused2 = ((FocusState2) mutableState.getValue()).type == NavItem.YEAR_FILTER
                            && ((FocusState2) mutableState.getValue()).index == intValue3;
                    FocusRequester requester2 = (FocusRequester) CollectionsKt.getOrNull(list2, intValue3);
                    boolean clickChanged2 = composer2.changed(transform) | composer2.changed(str5);
                    Object rememberedClick2 = composer2.rememberedValue();
                    if (clickChanged2 || rememberedClick2 == Composer.Companion.getEmpty()) {
                        // The callback captures the raw string, so choosing "All" hands on "All"
                        // itself, not the translated label or null.
                        rememberedClick2 = new DelayedCallback(transform, str5, (byte) 1);
                        composer2.updateRememberedValue(rememberedClick2);
                    }
                    FilterOptionKt.FilterOption(title2, selected2, focused2, requester2, (Function0) rememberedClick2, composer2, 0);
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                String str6 = (String) obj6;
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int intValue5 = (Integer) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue6 = (Integer) obj4;
                lazyItemScope3.getClass();
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue6 & 145) != 144, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-385823065, intValue6, -1, "cv.tvplus.ui.screens.VODCategoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODCategoryScreen.kt:1287)");
                    }
                    // Same Pair layout as the language row: first is the label, second the value.
                    Pair colorStop2 = (Pair) list.get(intValue5);
                    String str7 = (String) colorStop2.getFirst();
                    String str8 = (String) colorStop2.getSecond();
                    Modifier.Companion companion3 = Modifier.Companion;
                    int i6 = intValue6 & 112;
                    boolean z4 = (i6 == 32) | composer3.changed(transform) | composer3.changed(str8);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (z4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // The area row uses its own key handler class with the same four inputs.
                        rememberedValue5 = new KeyEnterHandler2(intValue5, transform, str8, mutableState);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Modifier onKeyEvent3 = KeyInputModifierKt.onKeyEvent(companion3, (Function1) rememberedValue5);
                    if (i6 == 32) {
                        z = true;
                    }
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (z || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new FocusChangeHandler(intValue5, mutableState, (byte) 8);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    Modifier onFocusChanged3 = FocusChangedModifierKt.onFocusChanged(onKeyEvent3, (Function1) rememberedValue6);
                    MeasurePolicy maybeCachedBoxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer3, onFocusChanged3);
                    ComposeUiNode.Companion uiNodeCompanion3 = ComposeUiNode.Companion;
                    Function0 constructor3 = uiNodeCompanion3.getConstructor();
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    Composer updater3 = composer3;
                    LayoutNodeSetup.setPolicyAndLocals(uiNodeCompanion3, updater3, maybeCachedBoxMeasurePolicy3, updater3, currentCompositionLocalMap3);
                    UpdaterCalls.set(updater3, materializeModifier3, NodeUpdater.setNodeUpdates(uiNodeCompanion3, updater3, hashCode3, updater3));
                    BoxScopeInstance boxScope3 = BoxScopeInstance.INSTANCE;
                    String title3 = CatalogLabels.translateTitle(str7);
                    boolean selected3 = Intrinsics.areEqual(str6, str8);
                    // Focus is tested against NavItem.AREA_FILTER, so only a focus index set for
                    // the area row highlights these entries.
                    boolean focused3 = ((FocusState2) mutableState.getValue()).type == NavItem.AREA_FILTER
                            && ((FocusState2) mutableState.getValue()).index == intValue5;
                    FocusRequester requester3 = (FocusRequester) CollectionsKt.getOrNull(list2, intValue5);
                    boolean clickChanged3 = composer3.changed(transform) | composer3.changed(str8);
                    Object rememberedClick3 = composer3.rememberedValue();
                    if (clickChanged3 || rememberedClick3 == Composer.Companion.getEmpty()) {
                        rememberedClick3 = new DelayedCallback(transform, str8, (byte) 2);
                        composer3.updateRememberedValue(rememberedClick3);
                    }
                    // Area options share the FilterOption call shape with the other rows.
                    FilterOptionKt.FilterOption(title3, selected3, focused3, requester3, (Function0) rememberedClick3, composer3, 0);
                    composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            default:
                VodItem2 latestVodType2 = (VodItem2) obj6;
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                int intValue7 = (Integer) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue8 = (Integer) obj4;
                lazyItemScope4.getClass();
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute((intValue8 & 145) != 144, intValue8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1206538695, intValue8, -1, "cv.tvplus.ui.screens.VODCategoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODCategoryScreen.kt:1169)");
                    }
                    // Sub-category items are VodItem2 objects; changedInstance compares them by
                    // reference for the remember keys, so an equal but new object still rebuilds
                    // the handlers.
                    VodItem2 latestVodType3 = (VodItem2) list.get(intValue7);
                    Modifier.Companion companion4 = Modifier.Companion;
                    int i8 = intValue8 & 112;
                    boolean z5 = (i8 == 32) | composer4.changed(transform) | composer4.changedInstance(latestVodType3);
                    Object rememberedValue7 = composer4.rememberedValue();
                    if (z5 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new SubCategoryKeyEventLambda(intValue7, transform, latestVodType3, mutableState);
                        composer4.updateRememberedValue(rememberedValue7);
                    }
                    Modifier onKeyEvent4 = KeyInputModifierKt.onKeyEvent(companion4, (Function1) rememberedValue7);
                    if (i8 == 32) {
                        z = true;
                    }
                    Object rememberedValue8 = composer4.rememberedValue();
                    if (z || rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new FocusChangeHandler(intValue7, mutableState, (byte) 7);
                        composer4.updateRememberedValue(rememberedValue8);
                    }
                    Modifier onFocusChanged4 = FocusChangedModifierKt.onFocusChanged(onKeyEvent4, (Function1) rememberedValue8);
                    MeasurePolicy maybeCachedBoxMeasurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0));
                    CompositionLocalMap currentCompositionLocalMap4 = composer4.getCurrentCompositionLocalMap();
                    Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(composer4, onFocusChanged4);
                    ComposeUiNode.Companion uiNodeCompanion4 = ComposeUiNode.Companion;
                    Function0 constructor4 = uiNodeCompanion4.getConstructor();
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor4);
                    } else {
                        composer4.useNode();
                    }
                    Composer updater4 = composer4;
                    LayoutNodeSetup.setPolicyAndLocals(uiNodeCompanion4, updater4, maybeCachedBoxMeasurePolicy4, updater4, currentCompositionLocalMap4);
                    UpdaterCalls.set(updater4, materializeModifier4, NodeUpdater.setNodeUpdates(uiNodeCompanion4, updater4, hashCode4, updater4));
                    BoxScopeInstance boxScope4 = BoxScopeInstance.INSTANCE;
                    Map map = CatalogLabels.categoryLabels;
                    String typeName = latestVodType3.getTypeName();
                    // A null typeName becomes an empty string before translation, so
                    // translateTitle never receives null here.
                    if (typeName == null) {
                        typeName = "";
                    }
                    String translateTitle = CatalogLabels.translateTitle(typeName);
                    // Selection compares typeIds; with no selectedValue the left side is null, so
                    // an item whose typeId is also null would count as selected.
                    boolean selected4 = Intrinsics.areEqual(latestVodType2 != null ? latestVodType2.getTypeId() : null, latestVodType3.getTypeId());
                    // Focus is tested against NavItem.SUB_CATEGORIES with the same index rule as
                    // the filter rows.
                    boolean focused4 = ((FocusState2) mutableState.getValue()).type == NavItem.SUB_CATEGORIES
                            && ((FocusState2) mutableState.getValue()).index == intValue7;
                    FocusRequester requester4 = (FocusRequester) CollectionsKt.getOrNull(list2, intValue7);
                    boolean clickChanged4 = composer4.changed(transform) | composer4.changedInstance(latestVodType3);
                    Object rememberedClick4 = composer4.rememberedValue();
                    if (clickChanged4 || rememberedClick4 == Composer.Companion.getEmpty()) {
                        // ItemClickAction is given onSelect and the whole VodItem2, unlike the
                        // string rows, which pass only the value.
                        rememberedClick4 = new ItemClickAction(transform, latestVodType3, (byte) 25);
                        composer4.updateRememberedValue(rememberedClick4);
                    }
                    FilterOptionKt.FilterOption(translateTitle, selected4, focused4, requester4, (Function0) rememberedClick4, composer4, 0);
                    // Closes the Box node for the sub-category entry, pairing with
                    // startReusableNode above.
                    composer4.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // On skip, the sub-category entry keeps its earlier node and remembered
                    // handlers.
                    composer4.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
