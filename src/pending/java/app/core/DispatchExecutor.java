package app.core;

import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import java.util.concurrent.Executor;

import okhttp3.android.AndroidDns;

import org.chromium.net.Proxy;

/**
 * Picks the dispatch target by kind. Kinds 2 and 3 run the action on the calling thread.
 */
public final class DispatchExecutor implements Executor {
   public final byte kind;

   public DispatchExecutor(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void execute(Runnable action) {
      switch (this.kind) {
         case 0:
            AndroidDns.EygNpP5QQLZqvsQ7ZA(action);
            return;
         case 1:
            AppComponents.get().collector.executor.execute(action);
            return;
         case 2:
            action.run();
            return;
         case 3:
            action.run();
            return;
         case 4:
            PlaybackVideoGraphWrapper.fqgfJP0XvsUMBqsh4U(action);
            return;
         // Every kind above 4, and any negative kind, ends up here.
         default:
            Proxy.fqgfJP0XvsUMBqsh4U(action);
      }
   }
}
