/*
 * Holds process-wide Kotlin flows shared through static fields. `scheduler` keeps the current
 * `IndexedList` or null, `readOnlyScheduler` exposes it read-only, and `postIndexed` is the writer
 * shown here. The two shared flows each replay their latest value and suspend emitters when their
 * extra buffer is full.
 */
package app.core;

import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class BlurSchedulers {
    public static final StateFlow readOnlyScheduler;
    public static final MutableStateFlow scheduler;
    public static final kotlinx.coroutines.flow.MutableSharedFlow parallelExecutor;
    public static final kotlinx.coroutines.flow.SharedFlow wrappedParallelExecutor;
    public static final kotlinx.coroutines.flow.MutableSharedFlow pairExecutor;
    public static final kotlinx.coroutines.flow.SharedFlow wrappedPairExecutor;

    static {
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
        scheduler = stateFlow;
        readOnlyScheduler = FlowKt.asStateFlow(stateFlow);
        // Replay 1 with 4 extra buffer slots; `pairExecutor` below uses the same settings with 2
        // slots.
        kotlinx.coroutines.flow.MutableSharedFlow executor = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 4, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        parallelExecutor = executor;
        wrappedParallelExecutor = FlowKt.asSharedFlow(executor);
        pairExecutor = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        wrappedPairExecutor = FlowKt.asSharedFlow(pairExecutor);
    }

    /**
     * An empty list publishes null; otherwise `i` is clamped into range, so i=7 on a 3-item list
     * gives 2 and i=-1 gives 0.
     */
    public static void postIndexed(int i, ArrayList list) {
        IndexedList indexedList = null;
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            indexedList = new IndexedList(list, RangesKt.coerceIn(i, 0, list.size() - 1));
        }
        scheduler.setValue(indexedList);
    }
}
