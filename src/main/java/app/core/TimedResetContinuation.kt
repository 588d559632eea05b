/*
 * Runs a timed reset of UI state as a suspend lambda that takes a coroutine scope. invoke asks
 * create for a fresh instance that shares the same three states and variant, then drives that
 * instance's invokeSuspend. On first entry it checks visible, sets resumed and starts a delay. If
 * the delay suspends, the resume re-enters invokeSuspend and goes straight to the reset step.
 * Variant 0 waits 10 s and then hides and clears state, while any other variant waits 15 s and
 * then sets state to true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedResetContinuation(
    @JvmField val visible: MutableState<Boolean>,
    @JvmField val stateReader: State<*>,
    @JvmField val state: MutableState<Boolean?>,
    completion: Continuation<*>?,
    // Selects which body runs: 0 waits 10 s, others wait 15 s.
    @JvmField val variant: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Marks that the delay has been started, so a later invokeSuspend call only rethrows a failed
     * result and then runs the post-delay step.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Each call builds a new instance, so the resumed flag of one run never carries over into
     * another.
     */
    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant.toInt()) {
            0 -> TimedResetContinuation(visible, stateReader, state, completion, 0) as Continuation<Unit>
            else -> TimedResetContinuation(visible, stateReader, state, completion, 1) as Continuation<Unit>
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as CoroutineScope?
        val completion = o1 as Continuation<*>
        return (create(scope, completion) as TimedResetContinuation).invokeSuspend(Result.success(unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val result: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.getOrThrow()
                } else {
                    o.getOrThrow()
                    // Nothing is scheduled when hidden at the start, and the lambda returns Unit
                    // at once.
                    if (!visible.value) {
                        return result
                    }
                    resumed = true
                    if ((suspend { delay(10000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Checked again after the delay, because visible or loading may have changed in
                // the meantime; for example, if loading more is still true after 10 s, nothing is
                // reset.
                if (visible.value && !(stateReader.value as LiveTVChannelUiState).isLoadingMore) {
                    state.value = null
                    visible.value = false
                }
                return result
            }
            else -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.getOrThrow()
                } else {
                    o.getOrThrow()
                    if (!visible.value) {
                        return result
                    }
                    resumed = true
                    if ((suspend { delay(15000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Here stateReader must hold a Boolean, and if it is true, state is left untouched
                // after the 15 s wait.
                if (!(stateReader.value as Boolean)) {
                    state.value = true
                }
                return result
            }
        }
    }
}
