/*
 * Chooses, by a kind byte fixed at construction, which Glide DataRewinder to build for the data
 * handed in: a ByteBufferSource, a FixedValueHolder or Glide's ParcelFileDescriptorRewinder.
 * getDataClass and build switch on the same byte, so the class reported matches the cast build
 * applies.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class ByteBufferFileDescriptorFactory implements com.bumptech.glide.load.data.DataRewinder.Factory {
    // 0: ByteBuffer, 1: any object, otherwise ParcelFileDescriptor.
    public final byte kind;

    public ByteBufferFileDescriptorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final com.bumptech.glide.load.data.DataRewinder build(Object obj) {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if the data is not a ByteBuffer.
                return new ByteBufferSource((ByteBuffer) obj, (byte) 0);
            case 1:
                return new FixedValueHolder(obj);
            // Covers every kind other than 0 and 1, negatives included.
            default:
                return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder((ParcelFileDescriptor) obj);
        }
    }
}
