/*
 * Pairs a source iterator with a Guava Function so that computeNext maps each element it receives
 * through that function.
 */
package app.core;

import com.google.common.base.Function;
import java.util.Iterator;

public final class MappingIterator extends com.google.common.collect.TransformedIterator {
   public final Function transform;

   public MappingIterator(Iterator iterator, Function transform) {
      super(iterator);
      this.transform = transform;
   }

   @Override
   public final Object computeNext(Object element) {
      // Whatever the function returns, including null, is returned unchanged.
      return this.transform.apply(element);
   }
}
