/*
 * Handles key presses for a list of MultiMenuRow items. On key-down, up and down move the
 * highlight to the next enabled row. Enter or D-pad center runs the highlighted row's onSelect.
 * Back or Escape first closes an open picker, and only calls onBack when none is open. The
 * highlight index and the open picker live in two Compose MutableState objects that this handler
 * reads and writes. The composable sharing them sees each change, and the returned Boolean tells
 * the caller whether the key was consumed.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.collections.CollectionsKt;

public final class KeyEventHandler7 implements Function1 {
    /**
     * Rows in display order, cast to MultiMenuRow; selectedIndex indexes into this list.
     */
    public final List keys;
    public final Function0 onBack;
    public final MutableState selectedIndex;
    /**
     * Holds the open PickerTarget, or null when no picker is open.
     */
    public final MutableState activeMenu;

    public KeyEventHandler7(List list, Function0 function0, MutableState mutableState, MutableState mutableState2) {
        this.keys = list;
        this.onBack = function0;
        this.selectedIndex = mutableState;
        this.activeMenu = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Throws a NullPointerException if the native event is null.
        event.getClass();
        // Key-up and other actions are reported as not consumed, so a press acts once rather than
        // on both down and up.
        if (!(event.getAction() == KeyEvent.ACTION_DOWN)) {
            return Boolean.FALSE;
        }
        long key = Key_androidKt.Key(event.getKeyCode());
        List list = this.keys;
        MutableState mutableState = this.selectedIndex;
        boolean handled = true;
        if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
            moveSelection(list, mutableState, -1);
        } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
            moveSelection(list, mutableState, 1);
        } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
            // getOrNull gives null for an out-of-range index, such as 5 in a 3-row list, so Enter
            // then does nothing.
            MultiMenuRow multiMenuRow = (MultiMenuRow) CollectionsKt.getOrNull(list, ((Number) mutableState.getValue()).intValue());
            // Disabled rows, and rows whose onSelect is null, ignore Enter.
            if (multiMenuRow != null && multiMenuRow.enabled) {
                Function0 function0 = multiMenuRow.onSelect;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_BACK) || key == Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE)) {
            MutableState mutableState2 = this.activeMenu;
            // With a picker open, Back closes it and resets the highlight to row 0 instead of
            // leaving.
            if (((PickerTarget) mutableState2.getValue()) != null) {
                mutableState2.setValue(null);
                mutableState.setValue(0);
            } else {
                this.onBack.invoke();
            }
        } else {
            // Any other key falls through as not consumed.
            handled = false;
        }
        return handled;
    }

    // Same as MultiScreenMenuPanel's local moveSelection: moves the selection to the nearest
    // enabled row in the given direction; at either end the selection stays put.
    private static void moveSelection(List rows, MutableState selectedRow, int direction) {
        // Example: with rows [enabled, disabled, enabled] and current 0, moving down skips 1 and
        // selects 2, while moving up from 0 finds nothing and leaves 0.
        int current = ((Number) selectedRow.getValue()).intValue();
        if (direction > 0) {
            for (int i = current + 1; i <= rows.size() - 1; i++) {
                if (((MultiMenuRow) rows.get(i)).enabled) {
                    selectedRow.setValue(i);
                    return;
                }
            }
        } else {
            for (int i = current - 1; i >= 0; i--) {
                if (((MultiMenuRow) rows.get(i)).enabled) {
                    selectedRow.setValue(i);
                    return;
                }
            }
        }
    }
}
