/*
 * Turns Compose key events into directional or select callbacks, acting only on key-down so each
 * press fires once. Enter and D-pad centre call onSelect; D-pad left, up and down call onDirection
 * with "left", "up" or "down". The returned Boolean tells Compose whether the event was consumed;
 * any other key, and every key-up, returns false so it can reach other handlers.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class DirectionKeyHandler4 implements Function1 {
    public final Function1 onDirection;
    public final Function0 onSelect;

    public DirectionKeyHandler4(Function1 onDirection, Function0 onSelect) {
        this.onSelect = onSelect;
        this.onDirection = onDirection;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        // The cast fails with ClassCastException if the argument is not a Compose KeyEvent.
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent();
        boolean isKeyDown = nativeEvent.getAction() == KeyEvent.ACTION_DOWN;
        boolean handled = false;
        if (isKeyDown) {
            long key = Key_androidKt.Key(nativeEvent.getKeyCode());
            Key.Companion companion = Key.Companion;
            // Enter and D-pad centre are checked first and both go to onSelect, so every other key
            // falls into the direction chain.
            if (!(key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER)) && !(key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER))) {
                if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
                    onDirection.invoke("left");
                    handled = true;
                } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
                    onDirection.invoke("up");
                    handled = true;
                } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                    onDirection.invoke("down");
                    handled = true;
                } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    // Right is consumed without notifying the callback.
                    handled = true;
                }
            } else {
                onSelect.invoke();
                handled = true;
            }
        }
        return handled;
    }
}
