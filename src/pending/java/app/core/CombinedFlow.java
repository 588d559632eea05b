/*
 * Emits values built by transform from the latest values of first and second. Each collect call
 * starts its own combine over the two flows, wrapping transform in an AdLoadFailureEmitter.
 */
package app.core;

/**
 * Combines two flows with a transform.
 */
public final class CombinedFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow first;
    public final kotlinx.coroutines.flow.StateFlow second;
    public final kotlin.jvm.functions.Function3 transform;

    public CombinedFlow(final kotlinx.coroutines.flow.Flow first, final kotlinx.coroutines.flow.StateFlow second, final kotlin.jvm.functions.Function3 transform) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation2) {
        // The kotlinx.coroutines.flow.StateFlow is combined as a plain kotlinx.coroutines.flow.Flow alongside first, in this order.
        var flowArray = new kotlinx.coroutines.flow.Flow[]{this.first, this.second};
        var transform = this.transform;
        Object result = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(
                collector,
                flowArray,
                CombineDefaults.INSTANCE,
                new AdLoadFailureEmitter(transform, null, (byte) 2),
                continuation2
        );
        // Passing COROUTINE_SUSPENDED back makes the caller suspend until the combine finishes,
        // and otherwise the finished collection returns Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
