/*
 * Shrinks a bitmap to fit inside the requested output size while keeping its aspect ratio, and
 * draws it into a bitmap taken from the pool. Bitmaps already within bounds are returned
 * unchanged. All instances are equal and share one fixed hash and one fixed cache-key byte array,
 * so caching treats any two instances as the same transformation.
 */
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Scales a bitmap down so that it fits inside the target size, keeping its aspect ratio.
 */
public final class FitCenterTransform extends BitmapTransformation {

    public static final byte[] ID = "lanteMex.rUwr8qT5tE5xtn8ZmF".getBytes(Key.CHARSET);

    public FitCenterTransform() {
        super();
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public final Bitmap transform(final BitmapPool pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
        Paint paint;
        Matrix matrix;
        paint = BitmapUtils.paint;
        // Scaling happens only when a side exceeds its bound. For example, 400x200 into 200x200
        // gives a scale of min(0.5, 1.0) = 0.5.
        if ((toTransform.getWidth() > outWidth || toTransform.getHeight() > outHeight) && (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight)) {
            final float min = Math.min(outWidth / (float) toTransform.getWidth(), outHeight / (float) toTransform.getHeight());
            final int round = Math.round(toTransform.getWidth() * min);
            final int round2 = Math.round(toTransform.getHeight() * min);
            // With a scale of 0.5 the rounded size is 200x100. If rounding gives back the source
            // size, no pooled bitmap is requested and the source is returned.
            if (toTransform.getWidth() != round || toTransform.getHeight() != round2) {
                // A dirty pooled bitmap may still hold old pixels. Its config falls back to
                // ARGB_8888 when the source reports none.
                final Bitmap dirty = pool.getDirty((int) (toTransform.getWidth() * min), (int) (toTransform.getHeight() * min), (toTransform.getConfig() != null) ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
                dirty.setHasAlpha(toTransform.hasAlpha());
                if (Log.isLoggable("TransformationUtils", 2)) {
                    toTransform.getWidth();
                    toTransform.getHeight();
                    dirty.getWidth();
                    dirty.getHeight();
                }
                matrix = new Matrix();
                // The same factor on both axes keeps the aspect ratio of the drawn image.
                matrix.setScale(min, min);
                BitmapUtils.applyMatrix(toTransform, dirty, matrix);
                // Memory tracking is recorded only for a different output bitmap with changed
                // dimensions, and only when that log tag is enabled.
                if (!dirty.equals(toTransform)
                        && (dirty.getWidth() != toTransform.getWidth() || dirty.getHeight() != toTransform.getHeight())
                        && Log.isLoggable("GlideMemoryTracking", 3)) {
                    MemoryTracking.trackResize(null, dirty, toTransform.getWidth(), toTransform.getHeight());
                }
                return dirty;
            }
        }
        return toTransform;
    }
}
