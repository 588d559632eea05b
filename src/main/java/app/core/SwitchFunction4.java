/*
 * Single Function1 class whose variant byte picks one of four unrelated behaviours. Each branch
 * casts receiver and argument to the types it expects, so a receiver of the wrong type for its
 * variant fails with ClassCastException when invoked.
 */
package app.core;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction4 implements Function1 {
   public final byte variant;
   public final Object receiver;

   public SwitchFunction4(Object receiver, byte variant) {
      this.variant = variant;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object argument) {
      byte variant = this.variant;
      Object receiver = this.receiver;
      switch (variant) {
      case 0: {
         Function1 listener = (Function1) receiver;
         String value = (String) argument;
         // Forwards the string to the wrapped callback and returns Unit.
         listener.invoke(value);
         return Unit.INSTANCE;
      }
      case 1: {
         // Maps an index to the item's key, falling back to the index itself
         KeyedItemList list = (KeyedItemList) receiver;
         Integer index = (Integer) argument;
         // Unboxing a null index throws here. For example, index 2 whose item has a null key
         // returns 2, while a key of 7 returns 7.
         int position = index;
         Integer key = ((KeyedItem) list.items.get(position)).getKey();
         return key != null ? key : index;
      }
      case 2:
      {
         // VectorPainter's DisposableEffect(composition) { onDispose { composition.dispose() } }
         final Composition composition = (Composition) receiver;
         return new DisposableEffectResult() {
            @Override
            public void dispose() {
               composition.dispose();
            }
         };
      }
      // Reached for every variant other than 0, 1 and 2; receiver is the animation spec and
      // argument is the saved rail value.
      default:
         // WideNavigationRailStateImpl.Companion.Saver's restore lambda (Saver$lambda$1)
         return new WideNavigationRailStateImpl((WideNavigationRailValue) argument, (AnimationSpec) receiver);
      }
   }
}
