/*
 * Turns Compose key events into navigation over a horizontal list whose selection lives in a
 * shared MutableIntState. Right and left d-pad keys move the index within the bounds of the item
 * list, and Enter or d-pad center passes the current index to onSelect. The returned Boolean tells
 * the caller whether the event was consumed.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyNavigationHandler2 implements Function1 {
   public final Function1 onSelect;
   public final MutableIntState selectedIndex;
   public final List items;

   public KeyNavigationHandler2(List items, Function1 onSelect, MutableIntState selectedIndex) {
      this.items = items;
      this.onSelect = onSelect;
      this.selectedIndex = selectedIndex;
   }

   @Override
   public final Object invoke(Object value) {
      KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent)value).getNativeKeyEvent();
      boolean handled = false;
      // Key-up and other non-down actions never change the index, but select keys still report
      // true so their release is consumed along with the press.
      if(!(event.getAction() == KeyEvent.ACTION_DOWN)) {
         // Non key-down events are consumed only for the select keys.
         boolean isSelectKey;
         if(!(Key_androidKt.Key(event.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER)) && !(Key_androidKt.Key(event.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER))) {
            isSelectKey = handled;
         } else {
            isSelectKey = true;
         }

         return isSelectKey;
      } else {
         long key = Key_androidKt.Key(event.getKeyCode());
         Key.Companion keys = Key.Companion;
         // With 3 items and index 2, right leaves the index at 2 yet still returns true. With an
         // empty list the bound is -1, so the index never moves.
         if(key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
            if(this.selectedIndex.getIntValue() < this.items.size() - 1) {
               Helpers.addToIntState(this.selectedIndex, 1);
            }

            handled = true;
         } else if(key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
            // Left is consumed only when the index actually moves; at index 0 it returns false so
            // the event can reach other handlers.
            if(this.selectedIndex.getIntValue() > 0) {
               MutableIntState index = this.selectedIndex;
               index.setIntValue(index.getIntValue() - 1);
               handled = true;
            }
         } else if(key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
            // The index is passed boxed as it stands, with no bounds check against the item list.
            int current = this.selectedIndex.getIntValue();
            Integer boxedIndex = Integer.valueOf(current);
            this.onSelect.invoke(boxedIndex);
            handled = true;
         }

         return Boolean.valueOf(handled);
      }
   }
}
