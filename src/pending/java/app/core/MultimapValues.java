/*
 * Gives a read-only view of every value in an ImmutableMultimap, flattening its per-key
 * collections. size comes from the multimap's stored total and contains uses containsValue.
 * Iteration walks the nested collections through NestedIterator, and copyIntoArray copies each
 * key's collection in turn.
 */
package app.core;

import com.google.common.collect.UnmodifiableIterator;

import com.google.common.collect.ImmutableMultimap;

import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;

public final class MultimapValues extends ImmutableCollection {

   private static final long serialVersionUID = 0L;
   public final transient ImmutableMultimap multimap;


   public MultimapValues(ImmutableMultimap multimap) {
      this.multimap = multimap;
   }

   @Override
   public final int copyIntoArray(int offset, Object[] dst) {
      Iterator iterator = multimap.map.values().iterator();
      while(iterator.hasNext()) {
         // Each inner copy returns the next free index; with sizes 2 and 3 starting at 0,
         // dst[0..4] is filled and 5 comes back.
         offset = ((ImmutableCollection)iterator.next()).copyIntoArray(offset, dst);
      }
      return offset;
   }

   @Override
   public final boolean contains(Object value) {
      return this.multimap.containsValue(value);
   }

   @Override
   public final Iterator iterator() {
      return valueIterator();
   }

   @Override
   public final UnmodifiableIterator valueIterator() {
      return new NestedIterator(this.multimap);
   }

   @Override
   public final int size() {
      return this.multimap.size;
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
