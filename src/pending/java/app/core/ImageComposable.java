/*
 * Stores every argument of one ImageLoader.loadImage call so that the call can be repeated later.
 * When invoked as a two-argument function with a Composer, it passes the same stored values, that
 * Composer and adjusted change flags back to loadImage and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2 {
   public final Object model;
   public final String contentDescription;
   public final Modifier modifier;
   public final Alignment alignment;
   public final ContentScale contentScale;
   public final float alpha;
   public final ColorFilter colorFilter;
   public final com.bumptech.glide.integration.compose.Placeholder loadingContent;
   public final com.bumptech.glide.integration.compose.Placeholder errorContent;
   public final Function1 onStateChange;
   /**
    * Change flags from the original call; invoke sets bit 0 on them before passing them on.
    */
   public final int changedFlags;
   /**
    * Default-argument flags, kept as a short; the constructor narrows its int argument to 16 bits.
    */
   public final short flags;

   public ImageComposable(Object model, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, com.bumptech.glide.integration.compose.Placeholder loadingContent, com.bumptech.glide.integration.compose.Placeholder errorContent, Function1 onStateChange, int changedFlags, int flags) {
      this.model = model;
      this.contentDescription = contentDescription;
      this.modifier = modifier;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.loadingContent = loadingContent;
      this.errorContent = errorContent;
      this.onStateChange = onStateChange;
      this.changedFlags = changedFlags;
      // The cast keeps only the low 16 bits of the int flags.
      this.flags = (short)flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // ORing in 1 sets bit 0 before updateChangedFlags; for example, changedFlags 6 becomes 7.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      short defaultFlags = this.flags;
      ImageLoader.loadImage(this.model, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.loadingContent, this.errorContent, this.onStateChange, composer, updatedFlags, defaultFlags);
      // loadImage's effects happen through the composer, so this function always returns Unit.
      return Unit.INSTANCE;
   }
}
