package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Key handler for a category item; returns true only for key-down events it acts on, so other
 * events pass on to other handlers.
 */
public final class DirectionKeyHandler implements Transform {
    public final ComposeFunction2 onSelect;
    public final Category items;
    public final Transform onDirection;

    public DirectionKeyHandler(ComposeFunction2 composeFunction2, Category handler2, Transform transform) {
        this.onSelect = composeFunction2;
        this.items = handler2;
        this.onDirection = transform;
    }

    @Override
    public Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        // Key-up events return false even for Enter or a direction key, so each press fires once.
        boolean z = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY());
        boolean z2 = true;
        if (z) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
            long enter_EK5gGoQ = Key.Companion.getEnter_EK5gGoQ();
            boolean z3 = Key.equals_impl0(key, enter_EK5gGoQ);
            Category handler2 = this.items;
            // Enter and the D-pad centre key both select, passing the item's id and name.
            if (z3 || Key.equals_impl0(key, Key.Companion.getDirectionCenter_EK5gGoQ())) {
                this.onSelect.invoke(handler2.getIdValue(), handler2.getNameValue());
            } else if (Key.equals_impl0(key, Key.Companion.getDirectionLeft_EK5gGoQ())) {
                this.onDirection.invoke("left");
            } else if (Key.equals_impl0(key, Key.Companion.getDirectionRight_EK5gGoQ())) {
                this.onDirection.invoke("right");
            } else if (Key.equals_impl0(key, Key.Companion.getDirectionDown_EK5gGoQ())) {
                this.onDirection.invoke("down");
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        return Boolean.valueOf(z2);
    }
}
