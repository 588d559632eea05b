/*
 * Holds the mutable state for animating a bitmap drawable from a starting rectangle: alpha, scale,
 * timing, interpolator and direction flags. The constructor copies the start rectangle into a
 * separate bounds object, so later changes to bounds leave startBounds untouched.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Interpolator;

public final class DrawableTransition {
    public Interpolator interpolator;
    public boolean enabled;
    public int index;
    public boolean isReversed;
    public final BitmapDrawable drawable;
    public float alpha = 1.0f;
    public float scale = 1.0f;
    public final Rect startBounds;
    public final Rect bounds;
    public AsyncHost host;
    public long startTime;
    public long duration;

    public DrawableTransition(BitmapDrawable bitmapDrawable, Rect rect) {
        this.drawable = bitmapDrawable;
        this.startBounds = rect;
        this.bounds = new Rect(rect);
        if (bitmapDrawable != null) {
            // An alpha of 1.0 maps to 255, full opacity on the 0 to 255 scale. A null drawable
            // skips this setup.
            bitmapDrawable.setAlpha((int) (this.alpha * 255));
            bitmapDrawable.setBounds(this.bounds);
        }
    }
}
