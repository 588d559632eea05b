package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.List;

/**
 * Arrow keys report a direction name. Enter or D-pad centre selects the current item's vodId. The
 * returned Boolean says whether the event is consumed.
 */
public final class DirectionKeyHandler2 implements UnaryFunction {
    public final UnaryFunction onDirection;
    public final List items;
    public final UnaryFunction onSelect;
    public final MutableState itemsState;

    public DirectionKeyHandler2(UnaryFunction onDirection, List items, UnaryFunction onSelect, MutableState itemsState) {
        this.onDirection = onDirection;
        this.items = items;
        this.onSelect = onSelect;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object value) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) value).unbox_impl();
        long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
        Key.Companion keys = Key.Companion;
        boolean handled;
        if (Key.equals_impl0(key, keys.getDirectionLeft_EK5gGoQ())) {
            if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY())) {
               this.onDirection.invoke("left");
            }

            // Arrows are consumed only on key down, so their key-up events still reach other
            // handlers.
            handled = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY());
        } else if (Key.equals_impl0(key, keys.getDirectionRight_EK5gGoQ())) {
            if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY())) {
               this.onDirection.invoke("right");
            }

            handled = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY());
        } else if (Key.equals_impl0(key, keys.getDirectionUp_EK5gGoQ())) {
            if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY())) {
               this.onDirection.invoke("up");
            }

            handled = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY());
        } else if (Key.equals_impl0(key, keys.getDirectionDown_EK5gGoQ())) {
            if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY())) {
               this.onDirection.invoke("down");
            }

            handled = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY());
        } else if (Key.equals_impl0(key, keys.getEnter_EK5gGoQ()) ? true : Key.equals_impl0(key, keys.getDirectionCenter_EK5gGoQ())) {
            if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY())) {
               float defaultValue = UiConstants.DEFAULT_VALUE;
               // If no item is found or it has no vodId, nothing is selected, yet the key still
               // counts as handled.
               CategoryItem item = (CategoryItem)ListUtils.getOrNull(((FocusItem)this.itemsState.getValue()).items, this.items);
               if (item != null) {
                  Integer vodId = item.getVodId();
                  if (vodId != null) {
                     this.onSelect.invoke(vodId);
                  }
               }
            }

            handled = true;
        } else {
            // Every other key is left to other handlers.
            handled = false;
        }

        return handled;
    }
}
