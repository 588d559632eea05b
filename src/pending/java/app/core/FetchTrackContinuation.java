package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the track, id and name across suspension. Resuming sets the sign bit on label and
 * re-enters selectBaseUrl.
 */
public final class FetchTrackContinuation extends ContinuationImpl {
    public final BaseUrlProvider provider;
    public EndpointAvailability track;
    public String trackId;
    public String name;
    public Object result;
    public int label;

    public FetchTrackContinuation(BaseUrlProvider baseUrlProvider, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.provider = baseUrlProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.selectBaseUrl(this);
    }
}
