package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fires the action on key-down of D-pad center, Enter or numpad Enter. Any other key, or a key-up,
 * returns false and is left to other handlers.
 */
public final class ConfirmKeyHandler implements Function1 {
    public final Function0 action;

    public ConfirmKeyHandler(Function0 nodeFactory) {
        this.action = nodeFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        boolean isKeyDown = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY());
        boolean z = false;
        if (isKeyDown) {
            long key_ZmokQxo = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
            Key.Companion companion = Key.Companion;
            if (Key.equals_impl0(key_ZmokQxo, companion.getDirectionCenter_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getEnter_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getNumPadEnter_EK5gGoQ())) {
                this.action.invoke();
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
