package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public final class EnterKeyHandler4 implements Transform {
    public final NodeFactory onEnterPress;

    public EnterKeyHandler4(NodeFactory onEnterPress) {
        this.onEnterPress = onEnterPress;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).unbox_impl();
        boolean isKeyDown = KeyEventType.equals_impl0(
            KeyEvent_androidKt.getType_ZmokQxo(keyEvent),
            KeyEventType.Companion.getKeyDown_CS__XNY());

        // Only key-down is handled, so one press fires once rather than again on key-up.
        if (isKeyDown) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
            
            // D-pad center, Enter and numpad Enter all count as confirm keys.
            boolean isEnterKey = Key.equals_impl0(key, Key.Companion.getDirectionCenter_EK5gGoQ()) ||
                               Key.equals_impl0(key, Key.Companion.getEnter_EK5gGoQ()) ||
                               Key.equals_impl0(key, Key.Companion.getNumPadEnter_EK5gGoQ());
            
            if (isEnterKey) {
                onEnterPress.invoke();
                // True consumes the event. Returning false lets other key handlers still see it.
                return true;
            }
        }
        return false;
    }
}
