package app.core;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

/**
 * The cast of target must match kind, otherwise run throws ClassCastException.
 */
public final class LockReleaseTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean enabled;
    public final boolean releaseTimedLocks;

    public LockReleaseTask(byte kind, Object target, boolean enabled, boolean releaseTimedLocks) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.releaseTimedLocks = releaseTimedLocks;
    }

    @Override
    public final void run() {
        // kind 0 targets a WakeLockManager, any other kind a WifiLockManager
        switch (kind) {
            case 0:
                // Kind 0 is left out (README): WakeLockManager's private lambda$postUpdateWakeLock$0 (private wakeLockManagerInternal), no public member reaches it; nothing builds kind 0.
                /* WakeLockManager.EygNpP5QQLZqvsQ7ZA((WakeLockManager) target, enabled, releaseTimedLocks);
                break; */
            default:
                // Kind 1 is left out (README): WifiLockManager's private lambda$postUpdateWifiLock$0 (private wifiLockManagerInternal), no public member reaches it; nothing builds kind 1.
                /* WifiLockManager.EygNpP5QQLZqvsQ7ZA((WifiLockManager) target, enabled, releaseTimedLocks);
                break; */
                break;
        }
    }
}
