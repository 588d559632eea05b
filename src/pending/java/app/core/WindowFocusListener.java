/*
 * On a window focus change, rereads focus from the shared FocusTracker. Only when that value
 * differs from the last recorded one does it store it and, with notification enabled, dispatch it
 * and call the optional listener.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Asserts the main thread before the shared tracker state is read or written.
        ThreadCheck.assertMain();
        ads_mobile_sdk.FocusTracker tracker = ads_mobile_sdk.FocusTracker.INSTANCE;
        boolean nowFocused = tracker.isFocused();
        if (tracker.lastFocused != nowFocused) {
            tracker.lastFocused = nowFocused;
            if (tracker.notifyEnabled) {
                tracker.dispatchFocus(nowFocused);
                BooleanCallback2 l = (BooleanCallback2) tracker.listener;
                if (l != null) {
                    l.onChanged(nowFocused);
                }
            }
        }
    }
}
