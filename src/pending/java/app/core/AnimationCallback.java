/*
 * Routes animation start and end events to media route dialog state, choosing the behavior from a
 * kind byte fixed at construction, which also fixes the type the target is cast to. Kind 0
 * finishes the controller dialog's animation when the animation ends. Kind 1, on start, reverses
 * the volume group list's pending transitions and schedules the group fade-in. Any other kind
 * marks the dynamic dialog's volume slider layout as animating on start, then clears that mark and
 * refreshes views on end.
 */
package app.core;

import androidx.mediarouter.app.MediaRouteControllerDialog;
import android.view.animation.Animation;

import androidx.mediarouter.app.OverlayListView;

import java.util.ArrayList;

/**
 * Animation listener whose behavior is chosen by kind. Kinds 0 and 1 expect an MediaRouteControllerDialog
 * target, and any other value expects a ViewHolderFactory.
 */
public final class AnimationCallback implements Animation.AnimationListener {
    public final byte kind;
    public final Object target;

    public AnimationCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                ((MediaRouteControllerDialog) this.target).finishAnimation(true);
                break;
            case 1:
                break;
            default:
                androidx.mediarouter.app.MediaRouteDynamicControllerDialog footerBinder = ((androidx.mediarouter.app.MediaRouteDynamicControllerDialog.RecyclerAdapter) this.target).footerBinder;
                // The flag is cleared before updateViewsIfNeeded runs, so that refresh already
                // sees the slider layout as not animating.
                footerBinder.mIsAnimatingVolumeSliderLayout = false;
                footerBinder.updateViewsIfNeeded();
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        // Repeat events do nothing for every kind.
        switch (this.kind) {
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                MediaRouteControllerDialog host = (MediaRouteControllerDialog) this.target;
                OverlayListView overlayListView = host.mVolumeGroupList;
                ArrayList arrayList = overlayListView.Pw2XURD0B4t1qcAbdW;
                int size = arrayList.size();
                // Only transitions not yet reversed get a new start time taken from the list's
                // drawing time, so those already reversed keep theirs.
                for (int i = 0; i < size; i++) {
                    DrawableTransition drawableTransition = (DrawableTransition) arrayList.get(i);
                    if (!drawableTransition.isReversed) {
                        drawableTransition.startTime = overlayListView.getDrawingTime();
                        drawableTransition.isReversed = true;
                    }
                }
                // The fade-in is posted with a delay of mGroupListAnimationDurationMs, so it
                // starts once that duration has passed.
                host.mVolumeGroupList.postDelayed(host.mGroupListFadeInAnimation, host.mGroupListAnimationDurationMs);
                break;
            default:
                ((androidx.mediarouter.app.MediaRouteDynamicControllerDialog.RecyclerAdapter) this.target).footerBinder.mIsAnimatingVolumeSliderLayout = true;
                break;
        }
    }

    private final void onLayoutDone(Animation animation) {
    }

    private final void onFirstFrame(Animation animation) {
    }

    private final void onFadeOut(Animation animation) {
    }

    private final void onFadeIn(Animation animation) {
    }

    private final void onAnimationDone(Animation animation) {
    }
}
