/*
 * Turns a Compose key event into a Boolean: on key-down of D-pad center, Enter or numpad Enter it
 * runs the stored action and returns true, otherwise false, leaving the event unconsumed.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyEnterListener implements Function1 {
    public final Function0 action;

    public KeyEnterListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled;
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        keyEvent.getClass();
        // Only key-down counts, so a press runs the action once and the matching key-up returns
        // false.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            Key.Companion companion = Key.Companion;
            // The three keycodes are mapped to Compose Key values the same way as the event's own
            // code before comparing.
            if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER) || key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || key == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                this.action.invoke();
                handled = true;
                return Boolean.valueOf(handled);
            }
        }
        handled = false;
        return Boolean.valueOf(handled);
    }
}
