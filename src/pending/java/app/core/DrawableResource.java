/*
 * Adapts an image payload to Glide's Resource interface, with the type byte choosing how the
 * payload is reported, sized and released. Only the animated-drawable case does work on recycle,
 * stopping the animation and clearing its callbacks.
 */
package app.core;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.util.Preconditions;

// type: 0 animated drawable, 1 byte array, 2 arbitrary object, otherwise bitmap.
public final class DrawableResource implements Resource {
    public final byte type;
    public final Object data;

    /**
     * This constructor skips the null check and takes the type byte as given, so any value other
     * than 0, 1 or 2 is handled as a Bitmap.
     */
    public DrawableResource(Object obj, byte b) {
        this.type = b;
        this.data = obj;
    }

    /**
     * Generic objects are null-checked, reported under their own runtime class and given a nominal
     * size of 1.
     */
    public DrawableResource(Object obj) {
        this.type = (byte) 2;
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.data = obj;
    }

    public DrawableResource(byte[] bArr) {
        this.type = (byte) 1;
        Preconditions.checkNotNull(bArr, "Argument must not be null");
        this.data = bArr;
    }

    @Override
    public final Class getResourceClass() {
        switch (this.type) {
            case 0:
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                return this.data.getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final void recycle() {
        switch (this.type) {
            case 0:
                ((AnimatedImageDrawable) this.data).stop();
                ((AnimatedImageDrawable) this.data).clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return (AnimatedImageDrawable) this.data;
            case 1:
                return (byte[]) this.data;
            case 2:
                return this.data;
            default:
                return (Bitmap) this.data;
        }
    }

    @Override
    public final int getSize() {
        switch (this.type) {
            case 0:
                // Estimates memory as two full ARGB_8888 frames; for example a 100 by 50 drawable
                // gives 4 × 5000 × 2 = 40000 bytes.
                return (Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * (((AnimatedImageDrawable) this.data).getIntrinsicHeight() * ((AnimatedImageDrawable) this.data).getIntrinsicWidth())) * 2;
            case 1:
                return ((byte[]) this.data).length;
            case 2:
                return 1;
            default:
                return Util.getBitmapByteSize((Bitmap) this.data);
        }
    }
}
