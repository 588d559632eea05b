package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.List;

public final class KeyNavigationHandler13 implements Transform {
    public final List items;
    public final NodeFactory onEscape;
    public final MutableState selectedIndex;
    public final List actions;
    public final Transform onSource;
    public final Transform onOtherAction;
    public final Transform onToggle;

    public KeyNavigationHandler13(List list, NodeFactory onEscape, MutableState selectedIndex, List actions, Transform s, Transform onOtherAction, Transform onToggle) {
        this.items = list;
        this.onEscape = onEscape;
        this.selectedIndex = selectedIndex;
        this.actions = actions;
        this.onSource = s;
        this.onOtherAction = onOtherAction;
        this.onToggle = onToggle;
    }

    // Handles D-pad navigation and selection on key down; the result tells whether the key was consumed.
    @Override
    public final Object invoke(Object obj) {
        // The cast fails on a non-KeyEvent argument, and getClass() throws at once if the native
        // event is null.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        keyEvent.getClass();
        // Only key-down is handled; key-up and other types return false so other handlers still
        // see them.
        if (!KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            return Boolean.FALSE;
        }
        long keyCode = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
        Key.Companion keys = Key.Companion;
        MutableState mutableState = this.selectedIndex;
        List items = this.items;
        // items holds indexes into actions, so the selected position is looked up twice before
        // acting.
        boolean isDirectionUp = Key.equals_impl0(keyCode, keys.getDirectionUp_EK5gGoQ());
        List list = this.actions;
        if (isDirectionUp) {
            // Up stops at 0 and never goes negative.
            if (((Number) mutableState.getValue()).intValue() > 0) {
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() - 1));
            }
        } else if (Key.equals_impl0(keyCode, keys.getDirectionDown_EK5gGoQ())) {
            // Down may raise the index up to the item count itself; at that value getOrNull yields
            // null and Enter does nothing.
            if (((Number) mutableState.getValue()).intValue() < ListUtils2.size(items)) {
                ShapeUtils.addToState((Number) mutableState.getValue(), 1, mutableState);
            }
        } else if (Key.equals_impl0(keyCode, keys.getEnter_EK5gGoQ()) || Key.equals_impl0(keyCode, keys.getDirectionCenter_EK5gGoQ())) {
            // An out-of-range position or action index gives null, and the key is still reported
            // as consumed.
            Integer num = (Integer) CollectionUtils2.getOrNull(((Number) mutableState.getValue()).intValue(), items);
            if (num != null) {
                PanelItem panelItem = (PanelItem) CollectionUtils2.getOrNull(num.intValue(), list);
                if (panelItem instanceof SourceRow) {
                    this.onSource.invoke(((SourceRow) panelItem).source);
                } else if (panelItem instanceof AudioItem) {
                    this.onOtherAction.invoke(((AudioItem) panelItem).track);
                } else if (panelItem instanceof SubtitleOptionItem) {
                    this.onToggle.invoke(((SubtitleOptionItem) panelItem).enabled);
                }
            }
        } else if (Key.equals_impl0(keyCode, keys.getEscape_EK5gGoQ())) {
            this.onEscape.invoke();
        } else if (!Key.equals_impl0(keyCode, keys.getDirectionLeft_EK5gGoQ()) && !Key.equals_impl0(keyCode, keys.getDirectionRight_EK5gGoQ())) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
