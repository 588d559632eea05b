/*
 * Adapts a ByteBuffer to three roles: a Glide rewinder that resets the position to zero and
 * returns the buffer, a ByteReader that reads bytes sequentially, and a Glide cache-key updater
 * that feeds an option name plus its Long or Integer value into a digest. The type byte picks the
 * behaviour: type 1 sets big-endian order, type 3 allocates a 4-byte scratch buffer instead of 8,
 * and type 2 hashes a Long.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferSource implements com.bumptech.glide.load.data.DataRewinder, ByteReader, com.bumptech.glide.load.Option.CacheKeyUpdater {

   public final ByteBuffer buffer;

   public final byte type;

   public ByteBufferSource(final ByteBuffer buffer, final byte type) {
      this.type = type;
      switch (type) {
         case 1:
            this.buffer = buffer;
            buffer.order(ByteOrder.BIG_ENDIAN);
            break;
         default:
            this.buffer = buffer;
            break;
      }
   }

   public ByteBufferSource(final byte type) {
      this.type = type;
      switch (type) {
         case 3:
            buffer = ByteBuffer.allocate(4);
            break;
         default:
            buffer = ByteBuffer.allocate(8);
            break;
      }
   }

   @Override
   public final int readInt() throws EndOfDataException {
      // Combines two single-byte reads into a 16-bit value, first byte high: bytes 0x12 then 0x34
      // give 0x1200 | 0x34 = 0x1234.
      return readShort() << 8 | Short.toUnsignedInt(readShort());
   }

   @Override
   public final Object rewindAndGet() {
      buffer.position(0);
      return buffer;
   }

   @Override
   public final void cleanup() {
      // nothing to release
   }

   @Override
   public final short readShort() throws EndOfDataException {
      final ByteBuffer b = this.buffer;
      if (b.remaining() < Byte.BYTES) {
         throw new EndOfDataException();
      }
      // Reads one byte as unsigned, so the result ranges from 0 to 255.
      return (short) Byte.toUnsignedInt(b.get());
   }

   @Override
   public final int readBytes(final int maxLen, final byte[] dst) {
      final ByteBuffer b = this.buffer;
      final int count = Math.min(maxLen, b.remaining());
      if (count == 0) {
         // Returns -1 both when the buffer is exhausted and when maxLen is 0.
         return -1;
      }
      b.get(dst, 0, count);
      return count;
   }

   @Override
   public final long skip(final long n) {
      final ByteBuffer buffer = this.buffer;
      // Moves at most the remaining bytes: a request for 10 with 4 left advances 4 and returns 4.
      final int count = (int) Math.min(buffer.remaining(), n);
      buffer.position(buffer.position() + count);
      return count;
   }

   @Override
   public final void update(final byte[] name, final Object value, final MessageDigest digest) {
      switch (type) {
         case 2:
            final Long longValue = (Long) value;
            digest.update(name);
            // Locks the buffer and rewinds it so the value lands at index 0 before the whole
            // backing array goes to the digest.
            synchronized (buffer) {
               buffer.position(0);
               digest.update(buffer.putLong(longValue.longValue()).array());
            }
            break;
         default:
            final Integer intValue = (Integer) value;
            // A null Integer adds nothing to the digest, not even the name.
            if (intValue != null) {
               digest.update(name);
               synchronized (buffer) {
                  buffer.position(0);
                  digest.update(buffer.putInt(intValue.intValue()).array());
               }
            }
            break;
      }
   }
}
