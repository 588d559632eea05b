package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Key handler that returns true only for an event it consumed.
 */
public final class KeyEventHandler13 implements Transform {
    public final NodeFactory onEnter;
    public final NodeFactory onBack;

    public KeyEventHandler13(NodeFactory onEnter, NodeFactory onBack) {
        this.onEnter = onEnter;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        boolean z = false;
        // Only key-down is handled, so each press fires its action once and the key-up passes
        // through.
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            long key_ZmokQxo = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
            Key.Companion companion = Key.Companion;
            // Center, Enter and numpad Enter all count as confirm.
            if (Key.equals_impl0(key_ZmokQxo, companion.getDirectionCenter_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getEnter_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getNumPadEnter_EK5gGoQ())) {
                this.onEnter.invoke();
                z = true;
            } else if (Key.equals_impl0(key_ZmokQxo, companion.getBack_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getEscape_EK5gGoQ())) {
                NodeFactory nodeFactory = this.onBack;
                if (nodeFactory != null) {
                    nodeFactory.invoke();
                }
                // Back and Escape count as consumed only when onBack is set. Otherwise they pass
                // on to other handlers.
                if (nodeFactory != null) {
                    z = true;
                }
            }
        }
        return Boolean.valueOf(z);
    }
}
