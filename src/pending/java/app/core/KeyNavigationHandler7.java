package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Handles only key-down events. Left arrow calls onLeft, and Back or Escape calls onBack.
 */
public final class KeyNavigationHandler7 implements Transform {
    public final NodeFactory onLeft;
    public final NodeFactory onBack;

    public KeyNavigationHandler7(NodeFactory onLeft, NodeFactory onBack) {
        this.onLeft = onLeft;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();

        event.getClass();
        // Key-up and other event types skip both callbacks and return false.
        boolean down = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY());
        boolean consumed = false;

        if (down) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
            Key.Companion keys = Key.Companion;

            if (Key.equals_impl0(key, keys.getDirectionLeft_EK5gGoQ())) {
                this.onLeft.invoke();
                consumed = true;
            } else if (Key.equals_impl0(key, keys.getBack_EK5gGoQ()) || Key.equals_impl0(key, keys.getEscape_EK5gGoQ())) {
                this.onBack.invoke();
                consumed = true;
            }
        }

        // True only when a callback ran.
        return consumed;
    }
}
