package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key handler for one year-filter item (VodCategoryItemContent's year row), the year twin of
 * KeyConfirmListener (language) and KeyEnterHandler2 (area). It returns true only when it consumed
 * the event.
 */
public final class YearKeyEventLambda implements Function1 {
    public final int index;
    public final Function1 onSelect;
    public final String year;
    public final MutableState focusState;

    public YearKeyEventLambda(int index, Function1 onSelect, String year, MutableState focusState) {
        this.index = index;
        this.onSelect = onSelect;
        this.year = year;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        boolean handled = false;
        // Enter or D-pad center released on this focused year item selects it, as its click
        // (DelayedCallback kind 1) does: "All" is passed on as null, the row's "no year" value.
        if (event.getAction() == KeyEvent.ACTION_UP && ((FocusState2) this.focusState.getValue()).type == NavItem.YEAR_FILTER
                && ((FocusState2) this.focusState.getValue()).index == this.index) {
            long key = Key_androidKt.Key(event.getKeyCode());
            if (key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                this.onSelect.invoke(Intrinsics.areEqual(this.year, "All") ? null : this.year);
                handled = true;
            }
        }
        return Boolean.valueOf(handled);
    }
}
