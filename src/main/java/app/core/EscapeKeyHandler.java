package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Handler for hardware-style dismiss keys on a Compose key event; the callback is held here and
 * run once per matching event.
 */
public final class EscapeKeyHandler implements Function1 {
    public final Function0 onBack;

    public EscapeKeyHandler(Function0 onBack) {
        this.onBack = onBack;
    }

    // Consumes a key-down of Escape or Back by running the callback.
    @Override
    public final Object invoke(Object obj) {
        KeyEvent androidKeyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Only key-down is tested, so the key-up of the same press falls through and returns
        // false.
        if (androidKeyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (Key_androidKt.Key(androidKeyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE) || Key_androidKt.Key(androidKeyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_BACK)) {
                this.onBack.invoke();
                return true;
            }
        }
        // Any other key or event type is left unconsumed for other handlers.
        return false;
    }
}
