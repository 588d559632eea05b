/*
 * Groups several ViewPropertyAnimatorCompat animations so they start and cancel together. start
 * applies the shared duration, interpolator and completion adapter to each animation, launches it
 * on its target view, then marks the set started; cancel stops each animation and clears that
 * mark. The mStarted flag makes repeated start or cancel calls no-ops until it flips.
 */
package app.core;

import androidx.core.view.ViewPropertyAnimatorCompat;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimatorSet {
    public final ArrayList<ViewPropertyAnimatorCompat> mListeners = new ArrayList<>();
    public Interpolator mInterpolator;
    /**
     * A negative value means start leaves each animation's own duration alone; any value of 0 or
     * more is applied through setDuration.
     */
    public long mStartTime = -1;
    public boolean mStarted;
    public LifecycleCallbacks2 mListener;

    public final CompletionTracker mListenerAdapter = new CompletionTracker(this);

    public final void start() {
        if (this.mStarted) {
            return;
        }

        ArrayList<ViewPropertyAnimatorCompat> arrayList = this.mListeners;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            ViewPropertyAnimatorCompat animatorListener = arrayList.get(i2);
            if (this.mStartTime >= 0) {
                animatorListener.setDuration(this.mStartTime);
            }
            if (this.mInterpolator != null) {
                // The target view can be gone, so a null view is skipped rather than animated.
                View targetView = (View) animatorListener.mView.get();
                if (targetView != null) {
                    targetView.animate().setInterpolator(this.mInterpolator);
                }
            }
            // The adapter is attached only when a listener exists, so animations without one
            // report to no one.
            if (this.mListener != null) {
                animatorListener.setListener(this.mListenerAdapter);
            }
            View targetView2 = (View) animatorListener.mView.get();
            if (targetView2 != null) {
                targetView2.animate().start();
            }
        }
        this.mStarted = true;
    }
    public final void cancel() {
        // Cancelling a set that was never started, or was already cancelled, does nothing.
        if (!this.mStarted) {
            return;
        }
        ArrayList<ViewPropertyAnimatorCompat> arrayList = this.mListeners;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).cancel();
        }
        this.mStarted = false;
    }
}
