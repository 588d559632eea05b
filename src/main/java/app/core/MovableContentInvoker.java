/*
 * Adapts a MovableContent to Compose's four-argument function shape. invoke casts the composer and
 * the change flags, then insertPair records source information and works out from those flags and
 * the composer whether either value changed. It either inserts the content with both values as a
 * Pair or skips the group. The mode byte only chooses the source-info string and trace key, 0 for
 * one and any other value for the other.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.ComposerKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MovableContentInvoker implements Function4 {
   public final byte mode;
   public final MovableContent content;

   public MovableContentInvoker(MovableContent content, byte mode) {
      this.mode = mode;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second, Object composer, Object changed) {
      switch (this.mode) {
         case 0:
            return insertPair(this.content, first, second, (Composer)composer, (Integer)changed, "CN(p1,p2):MovableContent.kt#9igjgp", -525773808, "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:88)");
         default:
            return insertPair(this.content, first, second, (Composer)composer, (Integer)changed, "CN(it):MovableContent.kt#9igjgp", 1349529900, "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:197)");
      }
   }

   /**
    * Body of the library's two-parameter movableContentOf / movableContentWithReceiverOf lambda
    * (MovableContentKt lambda$3, javap): skips when neither value changed, else inserts the
    * content with the values as a Pair.
    */
   private static Object insertPair(MovableContent content, Object p1, Object p2, Composer composer, int changed, String sourceInfo, int traceKey, String traceName) {
      ComposerKt.sourceInformation(composer, sourceInfo);
      int dirty = changed;
      // Bits 2 and 4 hold p1's known state; only when neither is set is the composer asked, with
      // bit 8 choosing changedInstance. Example: changed 0 and p1 unchanged adds 2.
      if ((changed & 6) == 0) {
         dirty |= ((changed & 8) == 0 ? composer.changed(p1) : composer.changedInstance(p1)) ? 4 : 2;
      }
      // Same test for p2 one slot higher: mask 48, instance flag 64, result 32 if changed or 16 if
      // not.
      if ((changed & 48) == 0) {
         dirty |= ((changed & 64) == 0 ? composer.changed(p2) : composer.changedInstance(p2)) ? 32 : 16;
      }
      // With both "unchanged" bits 2 and 16 set, bit 128 set and bit 1 clear, dirty & 147 equals
      // 146 and the body is skipped.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(traceKey, dirty, -1, traceName);
         }
         composer.insertMovableContent(content, TuplesKt.to(p1, p2));
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping keeps the previously inserted content in place instead of re-inserting it.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
