/*
 * Compose key-event callback that forwards a D-pad down press to onDirectionDown and returns that
 * callback's Boolean as the handled result. Every other event yields false, which leaves it for
 * other handlers.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class DirectionDownKeyHandler implements Function1 {

    public final Function0 onDirectionDown;

    public DirectionDownKeyHandler(Function0 nodeFactory) {
        this.onDirectionDown = nodeFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Throws NullPointerException if the Compose event carries no native event.
        keyEvent.getClass();
        // Only a key-down of the "direction down" key is handed to the callback
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                // The callback must return a Boolean, or the cast throws ClassCastException.
                return ((Boolean) this.onDirectionDown.invoke()).booleanValue();
            }
        }
        return false;
    }
}
