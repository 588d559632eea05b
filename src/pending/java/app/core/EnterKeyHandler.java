package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Runs the action on key-down of the center, Enter or numpad Enter key and reports it as handled.
 */
public final class EnterKeyHandler implements KeyEventHandler3 {

    public final ComposeNodeFactory action;

    public EnterKeyHandler(ComposeNodeFactory composeNodeFactory) {
        this.action = composeNodeFactory;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).unbox_impl();
        boolean isHandled;
        // Only key-down is acted on. Key-up and other event types return false and are left for
        // other handlers.
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
            Key.Companion companion = Key.Companion;
            // Center, Enter and numpad Enter all trigger the same action.
            if (Key.equals_impl0(key, companion.getDirectionCenter_EK5gGoQ())) {
                isHandled = true;
            } else {
                isHandled = Key.equals_impl0(key, companion.getEnter_EK5gGoQ())
                        || Key.equals_impl0(key, companion.getNumPadEnter_EK5gGoQ());
            }
            if (isHandled) {
                this.action.invoke();
                // Returning true marks the event as consumed after the action has run. Any other
                // key returns false.
                return true;
            }
            return false;
        }
        return false;
    }
}
