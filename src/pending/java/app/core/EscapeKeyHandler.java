package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Handler for hardware-style dismiss keys on a Compose key event; the callback is held here and
 * run once per matching event.
 */
public final class EscapeKeyHandler implements KeyEventHandler3 {
    public final NodeFactory onBack;

    public EscapeKeyHandler(NodeFactory onBack) {
        this.onBack = onBack;
    }

    // Consumes a key-down of Escape or Back by running the callback.
    @Override
    public final Object invoke(Object obj) {
        KeyEvent androidKeyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        // Only key-down is tested, so the key-up of the same press falls through and returns
        // false.
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(androidKeyEvent), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            if (Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(androidKeyEvent), Key.Companion.getEscape_EK5gGoQ()) || Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(androidKeyEvent), Key.Companion.getBack_EK5gGoQ())) {
                this.onBack.invoke();
                return true;
            }
        }
        // Any other key or event type is left unconsumed for other handlers.
        return false;
    }
}
