package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Maps D-pad and Enter key presses to callbacks. The return value tells the caller whether the
 * event was consumed.
 */
public final class DirectionKeyHandler4 implements Transform {
    public final Transform onDirection;
    public final Action onSelect;

    public DirectionKeyHandler4(Transform onDirection, Action onSelect) {
        this.onSelect = onSelect;
        this.onDirection = onDirection;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).unbox_impl();
        // Only key-down events act. Key-up and other types return false, so each press fires once.
        boolean isKeyDown = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(nativeEvent),
                KeyEventType.Companion.getKeyDown_CS__XNY());
        boolean handled = false;
        if (isKeyDown) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(nativeEvent);
            Key.Companion companion = Key.Companion;
            // Enter and DirectionCenter both trigger onSelect.
            if (!Key.equals_impl0(key, companion.getEnter_EK5gGoQ()) && !Key.equals_impl0(key, companion.getDirectionCenter_EK5gGoQ())) {
                if (Key.equals_impl0(key, companion.getDirectionLeft_EK5gGoQ())) {
                    onDirection.invoke("left");
                    handled = true;
                } else if (Key.equals_impl0(key, companion.getDirectionUp_EK5gGoQ())) {
                    onDirection.invoke("up");
                    handled = true;
                } else if (Key.equals_impl0(key, companion.getDirectionDown_EK5gGoQ())) {
                    onDirection.invoke("down");
                    handled = true;
                } else if (Key.equals_impl0(key, companion.getDirectionRight_EK5gGoQ())) {
                    // Right is consumed without notifying the callback.
                    handled = true;
                }
            } else {
                onSelect.invoke();
                handled = true;
            }
        }
        // Unlisted keys return false so they propagate to other handlers.
        return handled;
    }
}
