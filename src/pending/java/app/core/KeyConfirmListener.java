package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Key handler for one language-filter item; returns true only when it consumed the event.
 */
public final class KeyConfirmListener implements Transform {
    public final int index;
    public final Transform onConfirm;
    public final String value;
    public final MutableState focusState;

    public KeyConfirmListener(int i, Transform transform, String str, MutableState mutableState) {
        this.index = i;
        this.onConfirm = transform;
        this.value = str;
        this.focusState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        boolean z = false;
        // Confirm only on key release while this item of the language filter is focused
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyUp_CS__XNY()) && ((FocusState2) this.focusState.getValue()).section == SettingsSection.LANG_FILTER && ((FocusState2) this.focusState.getValue()).itemIndex == this.index) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
            Key.Companion companion = Key.Companion;
            // Enter and the D-pad center both count as confirm.
            if (Key.equals_impl0(key, companion.getEnter_EK5gGoQ()) || Key.equals_impl0(key, companion.getDirectionCenter_EK5gGoQ())) {
                this.onConfirm.invoke(this.value);
                z = true;
            }
        }
        // Returning false lets other handlers see the event.
        return Boolean.valueOf(z);
    }
}
