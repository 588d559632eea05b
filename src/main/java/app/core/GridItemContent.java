/*
 * Renders one cell of a lazy grid. Compose calls invoke with the item scope, the cell index, the
 * composer and change flags, and the code looks up the VodItem at that index in items and draws it
 * with HomeScreenKt.CategoryCard. Focus comes from two shared MutableState values, focusSuppressed
 * and focusedIndex, so a write to either one recomposes the cells that read them. The click action
 * is built once for each item and onSelect pair and kept in the composer's remembered slot.
 */
package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GridItemContent implements Function4 {
    public final List items;
    public final int columnCount;
    public final Function1 onSelect;
    public final MutableState focusSuppressed;
    public final MutableState focusedIndex;

    public GridItemContent(List list, int columnCount, Function1 onSelect, MutableState focusSuppressed, MutableState focusedIndex) {
        this.items = list;
        this.columnCount = columnCount;
        this.onSelect = onSelect;
        this.focusSuppressed = focusSuppressed;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int changedFlags;
        int dirty;
        LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 1 and 2 of changed carry the scope's state. When neither is set the composer is
        // asked, and 4 marks the scope changed while 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changedFlags = composer.changed(lazyGridItemScope) ? 4 : 2;
            dirty = changed | changedFlags;
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 do the same for the index: 32 if it differs from the last composition, 16
        // if not.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // A masked value of 146 means both arguments are known to be unchanged, so the composer
        // may skip the body and keep the previous output.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1942245546, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)");
            }
            VodItem vodItem = (VodItem) this.items.get(index);
            composer.startReplaceGroup(-549092870);
            boolean inFocusedRow = false;
            // With focus suppressed, no cell is focused or highlighted, whatever focusedIndex
            // holds.
            boolean isFocused = !((Boolean) this.focusSuppressed.getValue()).booleanValue() && HomeScreenKt.unwrapInt(this.focusedIndex) == index;
            // Row membership compares integer row numbers. With columnCount 4 and focusedIndex 6,
            // row 1 holds indices 4 to 7, so index 5 gets inFocusedRow and index 8 does not. A
            // negative focusedIndex marks no row.
            if (!((Boolean) this.focusSuppressed.getValue()).booleanValue() && HomeScreenKt.unwrapInt(this.focusedIndex) >= 0 && index / this.columnCount == ((Number) this.focusedIndex.getValue()).intValue() / this.columnCount) {
                inFocusedRow = true;
            }
            // The callback is rebuilt only when the item instance or onSelect changes, so an
            // unchanged cell hands CategoryCard the same Function0 across recompositions.
            boolean changedInstance = composer.changedInstance(vodItem) | composer.changed(this.onSelect);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                Function1 transform = this.onSelect;
                rememberedValue = new NumberCallback(vodItem, transform, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            HomeScreenKt.CategoryCard(vodItem, (Function0) rememberedValue, isFocused, inFocusedRow, null, false, composer, 0 /* VodItem is a Java class: no $stable field */, 48);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
