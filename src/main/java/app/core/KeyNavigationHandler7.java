/*
 * Reacts to a Compose key event by reading its native Android event. On a key press, left on the
 * directional pad runs onLeft, and Back or Escape runs onBack. The method returns true only when
 * one of these callbacks ran, so any other key, and every key release, is left for other handlers.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyNavigationHandler7 implements Function1 {
    public final Function0 onLeft;
    public final Function0 onBack;

    public KeyNavigationHandler7(Function0 onLeft, Function0 onBack) {
        this.onLeft = onLeft;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();

        event.getClass();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        boolean consumed = false;

        // Only ACTION_DOWN is acted on, so a press followed by its release runs a callback once,
        // not twice.
        if (down) {
            long key = Key_androidKt.Key(event.getKeyCode());
            Key.Companion keys = Key.Companion;

            if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
                this.onLeft.invoke();
                consumed = true;
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_BACK) || key == Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE)) {
                this.onBack.invoke();
                consumed = true;
            }
        }

        return consumed;
    }
}
