/*
 * Activity lifecycle callbacks that keep a foreground flag and report changes through a hook
 * method and an optional listener, but only while notifyEnabled is set. Only onActivityStarted and
 * onActivityStopped do any work: start marks the app as foreground, and stop rechecks the process
 * importance. mode 0 uses onVisibilityChanged with a ToggleListener, and any other mode uses
 * notifyForegroundChanged with a BooleanCallback2. The untyped listener field must hold the type
 * that matches mode. The other callbacks and the private handlers are empty.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

/* Tracks whether the app is in the foreground and reports changes to a listener. */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts false. In this class only start and stop change it, and they notify only when its
     * value actually changes.
     */
    public boolean isForeground;
    /**
     * While false, the flag still updates but nothing is called, so a change made during that time
     * is never reported later.
     */
    public boolean notifyEnabled;
    /**
     * Cast to ToggleListener in mode 0 and to BooleanCallback2 otherwise. A mismatched object
     * throws ClassCastException on the first reported change, and a null skips the listener.
     */
    public Object listener;
    public final byte mode;

    /**
     * Empty overridable hook for non-zero modes, called before the listener.
     */
    public void notifyForegroundChanged(boolean foreground) {}

    public ForegroundTracker(byte mode) {
        this.mode = mode;
    }

    private final void handleActivityDestroy(Activity activity) {}

    private final void handleActivityCreate(Activity activity, Bundle savedInstanceState) {}

    private final void handleActivitySaveInstanceState(Activity activity, Bundle outState) {}

    private final void handleActivityPause(Activity activity) {}

    private final void onActivityCreated$ads_mobile_sdk$zj(Activity activity, Bundle savedInstanceState) {}

    private final void onActivityDestroyed$ads_mobile_sdk$zj(Activity activity) {}

    private final void onActivityPaused$ads_mobile_sdk$zj(Activity activity) {}

    private final void onActivityResumed$ads_mobile_sdk$zj(Activity activity) {}

    private final void onActivitySaveInstanceState$ads_mobile_sdk$zj(Activity activity, Bundle outState) {}

    private final void handleActivityResume(Activity activity) {}

    /**
     * Importance 100 is ActivityManager's IMPORTANCE_FOREGROUND. Otherwise the overridable
     * isForegroundOverride decides, and it returns false here.
     */
    public boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return appProcessInfo.importance == 100 || this.isForegroundOverride();
    }

    public boolean isForegroundOverride() {
        return false;
    }

    /**
     * Empty overridable hook for mode 0, called before the ToggleListener.
     */
    public void onVisibilityChanged(boolean foreground) {}

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // Any started activity marks the app as foreground. The two branches differ only in which
        // hook and listener type they call.
        switch (this.mode) {
            case 0:
                // A start while the app is already foreground does nothing, so repeated starts
                // notify only once.
                if (!this.isForeground) {
                    this.isForeground = true;
                    if (this.notifyEnabled) {
                        // The hook runs before the listener, and isForeground already holds true
                        // for both.
                        this.onVisibilityChanged(true);
                        ToggleListener listener = (ToggleListener) this.listener;
                        if (listener != null) {
                            listener.onToggled(true);
                        }
                    }
                }
                return;
            default:
                if (!this.isForeground) {
                    this.isForeground = true;
                    if (this.notifyEnabled) {
                        this.notifyForegroundChanged(true);
                        BooleanCallback2 listener = (BooleanCallback2) this.listener;
                        if (listener != null) {
                            listener.onChanged(true);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0: {
                // Mode 0 repeats the importance check from isAppInForeground but falls back to
                // isStopOverride instead of isForegroundOverride.
                ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(appProcessInfo);
                boolean foreground = appProcessInfo.importance == 100;
                if (!foreground) {
                    foreground = this.isStopOverride();
                }
                // Unlike start, stop can report either value, and it reports nothing when the
                // value is unchanged. For example, with importance 100 and isForeground already
                // true, no call is made.
                if (this.isForeground != foreground) {
                    this.isForeground = foreground;
                    if (this.notifyEnabled) {
                        this.onVisibilityChanged(foreground);
                        final ToggleListener listener = (ToggleListener) this.listener;
                        if (listener != null) {
                            listener.onToggled(foreground);
                        }
                    }
                }
                return;
            }
            default: {
                // Only non-zero modes go through isAppInForeground, so overriding
                // isForegroundOverride does not affect mode 0.
                boolean foreground = this.isAppInForeground();
                if (this.isForeground != foreground) {
                    this.isForeground = foreground;
                    if (this.notifyEnabled) {
                        this.notifyForegroundChanged(foreground);
                        BooleanCallback2 listener = (BooleanCallback2) this.listener;
                        if (listener != null) {
                            listener.onChanged(foreground);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Returns false here, so in mode 0 only the importance decides, unless a subclass overrides
     * this.
     */
    public boolean isStopOverride() {
        return false;
    }
}
