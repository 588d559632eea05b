/*
 * Final TypedBundle subclass that passes its type, bundle and kind byte straight through.
 */
package app.core;

import android.os.Bundle;

public final class FontSpec extends TypedBundle {
   public FontSpec(String type, Bundle data, byte kind) {
      super(type, data, kind);
   }
}
