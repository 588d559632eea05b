/*
 * Adds lazily cached system-gesture, mandatory-gesture and tappable-element insets on top of the
 * API 28 compat insets, each read once from the wrapped platform insets and converted to compat
 * Insets. inset() shifts the platform insets and rewraps them, and setStableInsets ignores its
 * argument.
 */
package app.core;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsCompat.Impl28 {
    public Insets mandatorySystemGestureInsets;
    public Insets systemGestureInsets;
    public Insets tappableElementInsets;

    /**
     * Caches start empty instead of being taken from the other instance, so each is re-read on
     * first request.
     */
    public WindowInsetsImpl(WindowInsetsCompat insetsImpl, WindowInsetsImpl windowInsetsImpl) {
        super(insetsImpl, windowInsetsImpl);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    public WindowInsetsImpl(WindowInsetsCompat insetsImpl, WindowInsets windowInsets) {
        super(insetsImpl, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        // The view argument is null, so no root view insets are copied into the result.
        return WindowInsetsCompat.toWindowInsetsCompat(mPlatformInsets.inset(i, i2, i3, i4), null);
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        // Once filled, the value is not read again from mPlatformInsets. The same Insets is
        // returned for this object's lifetime.
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets = Insets.toCompatInsets(mPlatformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        // A null cache triggers one conversion; later calls return the stored Insets.
        if (systemGestureInsets == null) {
            systemGestureInsets = Insets.toCompatInsets(mPlatformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = Insets.toCompatInsets(mPlatformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public void setStableInsets(Insets insets2) {
    }
}
