/*
 * Handles Compose key events for a D-pad driven list. Arrow keys send "left", "right", "up" or
 * "down" to onDirection. Enter or D-pad center looks up the item at the focused index held in
 * itemsState and sends its vod id to onSelect. The Boolean it returns tells Compose whether the
 * event was consumed.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.List;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DirectionKeyHandler2 implements Function1 {
    public final Function1 onDirection;
    public final List items;
    public final Function1 onSelect;
    public final MutableState itemsState;

    public DirectionKeyHandler2(Function1 onDirection, List items, Function1 onSelect, MutableState itemsState) {
        this.onDirection = onDirection;
        this.items = items;
        this.onSelect = onSelect;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object value) {
        // The native Android event gives the raw key code and the down or up action.
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) value).getNativeKeyEvent();
        // The key code becomes a Compose Key value, so it can be compared with Key values built
        // the same way from KeyEvent constants.
        long key = Key_androidKt.Key(event.getKeyCode());
        Key.Companion keys = Key.Companion;
        boolean handled;
        if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
               this.onDirection.invoke("left");
            }

            // A direction key is consumed only on ACTION_DOWN; the matching key-up returns false
            // and passes on to other handlers.
            handled = event.getAction() == KeyEvent.ACTION_DOWN;
        } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
               this.onDirection.invoke("right");
            }

            handled = event.getAction() == KeyEvent.ACTION_DOWN;
        } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
               this.onDirection.invoke("up");
            }

            handled = event.getAction() == KeyEvent.ACTION_DOWN;
        } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
               this.onDirection.invoke("down");
            }

            handled = event.getAction() == KeyEvent.ACTION_DOWN;
        } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) ? true : key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
               // UiConstants is declared nowhere; this unused read of it is kept as a comment (README).
               // float defaultValue = UiConstants.DEFAULT_VALUE;
               // If no item is found or it has no vodId, nothing is selected, yet the key still
               // counts as handled.
               CategoryItem item = (CategoryItem)CollectionsKt.getOrNull(this.items, ((FocusItem)this.itemsState.getValue()).index);
               if (item != null) {
                  Integer vodId = item.getVod_id();
                  if (vodId != null) {
                     this.onSelect.invoke(vodId);
                  }
               }
            }

            // Unlike the direction keys, this returns true for both key-down and key-up, so the
            // release of Enter is consumed too.
            handled = true;
        } else {
            // Any other key returns false, which leaves the event to other handlers.
            handled = false;
        }

        return handled;
    }
}
