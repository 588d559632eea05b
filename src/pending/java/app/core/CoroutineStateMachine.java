/*
 * Holds the suspended state for ColorConstants.resumeCoroutine. invokeSuspend records the result,
 * sets label's sign bit and calls that method again with null and false arguments, so it reads its
 * inputs from this frame's fields instead.
 */
package app.core;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {

    public Iterator iterator;
    public Object result;
    public VideoCacheDao dao;
    public boolean done;
    public int label;
    public boolean flag;
    public CachingMode cachingMode;
    public CacheRequest request;
    public CacheSource source;

    public CoroutineStateMachine(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ColorConstants.resumeCoroutine(null, null, null, null, false, false, this);
    }
}
