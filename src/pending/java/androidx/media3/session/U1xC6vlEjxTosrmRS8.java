/*
 * Maps a value together with stored LibraryParams, for use in Guava future transforms. Kind 0
 * expects a MediaItemsWithStartPosition, and every other kind treats the input as a Throwable. The
 * kind must match what the caller passes in, or apply throws ClassCastException.
 */
package androidx.media3.session;

import com.google.common.base.Function;

// Function whose body is chosen by the kind byte given at construction.
public final class U1xC6vlEjxTosrmRS8 implements Function {
   public final byte Pw2XURD0B4t1qcAbdW;
   public final MediaLibraryService.LibraryParams oMgeOT3E0eAEcKzhC1;

   public U1xC6vlEjxTosrmRS8(MediaLibraryService.LibraryParams params, byte kind) {
      this.Pw2XURD0B4t1qcAbdW = kind;
      this.oMgeOT3E0eAEcKzhC1 = params;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.Pw2XURD0B4t1qcAbdW) {
         case 0:
            MediaLibraryService.LibraryParams params = this.oMgeOT3E0eAEcKzhC1;
            MediaSession.MediaItemsWithStartPosition items = (MediaSession.MediaItemsWithStartPosition)input;
            return MediaLibrarySessionImpl.w4BZOOljbHiocr5BWV(params, items);
         default:
            return MediaLibrarySessionImpl.vuisj7W1i8u77wyFQz(this.oMgeOT3E0eAEcKzhC1, (Throwable)input);
      }
   }
}
