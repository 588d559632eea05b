/*
 * Turns a Compose key event into a Boolean "handled" result. It runs the stored callback when
 * Enter or the D-pad center key is released.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class EnterKeyHandler2 implements Function1 {
    public final Function0 onEnter;

    public EnterKeyHandler2(Function0 nodeFactory) {
        this.onEnter = nodeFactory;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        boolean handled = false;
        // Only key-up counts, so one press fires the callback once. The matching key-down event
        // returns false.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER)
                    || Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                this.onEnter.invoke();
                handled = true;
            }
        }
        // Every other key, and any key-down, returns false.
        return Boolean.valueOf(handled);
    }
}
