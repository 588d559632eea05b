/*
 * Continuation for AutoMediaService.searchAll. Resuming it stores the result, sets the sign bit of
 * stateLabel to mark the call as resumed, and re-enters searchAll with itself.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchAllContinuation extends ContinuationImpl {

  public ArrayList resultList;

  public int stateLabel;

  public final AutoMediaService service;

  public Object result;

  public SearchAllContinuation(AutoMediaService service, Continuation completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.stateLabel |= Integer.MIN_VALUE;
    // Passes null for the first argument; the search is carried on from this object's saved
    // fields.
    return this.service.searchAll(null, this);
  }
}
