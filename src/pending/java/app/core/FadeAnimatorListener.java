/*
 * Listens to a FastScroller's show and hide animator and, when a run finishes normally, updates
 * the held scroller according to where the fade stopped, while a cancelled run is skipped.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
   public final androidx.recyclerview.widget.FastScroller holder;
   public boolean cancelled;

   public FadeAnimatorListener(androidx.recyclerview.widget.FastScroller holder) {
      super();
      this.holder = holder;
      this.cancelled = false;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      // Android calls onAnimationEnd after a cancel, so this flag makes that one end call do
      // nothing.
      this.cancelled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      if (this.cancelled) {
         // The flag is reset so the next run of the animator is handled normally.
         this.cancelled = false;
      } else {
         androidx.recyclerview.widget.FastScroller controller = this.holder;
         // A fade that ended fully transparent hides the scrollbar; otherwise it stays shown.
         if (((Float) controller.mShowHideAnimator.getAnimatedValue()).floatValue() == 0.0F) {
            controller.mAnimationState = 0;
            controller.setState(0);
         } else {
            controller.mAnimationState = 2;
            controller.mRecyclerView.invalidate();
         }
      }
   }
}
