/*
 * Adapts a Compose key-event callback: it unwraps the Android native event and, for a matching key
 * press, runs the stored no-argument callback. It returns TRUE when it acted and FALSE otherwise.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

// Consumes Back/Escape key-down events by invoking the callback.
public final class BackKeyHandler implements Function1 {
    public final Function0 onBack;

    public BackKeyHandler(Function0 nodeFactory) {
        this.onBack = nodeFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        event.getClass();
        // Only ACTION_DOWN is checked, so the key-up of the same press falls through to FALSE and
        // the callback runs once per press.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The key code is converted to a Compose Key value, so it is compared in the same form
            // as the Back and Escape codes.
            long key = Key_androidKt.Key(event.getKeyCode());
            Key.Companion companion = Key.Companion;
            if (key == Key_androidKt.Key(KeyEvent.KEYCODE_BACK) || key == Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE)) {
                this.onBack.invoke();
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
