/*
 * Deferred touch actions for a ForwardingListener, chosen by kind. Kind 0 asks the source view's
 * parent to stop intercepting touches, and any other kind tries to start forwarding.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.ForwardingListener;

public final class ViewEventRunnable implements Runnable {
    public final ForwardingListener owner;
    public final byte kind;

    public ViewEventRunnable(ForwardingListener menuItem, byte bytes) {
        this.kind = bytes;
        this.owner = menuItem;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ForwardingListener owner = this.owner;
        switch (kind) {
            case 0:
                ViewParent parent = owner.mSrc.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                owner.clearCallbacks();
                View view = owner.mSrc;
                // The checks short-circuit, so onForwardingStarted runs only for an enabled view
                // that is not long-clickable; clearCallbacks has already run either way.
                if (view.isEnabled() && !view.isLongClickable() && owner.onForwardingStarted()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 cancels the touch sequence the view is currently handling
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    // The event goes back to the pool once the view has handled it, and
                    // mForwarding is set only after that cancel.
                    obtain.recycle();
                    owner.mForwarding = true;
                    return;
                }
                return;
        }
    }
}
