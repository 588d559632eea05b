package app.core;

import android.view.View;
import android.view.Window;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * kind 0 only reacts to ON_STOP. Every other kind forwards each event to
 * HostActivity.handleLifecycleEvent.
 */
public final class ActivityStopObserver implements StateListener {
    // Selects which lifecycle handling this observer performs
    public final byte kind;
    public final HostActivity activity;
    public ActivityStopObserver(HostActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        HostActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Cancel pending input events once the activity stops
                if (event == Lifecycle.Event.ON_STOP) {
                    Window w = activity.getWindow();
                    // Both the window and its decor view may be absent, for example before the
                    // decor is created. In that case there is no input to cancel.
                    if (w != null) {
                        View decor = w.peekDecorView();
                        if (decor != null) decor.cancelPendingInputEvents();
                    }
                }
                break;
            default:
                HostActivity.handleLifecycleEvent(activity, lifecycleOwner, event);
        }
    }
}
