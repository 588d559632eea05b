/*
 * Reads and writes primitive values at an offset within an object, for a memory accessor with no
 * raw-address support. Bytes and booleans go through UnsafeAccess helpers, picked by the
 * UnsafeAccess.ADDRESS_ACCESS_ENABLED flag; floats and doubles move as int or long bits through
 * the inherited unsafe instance. Raw-address reads, writes and copies throw
 * UnsupportedOperationException, and isUnsafeUsable reports false. In every method both variant
 * branches run the same steps.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeMemory {

   public final byte variant;


   /**
    * The superclass always receives variant 0; the given variant is kept here and only selects a
    * switch branch.
    */
   public UnsafeMemoryAccessor(Unsafe unsafe, byte variant) {
      super(unsafe, (byte)0);
      this.variant = variant;
   }

   @Override
   public final boolean getBoolean(Object target, long offset) {
      switch(this.variant) {
      case 0:
         byte value;
         // When ADDRESS_ACCESS_ENABLED is set the byte is read with getByteByAddress, otherwise
         // with getByteSafe; each byte and boolean access in this class makes the same choice.
         if(UnsafeAccess.ADDRESS_ACCESS_ENABLED) {
            value = UnsafeAccess.getByteByAddress(target, offset);
         } else {
            value = UnsafeAccess.getByteSafe(target, offset);
         }

         // Any nonzero byte counts as true, so a stored 2 reads back as true, not only 1.
         if(value != 0) {
            return true;
         }

         return false;
      default:
         byte otherValue;
         if(UnsafeAccess.ADDRESS_ACCESS_ENABLED) {
            otherValue = UnsafeAccess.getByteByAddress(target, offset);
         } else {
            otherValue = UnsafeAccess.getByteSafe(target, offset);
         }

         if(otherValue != 0) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final byte getByte(Object target, long offset) {
      switch(this.variant) {
      case 0:
         byte value;
         if(UnsafeAccess.ADDRESS_ACCESS_ENABLED) {
            value = UnsafeAccess.getByteByAddress(target, offset);
         } else {
            value = UnsafeAccess.getByteSafe(target, offset);
         }

         return value;
      default:
         byte otherValue;
         if(UnsafeAccess.ADDRESS_ACCESS_ENABLED) {
            otherValue = UnsafeAccess.getByteByAddress(target, offset);
         } else {
            otherValue = UnsafeAccess.getByteSafe(target, offset);
         }

         return otherValue;
      }
   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      switch(this.variant) {
      case 0:
         // Writes mirror the read path, using putByteByAddress or putByteSafe according to the
         // same flag.
         if(UnsafeAccess.ADDRESS_ACCESS_ENABLED) {
            UnsafeAccess.putByteByAddress(target, offset, value);
         } else {
            UnsafeAccess.putByteSafe(target, offset, value);
         }

         return;
      default:
         if(UnsafeAccess.ADDRESS_ACCESS_ENABLED) {
            UnsafeAccess.putByteByAddress(target, offset, value);
         } else {
            UnsafeAccess.putByteSafe(target, offset, value);
         }

      }
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      switch(this.variant) {
      case 0:
         byte byteValue;
         // A boolean is stored as one byte, 1 for true and 0 for false, which getBoolean then
         // reads back as the same boolean.
         if(value) {
            byteValue = 1;
         } else {
            byteValue = 0;
         }

         if(UnsafeAccess.ADDRESS_ACCESS_ENABLED) {
            UnsafeAccess.putByteByAddress(target, offset, byteValue);
         } else {
            UnsafeAccess.putByteSafe(target, offset, byteValue);
         }

         return;
      default:
         byte otherByteValue;
         if(value) {
            otherByteValue = 1;
         } else {
            otherByteValue = 0;
         }

         if(UnsafeAccess.ADDRESS_ACCESS_ENABLED) {
            UnsafeAccess.putByteByAddress(target, offset, otherByteValue);
         } else {
            UnsafeAccess.putByteSafe(target, offset, otherByteValue);
         }

      }
   }

   @Override
   public final float getFloat(Object target, long offset) {
      switch(this.variant) {
      case 0:
         // Four bytes are read as an int and reinterpreted, so bits 0x3F800000 give 1.0f.
         return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
      default:
         return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
      }
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      switch(this.variant) {
      case 0:
         // floatToIntBits turns every NaN into one canonical bit pattern, so NaN payloads are not
         // kept.
         int bits = Float.floatToIntBits(value);
         this.unsafe.putInt(target, offset, bits);
         return;
      default:
         int otherBits = Float.floatToIntBits(value);
         this.unsafe.putInt(target, offset, otherBits);
      }
   }

   @Override
   public final double getDouble(Object target, long offset) {
      switch(this.variant) {
      case 0:
         // Same scheme with eight bytes: long bits 0x3FF0000000000000 give 1.0.
         return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
      default:
         return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
      }
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      switch(this.variant) {
      case 0:
         // doubleToLongBits likewise collapses every NaN to one pattern before the long is
         // written.
         long bits = Double.doubleToLongBits(value);
         this.unsafe.putLong(target, offset, bits);
         return;
      default:
         long otherBits = Double.doubleToLongBits(value);
         this.unsafe.putLong(target, offset, otherBits);
      }
   }

   @Override
   public final byte getRawByte(long address) {
      switch(this.variant) {
      case 0:
         // Reads by raw address are not supported here; this and the other address-based methods
         // always throw.
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final long getRawLong(long address) {
      switch(this.variant) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void putRawByte(long address, byte value) {
      switch(this.variant) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void copyMemory(long address, byte[] bytes, long arrayOffset, long length) {
      switch(this.variant) {
      case 0:
         // Copies between an address and a byte array are unsupported in the same way.
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void setMemory(byte[] bytes, long arrayOffset, long address, long length) {
      switch(this.variant) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean isUnsafeUsable() {
      switch(this.variant) {
      case 0:
         // Returns false for every variant.
         return false;
      default:
         return false;
      }
   }
}
