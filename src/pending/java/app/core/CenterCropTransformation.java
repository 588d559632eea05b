/*
 * Glide bitmap transform that scales an image to fill the requested size and crops the excess
 * evenly from both sides. All instances count as equal, with a fixed hash and fixed disk-cache key
 * bytes, so Glide can reuse cached results made by any instance.
 */
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "lanteMex.GRz5AGiX2G8u7sJX22".getBytes(Key.CHARSET);

    @Override
    public final boolean equals(Object object) {
        return object instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    // scales to cover the target size and centres the overflow
    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = BitmapUtils.DEFAULT_PAINT;
        // An exact size match returns the input as is, skipping any allocation.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        float dx = 0.0f;
        float scale;
        float dy;
        // Compares aspect ratios by cross-multiplying instead of dividing. For example, 400x200
        // into 100x100 gives 40000 > 20000, so the scale is 100/200 = 0.5 and the 200-pixel-wide
        // result overflows horizontally.
        if (toTransform.getWidth() * outHeight > toTransform.getHeight() * outWidth) {
            scale = ((float) outHeight) / ((float) toTransform.getHeight());
            dx = MathUtils2.computeOffset(toTransform.getWidth(), scale, outWidth, 0.5f);
            dy = 0.0f;
        } else {
            scale = ((float) outWidth) / ((float) toTransform.getWidth());
            dy = MathUtils2.computeOffset(toTransform.getHeight(), scale, outHeight, 0.5f);
        }
        matrix.setScale(scale, scale);
        // Adding 0.5 before the int cast rounds the offsets to whole pixels.
        matrix.postTranslate(((int) (dx + 0.5f)), ((int) (dy + 0.5f)));
        // getDirty may return a reused bitmap that still holds old pixels; if the source config is
        // null, ARGB_8888 is used instead.
        Bitmap result = pool.getDirty(outWidth, outHeight, (toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888));
        result.setHasAlpha(toTransform.hasAlpha());
        BitmapUtils.drawBitmap(toTransform, result, matrix);
        if (!result.equals(toTransform)) {
            if (result.getWidth() == toTransform.getWidth() && result.getHeight() == toTransform.getHeight()) {
                return result;
            }
            // Size tracking runs only when debug logging is enabled for this tag.
            if (Log.isLoggable("GlideMemoryTracking", 3)) {
                BitmapTracker.trackBitmap(null, result, toTransform.getWidth(), toTransform.getHeight());
            }
        }
        return result;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(CenterCropTransformation.ID_BYTES);
    }
}
