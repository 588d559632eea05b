/*
 * Acts as the composable lambda for one-value movable content: invoke unpacks the composer and
 * changed flags, then inserts the wrapped MovableContent with the value or skips the group. The
 * type byte selects only the recorded source string and trace label, 0 for the movableContentOf
 * form and any other value for the receiver form.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MovableContentWrapper implements Function3 {
  public final byte type;
  public final MovableContent content;

  public MovableContentWrapper(MovableContent content, byte type) {
    this.type = type;
    this.content = content;
  }
  
  @Override
  public final Object invoke(Object value, Object composerArg, Object changedArg) {
    byte type = this.type;
    MovableContent movableContent = this.content;
    Composer composer = (Composer) composerArg;
    int i = ((Integer) changedArg).intValue();
    switch (type) {
      case 0:
        return insertValue(movableContent, value, composer, i, "CN(it):MovableContent.kt#9igjgp", 1032736913, "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:63)");
      default:
        return insertValue(movableContent, value, composer, i, "C:MovableContent.kt#9igjgp", -1655274392, "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:172)");
    } 
  }

  /**
   * Body of the library's one-value movableContentOf / movableContentWithReceiverOf lambda
   * (MovableContentKt lambda$1, javap): skips when the value did not change, else inserts the
   * content with the value.
   */
  private static Object insertValue(MovableContent content, Object value, Composer composer, int changed, String sourceInfo, int traceKey, String traceName) {
    ComposerKt.sourceInformation(composer, sourceInfo);
    int dirty = changed;
    // Bits 2 and 4 (mask 6) already tell whether the value changed; only when neither is set is
    // the value compared, by equals, or by identity if bit 8 is set, giving 4 for changed or 2 for
    // same.
    if ((changed & 6) == 0) {
      dirty |= ((changed & 8) == 0 ? composer.changed(value) : composer.changedInstance(value)) ? 4 : 2;
    }
    // Skips only when dirty has bits 2 and 16 set and bit 1 clear. For example, changed 0 with an
    // unchanged value gives dirty 2, and 2 & 19 is 2, so the content is still inserted; changed 18
    // gives 18 and may skip.
    if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(traceKey, dirty, -1, traceName);
      }
      composer.insertMovableContent(content, value);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
