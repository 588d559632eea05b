/*
 * Bridges an activity's context-available callback to one of two setup steps, chosen by a byte
 * kind fixed at construction. For kind 0 the activity is treated as a Cast
 * ExpandedControllerActivity: its AppCompat delegate gets the view factory installed and is then
 * created with any state saved under the "androidx:appcompat" key. For any other kind the activity
 * is treated as a Hilt_MainActivity and asked to inject itself. The host context passed to the
 * callback is not read.
 */
package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import cv.tvplus.Hilt_MainActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    // 0: sets up the controller activity's delegate, otherwise injects the main activity
    public final byte kind;
    /**
     * Must really be an ExpandedControllerActivity when kind is 0 and a Hilt_MainActivity
     * otherwise, or the cast in onContextAvailable throws ClassCastException.
     */
    public final FragmentActivity activity;

    public ActivityContextListener(FragmentActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context host) {
        byte kind = this.kind;
        FragmentActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ExpandedControllerActivity controllerActivity = (ExpandedControllerActivity) activity;
                AppCompatDelegate delegate = controllerActivity.getDelegate();
                // The view factory goes in before delegate.onCreate, so it is already set when the
                // delegate is created.
                delegate.installViewFactory();
                // consumeRestoredStateForKey hands back the saved Bundle and drops it from the
                // registry, so a second call would get null; it is also null when nothing was
                // saved under that key.
                delegate.onCreate(controllerActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            }
            default:
                ((Hilt_MainActivity) activity).inject();
                return;
        }
    }
}
