/*
 * Saved state for a suspended SessionCleaner.clearSession call; resuming stores the result, sets
 * label's sign bit and re-enters clearSession with this same object.
 */
package app.core;

import cv.tvplus.session.SessionCleaner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanerContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final SessionCleaner cleaner;

  public CleanerContinuation(SessionCleaner cleaner, ContinuationImpl continuation) {
    super(continuation);
    this.cleaner = cleaner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.cleaner.clearSession(this);
  }
}
