/*
 * Allocates a new array sized to the held Flow array and picks the element type from variant; the
 * Flow elements are never read, only the array length.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements Function0 {
   public final byte variant;
   public final Flow[] items;

   public ArrayFactory(Flow[] items, byte variant) {
      this.variant = variant;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      Object array;
      // Variants 0 to 3 give a ComposeModifier array and any other byte gives BaseComponent2, so
      // three items with variant 9 yield three null BaseComponent2 slots.
      switch(this.variant) {
      case 0:
         array = new ComposeModifier[this.items.length];
         break;
      case 1:
         array = new ComposeModifier[this.items.length];
         break;
      case 2:
         array = new ComposeModifier[this.items.length];
         break;
      case 3:
         array = new ComposeModifier[this.items.length];
         break;
      default:
         array = new BaseComponent2[this.items.length];
      }

      return array;
   }
}
