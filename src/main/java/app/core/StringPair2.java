/*
 * Immutable pair of two strings whose constructor throws on a null in either argument via
 * getClass, before assigning anything.
 */
package app.core;

public final class StringPair2 {
   private final String second;
   private final String first;

   public StringPair2(String first, String second) {
      first.getClass();
      second.getClass();
      this.first = first;
      this.second = second;
   }

   public final String getFirst() {
      return this.first;
   }

   public final String getSecond() {
      return this.second;
   }
}
