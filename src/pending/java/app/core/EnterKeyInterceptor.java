package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public final class EnterKeyInterceptor implements Transform {
    public final NodeFactory action;
    public final Transform delegate;

    public EnterKeyInterceptor(Transform transform, NodeFactory action) {
        this.action = action;
        this.delegate = transform;
    }

    // Runs the action for center/enter key presses; other key presses go to the delegate.
    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        // A key event that is not a key-down returns FALSE without reaching the delegate.
        boolean isKeyDown = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY());
        Transform transform = this.delegate;
        if (isKeyDown) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
            Key.Companion companion = Key.Companion;
            // D-pad center, Enter and numpad Enter all count as confirm.
            if (Key.equals_impl0(key, companion.getDirectionCenter_EK5gGoQ()) || Key.equals_impl0(key, companion.getEnter_EK5gGoQ()) || Key.equals_impl0(key, companion.getNumPadEnter_EK5gGoQ())) {
                this.action.invoke();
                // TRUE marks the event as consumed, and the delegate never sees it.
                return Boolean.TRUE;
            }
            return transform.invoke(androidx.compose.ui.input.key.KeyEvent.box_impl(event));
        }
        return Boolean.FALSE;
    }
}
