package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import kotlin.jvm.functions.Function4;

/**
 * Adapts a MovableContent to the four-argument QuadTransform. The mode chooses which
 * MovableContentKt entry point receives the arguments.
 */
public final class MovableContentInvoker implements Function4 {
   public final byte mode;
   public final MovableContent content;

   public MovableContentInvoker(MovableContent content, byte mode) {
      this.mode = mode;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second, Object composer, Object changed) {
      // Only mode 0 takes the first call; every other value uses the second. The changed argument
      // must be an Integer or the cast throws.
      switch (this.mode) {
         case 0:
            return MovableContentKt.jOsuKThaWiAI6sroGy(this.content, first, second, (Composer)composer, (Integer)changed);
         default:
            return MovableContentKt.ZVZCp1erxFFIMsqYzk(this.content, first, second, (Composer)composer, (Integer)changed);
      }
   }
}
