package app.core;

import java.util.Iterator;

public final class MappingIterator extends TransformingIterator {
   public final Transformer transform;

   public MappingIterator(Iterator iterator, Transformer transform) {
      super(iterator);
      this.transform = transform;
   }

   @Override
   public final Object computeNext(Object element) {
      return this.transform.apply(element);
   }
}
