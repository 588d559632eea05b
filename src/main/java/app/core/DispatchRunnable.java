package app.core;

// import ads_mobile_sdk.a63; (declared nowhere; only left-out kinds used it)
import ads_mobile_sdk.ew1;
// import ads_mobile_sdk.fm2; (declared nowhere; only left-out kinds used it)
import ads_mobile_sdk.mu0;
// import ads_mobile_sdk.ot0; (declared nowhere; only left-out kinds used it)
// import ads_mobile_sdk.v6; (declared nowhere; only left-out kinds used it)
// import ads_mobile_sdk.w53; (declared nowhere; only left-out kinds used it)
// import ads_mobile_sdk.wo3; (declared nowhere; only left-out kinds used it)
// import ads_mobile_sdk.yo3; (declared nowhere; only left-out kinds used it)

import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.media3.common.util.WifiLockManager;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable that performs one of several tasks on its two arguments, chosen by {@code mode}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * The types of first and second depend on mode, and a mismatch throws ClassCastException in
     * run().
     */
    public final byte mode;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Kind 0 is left out (README): the body is media3 WifiLockManager's private lambda (updateWifiLock); nothing builds kind 0.
            /*
            case 0 -> {
                WifiLockManager.rhX8YioBegr6AUv9Lo((WifiLockManager) first, (AtomicBoolean) second);
                return;
            }
            */
            // Kind 1 is left out (README): a63 (ads SDK input handler) is declared nowhere; nothing builds kind 1.
            /*
            case 1 -> {
                a63 inputHandler = (a63) first;
                InputEvent inputEvent = (InputEvent) second;
                // The event belongs to this runnable. A MotionEvent is recycled even if handling
                // throws, so nothing may keep a reference to it afterwards.
                try {
                    inputHandler.b(inputEvent);
                } finally {
                    if (inputEvent instanceof MotionEvent) {
                        ((MotionEvent) inputEvent).recycle();
                    }
                }
            }
            */
            // Kind 2 is left out (README): the ads SDK overlay body needs ew1.c and TypeRegistry.loadInto, declared nowhere; nothing builds kind 2.
            /*
            case 2 -> {
                ew1 overlay = (ew1) first;
                String str = (String) second;
                // The check and addView run under the overlay's lock, so they don't interleave
                // with other code that locks the same object.
                synchronized (overlay) {
                    if (!overlay.d.get()) {
                        FrameLayout frameLayout = overlay.c;
                        Context context = frameLayout.getContext();
                        // With no context nothing is added.
                        if (context == null) {
                            return;
                        }
                        FrameLayout frameLayout2 = new FrameLayout(context);
                        // -1 is MATCH_PARENT, so the new frame fills its parent in both
                        // directions.
                        frameLayout2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        TypeRegistry.loadInto(context, frameLayout2, str);
                        frameLayout.addView(frameLayout2);
                    }
                }
            }
            */
            case 3 -> {
                Integer num = (Integer) first;
                Runnable runnable = (Runnable) second;
                Object sdkState = mu0.a;
                // The new priority stays on the current thread after the runnable returns, so a
                // pooled thread keeps it for later work.
                android.os.Process.setThreadPriority(num.intValue());
                runnable.run();
            }
            // Kind 4 is left out (README): ot0, QueuedItem and ScheduledRunnable (ads SDK queue internals) are declared nowhere; nothing builds kind 4.
            /*
            case 4 -> {
                ot0 queue = (ot0) first;
                QueuedItem item = (QueuedItem) second;
                queue.c.execute(new ScheduledRunnable(queue, item, 1, 0L, (byte) 1));
            }
            */
            // The default kind is left out (README): the ads SDK loader body needs w53, fm2, yo3, v6 and wo3, ads SDK internals declared nowhere; nothing builds it.
            /*
            default -> {
                w53 loader = (w53) first;
                fm2 config = (fm2) second;
                yo3 client = loader.a;
                client.getClass();
                v6 reporter = client.c;
                // The elapsed milliseconds are reported with code 3000 on success. A wo3 failure
                // reports its own code and any other exception reports 4010, and both are rethrown
                // as AdException(2).
                long jCurrentTimeMillis = System.currentTimeMillis();
                try {
                    client.a(client.a(config));
                    long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                    reporter.a.a(3000, jCurrentTimeMillis2, null, null);
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    taskCompletionSource.setResult(Boolean.TRUE);
                    taskCompletionSource.getTask();
                } catch (wo3 e) {
                    reporter.a(e.a, System.currentTimeMillis() - jCurrentTimeMillis, e);
                    throw new AdException(2);
                } catch (Exception e2) {
                    reporter.a(4010, System.currentTimeMillis() - jCurrentTimeMillis, e2);
                    throw new AdException(2);
                }
                // This is reached only when the call above succeeds, so h is never set after a
                // failure.
                loader.h.set("2.960507516." + config.a.r());
            }
            */
        }
    }
}
