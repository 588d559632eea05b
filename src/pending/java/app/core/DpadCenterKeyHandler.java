package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public final class DpadCenterKeyHandler implements KeyEventHandler3 {
    public final NodeFactory action;

    public DpadCenterKeyHandler(NodeFactory nodeFactory) {
        this.action = nodeFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        // Only key-down counts, so the action runs once per press and the matching key-up returns
        // false.
        boolean isKeyDown = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY());
        boolean z = false;
        if (isKeyDown) {
            long key_ZmokQxo = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
            Key.Companion companion = Key.Companion;
            // D-pad center, Enter and numpad Enter all trigger the action. Returning true marks
            // the event as consumed.
            if (Key.equals_impl0(key_ZmokQxo, companion.getDirectionCenter_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getEnter_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getNumPadEnter_EK5gGoQ())) {
                this.action.invoke();
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
