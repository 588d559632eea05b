package app.core;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository source;

    public ResultContinuation(ContentRepository source, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object awaitSource = this.source.awaitSource(this);
        // The suspension marker is passed back unchanged so the caller suspends. Any completed
        // value is wrapped in ResultWrapper.
        return awaitSource == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitSource : ResultBoxesKt.boxResult(awaitSource);
    }
}
