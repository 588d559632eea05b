/*
 * Key handler for Compose that runs the stored action on key-down of D-pad center, Enter or numpad
 * Enter and returns true so the event counts as consumed; other keys and key-up return false.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class ConfirmKeyHandler implements Function1 {
    public final Function0 action;

    public ConfirmKeyHandler(Function0 nodeFactory) {
        this.action = nodeFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Only the down event counts, so a single press does not fire the action twice.
        boolean isKeyDown = keyEvent.getAction() == KeyEvent.ACTION_DOWN;
        boolean z = false;
        if (isKeyDown) {
            // Converts the native key code to a Compose key value so it can be compared with the
            // three accepted keys.
            long key_ZmokQxo = Key_androidKt.Key(keyEvent.getKeyCode());
            Key.Companion companion = Key.Companion;
            if (key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER) || key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                this.action.invoke();
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
