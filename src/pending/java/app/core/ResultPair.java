/*
 * Immutable pair of a ResultHandle and a PrimitiveFactory, each set once by the constructor.
 */
package app.core;

public final class ResultPair {
   public final PrimitiveFactory second;
   public final ResultHandle first;

   public ResultPair(ResultHandle first, PrimitiveFactory second) {
      this.second = second;
      this.first = first;
   }
}
