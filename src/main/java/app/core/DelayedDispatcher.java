/*
 * Pairs a SwitchRunnable with a Handler on the main looper and mutable fields for a pending delay,
 * last post time and posted flag.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class DelayedDispatcher {
   public long pendingDelay;
   public long lastPostTime;
   public boolean posted;
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final SwitchRunnable runnable;

   public DelayedDispatcher(SwitchRunnable runnable) {
      this.runnable = runnable;
   }
}
