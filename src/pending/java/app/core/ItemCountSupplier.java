package app.core;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;

import java.util.List;

import okhttp3.Handshake;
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
            return CarouselPagerState.vjspxkHoffCjRmriWH(items);
         case 1:
            return CarouselState.rhX8YioBegr6AUv9Lo(items);
         case 2:
            Handshake.Companion handshake = null;
            return handshake.rhX8YioBegr6AUv9Lo(items);
         default:
            Handshake.Companion handshakeCompanion = null;
            return handshakeCompanion.fqgfJP0XvsUMBqsh4U(items);
      }
   }
}
