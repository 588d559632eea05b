package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public final class EnterKeyHandler3 implements SingleArgFunction {
    public final NodeFactory $onClick;

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        // getClass() throws NullPointerException on a null event.
        keyEvent.getClass();
        boolean handled = true;
        // Only a key-down of D-pad center, Enter or numpad Enter triggers the click
        if (!KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY()) || (!Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getDirectionCenter_EK5gGoQ()) && !Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getEnter_EK5gGoQ()) && !Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getNumPadEnter_EK5gGoQ()))) {
            handled = false;
        } else {
            // The click runs synchronously before true is returned.
            this.$onClick.invoke();
        }
        return Boolean.valueOf(handled);
    }

    public EnterKeyHandler3(NodeFactory onClick) {
        this.$onClick = onClick;
    }
}
