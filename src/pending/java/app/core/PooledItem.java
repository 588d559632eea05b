/*
 * Holds the ends and count of a node chain and is reused through POOL: obtain takes a pooled
 * instance, or allocates one when POOL returns null.
 */
package app.core;

public final class PooledItem {
   public static final JsonStreamAdapter POOL = new JsonStreamAdapter((byte)7, 20);
   public Node first;
   public int count;
   public Node last;

   public static final PooledItem obtain() {
      PooledItem pooled = (PooledItem)POOL.acquire();
      PooledItem item = pooled;
      if (pooled == null) {
         item = new PooledItem();
      }

      return item;
   }
}
