/*
 * Applies font variation settings to a TextView while folding in the system font-weight adjustment
 * from Android S onward. The resulting Typefaces are built with one Paint and cached in
 * TypefaceCache. The cache key is the base typeface, the raw settings and the adjustment. On
 * success the typeface goes to the consumer, and the applier remembers it so the next call does
 * not stack a new adjustment on an already-adjusted typeface.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Objects;

public final class FontWeightApplier {
    
    /**
     * The raw settings string last passed in, before any weight adjustment.
     */
    public String appliedSettings;
    /**
     * The typeface last handed to the consumer; the next call compares the TextView's current
     * typeface against it.
     */
    public Typeface appliedTypeface;
    public Typeface defaultTypeface;
    
    public final TypefaceListener consumer;
    public final TextView textView;

    public FontWeightApplier(TextView textView, TypefaceListener listener) {
        this.textView = textView;
        this.consumer = listener;
    }

    
    /**
     * Returns true and updates the fields only when a typeface could be built; on failure nothing
     * is stored and the consumer is not called.
     */
    public final boolean applyVariationSettings(String variationSettings) {
        FontVariationAxis[] allAxes;
        String paintSettings = variationSettings;
        // If the view still shows the typeface this class built, the call falls back to
        // defaultTypeface, so an earlier weight change is not used as the base.
        Typeface validTypeface = appliedTypeface == textView.getPaint().getTypeface() ?
                defaultTypeface : textView.getPaint().getTypeface();

        // The configuration's fontWeightAdjustment only exists from API 31; older versions apply
        // no adjustment.
        var fontWeightAdjustment = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                textView.getContext().getResources().getConfiguration().fontWeightAdjustment :
                0;
        // Integer.MAX_VALUE marks the adjustment as undefined and is treated as no adjustment.
        if (fontWeightAdjustment == Integer.MAX_VALUE) {
            fontWeightAdjustment = 0;
        }
        // Keyed on the raw settings, not the adjusted ones, so each base, settings and adjustment
        // combination is built once.
        var cacheKey = new FontCacheKey(validTypeface, variationSettings, fontWeightAdjustment);
        Typeface result = (Typeface) TypefaceCache.cache.get(cacheKey);
        if (result == null) {
            // A single shared Paint, created on first use, serves as scratch space for building
            // typefaces.
            Paint paint = TypefaceCache.paint;
            if (paint == null) {
                TypefaceCache.paint = paint = new Paint();
            }
            // With no adjustment, the settings string is passed to the paint unchanged.
            if (fontWeightAdjustment != 0) {
                if (TextUtils.isEmpty(variationSettings)) {
                    // Empty settings give no axes, so the wght axis is appended below.
                    allAxes = new FontVariationAxis[0];
                } else {
                    allAxes = FontVariationAxis.fromFontVariationSettings(variationSettings);
                }

                // Settings that cannot be parsed are passed to the paint unchanged
                if (allAxes != null) {
                    var found = false;
                    for (var i = 0; i < allAxes.length; i++) {
                        FontVariationAxis axis = allAxes[i];
                        if ("wght".equals(axis.getTag())) {
                            // Example: wght 400 with an adjustment of 300 gives 700; 900 plus 300
                            // gives 1200, clamped to 1000; 400 with -500 gives -100, raised to 1.
                            float weight = axis.getStyleValue() + fontWeightAdjustment;
                            allAxes[i] =
                                    new FontVariationAxis("wght",
                                            weight < 1.0f ? 1.0f : Math.min(weight, 1000.0f));
                            found = true;
                        }
                    }

                    // Without a wght axis the weight starts from 400; e.g. empty settings with an
                    // adjustment of 300 become a wght axis of 700.
                    if (!found) {
                        var newAllAxes = new FontVariationAxis[allAxes.length + 1];
                        System.arraycopy(allAxes, 0, newAllAxes, 0, allAxes.length);
                        float weight = 400 + fontWeightAdjustment;
                        newAllAxes[allAxes.length] = new FontVariationAxis("wght",
                                weight < 1.0f ? 1.0f : Math.min(weight, 1000.0f));
                        allAxes = newAllAxes;
                    }

                    paintSettings = FontVariationAxis.toFontVariationSettings(allAxes);
                }
            }

            // Clearing identical settings first makes the next setFontVariationSettings call treat
            // them as new, so the typeface is rebuilt from validTypeface.
            if (Objects.equals(paint.getFontVariationSettings(), paintSettings)) {
                paint.setFontVariationSettings(null);
            }

            paint.setTypeface(validTypeface);

            // Only a successful result is cached; a failed combination is not stored and is tried
            // again on the next call.
            if (paint.setFontVariationSettings(paintSettings)) {
                result = paint.getTypeface();
                TypefaceCache.cache.put(cacheKey, result);
            } else {
                result = null;
            }
        }
        if (result != null) {
            // Stores the typeface it built so that the next call can recognize it on the view.
            appliedTypeface = result;
            consumer.accept(result);
            appliedSettings = variationSettings;
            return true;
        } else {
            return false;
        }
    }
}
