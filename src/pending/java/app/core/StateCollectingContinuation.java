/*
 * Saved state for a suspended StateCollectingLambda.emit call; on resume it records the result,
 * sets label's sign bit and calls outer.emit again with a null value and itself.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectingContinuation extends ContinuationImpl {
  public int label;
  public StateCollectingLambda sourceLambda;
  public Object result;
  public Object value;
  public final StateCollectingLambda outer;

  public StateCollectingContinuation(StateCollectingLambda block, Continuation continuation) {
    super(continuation);
    this.outer = block;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.outer.emit(null, this);
  }
}
