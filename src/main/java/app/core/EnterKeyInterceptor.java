/*
 * Adapts Compose key events. A key-down of D-pad center, Enter or numpad Enter runs the action and
 * reports the event as consumed. Any other key-down is passed to the delegate, and its result is
 * returned. Key-ups and other actions return false without reaching either function.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class EnterKeyInterceptor implements Function1 {
    public final Function0 action;
    public final Function1 delegate;

    public EnterKeyInterceptor(Function1 transform, Function0 action) {
        this.action = action;
        this.delegate = transform;
    }

    // Runs the action for center/enter key presses; other key presses go to the delegate.
    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Only ACTION_DOWN is acted on, so the action runs once per press and not again on
        // release.
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        Function1 transform = this.delegate;
        if (isKeyDown) {
            // Converts the native keycode into a Compose key value, so it can be compared with
            // each of the three Enter-like keys converted the same way.
            long key = Key_androidKt.Key(event.getKeyCode());
            Key.Companion companion = Key.Companion;
            if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER) || key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || key == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                this.action.invoke();
                return Boolean.TRUE;
            }
            return transform.invoke((androidx.compose.ui.input.key.KeyEvent) obj);
        }
        // False tells the caller the event was not consumed.
        return Boolean.FALSE;
    }
}
