/*
 * Packs many small flow collectors into one class: emit switches on the kind byte and casts target
 * and argument to whatever that behaviour needs. Callers must pair each kind with matching
 * objects, or the casts throw ClassCastException. Some kinds wrap a downstream collector to
 * forward, filter, map or stop values. Others act on an AutoMediaService or a car Session. The
 * file-level suppression lets kind 6 throw AbortFlowException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import android.media.session.MediaSession
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log

import androidx.car.app.Session
import androidx.car.app.media.MediaPlaybackManager
import androidx.datastore.preferences.core.Preferences

import cv.tvplus.service.AutoMediaService

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector whose behaviour is selected by [kind]; [target] and [argument]
 * hold the objects that the selected behaviour works on.
 */
class PlaybackStateCollector(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Byte
) : FlowCollector<Any?> {

    /**
     * Builds a kind 3 collector, with the session as target and the watcher as argument.
     */
    constructor(watcher: SessionTokenWatcher, session: Session) : this(session, watcher, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Kind 0, with an AutoMediaService as target, first signals a refresh on each value.
            // It restores session metadata only when the player exists but holds no items, no
            // playlist is active and radio mode is off, and then republishes the queue and the
            // controls.
            0 -> {
                MediaRefreshSignal.instance.notifyRefresh()
                val service = target as AutoMediaService
                val player = service.exoPlayer
                if (player != null &&
                    player.mediaItemCount == 0 &&
                    service.activePlaybackPlaylist.isEmpty() &&
                    !service.isRadioMode
                ) {
                    // runCatching swallows any failure of the restore, so the queue and the
                    // controls below are still published.
                    runCatching {
                        service.restoreSessionMetadata()
                    }
                }

                service.publishPlaybackQueue()
                service.publishPlaybackControls()
            }
            // Kind 1 attaches the service's player to the PlayerBinder in argument and does
            // nothing while the player is null.
            1 -> {
                val requestId = (value as PlaybackRequest).id
                val player = (target as AutoMediaService).exoPlayer
                if (player != null) {
                    (argument as PlayerBinder).attach(player)
                }
            }
            // Kind 2 forwards the value stored under the key in argument, and that value is null
            // when the preferences lack the key.
            2 -> {
                val downstream = target as FlowCollector<Any?>
                downstream.emit((value as Preferences)[argument as Preferences.Key<Any>])
            }
            // Kind 3 ignores a null token and converts a non-null one to the compat token, which
            // it registers with the car's media playback manager.
            3 -> {
                val token = value as MediaSession.Token?
                if (token != null) {
                    val session = target as Session
                    // Any exception from the car service call is swallowed, and the log line runs
                    // only when registration did not throw.
                    runCatching {
                        session.carContext
                            .getCarService(MediaPlaybackManager::class.java)
                            .registerMediaPlaybackToken(MediaSessionCompat.Token.fromToken(token))
                        Log.d("CvtvSession", "Registered a late-arriving playback token")
                    }
                }
            }
            4 -> {
                // Remember a failure raised downstream before passing it on
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (argument as Ref.ObjectRef<Throwable?>).element = e
                    // Rethrowing keeps the failure visible upstream, while the ObjectRef only
                    // records it for whoever created this collector.
                    throw e
                }
            }
            5 -> {
                // Skip the first value, forward every later one
                val skipped = target as Ref.IntRef
                val count = skipped.element
                // Example: the first value finds count 0, bumps it to 1 and is dropped, and the
                // second and every later value see count 1 and are forwarded.
                if (count >= 1) {
                    (argument as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            6 -> {
                // Store the first value that matches and stop the flow
                val predicate = target as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (argument as Ref.ObjectRef<Any?>).element = value
                    // Throwing ends collection of the upstream flow, so no later value reaches the
                    // predicate once one has matched.
                    throw AbortFlowException(this)
                }
            }
            7 -> {
                val downstream = target as FlowCollector<Any?>
                val changed = value as Set<String>
                // Matching ignores case but keeps the spelling from argument, so argument
                // ["Songs"] with changed {"songs", "albums"} gives {"Songs"}.
                val matched = buildSet {
                    for (table in argument as Array<String>) {
                        for (name in changed) {
                            if (table.equals(name, ignoreCase = true)) {
                                add(table)
                            }
                        }
                    }
                }
                // An empty match emits nothing, so downstream only hears about changes that touch
                // the watched names.
                val changedTables = if (matched.isNotEmpty()) matched else null
                if (changedTables != null) {
                    downstream.emit(changedTables)
                }
            }
            // Kind 8 treats each value as a trigger and emits the ListSource's current list in its
            // place.
            8 -> {
                val downstream = target as FlowCollector<Any?>
                (value as Number).toLong()
                val list = (argument as ListSource).currentList()
                downstream.emit(list)
            }
            // Kind 9 treats each value as a subscriber count.
            9 -> onSubscriptionCount((value as Number).toInt())
            else -> {
                // Any kind outside 0 to 9 lands here, so an unknown byte is handled as a UiEvent
                // dispatch rather than rejected.
                val event = value as UiEvent
                (target as EventDispatcher).dispatch(argument as EventChannel, event)
            }
        }
    }

    // Sends START once, on the first time the subscriber count becomes positive
    @Suppress("UNCHECKED_CAST")
    suspend fun onSubscriptionCount(count: Int) {
        // Example: counts 0, 2, 0, 1 send START only at the 2, because zero is skipped and the
        // BooleanRef stays true afterwards.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (argument as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
