/*
 * Key handler for one sub-category entry. It acts only on the release of Enter or D-pad center,
 * and only while the shared focus state points at this entry's index in the SUB_CATEGORIES
 * section. It then passes the item to onSelect and returns true, marking the event consumed.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import androidx.compose.ui.input.key.Key_androidKt;

import kotlin.jvm.functions.Function1;

public final class SubCategoryKeyEventLambda implements Function1 {
    public final VodItem2 item;
    public final Function1 onSelect;
    public final MutableState state;
    public final int index;

    public SubCategoryKeyEventLambda(int i, Function1 function1, VodItem2 vodItem2, MutableState mutableState) {
        this.index = i;
        this.onSelect = function1;
        this.item = vodItem2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.input.key.KeyEvent keyEvent = (androidx.compose.ui.input.key.KeyEvent) obj;
        boolean z = false;
        // Returns false for key-down events and for events that arrive while focus is on another
        // section or index. These events are left unconsumed.
        if (keyEvent.getNativeKeyEvent().getAction() != android.view.KeyEvent.ACTION_UP || ((FocusState2) this.state.getValue()).type != NavItem.SUB_CATEGORIES || ((FocusState2) this.state.getValue()).index != this.index) {
            return Boolean.valueOf(z);
        }
        long j = Key_androidKt.Key(keyEvent.getNativeKeyEvent().getKeyCode());
        Key.Companion companion = Key.Companion;
        // Only Enter and D-pad center count as select. Any other key on the focused entry still
        // returns false.
        if (j == Key_androidKt.Key(android.view.KeyEvent.KEYCODE_ENTER) || j == Key_androidKt.Key(android.view.KeyEvent.KEYCODE_DPAD_CENTER)) {
            this.onSelect.invoke(this.item);
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
