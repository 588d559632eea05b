package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public final class EnterKeyHandler2 implements Transform {
    public final NodeFactory onEnter;

    public EnterKeyHandler2(NodeFactory nodeFactory) {
        this.onEnter = nodeFactory;
    }

    @Override // app.core.Transform
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        boolean handled = false;
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyUp_CS__XNY())) {
            if (Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getEnter_EK5gGoQ())
                    || Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getDirectionCenter_EK5gGoQ())) {
                this.onEnter.invoke();
                handled = true;
            }
        }
        return Boolean.valueOf(handled);
    }
}
