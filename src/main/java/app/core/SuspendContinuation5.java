/*
 * Suspended-call frame for the collector's refreshAuthAndBrowseTree: on resumption it stores the
 * delivered result, flags the label and calls that method again with this frame, so the method
 * continues from its saved state instead of starting over.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Repository collector;

    public SuspendContinuation5(Repository playbackCommandCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = playbackCommandCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.collector.refreshAuthAndBrowseTree(null, this);
    }
}
