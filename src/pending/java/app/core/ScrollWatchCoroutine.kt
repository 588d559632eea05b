package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Collects the grid's scroll snapshots into a load-more listener; errors end the collection silently.
class ScrollWatchCoroutine(
    @JvmField val gridState: LazyGridState,
    @JvmField val enabled: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val items: List<*>,
    @JvmField val threshold: Int,
    @JvmField val onLoadMore: Trigger,
    completion: Completion
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    // True once collecting has started; serves as the resume label.
    @JvmField var started: Boolean = false

    /**
     * Makes a fresh instance with the same captured values and a new completion, so started begins
     * false.
     */
    override fun create(o: Any?, completion: Completion): Completion {
        return ScrollWatchCoroutine(gridState, enabled, loading, items, threshold, onLoadMore, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as TaskScope, o1 as Completion) as ScrollWatchCoroutine).invokeSuspend(Unit)
    }

    /**
     * The first entry builds the flow and starts collecting. A later resume skips straight to
     * checking the result.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val z = started
        if (!z) {
            ResultChecks.checkResult(o)
            val collected: Any?
            try {
                val gridState = this.gridState
                val flow: ValueFlow = snapshotFlow(InteractionEventBaseResponse(gridState, 4.toByte()))
                val listener = LazyGridLoadMoreListener(enabled, loading, items, threshold, onLoadMore)
                // Set before collect, because collect may suspend and the resume must not restart
                // collection.
                started = true
                collected = flow.collect(listener, this)
            } catch (e: Exception) {
                // Any exception from building or collecting ends the coroutine with Unit.
                e.message
                return Unit
            }
            val suspended = COROUTINE_SUSPENDED
            // Passing the marker through tells the caller that collection is still suspended.
            if (collected === suspended) {
                return suspended
            }
            return Unit
        }
        if (!z) {
            Failures.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // A failed resume result is swallowed and the coroutine completes with Unit.
        try {
            ResultChecks.checkResult(o)
        } catch (e: Exception) {
            e.message
        }
        return Unit
    }
}
