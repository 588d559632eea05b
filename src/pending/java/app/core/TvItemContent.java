/*
 * Renders one row of a lazy list of categories as an EnhancedHomeLiveTVCard. For each index it
 * takes the Category and, if the keys list has one, its FocusRequester; otherwise it falls back to
 * a remembered requester. It then builds or reuses three callbacks: a toggle that shares
 * selectedIndex, focusedIndex and hasFocus with the rest of the screen, a click action bound to
 * the focus handler and the category, and a key handler over the whole list. A row counts as
 * selected when selectedIndex equals its index.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.collections.CollectionsKt;

public final class TvItemContent implements Function4 {

    public final List categories;
    public final List keys;
    public final MutableIntState focusedIndex;
    public final List pendingIds;
    public final Function0 onLongPress;
    public final Function1 onItemFocus;
    public final Function1 onKey;
    public final Function0 onSelect;
    public final FocusHandler focusManager;
    public final MutableIntState selectedIndex;
    public final MutableState hasFocus;

    public TvItemContent(List categories, List keys, Function0 onSelect, FocusHandler focusManager, Function0 onLongPress, Function1 onKey, List pendingIds, Function1 onItemFocus, MutableIntState selectedIndex, MutableIntState focusedIndex, MutableState hasFocus) {
        this.categories = categories;
        this.keys = keys;
        this.onSelect = onSelect;
        this.focusManager = focusManager;
        this.onLongPress = onLongPress;
        this.onKey = onKey;
        this.pendingIds = pendingIds;
        this.onItemFocus = onItemFocus;
        this.selectedIndex = selectedIndex;
        this.focusedIndex = focusedIndex;
        this.hasFocus = hasFocus;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int changedIndex;
        boolean shouldExecute;
        Object cachedRequester;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        // When the caller leaves the index bits (mask 48) empty, the composer is asked instead: 32
        // means the index changed and 16 means it is the same. For example, changed = 0 with a new
        // index gives dirty = 32.
        if ((changed & 48) == 0) {
            if (composer.changed(index)) {
                changedIndex = 32;
            } else {
                changedIndex = 16;
            }
            dirty |= changedIndex;
        }
        // Mask 145 is 128 + 16 + 1, so skipping is allowed only when bits 128 and 16 are set and
        // bit 1 is clear. For example, dirty = 144 gives false and dirty = 32 gives true.
        if ((dirty & 145) != 144) {
            shouldExecute = true;
        } else {
            shouldExecute = false;
        }
        if (composer.shouldExecute(shouldExecute, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1214214455, dirty, -1, "cv.tvplus.ui.screens.LiveTVContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:4423)");
            }
            // get throws for an index past the end of categories, while getOrNull lets a shorter
            // keys list fall back to the remembered requester.
            Category channel = (Category) this.categories.get(index);
            FocusRequester focusRequester = (FocusRequester) CollectionsKt.getOrNull(this.keys, index);
            if (focusRequester == null) {
                // The two branches use distinct group keys, so the slot remembered for the
                // fallback requester is kept apart from the branch that uses a supplied one.
                composer.startReplaceGroup(-448009124);
                Object remembered = composer.rememberedValue();
                cachedRequester = remembered == Composer.Companion.getEmpty() ? ComposeHelpers.rememberFocusRequester(composer) : remembered;
            } else {
                composer.startReplaceGroup(1371020050);
                cachedRequester = focusRequester;
            }
            composer.endReplaceGroup();
            FocusRequester requester = (FocusRequester) cachedRequester;
            boolean selected = this.selectedIndex.getIntValue() == index;
            // This is true only when the index bits report a change.
            boolean indexChanged = (dirty & 112) == 32;
            Function0 onSelect = this.onSelect;
            boolean invalidToggle = indexChanged | composer.changed(onSelect);
            // The three rememberedValue reads consume slots in a fixed order, so reordering them
            // or skipping one conditionally would hand each callback another one's cached value.
            Object toggleAction = composer.rememberedValue();
            // The toggle is rebuilt on first composition or when the index or onSelect changes;
            // otherwise the same instance is reused.
            if (invalidToggle || toggleAction == Composer.Companion.getEmpty()) {
                ToggleSelectionAction action = new ToggleSelectionAction(index, onSelect, this.selectedIndex, this.focusedIndex, this.hasFocus, (byte) 0);
                composer.updateRememberedValue(action);
                toggleAction = action;
            }
            Function1 onToggle = (Function1) toggleAction;
            boolean keyIndexChanged = false;
            FocusHandler focusManager = this.focusManager;
            // The click action depends only on the focus handler and the category, not on the
            // index.
            boolean invalidClick = composer.changed(focusManager) | composer.changedInstance(channel);
            Object clickAction = composer.rememberedValue();
            if (invalidClick || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ItemClickAction(focusManager, channel, (byte) 0);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            if ((dirty & 112) == 32) {
                keyIndexChanged = true;
            }
            // The key action is rebuilt when the index, the categories list, onKey, onLongPress,
            // pendingIds or onItemFocus changes; changedInstance compares the lists by identity.
            boolean invalidKey = keyIndexChanged | composer.changedInstance(this.categories);
            Function1 onKey = this.onKey;
            invalidKey |= composer.changed(onKey);
            Function0 onLongPress = this.onLongPress;
            invalidKey |= composer.changed(onLongPress);
            List pendingIds = this.pendingIds;
            invalidKey |= composer.changedInstance(pendingIds);
            Function1 onItemFocus = this.onItemFocus;
            invalidKey |= composer.changed(onItemFocus);
            Object keyAction = composer.rememberedValue();
            if (invalidKey || keyAction == Composer.Companion.getEmpty()) {
                keyAction = new ItemKeyAction(index, this.categories, onKey, onLongPress, pendingIds, onItemFocus);
                composer.updateRememberedValue(keyAction);
            }
            // The trailing 0 passes no changed bits, so the card compares its own arguments.
            HomeScreenKt.EnhancedHomeLiveTVCard(channel, requester, selected, onToggle, onClick, (Function1) keyAction, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the row's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
