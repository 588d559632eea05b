package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public final class DirectionKeyHandler5 implements Transform {
    public final Transform onDirection;

    public DirectionKeyHandler5(Transform transform) {
        this.onDirection = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        // Throws on a null event before any checks run.
        event.getClass();
        // Only key-down events count; releasing an arrow key returns false without calling
        // onDirection.
        boolean isKeyDown = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event),
                KeyEventType.Companion.getKeyDown_CS__XNY());
        boolean handled = false;
        if (isKeyDown) {
            long keyCode = KeyEvent_androidKt.getKey_ZmokQxo(event);
            Key.Companion companion = Key.Companion;
            boolean isLeft = Key.equals_impl0(keyCode, companion.getDirectionLeft_EK5gGoQ());
            Transform transform = this.onDirection;
            if (isLeft) {
                transform.invoke("left");
                handled = true;
            } else if (Key.equals_impl0(keyCode, companion.getDirectionRight_EK5gGoQ())) {
                transform.invoke("right");
                handled = true;
            } else if (Key.equals_impl0(keyCode, companion.getDirectionUp_EK5gGoQ())) {
                transform.invoke("up");
                handled = true;
            } else if (Key.equals_impl0(keyCode, companion.getDirectionDown_EK5gGoQ())) {
                transform.invoke("down");
                handled = true;
            }
        }
        // True only when a direction was reported; all other keys and key-up events return false.
        return handled;
    }
}
