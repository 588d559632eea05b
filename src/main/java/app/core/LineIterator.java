/*
 * Splits a character sequence into lines lazily, treating "\r\n", a lone '\r' and a lone '\n' as
 * separators. hasNext finds the next separator once and caches the result in state, lineEnd and
 * separatorLength; next consumes that cache and moves nextStart past the separator.
 */
package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
   /**
    * Set to -1 when the last scan reached the end of input, which makes the following hasNext
    * report exhaustion.
    */
   public int separatorLength;
   public int nextStart;
   // 0 = next line not computed, 1 = next line ready, 2 = exhausted
   public byte state;
   public int lineEnd;
   public final CharSequence input;

   public LineIterator(CharSequence input) {
      this.input = input;
   }

   @Override
   public final boolean hasNext() {
      byte state = this.state;
      if (state != 0) {
         return state == 1;
      }

      int separator = 2;
      if (this.separatorLength < 0) {
         this.state = (byte)2;
         return false;
      }

      CharSequence input = this.input;
      int end = input.length();
      int pos = this.nextStart;
      int len = input.length();

      // With no separator found, end stays at the input length, so the remaining text becomes the
      // final line; empty input or a trailing newline yields one empty line.
      while(true) {
         if (pos >= len) {
            separator = -1;
            break;
         }

         char c = input.charAt(pos);
         if (c != '\n' && c != '\r') {
            ++pos;
            continue;
         }

         int next;
         // "\r\n" is a two-character separator, a lone '\r' or '\n' is one character.
         if (c != '\r' || (next = pos + 1) >= input.length() || input.charAt(next) != '\n') {
            separator = 1;
         }

         end = pos;
         break;
      }

      this.state = (byte)1;
      this.separatorLength = separator;
      this.lineEnd = end;
      return true;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.state = (byte)0;
         int lineEnd = this.lineEnd;
         int start = this.nextStart;
         // For "a\r\nb": the first line ends at 1 with separator 2, so nextStart becomes 3; the
         // last line ends at 4 with -1, giving 3.
         this.nextStart = this.separatorLength + lineEnd;
         return this.input.subSequence(start, lineEnd).toString();
      }

      ErrorReporter.report();
      return null;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
