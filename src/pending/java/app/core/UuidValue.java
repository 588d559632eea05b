/*
 * Immutable 128-bit UUID whose identity, ordering and text form all derive from its two long
 * halves, with the high half always taking precedence.
 */
package app.core;

import kotlin.text.Charsets;
import kotlin.uuid.UuidKt;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * A 128-bit UUID held as two long halves. Compares the halves unsigned,
 * formats as an 8-4-4-4-12 hex string and serializes through
 * {@link SerializedLongPair}.
 */
public final class UuidValue implements Comparable, Serializable {
   /** The all-zero UUID. */
   public static final UuidValue NIL = new UuidValue(0L, 0L);
   /**
    * Supplies the first three hyphen-separated groups of toString, and decides compareTo unless
    * both high halves are equal.
    */
   public final long mostSigBits;
   public final long leastSigBits;

   public UuidValue(final long mostSigBits, final long leastSigBits) {
      this.mostSigBits = mostSigBits;
      this.leastSigBits = leastSigBits;
   }

   /**
    * Serializes through a {@link SerializedLongPair} proxy.
    */
   private final Object writeReplace() {
      // The proxy carries the high half as first and the low half as second. Because readObject
      // refuses direct reads, this proxy is the only path by which a serialized value can come
      // back.
      SerializedLongPair proxy = new SerializedLongPair();
      proxy.first = this.mostSigBits;
      proxy.second = this.leastSigBits;
      return proxy;
   }

   /**
    * Direct deserialization is not supported; always throws.
    */
   private final void readObject(final ObjectInputStream stream) throws InvalidObjectException {
      throw new InvalidObjectException("Deserialization is supported via proxy only");
   }

   @Override
   public final int compareTo(final Object other) {
      // A non-UuidValue argument throws ClassCastException. Halves compare unsigned, so
      // 0x8000000000000000 in the high half sorts after 0x0000000000000001, even though it is
      // negative as a signed long.
      final UuidValue otherUuid = (UuidValue)other;
      long otherMost = otherUuid.mostSigBits;
      long thisMost = this.mostSigBits;
      if (thisMost != otherMost) {
         return Long.compareUnsigned(thisMost, otherMost);
      } else {
         return Long.compareUnsigned(this.leastSigBits, otherUuid.leastSigBits);
      }
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UuidValue)) {
         return false;
      } else {
         final UuidValue otherUuid = (UuidValue)other;
         return this.mostSigBits == otherUuid.mostSigBits && this.leastSigBits == otherUuid.leastSigBits;
      }
   }

   @Override
   public final int hashCode() {
      // XOR folds the halves before hashing, so swapped halves collide, and NIL, like any UUID
      // with equal halves, hashes to 0.
      return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
   }

   @Override
   public final String toString() {
      // Thirty-six bytes hold 32 hex digits plus four hyphens (byte 45) at offsets 8, 13, 18 and
      // 23.
      final byte[] bytes = new byte[36];
      // Each call writes one byte range of a half as hex at the given offset. Bytes 0–4 of the
      // high half give 8 digits, 4–6 and 6–8 give 4 each, then bytes 0–2 and 2–8 of the low half
      // give 4 and 12.
      UuidKt.formatBytesInto(this.mostSigBits, bytes, 0, 0, 4);
      bytes[8] = (byte)45;
      UuidKt.formatBytesInto(this.mostSigBits, bytes, 9, 4, 6);
      bytes[13] = (byte)45;
      UuidKt.formatBytesInto(this.mostSigBits, bytes, 14, 6, 8);
      bytes[18] = (byte)45;
      UuidKt.formatBytesInto(this.leastSigBits, bytes, 19, 0, 2);
      bytes[23] = (byte)45;
      UuidKt.formatBytesInto(this.leastSigBits, bytes, 24, 2, 8);
      // Every byte is an ASCII hex digit or hyphen, so decoding as UTF-8 yields exactly one char
      // per byte.
      return new String(bytes, Charsets.UTF_8);
   }
}
