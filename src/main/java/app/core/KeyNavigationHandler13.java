/*
 * Turns D-pad and keyboard key events into list navigation and actions. selectedIndex holds a
 * position in items, and each entry of items is an index into actions. Up and Down move that
 * position within bounds, Enter or Center sends the chosen item's source to one of three callbacks
 * by its type, and Escape runs onEscape. The Boolean result tells the caller whether the key was
 * consumed.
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

public final class KeyNavigationHandler13 implements Function1 {
    /**
     * Holds Integers; each one is read as an index into actions, not as a panel item itself.
     */
    public final List items;
    public final Function0 onEscape;
    public final MutableState selectedIndex;
    public final List actions;
    public final Function1 onSource;
    public final Function1 onOtherAction;
    public final Function1 onToggle;

    public KeyNavigationHandler13(List list, Function0 onEscape, MutableState selectedIndex, List actions, Function1 s, Function1 onOtherAction, Function1 onToggle) {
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
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Throws NullPointerException at once if the event carries no native key event.
        keyEvent.getClass();
        // Only key-down is handled, so a key release returns FALSE and is not consumed, and each
        // press moves the selection exactly once.
        if (!(keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            return Boolean.FALSE;
        }
        // Converts the Android key code into a Compose key value, so each branch compares it
        // against Key_androidKt.Key of the matching constant.
        long keyCode = Key_androidKt.Key(keyEvent.getKeyCode());
        Key.Companion keys = Key.Companion;
        MutableState mutableState = this.selectedIndex;
        List items = this.items;
        boolean isDirectionUp = keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
        List list = this.actions;
        if (isDirectionUp) {
            // Up stops at position 0 and never makes the index negative.
            if (((Number) mutableState.getValue()).intValue() > 0) {
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() - 1));
            }
        } else if (keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
            // Down stops at the last item and never goes past the end of the list.
            if (((Number) mutableState.getValue()).intValue() < items.size() - 1) {
                ComposeSpacing.addToState((Number) mutableState.getValue(), 1, mutableState);
            }
        } else if (keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
            // getOrNull returns null for an out-of-range position, so with selectedIndex 5 and
            // three items nothing is invoked, yet the key is still reported as consumed.
            Integer num = (Integer) CollectionsKt.getOrNull(items, ((Number) mutableState.getValue()).intValue());
            if (num != null) {
                // A missing index or an item of any other PanelItem type is ignored without an
                // error.
                PanelItem panelItem = (PanelItem) CollectionsKt.getOrNull(list, num.intValue());
                if (panelItem instanceof SourceRow) {
                    this.onSource.invoke(((SourceRow) panelItem).source);
                } else if (panelItem instanceof AudioItem) {
                    this.onOtherAction.invoke(((AudioItem) panelItem).source);
                } else if (panelItem instanceof SubtitleOptionItem) {
                    this.onToggle.invoke(((SubtitleOptionItem) panelItem).source);
                }
            }
        } else if (keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE)) {
            this.onEscape.invoke();
        } else if (!(keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) && !(keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT))) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
