/*
 * Turns a Compose key event into a call of the stored callback when an Enter-type key goes down,
 * returning true to mark the event consumed and false otherwise.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class EnterKeyHandler4 implements Function1 {
    public final Function0 onEnterPress;

    public EnterKeyHandler4(Function0 onEnterPress) {
        this.onEnterPress = onEnterPress;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        // Only the down action fires the callback, so releasing the same key does not run it a
        // second time.
        boolean isKeyDown = keyEvent.getAction() == KeyEvent.ACTION_DOWN;

        if (isKeyDown) {
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            
            // Keypad center, Enter and numpad Enter all count as a confirm press.
            boolean isEnterKey = key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER) ||
                               key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) ||
                               key == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER);
            
            if (isEnterKey) {
                onEnterPress.invoke();
                return true;
            }
        }
        return false;
    }
}
