/*
 * Handles a Compose key event for one VOD grid item. On key release, it checks that the shared
 * focus state points at the VOD grid and at this item's index, and that the key is Enter or D-pad
 * center. If so, it passes the item's vod id to the selection callback and reports the event as
 * consumed. Any other event returns false, so it keeps propagating.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class GridKeyListener implements Function1 {
    /**
     * Position of this item in the grid, compared with the focus state's index.
     */
    public final int index;
    public final CategoryItem grid;
    public final Function1 onSelect;
    public final MutableState state;

    public GridKeyListener(int index, CategoryItem grid, Function1 onSelect, MutableState state) {
        this.index = index;
        this.grid = grid;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Only ACTION_UP is acted on, so holding a key, which repeats ACTION_DOWN, does not fire
        // the selection again and again.
        boolean isKeyUp = keyEvent.getAction() == KeyEvent.ACTION_UP;
        boolean handled = false;
        if (isKeyUp) {
            MutableState mutableState = this.state;
            // Enter or D-pad center on the focused VOD grid item selects it
            if (((FocusState2) mutableState.getValue()).type == NavItem.VOD_GRID && ((FocusState2) mutableState.getValue()).index == this.index) {
                long key = Key_androidKt.Key(keyEvent.getKeyCode());
                Key.Companion companion = Key.Companion;
                if (key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                    this.grid.getVod_name();
                    this.onSelect.invoke(this.grid.getVod_id());
                    handled = true;
                }
            }
        }
        // Boxed because Function1 returns Object; true marks the event as consumed.
        return Boolean.valueOf(handled);
    }
}
