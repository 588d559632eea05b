/*
 * A Compose key-event callback that runs a stored action when the D-pad center key goes down, and
 * returns whether it handled the event.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class PlayKeyHandler implements Function1 {
    public final Function0 action;

    public PlayKeyHandler(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
        boolean consumed = false;
        // Only ACTION_DOWN counts, so one press runs the action once, and the same key's ACTION_UP
        // returns false.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                action.invoke();
                consumed = true;
            }
        }
        // Returned boxed as a Boolean, and false for any other key or action.
        return consumed;
    }
}
