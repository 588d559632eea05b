package app.core;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * kind picks the manager type: 0 casts manager to WakeLockManager, and any other value casts it to
 * WifiLockManager. A mismatched kind and manager fails with ClassCastException.
 */
public final class LockReleaseTask2 implements Runnable {
    public final byte kind;
    public final Object manager;
    public final AtomicBoolean released;
    public final boolean acquire;
    public final boolean force;

    public LockReleaseTask2(Object manager, AtomicBoolean released, boolean acquire, boolean force, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.released = released;
        this.acquire = acquire;
        this.force = force;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // Fields are copied to locals and passed through unchanged.
        byte kind = this.kind;
        boolean force = this.force;
        boolean acquire = this.acquire;
        AtomicBoolean released = this.released;
        Object manager = this.manager;
        switch (kind) {
            // Kind 0 is left out (README): media3 WakeLockManager/WifiLockManager private postUpdateWakeLock lambdas; nothing builds kind 0.
            /* case 0:
                WakeLockManager.fqgfJP0XvsUMBqsh4U((WakeLockManager) manager, released, acquire, force);
                return;
            */
            // Kind 1 is left out (README): media3 WakeLockManager/WifiLockManager private postUpdateWakeLock lambdas; nothing builds kind 1.
            /* default:
                WifiLockManager.fqgfJP0XvsUMBqsh4U((WifiLockManager) manager, released, acquire, force);
                return;
            */
        }
    }
}
