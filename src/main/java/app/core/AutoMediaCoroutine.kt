/*
 * Runs one of the background jobs of AutoMediaService as a hand-built suspend lambda, with the
 * kind byte choosing the job. The jobs are a 20-second delay that drops a placeholder foreground
 * state, recommendation and catalogue fetches, token pulls with or without a 10-second timeout,
 * home and account requests, favourite-button and auth refreshes, a skip-to-next step, and five
 * flow collections. An instance serves as a CoroutineScope block: invoke clones it through create
 * with the real completion and then drives invokeSuspend on the clone. invokeSuspend is a
 * two-state machine keyed on the started flag. The first entry launches the inner suspend call
 * with this object as its continuation, and the next entry, made when that call resumes it, hands
 * back the call's outcome. The file-level suppression lets the class extend the library's internal
 * SuspendLambda base.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import android.app.Service
import cv.tvplus.service.AutoMediaService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Suspend block behind the background jobs of [AutoMediaService]; [kind] selects which job runs.
 */
class AutoMediaCoroutine(
    val service: AutoMediaService,
    completion: Continuation<Unit>?,
    val kind: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * False until the first invokeSuspend entry. Once it is true, a later entry is treated as the
     * resumption after the inner call suspended, and the method returns or rethrows that call's
     * outcome instead of starting the call again.
     */
    var started = false

    /**
     * Builds the per-run copy that actually executes: it has the same service and kind, the given
     * completion, and a fresh started flag of false. The instance handed to a launcher therefore
     * stays unstarted and can be invoked again. The value argument, the scope, is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val mediaService = service
        // Maps kind one-to-one for 0 through 28; any other byte, negative ones included, becomes
        // 29. For example, kind 40 produces a copy whose invokeSuspend takes the else branch and
        // fetches the 20 latest songs.
        return when (kind.toInt()) {
            0 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 0)
            1 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 1)
            2 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 2)
            3 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 3)
            4 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 4)
            5 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 5)
            6 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 6)
            7 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 7)
            8 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 8)
            9 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 9)
            10 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 10)
            11 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 11)
            12 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 12)
            13 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 13)
            14 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 14)
            15 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 15)
            16 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 16)
            17 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 17)
            18 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 18)
            19 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 19)
            20 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 20)
            21 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 21)
            22 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 22)
            23 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 23)
            24 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 24)
            25 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 25)
            26 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 26)
            27 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 27)
            28 -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 28)
            else -> AutoMediaCoroutine(mediaService, completion as Continuation<Unit>, 29)
        }
    }

    /**
     * Never runs the receiver itself. It runs a copy from create bound to p2, starting it with a
     * successful Unit input. Outside kinds 17 to 21, the copy's return value, either a result or
     * COROUTINE_SUSPENDED, passes straight through to the caller.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return when (kind.toInt()) {
            // Flow collectors never finish, so the caller always sees a suspension.
            in 17..21 -> {
                (create(p1, p2) as AutoMediaCoroutine).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2) as AutoMediaCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Most branches follow one protocol. On the first entry a branch rethrows a failed input, sets
     * started, and starts its inner suspend call with this as completion. If the call finishes at
     * once, its value is returned directly. If it returns COROUTINE_SUSPENDED, so does this
     * method, and the call later resumes this continuation. That re-enters here with started true
     * and the call's Result, whose getOrThrow rethrows a failure or yields the value.
     */
    public override fun invokeSuspend(input: Result<Any?>): Any? {
        val mediaService = service
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        input.getOrThrow()
                    }
                } else {
                    // On a first entry the input is the Unit from invoke. getOrThrow matters only
                    // if the run was started with a failure, which is then rethrown before any
                    // work is done.
                    input.getOrThrow()
                    started = true
                    // Waits 20000 ms. If the delay suspends, the timer later resumes this object,
                    // the started branch above runs, and control falls through to the foreground
                    // check. If the delay returns at once, control falls through directly.
                    if ((suspend { delay(20000L) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Does nothing unless the service still holds the placeholder foreground state, so
                // a run after the flag has been cleared only waits and returns.
                if (mediaService.holdingPlaceholderForeground) {
                    // The flag is cleared before stopping, so even if stopForeground throws, a
                    // later run of this job does not attempt the stop again.
                    mediaService.holdingPlaceholderForeground = false
                    try {
                        // STOP_FOREGROUND_REMOVE also removes the notification. Any exception is
                        // swallowed, and the job still returns Unit.
                        mediaService.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    } catch (e: Exception) {
                    }
                }
                return Unit
            }
            in 1..3 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumption path: the inner call's Result is unwrapped, so a failure is
                    // thrown on to the completion and a success value becomes this job's result.
                    input.getOrThrow()
                    return input.getOrThrow()
                } else {
                    input.getOrThrow()
                    started = true
                    // Kind 1 asks the service for latest-song recommendations, kind 2 for random
                    // songs, and kind 3, through the else arm, for station candidates.
                    val result = when (kind.toInt()) {
                        1 -> (suspend { mediaService.recommendationLatestSongs() }).startCoroutineUninterceptedOrReturn(this)
                        2 -> (suspend { mediaService.recommendationRandomSongs() }).startCoroutineUninterceptedOrReturn(this)
                        else -> (suspend { mediaService.recommendationStationCandidates() }).startCoroutineUninterceptedOrReturn(this)
                    }
                    // COROUTINE_SUSPENDED is passed up so the caller waits. The real value arrives
                    // later through the started branch.
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return result
                }
            }
            4 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                    return input.getOrThrow()
                } else {
                    input.getOrThrow()
                    // The token manager is read once, before the lambda is built, so the inner
                    // call uses the instance present when the job started.
                    val tokenManager = mediaService.tokenManager
                    started = true
                    val token = (suspend { tokenManager.pullToken() }).startCoroutineUninterceptedOrReturn(this)
                    if (token === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return token
                }
            }
            5 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                    return input.getOrThrow()
                } else {
                    input.getOrThrow()
                    // Builds a kind 4 block with no completion to serve as a template. withTimeout
                    // runs it as a scope block, which goes through invoke and create to a copy
                    // bound to withTimeout's own continuation.
                    val tokenBlock = AutoMediaCoroutine(mediaService, null, 4)
                    started = true
                    // If pullToken has not finished within 10000 ms, the timeout cancels it and
                    // fails with TimeoutCancellationException. That failure reaches this object as
                    // a failed Result, and getOrThrow rethrows it on resumption.
                    val result = (suspend { withTimeout(10000L, tokenBlock as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result
                }
            }
            // Kinds 6, 24 and 28 all run the same getHome request on apiService and return its
            // response.
            6, 24, 28 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                    return input.getOrThrow()
                } else {
                    input.getOrThrow()
                    val api = mediaService.apiService
                    started = true
                    val result = (suspend { api.getHome() }).startCoroutineUninterceptedOrReturn(this)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result
                }
            }
            7 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption only a failure matters. The refresh's value is discarded, and
                    // Unit is returned below on both paths.
                    input.getOrThrow()
                } else {
                    input.getOrThrow()
                    started = true
                    if ((suspend { mediaService.refreshFavouriteButton() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Runs the same favourite-button refresh as kind 7, with the same Unit result.
            8 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                } else {
                    input.getOrThrow()
                    started = true
                    if ((suspend { mediaService.refreshFavouriteButton() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Catalogue fetches on musicApiService. Several kinds share one call, as the inner
            // when shows, and the response is returned as the job's result.
            9, 10, 11, 12, 25, 26, 27 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                    return input.getOrThrow()
                } else {
                    input.getOrThrow()
                    val musicApi = mediaService.musicApiService
                    started = true
                    // Kind 9 gets all songs with arguments 1 and 50, and kind 10 gets albums with
                    // 1 and 50. Kinds 11 and 26 get 50 random songs, kind 12 gets the genres, and
                    // kinds 25 and 27, through the else arm, get the 50 latest songs.
                    val result = when (kind.toInt()) {
                        9 -> (suspend { musicApi.getAllSongs(1, 50) }).startCoroutineUninterceptedOrReturn(this)
                        10 -> (suspend { musicApi.getAlbums(1, 50) }).startCoroutineUninterceptedOrReturn(this)
                        11, 26 -> (suspend { musicApi.getRandomSongs(50) }).startCoroutineUninterceptedOrReturn(this)
                        12 -> (suspend { musicApi.getGenres() }).startCoroutineUninterceptedOrReturn(this)
                        else -> (suspend { musicApi.getLatestSongs(50) }).startCoroutineUninterceptedOrReturn(this)
                    }
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result
                }
            }
            // Fetches account info from apiService and returns it, or rethrows its failure on
            // resumption.
            13 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                    return input.getOrThrow()
                } else {
                    input.getOrThrow()
                    val api = mediaService.apiService
                    started = true
                    val result = (suspend { api.getAccountInfo() }).startCoroutineUninterceptedOrReturn(this)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result
                }
            }
            // Pulls a token with no time limit, unlike kind 5, which wraps the same pull in a
            // 10-second timeout.
            14 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                    return input.getOrThrow()
                } else {
                    input.getOrThrow()
                    val tokenManager = mediaService.tokenManager
                    started = true
                    val result = (suspend { tokenManager.pullToken() }).startCoroutineUninterceptedOrReturn(this)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result
                }
            }
            // Runs the same unbounded token pull as kinds 4 and 14.
            15 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                    return input.getOrThrow()
                } else {
                    input.getOrThrow()
                    val tokenManager = mediaService.tokenManager
                    started = true
                    val result = (suspend { tokenManager.pullToken() }).startCoroutineUninterceptedOrReturn(this)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result
                }
            }
            // Fetches the 50 latest songs, the same call that the else arm makes for kinds 25 and
            // 27.
            16 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                    return input.getOrThrow()
                } else {
                    input.getOrThrow()
                    val musicApi = mediaService.musicApiService
                    started = true
                    val result = (suspend { musicApi.getLatestSongs(50) }).startCoroutineUninterceptedOrReturn(this)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result
                }
            }
            // Kinds 17 to 21 each collect one source into a Repository collector built from the
            // service and a tag from 0 to 4. On the first entry the branch returns
            // COROUTINE_SUSPENDED whatever collect returned.
            17 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        input.getOrThrow()
                        // A resumption means collect has ended. A failure is rethrown, and a
                        // normal end throws KotlinNothingValueException, so this job never
                        // completes with a value.
                        throw KotlinNothingValueException()
                    }
                    return null
                } else {
                    input.getOrThrow()
                    val source = SharedCacheHolder.executorWrapper
                    // The collector gets the service and tag 0; kinds 18 to 21 pass tags 1 to 4 in
                    // the same way.
                    val collector = Repository(mediaService, 0)
                    started = true
                    (suspend { source.collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                }
                return COROUTINE_SUSPENDED
            }
            // Follows the same pattern as kind 17, on the playback control requests, with
            // collector tag 1.
            18 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        input.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    return null
                } else {
                    input.getOrThrow()
                    val source = PlaybackControlRequests.requests
                    val collector = Repository(mediaService, 1)
                    started = true
                    (suspend { source.collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                }
                return COROUTINE_SUSPENDED
            }
            // Follows the same pattern as kind 17, on a different source, with collector tag 2.
            19 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        input.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    return null
                } else {
                    input.getOrThrow()
                    val source = BlurSchedulers.wrappedParallelExecutor
                    val collector = Repository(mediaService, 2)
                    started = true
                    (suspend { source.collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                }
                return COROUTINE_SUSPENDED
            }
            // Follows the same pattern as kind 17, on a different source, with collector tag 3.
            20 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        input.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    return null
                } else {
                    input.getOrThrow()
                    val source = MediaServiceStarter.executor
                    val collector = Repository(mediaService, 3)
                    started = true
                    (suspend { source.collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                }
                return COROUTINE_SUSPENDED
            }
            // Follows the same pattern as kind 17, on a different source, with collector tag 4.
            21 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        input.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    return null
                } else {
                    input.getOrThrow()
                    val source = BlurSchedulers.wrappedPairExecutor
                    val collector = Repository(mediaService, 4)
                    started = true
                    (suspend { source.collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                }
                return COROUTINE_SUSPENDED
            }
            // Waits for ensureAuth and returns Unit, discarding any value it produced. A failure
            // is rethrown on resumption.
            22 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                } else {
                    input.getOrThrow()
                    started = true
                    if ((suspend { mediaService.ensureAuth() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Skip-to-next: the shuffle refill runs to completion first, and only then is the
            // index advanced. The wrap check therefore sees any songs the refill added. Both the
            // immediate path and the resumed path fall through to the advance.
            23 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                } else {
                    input.getOrThrow()
                    started = true
                    if ((suspend { mediaService.refillShuffleQueueIfNeeded() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Advances with wrap-around. With 3 songs (lastIndex 2), index 0 becomes 1 and
                // index 2 becomes 0. An empty playlist has lastIndex -1, so the index is set to 0.
                mediaService.activePlaybackIndex =
                    if (mediaService.activePlaybackIndex < mediaService.activePlaybackPlaylist.lastIndex) {
                        mediaService.activePlaybackIndex + 1
                    } else {
                        0
                    }
                // Reads the playlist again after the index is written, so it plays whatever entry
                // sits at the new position.
                mediaService.playSong(mediaService.activePlaybackPlaylist[mediaService.activePlaybackIndex])
                return Unit
            }
            else -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input.getOrThrow()
                    return input.getOrThrow()
                } else {
                    input.getOrThrow()
                    val musicApi = mediaService.musicApiService
                    started = true
                    val result = (suspend { musicApi.getLatestSongs(20) }).startCoroutineUninterceptedOrReturn(this)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result
                }
            }
        }
    }
}
