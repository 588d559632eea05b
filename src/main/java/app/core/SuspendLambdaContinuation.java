package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the coroutine frame for StreamRepository.loadStations, keeping the suspended call's label
 * and result, and resumes by calling loadStations with itself.
 */
public final class SuspendLambdaContinuation extends ContinuationImpl {
    public final StreamRepository owner;
    public int label;
    public Object result;

    public SuspendLambdaContinuation(StreamRepository streamRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = streamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.loadStations(this);
    }
}
