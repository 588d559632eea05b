/*
 * Key handler for Compose: given a Compose KeyEvent, it unwraps the Android event, matches its key
 * code and returns a Boolean telling Compose whether the event was consumed, so unmatched keys and
 * key-up events keep propagating.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Runs the action on key-down of the center, Enter or numpad Enter key and reports it as handled.
 */
public final class EnterKeyHandler implements Function1 {

    public final Function0 action;

    public EnterKeyHandler(Function0 composeNodeFactory) {
        this.action = composeNodeFactory;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent();
        boolean isHandled;
        // Only key-down triggers the action; the matching key-up returns false, so the action
        // fires once per press.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Both sides are converted with Key_androidKt.Key so they compare as the same long
            // value.
            long key = Key_androidKt.Key(event.getKeyCode());
            Key.Companion companion = Key.Companion;
            if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                isHandled = true;
            } else {
                isHandled = key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER)
                        || key == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER);
            }
            if (isHandled) {
                // The action runs before true is returned, so it has finished by the time Compose
                // sees the event as consumed.
                this.action.invoke();
                return true;
            }
            return false;
        }
        return false;
    }
}
