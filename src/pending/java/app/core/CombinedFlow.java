package app.core;

/**
 * Combines two flows with a transform.
 */
public final class CombinedFlow implements Flow2 {
    public final Flow2 first;
    public final StateFlowSource second;
    public final KeyEventHandler2 transform;

    public CombinedFlow(final Flow2 first, final StateFlowSource second, final KeyEventHandler2 transform) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector2 collector, Continuation2 continuation2) {
        // The StateFlowSource is combined as a plain Flow2 alongside first, in this order.
        var flowArray = new Flow2[]{this.first, this.second};
        var transform = this.transform;
        Object result = AwaitUtils.combine(
                continuation2,
                collector,
                CombineDefaults.INSTANCE,
                new AdLoadFailureEmitter(transform, null, (byte) 2),
                flowArray
        );
        // The suspension marker must go back to the caller unchanged so it suspends; any other
        // result means collection has ended.
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
