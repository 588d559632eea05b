/*
 * Captures one State and forwards it with the invoke() argument to a static helper chosen by kind.
 * Kinds 0 to 2 expect a GraphicsLayerScope and serve as graphics layer blocks for a floating
 * action button and for navigation bar and rail indicators. Any other kind expects a Density and
 * calls the tab indicator offset helper.
 */
package androidx.compose.material3;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class K4f9LzQkekXiVe4DVZ implements Function1 {
   // Selects which call invoke() dispatches to.
   public final byte kind;
   public final State state;

   public K4f9LzQkekXiVe4DVZ(State state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      // Only the default branch takes a Density, so kind 3, or any byte outside 0 to 2, must be
      // invoked with one.
      switch(this.kind) {
         case 0:
            return FloatingActionButtonKt$ExtendedFloatingActionButton$5.rhX8YioBegr6AUv9Lo(this.state, (GraphicsLayerScope)value);
         case 1:
            return NavigationBarKt$NavigationBarItem$2$indicator$1.fqgfJP0XvsUMBqsh4U(this.state, (GraphicsLayerScope)value);
         case 2:
            return NavigationRailKt$NavigationRailItem$1$indicator$1.fqgfJP0XvsUMBqsh4U(this.state, (GraphicsLayerScope)value);
         default:
            return TabRowDefaults$tabIndicatorOffset$2.fqgfJP0XvsUMBqsh4U(this.state, (Density)value);
      }
   }
}
