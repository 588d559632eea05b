/*
 * Turns a Compose key event into navigation callbacks. On key-down, Enter or D-pad center passes
 * the provider's name to onSubmit, and the four D-pad arrows pass "left", "right", "up" or "down"
 * to onDirection. The returned Boolean tells the caller whether the event was consumed.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class DirectionalKeyHandler implements Function1 {
   public final Function1 onSubmit;
   public final RadioCategory provider;
   public final Function1 onDirection;

   public DirectionalKeyHandler(Function1 onSubmit, RadioCategory provider, Function1 onDirection) {
      this.onSubmit = onSubmit;
      this.provider = provider;
      this.onDirection = onDirection;
   }

   @Override
   public final Object invoke(Object input) {
      KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent)input).getNativeKeyEvent();
      event.getClass();
      boolean handled = false;
      // Only ACTION_DOWN is acted on, so key-up events return false, including the release of a
      // key that was handled on press.
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
         long key = Key_androidKt.Key(event.getKeyCode());
         Key.Companion keys = Key.Companion;
         // Keys are compared as Compose Key values built from Android key codes; any key other
         // than the six listed falls through unhandled.
         if (!(key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER)) && !(key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER))) {
            Function1 onDirection = this.onDirection;
            if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
               onDirection.invoke("left");
               handled = true;
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
               onDirection.invoke("right");
               handled = true;
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
               onDirection.invoke("up");
               handled = true;
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
               onDirection.invoke("down");
               handled = true;
            }
         } else {
            // The name is read when the key is pressed, not when the handler is built.
            String name = this.provider.getName();
            this.onSubmit.invoke(name);
            handled = true;
         }
      }

      return handled;
   }
}
