/*
 * Holds a view only through a weak reference and passes each call to that view's animate()
 * animator. Each call does nothing once the view has been collected. Duration, translationY and
 * alpha set in separate calls reach the same per-view animator, so they combine into one
 * animation.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    public final WeakReference viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference(view);
    }

    public void setAnimationListener(LifecycleCallbacks2 listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                view.animate().setListener(new TransitionAnimatorListener(listener, view, (byte) 0));
            } else {
                // Passing null removes any listener set earlier.
                view.animate().setListener(null);
            }

        }
    }

    public void setDuration2(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }

    }

    public void setTranslationY(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }

    }

    public void setAlpha(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }

    }

    public void cancel() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }

    }
}
