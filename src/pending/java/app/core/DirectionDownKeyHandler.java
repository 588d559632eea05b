package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Key handler that runs the callback for a direction-down key press and reports whether it
 * consumed the event.
 */
public final class DirectionDownKeyHandler implements Transform {

    public final NodeFactory onDirectionDown;

    public DirectionDownKeyHandler(NodeFactory nodeFactory) {
        this.onDirectionDown = nodeFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        // Throws NullPointerException if the unboxed event is null.
        keyEvent.getClass();
        // Only a key-down of the "direction down" key is handed to the callback
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            if (Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getDirectionDown_EK5gGoQ())) {
                return ((Boolean) this.onDirectionDown.invoke()).booleanValue();
            }
        }
        // Any other key, or the key-up of direction down, is reported as not consumed.
        return false;
    }
}
