/*
 * Applies an asynchronously loaded font to a weakly held text view, but only while the
 * AppCompatTextHelper still has that load pending. On API 28 and above, when a weight is given,
 * the typeface is first re-created at that weight, with a boolean taken from the 2 bit of flags.
 * An attached view gets the change posted to it; otherwise it is applied right away, with font
 * variation settings cleared and restored around setTypeface.
 */
package app.core;

import androidx.core.content.res.ResourcesCompat;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontRetrievalCallback extends ResourcesCompat.FontCallback {
    public final androidx.appcompat.widget.AppCompatTextHelper fontRequest;
    public final int flags;
    public final WeakReference textViewRef;
    public final int weight;

    public FontRetrievalCallback(androidx.appcompat.widget.AppCompatTextHelper request, int weight2, int flags2, WeakReference textViewRef2) {
        this.fontRequest = request;
        this.weight = weight2;
        this.flags = flags2;
        this.textViewRef = textViewRef2;
    }

    @Override
    public final void onFontRetrieved(Typeface requestedFontTypeface) {
        Typeface typeface = requestedFontTypeface;
        // A weight of -1 skips re-creation, and so does any API level below 28.
        if (Build.VERSION.SDK_INT >= 28 && this.weight != -1) {
            typeface = PlatformApi.createTypeface(requestedFontTypeface, this.weight, (this.flags & 2) != 0);
        }
        androidx.appcompat.widget.AppCompatTextHelper fontRequest2 = this.fontRequest;
        // A callback that arrives after the helper stopped waiting is dropped entirely.
        if (fontRequest2.mAsyncFontPending) {
            fontRequest2.mFontTypeface = typeface;
            // The typeface is stored on the helper even when the view has already been collected.
            TextView view = (TextView) this.textViewRef.get();
            if (view != null) {
                if (view.isAttachedToWindow()) {
                    // Posting applies the typeface on the view's thread after its current work.
                    view.post(new ApplyTypefaceRunnable(view, typeface, this.fontRequest.mStyle));
                    return;
                }
                VariationHelper variationHelper = FontVariationHelper.INSTANCE;
                String fontVariations = view.getFontVariationSettings();
                // Settings are cleared before setTypeface and reapplied afterward, only when
                // non-empty.
                if (!TextUtils.isEmpty(fontVariations)) {
                    FontVariationHelper.applyVariationSettings(view, null);
                }
                view.setTypeface(typeface, this.fontRequest.mStyle);
                if (!TextUtils.isEmpty(fontVariations)) {
                    FontVariationHelper.applyVariationSettings(view, fontVariations);
                }
            }
        }
    }
}
