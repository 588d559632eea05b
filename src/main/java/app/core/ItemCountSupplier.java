package app.core;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Mode picks which helper is applied to items. Modes 0 and 1 use the carousel states, and every
 * mode above 2 takes the last branch.
 */
public final class ItemCountSupplier implements Function0 {
   public final byte mode;
   public final List items;

   public ItemCountSupplier(List items, byte mode) {
      this.mode = mode;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      List items = this.items;
      switch(mode) {
         case 0:
            // CarouselPagerState / CarouselState Saver restore: the page count saved at index 2.
            return Integer.valueOf(((Integer) items.get(2)).intValue());
         case 1:
            return Integer.valueOf(((Integer) items.get(2)).intValue());
         case 2:
            // okhttp Handshake peer-certificate suppliers return the captured list.
            return items;
         default:
            return items;
      }
   }
}
