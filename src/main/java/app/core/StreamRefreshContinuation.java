/*
 * Holds the suspended state of StreamRepository.refresh. When resumed it records the result and
 * calls refresh again with itself as the continuation, so refresh can continue from the stored
 * label and result.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamRepository repository;

    public StreamRefreshContinuation(StreamRepository streamRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = streamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(this);
    }
}
