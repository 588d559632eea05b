/*
 * Runs one of three coroutine bodies from a single suspend lambda, chosen by variant. Variant 0
 * runs a stored block under a timeout of songId milliseconds and completes a SettableFuture with
 * the value or the failure. Variant 1 passes songId, a Network and its capabilities to q22.a. Any
 * other variant resolves a song for a MusicViewModel and publishes it into the view model's state
 * flow. invoke copies the lambda through create and then drives invokeSuspend, which runs again on
 * resumption with started true and reads what target saved before suspending.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.core

import ads_mobile_sdk.q22
import android.net.Network
import android.net.NetworkCapabilities
import kotlin.coroutines.Continuation
import com.google.common.util.concurrent.SettableFuture
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout

/** Coroutine body shared by three launches; [variant] selects which one runs. */
class SongLoader : SuspendLambda, kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * payload holds a SettableFuture for variant 0, Network for variant 1 and MusicViewModel
     * otherwise. extra holds a Transform, or NetworkCapabilities for variant 1.
     */
    val payload: Any?
    val songId: Long
    val extra: Any?
    val variant: Byte
    /**
     * Marks that the suspending call has already been started, so a true value on entry means
     * invokeSuspend is being resumed.
     */
    var started: Boolean = false
    /**
     * Keeps data across a suspension: the request future for variant 0, the q22 source for variant
     * 1, and the list of queue ids for the view-model variant.
     */
    var target: Any? = null

    /**
     * Used for variant 0 and the view-model variant; variant 1 has its own constructor because its
     * values have different types.
     */
    constructor(
        payload: Any?,
        songId: Long,
        extra: Function1<Any?, Any?>,
        completion: Continuation<*>?,
        variant: Byte,
    ) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.payload = payload
        this.songId = songId
        this.extra = extra
    }

    /**
     * Stores source in target, because payload already holds the Network.
     */
    constructor(
        source: q22,
        songId: Long,
        network: Network,
        capabilities: NetworkCapabilities,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        this.variant = 1
        this.target = source
        this.songId = songId
        this.payload = network
        this.extra = capabilities
    }

    /**
     * Builds a fresh copy with the same captured values and the new completion, so each launch
     * starts with started false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant.toInt()) {
            0 -> SongLoader(payload as SettableFuture<Any?>, songId, extra as Function1<Any?, Any?>, completion, 0)
            1 -> SongLoader(target as q22, songId, payload as Network, extra as NetworkCapabilities, completion)
            else -> SongLoader(payload as MusicViewModel, songId, extra as Function1<Any?, Any?>, completion, 2)
        }
    }

    /**
     * Every branch does the same thing: make a fresh copy and run it with a successful Unit input.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return when (variant.toInt()) {
            0 -> (create(p1, p2) as SongLoader).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2) as SongLoader).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2) as SongLoader).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the inner call suspends and this object will be resumed
     * later, or Unit once the work is finished.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Completes the request with the timed result, or with the failure
                val req = payload as SettableFuture<Any?>
                val holder: SettableFuture<Any?>
                val value: Any?
                if (started) {
                    // On resumption the future saved before suspending becomes the holder, and
                    // getOrThrow rethrows a failure from the timed block, including a timeout, so
                    // that req is failed instead.
                    holder = target as SettableFuture<Any?>
                    value = try {
                        result.getOrThrow()
                        result.getOrNull()
                    } catch (e: Exception) {
                        req.setException(e)
                        return Unit
                    }
                } else {
                    // A failure passed in before the work starts is rethrown here, outside the
                    // try, so it goes to the caller and does not reach req.
                    result.getOrThrow()
                    value = try {
                        val block = extra as suspend () -> Any?
                        target = req
                        started = true
                        // songId is the time limit in milliseconds; for example, a songId of 5000
                        // allows five seconds.
                        val outcome = (suspend { withTimeout(songId) { block() } }).startCoroutineUninterceptedOrReturn(this)
                        // After a suspension, the value or failure arrives through the next
                        // invokeSuspend call.
                        if (outcome === suspended) return suspended
                        outcome
                    } catch (e: Exception) {
                        req.setException(e)
                        return Unit
                    }
                    holder = req
                }
                // Any exception while completing the holder fails req instead.
                try {
                    holder.set(value)
                } catch (e: Exception) {
                    req.setException(e)
                }
                return Unit
            }
            1 -> {
                // A resumed call has nothing left to do except rethrow a failure.
                if (started) { result.getOrThrow(); return Unit }
                result.getOrThrow()
                val self = target as q22
                started = true
                // This coroutine is passed as the continuation, so if q22.a suspends, it resumes
                // into the started branch above.
                if ((self.a(songId, payload as Network, extra as NetworkCapabilities, false, this)) === suspended) return suspended
                return Unit
            }
            else -> {
                val onResolved = extra as Function1<Any?, Any?>
                val viewModel = payload as MusicViewModel
                val flow = viewModel._uiState as MutableStateFlow<PlaybackState2>
                val currentQueue: ArrayList<Long>
                val resolved: Song?
            if (!started) {
                result.getOrThrow()
                val queue = flow.value.playlist as List<Song>
                val songsFetched = flow.value.currentRankSongsLoaded as List<Song>
                val itRank = flow.value.currentRankSongs as List<PlaylistSong>
                // Holds the ids of currentRankSongs in rank order; it is written into the state
                // and passed to enqueueAdjacent.
                currentQueue = ArrayList(itRank.size)

                for (item in itRank) {
                    currentQueue.add(item.id)
                }
                queue.size
                songsFetched.size
                currentQueue.size
                val rankSongs = flow.value.currentRankSongs as List<PlaylistSong>
                // Prefer a song that is already loaded with a stream URL
                val inMemory = songsFetched.firstOrNull { it.id == songId && it.streamUrl.isNotEmpty() }
                // The merged list follows the rank order, and position is the song's index in it,
                // or 0 when absent; with rank ids [7, 9, 4], songId 4 gives 2 and songId 5 gives
                // 0.
                if (inMemory != null) {
                    inMemory.title
                    val merged = mergeSongs(rankSongs, songsFetched)
                    val index = merged.indexOfFirst { it.id == songId }
                    val position = if (index < 0) 0 else index
                    // Each attempt copies the latest state, and compareAndSet fails if another
                    // writer changed it meanwhile, so no update is lost.
                    do {
                        val currentValue = flow.value
                        val updatedValue = PlaybackState2.copy(
                            currentValue, false, false, null, null, null, null, null,
                            null, null, false, inMemory, null, null, null, null, null, null, null, null, null,
                            null, null, false, null, 0, false, 0, 0, false, 0, null, 0L, 0L, 0, merged, position,
                            false, null, currentQueue, -1025, 1433
                        )
                    } while (!flow.compareAndSet(currentValue, updatedValue))
                    // The state is published before setCurrentSong, the callback and
                    // enqueueAdjacent run.
                    viewModel.setCurrentSong(inMemory)
                    onResolved.invoke(inMemory)
                    viewModel.enqueueAdjacent(songId, currentQueue)
                    return Unit
                }
                // The playlist is used only when its copy has a stream URL, and loaded songs come
                // first in the merge source, so mergeSongs picks the loaded copy for a shared id.
                val inQueue = queue.firstOrNull { it.id == songId }
                if (inQueue != null && inQueue.streamUrl.isNotEmpty()) {
                    inQueue.title
                    val merged = mergeSongs(rankSongs, songsFetched + queue)
                    val index = merged.indexOfFirst { it.id == songId }
                    val position = if (index < 0) 0 else index
                    do {
                        val currentValue = flow.value
                        val updatedValue = PlaybackState2.copy(
                            currentValue, false, false, null, null, null, null, null,
                            null, null, false, inQueue, null, null, null, null, null, null, null, null, null,
                            null, null, false, null, 0, false, 0, 0, false, 0, null, 0L, 0L, 0, merged, position,
                            false, null, currentQueue, -1025, 1433
                        )
                    } while (!flow.compareAndSet(currentValue, updatedValue))
                    viewModel.setCurrentSong(inQueue)
                    onResolved.invoke(inQueue)
                    viewModel.enqueueAdjacent(songId, currentQueue)
                    return Unit
                }
                // No usable local copy exists, so the queue ids are saved in target before
                // fetching, because locals do not survive the suspension.
                this.target = currentQueue
                started = true
                var fromApi = (suspend { viewModel.fetchSong(songId) }).startCoroutineUninterceptedOrReturn(this)
                if (fromApi === suspended) return suspended
                // Reached when the fetch finished without suspending.
                resolved = fromApi as Song?
            } else {
                // Resumed after the fetch: the queue comes back from target and the song from
                // result, and a failure is rethrown.
                currentQueue = target as ArrayList<Long>
                result.getOrThrow()
                resolved = result.getOrNull() as Song?
            }
            // A null fetch result skips to the failure state below.
            if (resolved != null) {
                resolved.title
                // The loaded list and the tracks are rebuilt from the latest state on every
                // attempt, so a retry after a failed compareAndSet never uses stale data.
                while (true) {
                    val currentValue = flow.value
                    val loaded = currentValue.currentRankSongsLoaded as List<Song>
                    // Replace the loaded copy of the song, or append it when missing
                    val updatedLoaded = if (loaded.any { it.id == resolved.id }) {
                        val replaced = ArrayList<Song>(loaded.size)
                        for (song in loaded) {
                            // With loaded ids [3, 8], resolved id 8 gives [3, merged 8], while
                            // resolved id 5 takes the else branch and gives [3, 8, 5].
                            replaced.add(if (song.id == resolved.id) MusicViewModel.mergeSong(song, resolved) else song)
                        }
                        replaced
                    } else {
                        loaded + resolved
                    }
                    val rankSongs = currentValue.currentRankSongs as List<PlaylistSong>
                    val tracks = ArrayList<Song>(rankSongs.size)
                    for (playlistSong in rankSongs) {
                        // The rank entry for the resolved song uses the fetched song directly, and
                        // the other entries look in the updated loaded list.
                        val match = if (playlistSong.id != resolved.id) {
                            updatedLoaded.firstOrNull { it.id == playlistSong.id }
                        } else {
                            resolved
                        }
                        tracks.add(
                            (if (match != null) MusicViewModel.mergeSong(playlistSong.toTrack(), match) else null)
                                ?: playlistSong.toTrack()
                        )
                    }
                    val index = tracks.indexOfFirst { it.id == resolved.id }
                    val updatedValue = PlaybackState2.copy(
                        currentValue, false, false, null, null, null, null, null, null,
                        null, false, resolved, null, null, null, null, null, null, null, null, null, null,
                        updatedLoaded, false, null, 0, false, 0, 0, false, 0, null, 0L, 0L, 0, tracks,
                        if (index < 0) 0 else index, false, null, currentQueue, -2098178, 1433
                    )
                    // The side effects run only after a successful compareAndSet, so they happen
                    // once even if the loop retries.
                    if (flow.compareAndSet(currentValue, updatedValue)) {
                        viewModel.setCurrentSong(resolved)
                        onResolved.invoke(resolved)
                        viewModel.enqueueAdjacent(songId, currentQueue)
                        return Unit
                    }
                }
            }
            // Reached only when the fetch returns null; it publishes "Failed to load song" with
            // the same compare-and-set retry.
            do {
                val currentValue = flow.value
                val updatedValue = PlaybackState2.copy(
                    currentValue, false, false, null, null, null, null, null, null, null,
                    false, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    "Failed to load song", 0, false, 0, 0, false, 0, null, 0L, 0L, 0, null, 0, false, null,
                    null, -8388610, 2047
                )
            } while (!flow.compareAndSet(currentValue, updatedValue))
            return Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun mergeSongs(currentList: List<PlaylistSong>, mergedSongs: List<Song>): ArrayList<Song> {
            val result = ArrayList<Song>(currentList.size)
            for (playlistSong in currentList) {
                val newSong = mergedSongs.firstOrNull { it.id == playlistSong.id }
                result.add(
                    (if (newSong != null) {
                        MusicViewModel.mergeSong(playlistSong.toTrack(), newSong)
                    } else {
                        null
                    }) ?: playlistSong.toTrack()
                )
            }
            return result
        }
    }
}
