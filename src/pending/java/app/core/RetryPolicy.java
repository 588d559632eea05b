/*
 * A scope coroutine that treats a ChildCancelledException from a child as handled without passing
 * it to cancelImpl; every other cause goes to cancelImpl.
 */
package app.core;


import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.Continuation;
public final class RetryPolicy extends ScopeCoroutine {
   public RetryPolicy(Continuation handler, CoroutineContext context) {
      // The superclass takes the context first, so the arguments are reordered here.
      super(context, handler);
   }

   /**
    * Retries ChildCancelledException as well as whatever the base policy accepts.
    */
   @Override
   public final boolean childCancelled(Throwable throwable) {
      // The instanceof check short-circuits, so cancelImpl never sees a ChildCancelledException
      // and the method returns true for it.
      return throwable instanceof ChildCancelledException || this.cancelImpl$kotlinx_coroutines_core(throwable);
   }
}
