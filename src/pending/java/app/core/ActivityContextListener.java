package app.core;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import cv.tvplus.Hilt_MainActivity;

/**
 * Runs when the host context is ready. The work depends on kind, and activity must be the class
 * that kind expects or the cast throws.
 */
public final class ActivityContextListener implements ContextReadyListener {
    // 0: sets up the controller activity's delegate, otherwise injects the main activity
    public final byte kind;
    public final FragmentActivity activity;

    public ActivityContextListener(FragmentActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextReady(ActivityHost host) {
        byte kind = this.kind;
        FragmentActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ExpandedControllerActivity controllerActivity = (ExpandedControllerActivity) activity;
                ActivityDelegate delegate = controllerActivity.getDelegate();
                ActivityDelegateImpl delegateImpl = (ActivityDelegateImpl) delegate;
                LayoutInflater layoutInflater = LayoutInflater.from(delegateImpl.context);
                // LayoutInflater accepts a factory only once and throws if one is already set, so
                // the delegate is installed only when none exists.
                if (layoutInflater.getFactory() == null) {
                    layoutInflater.setFactory2(delegateImpl);
                } else {
                    layoutInflater.getFactory2();
                }
                // Removes the bundle restored under this key before delegate.onCreate, so it is
                // not handed out again.
                controllerActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate();
                return;
            }
            default:
                ((Hilt_MainActivity) activity).inject();
                return;
        }
    }
}
