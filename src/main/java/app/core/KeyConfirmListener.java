/*
 * Handles key events for one entry of the language filter. It unwraps the Compose key event and,
 * when that entry holds focus and Enter or the D-pad center is released, passes its stored value
 * to the onConfirm callback. It returns true only in that case, and false for every other event.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyConfirmListener implements Function1 {
    public final int index;
    public final Function1 onConfirm;
    public final String value;
    public final MutableState focusState;

    public KeyConfirmListener(int i, Function1 transform, String str, MutableState mutableState) {
        this.index = i;
        this.onConfirm = transform;
        this.value = str;
        this.focusState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Android KeyEvent underneath is read so the action and key code can be checked
        // against platform constants.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        boolean z = false;
        // Confirm only on key release while this item of the language filter is focused
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && ((FocusState2) this.focusState.getValue()).type == NavItem.LANG_FILTER && ((FocusState2) this.focusState.getValue()).index == this.index) {
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            Key.Companion companion = Key.Companion;
            // Either key code confirms, and any other key leaves z false.
            if (key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                this.onConfirm.invoke(this.value);
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
