/*
 * Fires the stored select callback on the down press of keypad center, Enter or numpad Enter, and
 * returns true to report the event consumed. Every other key, and every key release, yields false
 * so that other handlers can see it.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import androidx.compose.ui.input.key.Key_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectKeyHandler implements Function1 {
   public final Function0 onSelect;

   public SelectKeyHandler(Function0 onSelect) {
      this.onSelect = onSelect;
   }

   @Override
   public Object invoke(Object event) {
       // The Compose wrapper is unwrapped to the Android event so its action and key code can be
       // read.
       KeyEvent unboxed = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
       
       boolean isKeyDown = unboxed.getAction() == KeyEvent.ACTION_DOWN;
       
       if (isKeyDown) {
           long key = Key_androidKt.Key(unboxed.getKeyCode());
           if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER) ||
               key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) ||
               key == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)) {
               onSelect.invoke();
               return true;
           }
       }
       return false;
   }
}
