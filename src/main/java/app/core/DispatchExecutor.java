package app.core;

import java.util.concurrent.Executor;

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
            // okhttp3.android.AndroidDns's inline executor: runs the action at once.
            action.run();
            return;
         case 1:
            // Kind 1 is left out (README): AppComponents (and its collector.executor) is declared nowhere and this use doesn't show it; nothing builds kind 1.
            /*
            AppComponents.get().collector.executor.execute(action);
            return;
            */
            return;
         case 2:
            action.run();
            return;
         case 3:
            action.run();
            return;
         case 4:
            // media3 PlaybackVideoGraphWrapper's no-op executor (lambda$static$0 has an empty body).
            return;
         // Every kind above 4, and any negative kind, ends up here.
         default:
            // The default kind is left out (README): a private lambda of a Cronet Proxy version we don't have (ours has none); nothing builds DispatchExecutor.
            /*
            Proxy.fqgfJP0XvsUMBqsh4U(action);
            */
            return;
      }
   }
}
