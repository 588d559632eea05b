/*
 * Wraps one int as a SavedStateValue with value-based equality and text, plus a constructor for
 * read-in data that demands the value field was present.
 */
package app.core;

public final class IntValue implements SavedStateValue {
   public static final IntListValueCompanion Companion = new IntListValueCompanion();
   public final int value;

   public IntValue(int value) {
      this.value = value;
   }

   // Deserialization constructor; the first argument marks the fields that were read
   public IntValue(int seen, int value) {
      // Bit 0 of seen stands for value; with seen = 0 throwInvalidFlags reports the missing field,
      // and throw null ensures construction never completes.
      if ((seen & 1) == 0) {
         HttpFlagsUtil.throwInvalidFlags(seen, 1, ValueSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.value = value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IntValue(value=");
      return MathUtils2.appendField(builder, this.value, ')');
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntValue)) {
         return false;
      } else {
         IntValue that = (IntValue)other;
         return this.value == that.value;
      }
   }
}
