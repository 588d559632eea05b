package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectKeyHandler implements Function1 {
   public final Function0 onSelect;

   public SelectKeyHandler(Function0 onSelect) {
      this.onSelect = onSelect;
   }

   @Override
   public Object invoke(Object event) {
       KeyEvent unboxed = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
       
       // Same rule as EnterKeyHandler4: key-down only, so a press fires once and not on release.
       boolean isKeyDown = KeyEventType.equals_impl0(
           KeyEvent_androidKt.getType_ZmokQxo(unboxed),
           KeyEventType.Companion.getKeyDown_CS__XNY());
       
       if (isKeyDown) {
           long key = KeyEvent_androidKt.getKey_ZmokQxo(unboxed);
           if (Key.equals_impl0(key, Key.Companion.getDirectionCenter_EK5gGoQ()) ||
               Key.equals_impl0(key, Key.Companion.getEnter_EK5gGoQ()) ||
               Key.equals_impl0(key, Key.Companion.getNumPadEnter_EK5gGoQ())) {
               onSelect.invoke();
               // Consumes the event. Any other key or key-up returns false and propagates.
               return true;
           }
       }
       return false;
   }
}
