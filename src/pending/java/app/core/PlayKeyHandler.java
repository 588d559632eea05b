package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public final class PlayKeyHandler implements Transform {
    public final NodeFactory action;

    public PlayKeyHandler(NodeFactory action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) p0).unbox_impl();
        boolean consumed = false;
        // Only a key-down of the D-pad center runs the action and consumes it.
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            if (Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getDirectionCenter_EK5gGoQ())) {
                action.invoke();
                consumed = true;
            }
        }
        // Other keys and key-ups return false, so they keep propagating.
        return consumed;
    }
}
