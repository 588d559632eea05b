/*
 * Resumes a suspended call that fetches video-on-demand content by days. Each resume saves the
 * result, flags the resume in the top bit of state, and calls getVodContentByDays again with this
 * continuation.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ServiceCallContinuation extends ContinuationImpl {
    public final ContentRepository service;

    public Object result;
    public int state;

    public ServiceCallContinuation(ContentRepository service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object vodContentByDays = service.getVodContentByDays(0, this);
        // The suspension marker is passed back up unchanged; any other value is boxed before it is
        // returned.
        if (vodContentByDays == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return vodContentByDays;
        }
        return ResultBoxesKt.boxResult(vodContentByDays);
    }
}
