package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import kotlin.jvm.functions.Function3;

/**
 * type selects which MovableContentKt entry point receives the content. 0 picks the first, and any
 * other value picks the second.
 */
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
    // changedArg must be a non-null Integer, or this line throws.
    int i = ((Integer) changedArg).intValue();
    switch (type) {
      case 0:
        return MovableContentKt.rhX8YioBegr6AUv9Lo(movableContent, value, composer, i);
      default:
        return MovableContentKt.PfSP7hRQTHFRgfwFv1(movableContent, value, composer, i);
    } 
  }
}
