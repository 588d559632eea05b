/*
 * A Runnable that delivers one event name to callbacks.listener when run: kind 0 calls
 * extraCallback, and any other kind calls onPostMessage.
 */
package app.core;

import android.os.Bundle;

public final class CallbackRunnable2 implements Runnable {
   public final byte kind;
   public final CallbackListener callbacks;
   public final String eventName;

   public CallbackRunnable2(CallbackListener callbacks, String eventName, Bundle bundle, byte b) {
      this.kind = b;
      this.callbacks = callbacks;
      this.eventName = eventName;
   }

   @Override
   public final void run() {
      // kind is fixed at construction, so one instance always takes the same branch.
      switch (kind) {
         case 0:
            callbacks.listener.extraCallback(eventName);
            return;
         default:
            callbacks.listener.onPostMessage(eventName);
            return;
      }
   }
}
