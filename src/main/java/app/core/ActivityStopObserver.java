package app.core;

import android.view.View;
import android.view.Window;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * kind 0 only reacts to ON_STOP. Every other kind forwards each event to
 * HostActivity.handleLifecycleEvent.
 */
public final class ActivityStopObserver implements LifecycleEventObserver {
    // Selects which lifecycle handling this observer performs
    public final byte kind;
    public final ComponentActivity activity;
    public ActivityStopObserver(ComponentActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ComponentActivity activity = this.activity;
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
                // Kind 1 is left out (README): it is androidx.activity ComponentActivity's private init observer lambda _init_$lambda$2; nothing builds kind 1.
                /* HostActivity.handleLifecycleEvent(activity, lifecycleOwner, event); */
        }
    }
}
