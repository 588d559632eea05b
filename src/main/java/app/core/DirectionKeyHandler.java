/*
 * Turns a Compose key event into a remote-control action for one category item. On key-down, Enter
 * or D-pad centre passes the item's id and name to onSelect, while left, right and down pass that
 * word to onDirection. The returned Boolean reports whether the event was consumed.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.key.Key_androidKt;

public final class DirectionKeyHandler implements Function1 {
    public final Function2 onSelect;
    public final Category items;
    public final Function1 onDirection;

    public DirectionKeyHandler(Function2 composeFunction2, Category handler2, Function1 transform) {
        this.onSelect = composeFunction2;
        this.items = handler2;
        this.onDirection = transform;
    }

    @Override
    public Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Key-up events return false, so a press acts on its down edge; a held key that repeats as
        // ACTION_DOWN acts again each time.
        boolean z = keyEvent.getAction() == KeyEvent.ACTION_DOWN;
        boolean z2 = true;
        if (z) {
            // Keys are compared as longs built from native key codes, which lets Enter and D-pad
            // centre share the select path.
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            long enter_EK5gGoQ = Key_androidKt.Key(KeyEvent.KEYCODE_ENTER);
            boolean z3 = key == enter_EK5gGoQ;
            Category handler2 = this.items;
            if (z3 || key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                this.onSelect.invoke(handler2.getIdValue(), handler2.getNameValue());
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
                this.onDirection.invoke("left");
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                this.onDirection.invoke("right");
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                this.onDirection.invoke("down");
            } else {
                // Any other key, D-pad up included, is reported as not consumed so other handlers
                // can take it.
                z2 = false;
            }
        } else {
            z2 = false;
        }
        return Boolean.valueOf(z2);
    }
}
