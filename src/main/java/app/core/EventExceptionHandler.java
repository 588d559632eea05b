/*
 * Coroutine context element registered under CoroutineExceptionHandler.Key that marks the owning
 * LocalProxyManager as failed, by setting its initFailed flag, whenever it is handed an exception.
 */
package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class EventExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final LocalProxyManager owner;

   public EventExceptionHandler(LocalProxyManager owner) {
      super(CoroutineExceptionHandler.Key);
      this.owner = owner;
   }

   @Override
   public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
      String message = exception.getMessage();
      this.owner.initFailed = true;
   }
}
