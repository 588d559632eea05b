/*
 * Compose key callback that runs a stored click action when D-pad center, Enter or numpad Enter
 * goes down, and reports whether it did. It unwraps the Android KeyEvent, tests it, and invokes
 * the action at most once per call.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.jvm.functions.Function1;

public final class EnterKeyHandler3 implements Function1 {
    public final Function0 $onClick;

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Throws NullPointerException here if the native event is null, before any key test.
        keyEvent.getClass();
        boolean handled = true;
        // Only a key-down of D-pad center, Enter or numpad Enter triggers the click
        if (!(keyEvent.getAction() == KeyEvent.ACTION_DOWN) || (!(Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) && !(Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER)) && !(Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)))) {
            handled = false;
        } else {
            this.$onClick.invoke();
        }
        // True only when the click ran; key-up and every other key return false.
        return Boolean.valueOf(handled);
    }

    public EnterKeyHandler3(Function0 onClick) {
        this.$onClick = onClick;
    }
}
