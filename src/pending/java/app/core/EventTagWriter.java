/*
 * Subclass of WindowInsetsCompat.BuilderImpl29 whose setInsets converts index with
 * InsetTypes.toPlatformMask and the Insets argument with toPlatformInsets, then passes both with
 * mPlatBuilder to WindowInsetsHelper2.
 */
package app.core;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class EventTagWriter extends WindowInsetsCompat.BuilderImpl29 {
   public EventTagWriter(WindowInsetsCompat insets) {
      super(insets);
   }

   @Override
   public void setInsets(int index, Insets typeMask) {
      WindowInsetsHelper2.setInsets(this.mPlatBuilder, InsetTypes.toPlatformMask(index), typeMask.toPlatformInsets());
   }

   public EventTagWriter() {
   }
}
