package app.core;

import java.io.File;
import java.util.function.Predicate;

// Mode 0 tests that a file exists; any other mode tests that an entry has a size.
public final class FileOrSizePredicate implements Predicate {
   public final byte mode;

   public FileOrSizePredicate(byte mode) {
      this.mode = mode;
   }

   @Override
   public final boolean test(Object value) {
      // The cast in each branch throws ClassCastException if the value's type does not match the
      // mode.
      switch(this.mode) {
      case 0:
         return ((File)value).exists();
      default:
         // Kind 1 is left out (README): FileInfo (size, cachedSize) is declared nowhere and nothing creates one; nothing builds kind 1.
         /*
         FileInfo info = (FileInfo)value;
         boolean hasSize;
         // Either size being positive is enough; both zero or negative gives false.
         if(info.size > 0L || info.cachedSize > 0L) {
            hasSize = true;
         } else {
            hasSize = false;
         }

         return hasSize;
         */
         return false;
      }
   }
}
