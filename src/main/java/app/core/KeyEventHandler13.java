/*
 * Compose key handler that acts only on key-down events. Center, Enter or numpad Enter run
 * onEnter, and Back or Escape run onBack when it is not null. It returns Boolean true only when a
 * callback ran, so key-up events, other keys, and Back with no onBack report false.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyEventHandler13 implements Function1 {
    public final Function0 onEnter;
    public final Function0 onBack;

    public KeyEventHandler13(Function0 onEnter, Function0 onBack) {
        this.onEnter = onEnter;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unwraps the Compose event to the Android KeyEvent so its action and raw key code can be
        // compared.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        boolean z = false;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            long key_ZmokQxo = Key_androidKt.Key(keyEvent.getKeyCode());
            Key.Companion companion = Key.Companion;
            // Each Android key code is converted with Key_androidKt.Key so both sides of the
            // comparison are Compose key values.
            if (key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER) || key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                this.onEnter.invoke();
                z = true;
            } else if (key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_BACK) || key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE)) {
                Function0 nodeFactory = this.onBack;
                if (nodeFactory != null) {
                    nodeFactory.invoke();
                }
                // With a null onBack, Back and Escape return false, which tells Compose the event
                // was not consumed.
                if (nodeFactory != null) {
                    z = true;
                }
            }
        }
        return Boolean.valueOf(z);
    }
}
