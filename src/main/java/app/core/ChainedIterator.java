/*
 * Walks two iterators as one sequence, giving every element of first before any element of second.
 */
package app.core;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {
   public final Iterator first;
   public final Iterator second;

   public ChainedIterator(Iterator first, Iterator second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public boolean hasNext() {
      Iterator firstIterator = this.first;
      boolean found = true;
      boolean result;
      if (firstIterator.hasNext()) {
         result = found;
      } else {
         if (!this.second.hasNext()) {
            found = false;
         }

         result = found;
      }

      return result;
   }

   @Override
   public Object next() {
      Iterator iterator = this.first;
      // Once both iterators are exhausted, the call falls through to second.next(), so the second
      // iterator's own end-of-data behavior applies.
      return iterator.hasNext() ? iterator.next() : this.second.next();
   }
}
