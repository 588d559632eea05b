/*
 * Runnable that acts on an AppCompatDelegateImpl's fields according to mode. Mode 0 performs a
 * pending panel-menu invalidation. Any other mode shows the action-mode popup and reveals its
 * view, fading it in only when the sub-decor is ready.
 */
package app.core;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class PopupRunnable implements Runnable {
   public final byte mode;
   public final androidx.appcompat.app.AppCompatDelegateImpl controller;

   public PopupRunnable(androidx.appcompat.app.AppCompatDelegateImpl controller, byte mode) {
      this.mode = mode;
      this.controller = controller;
   }

   @Override
   public final void run() {
      byte rawMode = this.mode;
      androidx.appcompat.app.AppCompatDelegateImpl controller = this.controller;
      switch(rawMode){
         default:

            controller.mActionModePopup.showAtLocation(controller.mActionModeView, 55, 0, 0);
            if (controller.mFadeAnim != null) {
               controller.mFadeAnim.start();
            }

            // The fade-in runs only when the sub-decor is installed, non-null and laid out.
            // Otherwise the view is shown immediately at full alpha.
            if (controller.mSubDecorInstalled && controller.mSubDecor != null && controller.mSubDecor.isLaidOut()) {
               controller.mActionModeView.setAlpha(0.0F);
               ViewPropertyAnimatorCompat anchor = ViewCompat.animate(controller.mActionModeView);

               anchor.alpha(1.0F);
               // The new animator replaces mFadeAnim, and its listener is a PopupDismissTask in
               // mode 0.
               controller.mFadeAnim = anchor;
               anchor.setListener(new PopupDismissTask(this, (byte) 0));
            } else {
               controller.mActionModeView.setAlpha(1.0F);
               controller.mActionModeView.setVisibility(View.VISIBLE);
            }
            break;
         case 0:

            if ((controller.mInvalidatePanelMenuFeatures & 1) != 0) {
               controller.doInvalidatePanelMenu(0);
            }

            // 0x1000 equals 1 << (108 % 32), which is the bit Java's int shift 1 << 108 produces,
            // so this bit maps to feature 108 just as bit 1 maps to feature 0.
            if ((controller.mInvalidatePanelMenuFeatures & 0x1000) != 0) {
               controller.doInvalidatePanelMenu(108);
            }

            // Both fields are cleared after the checks, so the next run starts from no pending
            // features.
            controller.mInvalidatePanelMenuPosted = false;
            controller.mInvalidatePanelMenuFeatures = 0;
      }
   }
}
