/*
 * Runnable that animates an ActionBarOverlayLayout's top bar, with variant choosing the direction:
 * 0 slides it back to translationY 0, and any other value slides it up out of view.
 */
package app.core;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ToolbarAnimRunnable implements Runnable {
    public final byte variant;
    public final ActionBarOverlayLayout layout;

    public ToolbarAnimRunnable(
            ActionBarOverlayLayout layout, byte variant) {
        this.variant = variant;
        this.layout = layout;
    }

    @Override
    public final void run() {
        byte variant = this.variant;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        switch (variant) {
            case 0:
                // Running hide-offset animations are halted first, so the new animation does not
                // compete with an old one for translationY.
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                // Keeping the animator in mCurrentActionBarTopAnimator lets a later halt cancel
                // it.
                actionBarOverlayLayout.mCurrentActionBarTopAnimator =
                        actionBarOverlayLayout
                                .mActionBarTop
                                .animate()
                                .translationY(0.0f)
                                .setListener(actionBarOverlayLayout.mTopAnimatorListener);
                break;
            default:
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                // Translating by minus the bar's height moves it fully above its place; for
                // example, a 56 px bar ends at translationY -56.
                actionBarOverlayLayout.mCurrentActionBarTopAnimator =
                        actionBarOverlayLayout
                                .mActionBarTop
                                .animate()
                                .translationY(-actionBarOverlayLayout.mActionBarTop.getHeight())
                                .setListener(actionBarOverlayLayout.mTopAnimatorListener);
                break;
        }
    }
}
