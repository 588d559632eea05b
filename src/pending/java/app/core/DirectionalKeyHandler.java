package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Turns D-pad and Enter key presses into callbacks. Only key-down events act.
 */
public final class DirectionalKeyHandler implements Transform {
   public final Transform onSubmit;
   public final RadioCategory provider;
   public final Transform onDirection;

   public DirectionalKeyHandler(Transform onSubmit, RadioCategory provider, Transform onDirection) {
      this.onSubmit = onSubmit;
      this.provider = provider;
      this.onDirection = onDirection;
   }

   @Override
   public final Object invoke(Object input) {
      KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent)input).unbox_impl();
      event.getClass();
      boolean handled = false;
      // Key-up and other event types return false, so they pass on to other handlers.
      if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY())) {
         long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
         Key.Companion keys = Key.Companion;
         // Enter and D-pad center both submit the provider's name.
         if (!Key.equals_impl0(key, keys.getEnter_EK5gGoQ()) && !Key.equals_impl0(key, keys.getDirectionCenter_EK5gGoQ())) {
            Transform onDirection = this.onDirection;
            // Arrows are reported as "left", "right", "up" or "down". Any other key stays
            // unhandled.
            if (Key.equals_impl0(key, keys.getDirectionLeft_EK5gGoQ())) {
               onDirection.invoke("left");
               handled = true;
            } else if (Key.equals_impl0(key, keys.getDirectionRight_EK5gGoQ())) {
               onDirection.invoke("right");
               handled = true;
            } else if (Key.equals_impl0(key, keys.getDirectionUp_EK5gGoQ())) {
               onDirection.invoke("up");
               handled = true;
            } else if (Key.equals_impl0(key, keys.getDirectionDown_EK5gGoQ())) {
               onDirection.invoke("down");
               handled = true;
            }
         } else {
            String name = this.provider.getName();
            this.onSubmit.invoke(name);
            handled = true;
         }
      }

      // True marks the event consumed, so it is not propagated further.
      return handled;
   }
}
