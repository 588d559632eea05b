package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public final class KeyEnterHandler2 implements Transform {
    public final int $index;
    public final Transform onEnter;
    public final String argument;
    public final MutableState $focusState;


    public KeyEnterHandler2(int i, Transform tform, String arg, MutableState str) {
        this.$index = i;
        this.onEnter = tform;
        this.argument = arg;
        this.$focusState = str;
    }

    // Runs the enter action when Enter or D-pad center is released on the focused filter item.
    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();

        // Acting only on key-up fires the action once per press. The key-down is returned
        // unhandled.
        boolean isKeyUp = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyUp_CS__XNY());

        boolean handled = false;
        if (isKeyUp) {
            State focusState = this.$focusState;
            // Only the item whose index is focused in the filter area reacts, so the other items
            // ignore the key.
            if (((FocusState2) focusState.getValue()).type == NavItem.AREA_FILTER
                    && ((FocusState2) focusState.getValue()).index == this.$index) {
                long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
                Key.Companion companion = Key.Companion;
                if (Key.equals_impl0(key, companion.getEnter_EK5gGoQ())
                        || Key.equals_impl0(key, companion.getDirectionCenter_EK5gGoQ())) {
                    this.onEnter.invoke(this.argument);
                    handled = true;
                }
            }
        }
        // True consumes the event. False lets it reach other handlers.
        return handled;
    }
}
