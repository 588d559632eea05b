/*
 * A hand-written suspend lambda that watches a LazyGridState through snapshotFlow and passes each
 * emitted value to a LazyGridLoadMoreListener. The listener is built from the captured enabled,
 * loading, items, threshold and onLoadMore values. invoke creates a fresh instance and runs its
 * first step. The started flag acts as the state label, so a later resume skips setup. Exceptions
 * are caught at both steps and the coroutine simply completes with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the grid's scroll snapshots into a load-more listener; errors end the collection silently.
class ScrollWatchCoroutine(
    @JvmField val gridState: LazyGridState,
    @JvmField val enabled: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val items: List<*>,
    @JvmField val threshold: Int,
    @JvmField val onLoadMore: () -> Unit,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // True once collecting has started; serves as the resume label.
    @JvmField var started: Boolean = false

    /**
     * Copies every captured value into a new instance bound to the given completion, so each
     * launch runs its own state machine.
     */
    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollWatchCoroutine(gridState, enabled, loading, items, threshold, onLoadMore, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise the
        // casts throw.
        return (create(o as CoroutineScope, o1 as Continuation<*>) as ScrollWatchCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val z = started
        if (!z) {
            // Rethrows any failure passed in before the first step, which then reaches the catch
            // below.
            o.getOrThrow()
            val collected: Any?
            try {
                val gridState = this.gridState
                // snapshotFlow re-runs the provider and emits again whenever snapshot state it
                // reads changes.
                val flow: Flow<Any?> = snapshotFlow(LazyGridProvider(gridState, 4.toByte()) as () -> Any?)
                val listener = LazyGridLoadMoreListener(enabled, loading, items, threshold, onLoadMore)
                // The flag is set before collecting, so a resume after suspension takes the resume
                // path instead of starting a second collection.
                started = true
                collected = (suspend { flow.collect(listener) }).startCoroutineUninterceptedOrReturn(this)
            } catch (e: Exception) {
                e.message
                return Unit
            }
            val suspended = COROUTINE_SUSPENDED
            // The suspension marker tells the caller that collection is still running and that a
            // resume will come later.
            if (collected === suspended) {
                return suspended
            }
            return Unit
        }
        if (!z) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // On resume, a failure delivered from the collection is swallowed, and the coroutine
        // completes normally either way.
        try {
            o.getOrThrow()
        } catch (e: Exception) {
            e.message
        }
        return Unit
    }
}
