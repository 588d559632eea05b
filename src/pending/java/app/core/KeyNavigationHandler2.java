package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.List;

public final class KeyNavigationHandler2 implements Transform {
   public final Transform onSelect;
   public final MutableIntState selectedIndex;
   public final List items;

   public KeyNavigationHandler2(List items, Transform onSelect, MutableIntState selectedIndex) {
      this.items = items;
      this.onSelect = onSelect;
      this.selectedIndex = selectedIndex;
   }

   @Override
   public final Object invoke(Object value) {
      // The event arrives boxed and is unwrapped to the platform KeyEvent before type and key are
      // read.
      KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent)value).unbox_impl();
      boolean handled = false;
      if(!KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY())) {
         // Non key-down events are consumed only for the select keys.
         boolean isSelectKey;
         if(!Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(event), Key.Companion.getEnter_EK5gGoQ()) && !Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(event), Key.Companion.getDirectionCenter_EK5gGoQ())) {
            isSelectKey = handled;
         } else {
            isSelectKey = true;
         }

         return isSelectKey;
      } else {
         long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
         Key.Companion keys = Key.Companion;
         if(Key.equals_impl0(key, keys.getDirectionRight_EK5gGoQ())) {
            // Right is consumed even on the last item, where the index stays unchanged.
            if(this.selectedIndex.getIntValue() < this.items.size() - 1) {
               ShapeUtils.addToIntState(this.selectedIndex, 1);
            }

            handled = true;
         } else if(Key.equals_impl0(key, keys.getDirectionLeft_EK5gGoQ())) {
            // Left is consumed only when the index actually moved, so at 0 the event passes on.
            if(this.selectedIndex.getIntValue() > 0) {
               MutableIntState index = this.selectedIndex;
               index.setIntValue(index.getIntValue() - 1);
               handled = true;
            }
         } else if(Key.equals_impl0(key, keys.getEnter_EK5gGoQ()) || Key.equals_impl0(key, keys.getDirectionCenter_EK5gGoQ())) {
            // onSelect receives the index as it stands, which may equal items.size() - 1 at most
            // through Right navigation.
            int current = this.selectedIndex.getIntValue();
            Integer boxedIndex = Integer.valueOf(current);
            this.onSelect.invoke(boxedIndex);
            handled = true;
         }

         return Boolean.valueOf(handled);
      }
   }
}
