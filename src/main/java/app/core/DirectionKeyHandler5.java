/*
 * Turns Compose key events into direction names for a callback. On a key-down of one of the four
 * D-pad arrows, it passes "left", "right", "up" or "down" to the stored function and returns true.
 * Any other key, and any key-up or other action, returns false without calling it.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class DirectionKeyHandler5 implements Function1 {
    public final Function1 onDirection;

    public DirectionKeyHandler5(Function1 transform) {
        this.onDirection = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unwraps the Android KeyEvent so the raw action and key code can be read.
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        event.getClass();
        // Only ACTION_DOWN counts, so a press and its release fire the callback once rather than
        // twice.
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        boolean handled = false;
        if (isKeyDown) {
            // Converts the Android key code to a Compose Key value, so it compares equal to the
            // arrow codes converted the same way below.
            long keyCode = Key_androidKt.Key(event.getKeyCode());
            Key.Companion companion = Key.Companion;
            boolean isLeft = keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
            Function1 transform = this.onDirection;
            if (isLeft) {
                transform.invoke("left");
                handled = true;
            } else if (keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                transform.invoke("right");
                handled = true;
            } else if (keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
                transform.invoke("up");
                handled = true;
            } else if (keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                transform.invoke("down");
                handled = true;
            }
        }
        // The boolean is boxed to satisfy Function1's Object return type.
        return handled;
    }
}
