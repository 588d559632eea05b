/*
 * Suspension state for Repository.refreshAuthAndBrowseTree: on resumption it stores the result,
 * sets the sign bit of resultState to mark a resumed call, and re-enters that method with itself.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerContinuation extends ContinuationImpl {
    public final Repository owner;
    public Object result;
    public RadioRequest request;
    public int resultState;

    public OwnerContinuation(Repository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.refreshAuthAndBrowseTree(null, this);
    }
}
