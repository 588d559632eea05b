/*
 * Runs a callback when the Back or Escape key arrives as a Compose key event. invoke pulls the
 * native Android event out of the Compose event and returns false for any other key, so those
 * events are left unhandled. For Back or Escape it returns true.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class BackKeyListener implements Function1 {

    public final kotlin.jvm.functions.Function0 callback;

    public BackKeyListener(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object event) { // 返回 Object 以便返回包装类型
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        boolean isBackKey = Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_BACK)
                || Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE);
        // With a null callback even Back and Escape return false, so they pass on to other
        // handlers instead of being swallowed with no action.
        if (callback == null || !isBackKey) {
            return false;
        }
        // Back/Escape is consumed on both key down and key up, but only key down triggers the callback
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            callback.invoke();
        }
        return true;
    }
}
