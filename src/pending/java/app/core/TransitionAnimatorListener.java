/*
 * Animator listener whose behaviour depends on animationType: for 0 the target is a
 * LifecycleCallbacks2 that receives onAnimationBegin, onStart and onStop at start, end and cancel;
 * for any other type only the end is handled, setting a FadeTarget's state to 1 and applying the
 * fade to view.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final byte animationType;
    public final Object target;
    public final View view;

    public TransitionAnimatorListener(Object target, View view, byte animationType) {
        this.animationType = animationType;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.animationType) {
            default:
                super.onAnimationCancel(animator);
                return;
            // Android calls onAnimationEnd after onAnimationCancel, so a cancelled type-0
            // animation reaches onStop and then onStart.
            case 0:
                ((LifecycleCallbacks2) this.target).onStop();
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.animationType) {
            case 0:
                ((LifecycleCallbacks2) this.target).onStart();
                return;
            default:
                FadeTarget fadeTarget = (FadeTarget) this.target;
                // The state is set to its full value 1.0 before applyFade is called with the
                // target.
                fadeTarget.state.setValue(1.0F);
                AnimationHelper.applyFade(this.view, fadeTarget);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.animationType) {
            default:
                super.onAnimationStart(animator);
                return;
            case 0:
                ((LifecycleCallbacks2) this.target).onAnimationBegin();
                return;
        }
    }
}
