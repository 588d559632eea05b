/*
 * Runs startup work as hand-built suspend lambdas whose body is chosen by the kind byte: kind 0
 * counts down to a Unix-seconds timestamp in a string state, kinds 1 to 3 make one suspending call
 * on the held state object, and kind 4 preloads a StreamRepository. invoke goes through create,
 * which builds a fresh instance with the same kind, timestamp and state, then runs invokeSuspend
 * on it. When the body suspends, the coroutine machinery later calls invokeSuspend again with the
 * result, and the invoked flag tells the body to finish instead of starting over.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import ads_mobile_sdk.iv1
import ads_mobile_sdk.q22
import ads_mobile_sdk.w20
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartupPreloadCoroutine(
    val kind: Byte,
    var timestamp: Long,
    val state: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Set once the body has run up to its first suspension point, so a resumption continues instead of restarting
    var invoked: Boolean = false

    constructor(timestamp: Long, state: MutableState<String>, completion: Continuation<Any?>?) :
        this(0, timestamp, state, completion)

    /**
     * Kind 4 starts with timestamp 0; the body later stores its start time in that field.
     */
    constructor(streamRepository: StreamRepository, completion: Continuation<Any?>?) :
        this(4, 0L, streamRepository, completion)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        // Kinds 1 to 3 share the general constructor, so each new instance keeps kind, timestamp
        // and state but has invoked reset to false.
        val created: StartupPreloadCoroutine = when (kind.toInt()) {
            4 -> StartupPreloadCoroutine(state as StreamRepository, completion)
            3 -> StartupPreloadCoroutine(3, timestamp, state, completion)
            2 -> StartupPreloadCoroutine(2, timestamp, state, completion)
            1 -> StartupPreloadCoroutine(1, timestamp, state, completion)
            else -> StartupPreloadCoroutine(timestamp, state as MutableState<String>, completion)
        }
        return created as Continuation<Unit>
    }

    /**
     * The scope is only used as create's input value; every body runs from a successful Unit
     * result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as kotlinx.coroutines.CoroutineScope, completion as Continuation<*>) as StartupPreloadCoroutine)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = this.state
        when (kind.toInt()) {
            0 -> {
                result.getOrThrow()
                while (true) {
                    // The target timestamp is read as seconds since the epoch, so the clock is
                    // reduced from milliseconds.
                    val now = System.currentTimeMillis() / 1000L
                    val remaining = timestamp - now

                    // A target at or before the current second writes "Starting" once and ends the
                    // loop.
                    if (remaining <= 0) {
                        (state as MutableState<String>).value = "Starting"
                        break
                    }

                    // For example, 3725 seconds left gives hours 1, minutes 2, seconds 5 and the
                    // text "01:02:05"; hours are not capped, so 90000 seconds gives "25:00:00".
                    val hours = remaining / 3600
                    val minutes = (remaining % 3600) / 60
                    val seconds = remaining % 60

                    (state as MutableState<String>).value = String.format(
                        "%02d:%02d:%02d",
                        hours,
                        minutes,
                        seconds
                    )
                    invoked = true
                    // On resumption kind 0 re-enters at the top of its loop and recomputes the
                    // time left from the clock, so a late wake-up does not drift the display.
                    if ((suspend { delay(1000L) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                // On resumption getOrThrow rethrows a failure from the suspended call; otherwise
                // the body ends with Unit.
                if (invoked) result.getOrThrow() else {
                    result.getOrThrow()
                    val iconProvider = state as w20
                    val immutableInset = iconProvider.m
                    val topInset = iconProvider.o
                    invoked = true
                    if (iconProvider.a(immutableInset, topInset, timestamp, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            2 -> {
                if (invoked) result.getOrThrow() else {
                    result.getOrThrow()
                    val iconProvider = state as q22
                    invoked = true
                    if (iconProvider.a(timestamp, null, null, false, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            3 -> {
                if (invoked) result.getOrThrow() else {
                    result.getOrThrow()
                    // Kind 3 expects a state flow whose value is an iv1.
                    val iconProvider = ((state as kotlinx.coroutines.flow.MutableStateFlow<*>).value as iv1)
                    invoked = true
                    if (iconProvider.e(timestamp, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                val streamRepository = state as StreamRepository
                val loadingState = streamRepository.isLoading
                val startTime: Long
                if (invoked) {
                    // Local variables do not survive suspension, so the start time is read back
                    // from the timestamp field.
                    startTime = timestamp
                } else {
                    result.getOrThrow()
                    startTime = System.currentTimeMillis()
                }
                // The flag is only set once the preload has finished, not when it suspends
                val logResult = try {
                    try {
                        if (invoked) {
                            result.getOrThrow()
                        } else {
                            // Playlist pages and live events load side by side; the scope returns
                            // when both are done.
                            val task: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                                launch { streamRepository.refresh() }
                                launch { streamRepository.preload() }
                            }
                            // Saved before suspending so the elapsed time logged after resumption
                            // is measured from the first run.
                            timestamp = startTime
                            invoked = true
                            // If both launches finish without suspending, the code falls straight
                            // through to the completion log.
                            if ((suspend { coroutineScope(task) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        Log.d("StartupRequestManager", "✅ Full home data preload completed in ${System.currentTimeMillis() - startTime}ms")
                    } catch (e: Exception) {
                        // CancellationException is an Exception, so a cancelled preload is also
                        // logged here instead of rethrown.
                        Log.e("StartupRequestManager", "Home data preload error", e)
                    }
                } catch (e: Throwable) {
                    // Only throwables that are not Exceptions reach here; the loading flag is
                    // still cleared before they propagate.
                    loadingState.value = false
                    throw e
                }
                loadingState.value = false
                // The result is the Int returned by whichever Log call ran, not Unit.
                return logResult
            }
        }
        // Kinds 0 to 3 complete with Unit.
        return Unit
    }
}
