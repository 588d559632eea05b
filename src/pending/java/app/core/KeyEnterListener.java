package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Runs the action on select-type keys: D-pad centre, Enter or numpad Enter. The returned Boolean
 * tells Compose whether the event was consumed.
 */
public final class KeyEnterListener implements Transform {
    public final NodeFactory action;

    public KeyEnterListener(NodeFactory action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled;
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        keyEvent.getClass();
        // Only key-down fires the action, so holding the key does not run it on release. Key-up
        // and every other key return false and are passed on.
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
            Key.Companion companion = Key.Companion;
            if (Key.equals_impl0(key, companion.getDirectionCenter_EK5gGoQ()) || Key.equals_impl0(key, companion.getEnter_EK5gGoQ()) || Key.equals_impl0(key, companion.getNumPadEnter_EK5gGoQ())) {
                this.action.invoke();
                handled = true;
                return Boolean.valueOf(handled);
            }
        }
        handled = false;
        return Boolean.valueOf(handled);
    }
}
