@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs one of several coroutine bodies, picked by [kind], against [receiver] and up to two
 * arguments. Kind 13 is GeoLocationViewModel.restartLoad's live TV load; kind 1 is
 * ClickDispatcher's (ads click task), whose body is in no file of the first commit.
 */
class SuspendTask(
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    constructor(receiver: Any?, completion: Continuation<*>?, kind: Byte) : this(receiver, null, null, completion, kind)

    // Set once the body below has been started; a later resume carries the body's result.
    private var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SuspendTask(receiver, first, second, completion, kind) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (started) {
            return result.getOrThrow()
        }
        result.getOrThrow()
        started = true
        return (suspend { invoke() }).startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun invoke(): Any? {
        when (kind.toInt()) {
            13 -> {
                // Live TV load of GeoLocationViewModel: first is the channel id, second the channel
                // name the screen was opened with. The user's access token, then a channel token,
                // then the channel with its sources.
                val viewModel = receiver as GeoLocationViewModel
                val channelId = first as String
                val channelName = second as String
                val regionFlow = viewModel.regionFlow
                regionFlow.value = LoadingState.IDLE
                val state: Any = loadChannel(viewModel.repository, viewModel.tokenSync, channelId).fold(
                    onSuccess = { channel ->
                        val sources: List<ChannelSource2> = channel.sources ?: emptyList()
                        if (sources.isEmpty()) {
                            // LiveTVScreen shows "No Source Available" for it.
                            AbsentValue.INSTANCE
                        } else {
                            // The server's name wins; the name the screen was opened with fills a
                            // blank one.
                            val name = channel.name
                            ChannelSuccess(
                                if (name == null || name.isBlank()) channelName else name,
                                sources,
                                channel.description ?: ""
                            )
                        }
                    },
                    onFailure = { e -> ErrorState(e.message ?: "Failed to load channel") }
                )
                regionFlow.value = state
                return Unit
            }
            else -> missingCaseBody(kind)
        }
    }
}
