/*
 * Key handler for one filter item. On a released Enter or D-pad center key, it calls the stored
 * callback with the stored string and reports the event as handled. It does this only while the
 * shared focus state points at this item's filter index.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyEnterHandler2 implements Function1 {
    public final int $index;
    public final Function1 onEnter;
    public final String argument;
    public final MutableState $focusState;


    public KeyEnterHandler2(int i, Function1 tform, String arg, MutableState str) {
        this.$index = i;
        this.onEnter = tform;
        this.argument = arg;
        this.$focusState = str;
    }

    // Runs the enter action when Enter or D-pad center is released on the focused filter item.
    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();

        // Only key-up is acted on, so the down events, including repeats while the key is held,
        // pass through without running the action.
        boolean isKeyUp = event.getAction() == KeyEvent.ACTION_UP;

        boolean handled = false;
        if (isKeyUp) {
            State focusState = this.$focusState;
            // Both the area and the index must match, so among handlers built for several items
            // only the focused one reacts.
            if (((FocusState2) focusState.getValue()).type == NavItem.AREA_FILTER
                    && ((FocusState2) focusState.getValue()).index == this.$index) {
                long key = Key_androidKt.Key(event.getKeyCode());
                Key.Companion companion = Key.Companion;
                if (key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER)
                        || key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                    this.onEnter.invoke(this.argument);
                    handled = true;
                }
            }
        }
        // Returning false lets the event continue to other key handlers.
        return handled;
    }
}
