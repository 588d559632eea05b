package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.List;

/**
 * Key handler for a vertical menu. It returns whether the event was consumed.
 */
public final class KeyEventHandler7 implements Transform {
    public final List keys;
    public final NodeFactory onBack;
    public final MutableState selectedIndex;
    public final MutableState activeMenu;

    public KeyEventHandler7(List list, NodeFactory function0, MutableState mutableState, MutableState mutableState2) {
        this.keys = list;
        this.onBack = function0;
        this.selectedIndex = mutableState;
        this.activeMenu = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        event.getClass();
        // Only key-down is handled. Other event types return false so they propagate.
        if (!KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            return Boolean.FALSE;
        }
        long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
        List list = this.keys;
        MutableState mutableState = this.selectedIndex;
        boolean handled = true;
        if (Key.equals_impl0(key, Key.Companion.getDirectionUp_EK5gGoQ())) {
            MultiScreenKt.moveSelection(list, mutableState, -1);
        } else if (Key.equals_impl0(key, Key.Companion.getDirectionDown_EK5gGoQ())) {
            MultiScreenKt.moveSelection(list, mutableState, 1);
        } else if (Key.equals_impl0(key, Key.Companion.getEnter_EK5gGoQ()) || Key.equals_impl0(key, Key.Companion.getDirectionCenter_EK5gGoQ())) {
            // getOrNull makes an out-of-range selection a no-op. Disabled rows, or rows without
            // onSelect, still consume the key.
            MultiMenuRow multiMenuRow = (MultiMenuRow) ListUtils.getOrNull(((Number) mutableState.getValue()).intValue(), list);
            if (multiMenuRow != null && multiMenuRow.enabled) {
                NodeFactory function0 = multiMenuRow.onSelect;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else if (Key.equals_impl0(key, Key.Companion.getBack_EK5gGoQ()) || Key.equals_impl0(key, Key.Companion.getEscape_EK5gGoQ())) {
            MutableState mutableState2 = this.activeMenu;
            // Back closes an open submenu first and resets the selection to 0. The onBack callback
            // runs only when no submenu is open.
            if (((PickerTarget) mutableState2.getValue()) != null) {
                mutableState2.setValue(null);
                MultiScreenKt.setSelectedIndex(mutableState, 0);
            } else {
                this.onBack.invoke();
            }
        } else {
            // Unmatched keys return false so other handlers can see them.
            handled = false;
        }
        return handled;
    }
}
