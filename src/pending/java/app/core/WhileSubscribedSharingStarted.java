/*
 * A SharingStarted strategy whose command flow starts from a LifecycleEmitter over the
 * subscription-count StateFlow. The flow passes through a ModeFlow2 stage and then
 * distinctUntilChanged. Every instance equals every other, so hashCode and toString are constants.
 */
package app.core;

import kotlinx.coroutines.flow.SharingStarted;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class WhileSubscribedSharingStarted implements SharingStarted {
    @Override
    public final Flow command(StateFlow flow) {
        LifecycleEmitter command = new LifecycleEmitter(this, null);
        int startCount = Defaults.DEFAULT_START_COUNT;
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // distinctUntilChanged drops a command equal to the one just emitted, so consumers see
        // only changes.
        return FlowKt.distinctUntilChanged(new ModeFlow2(new FlowProducer(command, flow, emptyContext, -2, bufferOverflow), new ContinuationLambda(2, null, (byte) 5), (byte) 1));
    }

    public final boolean equals(Object obj) {
        return obj instanceof WhileSubscribedSharingStarted;
    }

    public final int hashCode() {
        // Combines two long hashes as a + b*31. Long.hashCode(Long.MAX_VALUE) is Integer.MIN_VALUE
        // and Long.hashCode(0) is 0, so every instance hashes to -2147483648.
        return Long.hashCode(Long.MAX_VALUE) + (Long.hashCode(0L) * 31);
    }

    @Override
    public final String toString() {
        // The list is built with no elements, so the join yields an empty string and toString
        // returns SharingStarted.WhileSubscribed().
        List itemList2 = CollectionsKt.createListBuilder(2);
        List listOf = CollectionsKt.build(itemList2);
        return new StringBuilder("SharingStarted.WhileSubscribed(").append(CollectionsKt.joinToString(listOf, ", ", "", "", -1, "...", null)).append(')').toString();
    }
}
