/*
 * Shrinks a bitmap to an eighth of its size, blurs it with a separable box blur of radius 3, and
 * can then shift its brightness towards the level held in `radius`. `transform` first blurs
 * horizontally from `pixels` into `buffer`, then vertically from `buffer` back into `pixels`, and
 * finally writes `pixels` into the pooled result. When `radius` is above zero, a luma histogram of
 * the blurred pixels sets a gamma and gain, which a 256-entry lookup table applies to each colour
 * channel. `equals`, `hashCode` and `updateDiskCacheKey` all depend only on `radius`, so Glide
 * caches one result per value.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.security.MessageDigest;
import kotlin.ranges.RangesKt;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import kotlin.text.Charsets;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BakedBlurTransformation extends BitmapTransformation {
    /**
     * Read only in the brightness step, as the target median luma on a 0..1 scale; zero or less
     * turns that step off.
     */
    public final float radius;

    public BakedBlurTransformation(float radius) {
        this.radius = radius;
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // Downscale to an eighth of the source size before blurring
        int width = bitmap.getWidth() / 8;
        // Each dimension is clamped to at least 1, so a 5x20 source gives a 1x2 result rather than
        // a zero-sized bitmap.
        if (width < 1) {
            width = 1;
        }
        int height = bitmap.getHeight() / 8;
        int targetHeight = height >= 1 ? height : 1;
        Bitmap result = bitmapPool.getDirty(width, targetHeight, Bitmap.Config.ARGB_8888);
        // The pooled bitmap is fetched dirty and may hold old pixels, so it is cleared before the
        // scaled draw.
        result.eraseColor(0);
        new Canvas(result).drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, width, targetHeight), new Paint(2));
        // This always evaluates to 3, so `kernelSize` is 7.
        int blurRadius = RangesKt.coerceIn(3, 1, 12);
        int smallWidth = result.getWidth();
        int smallHeight = result.getHeight();
        // Results narrower or shorter than 3 pixels are returned scaled but unblurred.
        if (smallWidth >= 3 && smallHeight >= 3) {
            int pixelCount = smallWidth * smallHeight;
            int[] pixels = new int[pixelCount];
            result.getPixels(pixels, 0, smallWidth, 0, 0, smallWidth, smallHeight);
            int[] buffer = new int[pixelCount];
            int kernelSize = blurRadius + blurRadius + 1;
            // Horizontal box blur pass
            int y = 0;
            while (y < smallHeight) {
                int rowOffset = smallWidth * y;
                int start = -blurRadius;
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                for (int k = start; k <= blurRadius; k++) {
                    // Indices are clamped to the row, so edge pixels repeat; at x=0 the window
                    // -3..3 reads columns 0,0,0,0,1,2,3.
                    int pixel = pixels[RangesKt.coerceIn(k, 0, smallWidth - 1) + rowOffset];
                    redSum += (pixel >> 16) & 255;
                    greenSum += (pixel >> 8) & 255;
                    blueSum += pixel & 255;
                }
                int x = 0;
                while (x < smallWidth) {
                    // Each channel is averaged over the 7-sample window, and alpha is forced
                    // opaque (0xFF000000).
                    buffer[rowOffset + x] = -16777216 | ((redSum / kernelSize) << 16) | ((greenSum / kernelSize) << 8) | (blueSum / kernelSize);
                    int next = blurRadius + x + 1;
                    int lastX = smallWidth - 1;
                    // Sliding window: the pixel at x-r drops out and the pixel at x+r+1 comes in,
                    // so each output costs constant work.
                    int outgoing = pixels[RangesKt.coerceIn(x - blurRadius, 0, lastX) + rowOffset];
                    int incoming = pixels[RangesKt.coerceIn(next, 0, lastX) + rowOffset];
                    redSum += ((incoming >> 16) & 255) - ((outgoing >> 16) & 255);
                    greenSum += ((incoming >> 8) & 255) - ((outgoing >> 8) & 255);
                    blueSum += (incoming & 255) - (outgoing & 255);
                    // This is x+1; the vertical pass advances `row` the same way.
                    x = next - blurRadius;
                }
                y++;
            }
            // Vertical box blur pass
            int stride = smallWidth;
            int column = 0;
            while (column < stride) {
                int start = -blurRadius;
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                for (int k = start; k <= blurRadius; k++) {
                    // Same clamped window as the horizontal pass, but down one column of `buffer`
                    // with a step of `stride`.
                    int pixel = buffer[(RangesKt.coerceIn(k, 0, smallHeight - 1) * stride) + column];
                    redSum += (pixel >> 16) & 255;
                    greenSum += (pixel >> 8) & 255;
                    blueSum += pixel & 255;
                }
                int index = column;
                int row = 0;
                while (row < smallHeight) {
                    pixels[index] = -16777216 | ((redSum / kernelSize) << 16) | ((greenSum / kernelSize) << 8) | (blueSum / kernelSize);
                    int next = blurRadius + row + 1;
                    int lastY = smallHeight - 1;
                    int outgoing = buffer[(RangesKt.coerceIn(row - blurRadius, 0, lastY) * stride) + column];
                    int incoming = buffer[(RangesKt.coerceIn(next, 0, lastY) * stride) + column];
                    redSum += ((incoming >> 16) & 255) - ((outgoing >> 16) & 255);
                    greenSum += ((incoming >> 8) & 255) - ((outgoing >> 8) & 255);
                    blueSum += (incoming & 255) - (outgoing & 255);
                    index += stride;
                    row = next - blurRadius;
                }
                column++;
            }
            float target = this.radius;
            if (target > 0.0f) {
                // Luma histogram of the blurred image
                int[] histogram = new int[256];
                for (int index = 0; index < pixelCount; index++) {
                    int pixel = pixels[index];
                    // The weights 77, 150 and 29 (for R, G, B) sum to 256, so shifting by 8 yields
                    // a weighted luma in 0..255.
                    histogram[RangesKt.coerceIn(((pixel & 255) * 29 + (((pixel >> 8) & 255) * 150) + (((pixel >> 16) & 255) * 77)) >> 8, 0, 255)]++;
                }
                // The histogram value returned by `indexAtFraction` for 0.5 is divided by 255 to
                // get 0..1; `spread` does the same for the 0.9 result minus the 0.1 result.
                float median = CinematicBackdropKt.indexAtFraction(histogram, pixelCount, 0.5f) / 255.0f;
                float spread = (CinematicBackdropKt.indexAtFraction(histogram, pixelCount, 0.9f) - CinematicBackdropKt.indexAtFraction(histogram, pixelCount, 0.1f)) / 255.0f;
                // Gamma and gain that pull the median brightness towards the target
                Vec2 curve = CinematicBackdropKt.getUNIT_VEC();
                // Medians near black or white are left alone; a median of 1 would make
                // `Math.log(median)` zero in the division below.
                if (!(median <= 0.004f) && !(median >= 0.996f)) {
                    boolean darkerThanTarget = median < target;
                    // A dark image is raised towards `target`; an image brighter than 0.62 is
                    // lowered towards 0.62 whatever `target` is.
                    if (darkerThanTarget || median > 0.62f) {
                        if (!darkerThanTarget) {
                            target = 0.62f;
                        }
                        // This is the exponent with median^exponent == target; for example, median
                        // 0.25 and target 0.5 give log(0.5)/log(0.25) = 0.5.
                        float exponent = (float) (Math.log(target) / Math.log(median));
                        if (Math.abs(exponent) <= Float.MAX_VALUE) {
                            // When brightening, strength goes from 0 at spread 0.05 to 1 at spread
                            // 0.17, so low-contrast images are left unchanged.
                            float strength = darkerThanTarget ? RangesKt.coerceIn((spread - 0.05f) / 0.120000005f, 0.0f, 1.0f) : 1.0f;
                            if (!(strength <= 0.0f)) {
                                float gamma = RangesKt.coerceIn(VectorPaths2.scaleAndOffset(exponent, 1.0f, strength, 1.0f), 0.45f, 1.6f);
                                float level = (float) Math.pow(median, gamma);
                                float gain = 1.0f;
                                // If the curved median still overshoots, gain scales it back down,
                                // but never below 0.55.
                                if (level > target) {
                                    gain = target / level;
                                    if (gain < 0.55f) {
                                        gain = 0.55f;
                                    }
                                }
                                curve = new Vec2(gamma, gain);
                            }
                        }
                    }
                }
                float curveGamma = curve.horizontal;
                float curveGain = curve.vertical;
                // When gamma and gain are both 1, the lookup table and the per-pixel loop are
                // skipped.
                if (curveGamma != 1.0f || curveGain != 1.0f) {
                    int[] lut = new int[256];
                    for (int v = 0; v < 256; v++) {
                        lut[v] = RangesKt.coerceIn((int) (Math.pow(v / 255.0d, curve.horizontal) * curveGain * 255.0d), 0, 255);
                    }
                    for (int index = 0; index < pixelCount; index++) {
                        int pixel = pixels[index];
                        // R, G and B go through the same table while the alpha byte is kept.
                        pixels[index] = lut[pixel & 255] | (pixel & (-16777216)) | (lut[(pixel >> 16) & 255] << 16) | (lut[(pixel >> 8) & 255] << 8);
                    }
                }
            }
            result.setPixels(pixels, 0, stride, 0, 0, stride, smallHeight);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float `==` compares the radii, so equal instances share Glide's memory cache entry.
        return (obj instanceof BakedBlurTransformation) && ((BakedBlurTransformation) obj).radius == this.radius;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.radius) - 120027124;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The radius is part of the digest, so each value gets its own disk-cache entry.
        byte[] bytes = ("cv.tvplus.ui.components.BakedBlurTransformation.v224:" + this.radius).getBytes(Charsets.UTF_8);
        messageDigest.update(bytes);
    }
}
