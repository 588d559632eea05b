package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
   public final ScrollbarController holder;
   public boolean cancelled;

   public FadeAnimatorListener(ScrollbarController holder) {
      super();
      this.holder = holder;
      this.cancelled = false;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      this.cancelled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      if (this.cancelled) {
         this.cancelled = false;
      } else {
         ScrollbarController controller = this.holder;
         // A fade that ended fully transparent hides the scrollbar; otherwise it stays shown.
         if (((Float) controller.animator.getAnimatedValue()).floatValue() == 0.0F) {
            controller.state = 0;
            controller.notifyStateChanged(0);
         } else {
            controller.state = 2;
            controller.view.invalidate();
         }
      }
   }
}
