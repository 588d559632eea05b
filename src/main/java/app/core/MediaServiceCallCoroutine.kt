@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import cv.tvplus.service.AutoMediaService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that runs one call of [AutoMediaService] with [query]; [kind] selects the call.
 * Callers start it through withTimeout or async, cast to a suspend function type.
 *
 * [kind]
 *   1 — recommendationArtistSongs(query): the songs of one seed artist (recommendation sources)
 *   7 — searchVoiceItems(query): search on a cache miss of onGetSearchResult (paged search result)
 *   8 — searchVoiceItems(query): search of onSearch
 */
class MediaServiceCallCoroutine(
    val service: AutoMediaService,
    val query: String,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Set just before the suspending call. When the block is resumed with true, input carries
     * that call's result or failure.
     */
    var started = false

    /**
     * Builds a fresh block with the same service, query and kind, so every start begins with
     * started false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MediaServiceCallCoroutine(service, query, completion as Continuation<Any?>, kind) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as MediaServiceCallCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(input: Result<Any?>): Any? {
        val mediaService = service
        if (started) {
            // On resume, input is the service call's result, and it becomes this block's value
            // unchanged.
            return input.getOrThrow()
        }
        input.getOrThrow()
        started = true
        val result = when (kind.toInt()) {
            1 -> (suspend { mediaService.recommendationArtistSongs(query) }).startCoroutineUninterceptedOrReturn(this)
            7, 8 -> (suspend { mediaService.searchVoiceItems(query) }).startCoroutineUninterceptedOrReturn(this)
            else -> missingCaseBody(kind)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return result
    }
}
