/*
 * Acts as a no-argument click handler for selectable rows: invoke writes the clicked row's index
 * into Compose state, then passes a value taken from the row to the selection callback. Fields are
 * reused across kinds: target holds the callback, item the row and value the index. The
 * four-argument constructor fills the same fields with dropdown anchor values instead.
 */
package app.core;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks the row type: 0 the dropdown anchor, 1 SourceRow, 2 AudioItem, 3 SubtitleOptionItem,
 * and any other value CategoryItem.
 */
public final class StateAction implements Function0 {
    public final byte kind;
    public final int value;
    public final Object target;
    public final Object item;
    public final MutableState state;

    /**
     * The kind is not checked here. invoke casts item and target to the types its class comment
     * gives for that kind, so a mismatch fails with ClassCastException only when the handler runs.
     */
    public StateAction(int selected, Function1 onSelected, Object item, MutableState selectedIndex, byte kind) {
        this.kind = kind;
        this.value = selected;
        this.target = onSelected;
        this.item = item;
        this.state = selectedIndex;
    }

    public StateAction(WindowBoundsCalculator anchor, int maxWidthPx,
                       MutableState expanded, MutableIntState offsetYPx) {
        this.kind = 0;
        this.target = anchor;
        this.value = maxWidthPx;
        this.state = expanded;
        this.item = offsetYPx;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        Unit unit = Unit.INSTANCE;
        // Local names do not match the fields: onSelected holds the row taken from item, and item
        // holds the callback taken from target.
        MutableState selectedIndex = this.state;
        Object onSelected = this.item;
        Object item = this.target;
        int selected = this.value;
        switch (k) {
            case 0:
                // Kind 0 is left out (README): it is material3's private ExposedDropdownMenuBox$lambda$18$lambda$17 (no public member reaches it); nothing builds kind 0.
                /*
                return ExposedDropdownMenuKt.BKlRxusYMqJ3AAGzuF((WindowBoundsCalculator) item, selected, selectedIndex, (MutableIntState) onSelected);
                */
                return unit;
            case 1: {
                Function1 onSelected2 = (Function1) item;
                SourceRow item2 = (SourceRow) onSelected;
                // The index is written before the callback runs, so code that reads the state
                // inside the callback already sees the new row.
                selectedIndex.setValue(Integer.valueOf(selected));
                onSelected2.invoke(item2.source);
                return unit;
            }
            case 2: {
                Function1 onSelected3 = (Function1) item;
                AudioItem item3 = (AudioItem) onSelected;
                selectedIndex.setValue(Integer.valueOf(selected));
                onSelected3.invoke(item3.source);
                return unit;
            }
            case 3: {
                Function1 onSelected4 = (Function1) item;
                SubtitleOptionItem item4 = (SubtitleOptionItem) onSelected;
                selectedIndex.setValue(Integer.valueOf(selected));
                onSelected4.invoke(item4.source);
                return unit;
            }
            default: {
                Function1 onSelect = (Function1) item;
                CategoryItem vidItem = (CategoryItem) onSelected;
                // Category rows store a FocusState2 on the VOD grid rather than a bare index, and
                // pass the vod id rather than a source.
                selectedIndex.setValue(new FocusState2(NavItem.VOD_GRID, selected));
                onSelect.invoke(vidItem.getVod_id());
                return unit;
            }
        }
    }
}
