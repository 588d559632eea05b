/*
 * Finishes one half of a RecyclerView DefaultItemAnimator change animation: variant 0 handles the
 * change's old holder, and any other value handles its new holder. When the animation ends, the
 * listener unhooks itself from the ViewPropertyAnimator and restores the view's alpha and
 * translation. It then calls removeItem on the holder, drops the holder from mChangeAnimations and
 * calls dispatchFinishedWhenDone. onAnimationStart does nothing beyond touching the animator
 * reference.
 */
package app.core;

import androidx.recyclerview.widget.DefaultItemAnimator;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator $animator;
    public final androidx.recyclerview.widget.DefaultItemAnimator.ChangeInfo $item;
    public final DefaultItemAnimator this$0;
    public final View view;
    // 0 finishes with the item's primary key, anything else with its secondary key
    public final byte variant;

    public ViewAnimatorListener(DefaultItemAnimator holder, androidx.recyclerview.widget.DefaultItemAnimator.ChangeInfo item, ViewPropertyAnimator viewPropertyAnimator, View view, byte variant) {
        this.variant = variant;
        this.this$0 = holder;
        this.$item = item;
        this.$animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        byte b = this.variant;
        androidx.recyclerview.widget.DefaultItemAnimator.ChangeInfo itemKey = this.$item;
        ViewPropertyAnimator viewPropertyAnimator = this.$animator;
        DefaultItemAnimator itemHolder = this.this$0;
        View view = this.view;
        switch (b) {
            case 0:
                // Clearing the listener first means this listener won't fire again if the view's
                // animator is reused.
                viewPropertyAnimator.setListener(null);
                // Alpha 1 and zero translation put the view back at rest before its holder is
                // handed on.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                itemHolder.removeItem(itemKey.oldHolder);
                // The holder leaves mChangeAnimations before dispatchFinishedWhenDone is called.
                itemHolder.mChangeAnimations.remove(itemKey.oldHolder);
                itemHolder.dispatchFinishedWhenDone();
                return;
            default:
                viewPropertyAnimator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                // The same steps as variant 0, applied to the change's new holder instead of the
                // old one.
                itemHolder.removeItem(itemKey.newHolder);
                itemHolder.mChangeAnimations.remove(itemKey.newHolder);
                itemHolder.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                this.this$0.getClass();
                return;
            default:
                this.this$0.getClass();
                return;
        }
    }
}
