/*
 * Fetches pages for a range of radio ids concurrently on the Default dispatcher and appends every
 * returned item to the caller's destination list. Results are awaited in launch order, so the list
 * keeps id order even when jobs finish out of order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class ParallelMapScope(
    private val start: Int,
    private val source: AppEntryPoint,
    private val size: Int,
    private val destination: ArrayList<Any?>
) {
    // Starts one async job per id from 2 up to start, then adds their results in order.
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // When start is below 2 the range is empty, so no job is launched and destination stays
        // unchanged.
        val range: IntRange = 2..start

        val jobs = ArrayList<Deferred<Any?>>(
            range.collectionSizeOrDefault(10)
        )

        range.forEach { radioId ->
            jobs.add(
                scope.async(Dispatchers.Default) { fetchRadioPage(source, radioId, size) }
            )
        }

        jobs.forEach { job ->
            val data = job.await() as Iterable<Any?>
            destination.addAll(data)
        }
    }
}
