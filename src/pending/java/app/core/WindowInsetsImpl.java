package app.core;

import android.view.WindowInsets;

/**
 * Adds lazily cached gesture and tappable-element insets to the base class. Each is converted from
 * platformInsets on first use and then reused.
 */
public class WindowInsetsImpl extends WindowInsetsImplBase {
    public Insets2 mandatorySystemGestureInsets;
    public Insets2 systemGestureInsets;
    public Insets2 tappableElementInsets;

    public WindowInsetsImpl(InsetsImpl insetsImpl, WindowInsetsImpl windowInsetsImpl) {
        super(insetsImpl, windowInsetsImpl);
        // All three caches start null, so each getter converts on its first call.
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    public WindowInsetsImpl(InsetsImpl insetsImpl, WindowInsets windowInsets) {
        super(insetsImpl, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public InsetsImpl inset(int i, int i2, int i3, int i4) {
        // Returns a new object, so the caches filled in this one are not carried into the result.
        return InsetsImpl.of(platformInsets.inset(i, i2, i3, i4), null);
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        // Once filled, the value is not read again from platformInsets. The same Insets2 is
        // returned for this object's lifetime.
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets = Insets2.of(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = Insets2.of(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = Insets2.of(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    /**
     * Stable insets passed here are discarded and nothing is stored.
     */
    @Override
    public void setStableInsets(Insets2 insets2) {
    }
}
