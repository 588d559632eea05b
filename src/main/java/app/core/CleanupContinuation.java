/*
 * Holds the suspended state of a SessionCleaner.clearSession call; when resumed, it stores the
 * incoming result and calls clearSession again, passing itself back in.
 */
package app.core;

import cv.tvplus.session.SessionCleaner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupContinuation extends ContinuationImpl {
  public int resultState;
  public final SessionCleaner cleaner;
  public Object result;

  public CleanupContinuation(SessionCleaner cleaner, ContinuationImpl continuation) {
    super(continuation);
    this.cleaner = cleaner;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit and keeps the lower bits, so 3 becomes Integer.MIN_VALUE + 3.
    this.resultState |= Integer.MIN_VALUE;
    return this.cleaner.clearSession(this);
  }
}
