/*
 * Resumption frame for AutoMediaService.handleGenreOrCategoryQuery: when resumed, it stores the
 * result and calls back into that method with itself as the continuation.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenreQueryContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final AutoMediaService service;

  public GenreQueryContinuation(AutoMediaService service, Continuation completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label, which Kotlin suspend functions check to tell a resumed frame
    // from a fresh call.
    this.label |= Integer.MIN_VALUE;
    return this.service.handleGenreOrCategoryQuery(null, this);
  }
}
