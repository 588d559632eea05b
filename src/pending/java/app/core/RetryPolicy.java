package app.core;


import kotlin.coroutines.Continuation;
public final class RetryPolicy extends BaseCoroutineJob {
   public RetryPolicy(Continuation handler, JobContext context) {
      super(handler, context);
   }

   /**
    * Retries RetryableException as well as whatever the base policy accepts.
    */
   @Override
   public final boolean isRetryable(Throwable throwable) {
      return throwable instanceof RetryableException || this.defaultRetryable(throwable);
   }
}
