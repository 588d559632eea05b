package app.core

import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.work.impl.foreground.SystemForegroundService
import com.unity3d.ads.adplayer.model.ShowStatus
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.domain.LegacyShowUseCase
import cv.tvplus.manager.RadioPlaybackManager
import cv.tvplus.service.RadioPlayerService
import java.util.UUID

// Shared holder for several captured actions; kind selects which one invoke() runs.
class RadioActionLambda(
    @JvmField val holder: Any?,
    @JvmField val owner: Any?,
    @JvmField val scope: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Byte
) : Function0<Any?> {

    // Kind 4 is left out (README): its constructor takes LaunchScope, declared nowhere, and the kind runs an R8-merged private lambda of material3 ModalBottomSheet; nothing builds kind 4.
    /*
    /**
     * onDismiss lands in holder and sheetState in owner, which is the layout kind 4 reads back.
     */
    constructor(sheetState: SheetState, scope: LaunchScope, animatable: Animatable<*, *>, onDismiss: Function0<Any?>) :
        this(onDismiss as Any?, sheetState as Any?, scope as Any?, animatable as Any?, 4)
    */

    // Kind 5 is left out (README): its constructor takes ItemLoader and ValueHandler, declared nowhere; nothing builds kind 5.
    /*
    /**
     * onLoaded is stored in scope and the loading flag in state, matching the casts in kind 5.
     */
    constructor(uiState: State<*>, loader: ItemLoader, loading: MutableState<*>, onLoaded: ValueHandler) :
        this(uiState as Any?, loader as Any?, onLoaded as Any?, loading as Any?, 5)
    */

    constructor(holder: Any?, state: MutableState<*>, owner: MutableState<*>, scope: MutableState<*>, kind: Byte) :
        this(holder, owner as Any?, scope as Any?, state as Any?, kind)

    /**
     * The selection goes in state and the three indices in holder, owner and scope, in that order.
     */
    constructor(selection: MutableState<*>, firstIndex: MutableIntState, secondIndex: MutableIntState, thirdIndex: MutableIntState) :
        this(firstIndex as Any?, secondIndex as Any?, thirdIndex as Any?, selection as Any?, 10)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each kind expects its own types in holder, owner, scope and state; a kind paired with
        // the wrong constructor fails on the first cast.
        when (kind.toInt()) {
            // Kind 0 is left out (README): R8-merged private lambda of material3's internal BasicTooltip (LaunchScope declared nowhere); nothing builds kind 0.
            /*
            0 -> return BasicTooltipKt.fqgfJP0XvsUMBqsh4U(
                holder as Function0<Any?>,
                owner as TooltipState,
                scope as LaunchScope,
                state as MutableState<*>
            )
            */

            // Kind 1 is left out (README): needs the compose-runtime internal GapComposer, SlotReader and ChangeList and a private lambda of them; nothing builds kind 1.
            /*
            1 -> return GapComposer.vjspxkHoffCjRmriWH(
                holder as GapComposer,
                owner as ChangeList,
                scope as SlotReader,
                state as MovableContentStateReference
            )
            */

            // Kind 2 is left out (README): R8-merged private lambda of compose-animation InfiniteTransition; nothing builds kind 2.
            /*
            2 -> return InfiniteTransitionKt.fqgfJP0XvsUMBqsh4U(
                holder,
                owner as InfiniteTransition.TransitionAnimationState<*, *>,
                scope,
                state as InfiniteRepeatableSpec<*>
            )
            */

            // Kind 3 is left out (README): obfuscated private lambda of the Unity Ads SDK's LegacyShowUseCase (SDK not served here); nothing builds kind 3.
            /*
            3 -> return LegacyShowUseCase.ZVZCp1erxFFIMsqYzk(
                holder as Listeners,
                owner as String?,
                scope as ShowStatus,
                state as LegacyShowUseCase
            )
            */

            // Kind 4 is left out (README): R8-merged private lambda of material3 ModalBottomSheet (LaunchScope declared nowhere); nothing builds kind 4.
            /*
            4 -> return ModalBottomSheetKt.rhX8YioBegr6AUv9Lo(
                owner as SheetState,
                scope as LaunchScope,
                state as Animatable<*, *>,
                holder as Function0<Any?>
            )
            */

            // Kind 5 is left out (README): ItemLoader, ListUiState, ListItem, ValueHandler and the merged HandlerLambda (kind 25) are declared nowhere and their uses do not show enough to write them; nothing builds kind 5.
            /*
            5 -> {
                val uiState = holder as State<*>
                val loader = owner as ItemLoader
                val loading = state as MutableState<Boolean>
                val onLoaded = scope as ValueHandler
                // Only the first item is loaded; an empty list does nothing and leaves the loading
                // flag untouched.
                val item = CollectionExtensions.firstOrNull((uiState.value as ListUiState).items) as ListItem?
                if (item != null) {
                    val itemId = item.itemId()
                    // The flag is raised before the load starts, so it is already true while the
                    // request is in flight.
                    loading.value = true
                    loader.load(itemId, HandlerLambda(onLoaded, 25.toByte()))
                }
                return Unit
            }
            */

            // Kind 6 is left out (README): R8-merged private lambda of material3 NavigationDrawer; nothing builds kind 6.
            /*
            6 -> return NavigationDrawerKt.BKlRxusYMqJ3AAGzuF(
                holder as DrawerState,
                owner as Density,
                scope as FiniteAnimationSpec<*>,
                state as FiniteAnimationSpec<*>
            )
            */

            // Kind 7 is left out (README): RadioServiceConnection and DismissCallback are declared nowhere (ComposeLambda7 kind 6, the only code that named kind 7, is left out for the same types); nothing builds kind 7.
            /*
            7 -> {
                val connection = holder as RadioServiceConnection
                val onClosed = scope as DismissCallback
                val playing = state as MutableState<Boolean>
                // A failure to stop is swallowed so the playing flag is still cleared and the
                // dismiss callback still runs.
                try {
                    if (connection.isBound) {
                        val service: RadioPlayerService? = connection.radioService
                        service?.stopRadio()
                    }
                } catch (e: Exception) {
                    e.message
                }
                owner as RadioPlaybackManager
                // This runs even when the service is not bound, so the UI always shows playback as
                // stopped.
                playing.value = false
                onClosed.dismiss()
                return Unit
            }
            */

            // Kind 8 is left out (README): RadioServiceConnection (isBound, radioService, errorReporter, play(station)) and RadioPlayerState are declared nowhere; RadioPlayerViewModel has radioService/serviceBound/errorState but no play(RadioStation); nothing builds kind 8.
            /*
            8 -> {
                val connection = holder as RadioServiceConnection
                val reporter = connection.errorReporter
                val playerState = owner as State<*>
                val selectedStation = scope as State<*>
                val stations = state as State<*>
                // Playing pauses, paused resumes, and any other status starts a station.
                if ((playerState.value as RadioPlayerState).isPlaying) {
                    try {
                        if (connection.isBound) {
                            val service: RadioPlayerService? = connection.radioService
                            service?.pauseRadio()
                        }
                    } catch (e: Exception) {
                        e.message
                        val message = "Error pausing playback: " + e.message
                        // Failures are reported instead of rethrown, so the handler still returns
                        // normally.
                        reporter.report(null, message)
                    }
                } else if ((playerState.value as RadioPlayerState).status == PlaybackState3.PAUSED) {
                    try {
                        if (connection.isBound) {
                            val service: RadioPlayerService? = connection.radioService
                            service?.resumeRadio()
                        }
                    } catch (e: Exception) {
                        e.message
                        val message = "Error resuming playback: " + e.message
                        reporter.report(null, message)
                    }
                } else {
                    // Without a selected station the first station in the list is used; if that
                    // list is null or empty, nothing is played.
                    var station = selectedStation.value as RadioStation?
                    if (station == null) {
                        station = CollectionExtensions.firstOrNull(stations.value as List<*>?) as RadioStation?
                    }
                    if (station != null) {
                        connection.play(station)
                    }
                }
                return Unit
            }
            */

            // Kind 9 is left out (README): TabOption (.type) and SelectionDialogs are declared nowhere and their uses do not show enough to write them; nothing builds kind 9.
            /*
            9 -> {
                val options = holder as List<*>
                val selection = state as MutableState<TabSelection>
                val dialogVisible = owner as MutableState<*>
                val pendingSelection = scope as MutableState<TabSelection>
                var selected = false
                // An empty options list returns false and changes no state.
                if (!options.isEmpty()) {
                    val option = CollectionExtensions.first(options) as TabOption
                    // A new selection always starts at index 0 of the first option's type.
                    val tabSelection = TabSelection(option.type, 0)
                    selection.value = tabSelection
                    SelectionDialogs.setDialogVisible(dialogVisible, true)
                    pendingSelection.value = tabSelection
                    selected = true
                }
                return selected
            }
            */

            10 -> {
                val selection = state as State<*>
                val firstIndex = holder as MutableIntState
                val secondIndex = owner as MutableIntState
                val thirdIndex = scope as MutableIntState
                // Ordinals 0, 1 and 2 map to the first, second and third index; any other ordinal
                // throws NoWhenBranchMatchedException.
                when ((selection.value as SearchFocusItem).section.ordinal) {
                    0 -> firstIndex.intValue = (selection.value as SearchFocusItem).index
                    1 -> secondIndex.intValue = (selection.value as SearchFocusItem).index
                    2 -> thirdIndex.intValue = (selection.value as SearchFocusItem).index
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }

            11 -> {
                val onSubmit = holder as Function3<Any?, Any?, Any?, Any?>
                val firstText = state as State<*>
                val secondText = owner as State<*>
                val thirdText = scope as State<*>
                // All three values are trimmed before submission, so leading or trailing spaces
                // never reach the handler.
                onSubmit.invoke(
                    (firstText.value as String).trim().toString(),
                    (secondText.value as String).trim().toString(),
                    (thirdText.value as String).trim().toString()
                )
                return Unit
            }

            12 -> {
                val keyboardController = holder as SoftwareKeyboardController?
                val focusManager = owner as FocusManager
                val onSearch = scope as Function1<Any?, Any?>
                val query = state as State<*>
                // The controller may be null; then only focus is cleared before the search runs.
                keyboardController?.hide()
                focusManager.clearFocus()
                onSearch.invoke(query.value as String?)
                return Unit
            }

            // Kind 13 is left out (README): R8-merged private lambda of material3 SwipeToDismissBox; nothing builds kind 13.
            /*
            13 -> return SwipeToDismissBoxKt.jV5qxWqEW5qnH1MGXi(
                holder as SwipeToDismissBoxValue,
                owner as Density,
                scope as ValueHandler,
                state as ValueHandler
            )
            */

            else -> {
                // Kind 14 and above (the default) is left out (README): WorkManager's WorkForegroundUpdater.setForegroundAsync lambda over Processor's private maps, lock and wake lock (ForegroundUpdater, WorkLogger, WakeLockFactory, ForegroundDispatcher, WorkSpecIds copies declared nowhere); nothing builds kind 14 and above (the default).
                /*
                val updater = holder as ForegroundUpdater
                val workId = owner as UUID
                val details = scope as ForegroundDetails
                val context = state as Context
                val id = workId.toString()
                val spec = updater.workSpecs.getSpec(id)
                // Promotion only happens for a spec that exists and has not reached a finished
                // state; a missing or finished spec falls through to the illegal-state error
                // instead.
                if (spec != null && !spec.state.isFinished()) {
                    val processor = updater.processor
                    // The move from the enqueued map to the foreground map happens under the
                    // processor lock, so no other path sees the worker in both maps or in neither.
                    synchronized(processor.lock) {
                        WorkLogger.get()
                        // A null result means the worker is not enqueued here; nothing is
                        // promoted, but the notify intent below is still sent.
                        val worker = processor.enqueuedWorkers.remove(id) as WorkerHandle?
                        if (worker != null) {
                            // Keep the device awake while the worker is promoted to the foreground
                            if (processor.wakeLock == null) {
                                // One wake lock is shared by all foreground workers; it is created
                                // and acquired only when none is held yet.
                                val wakeLock = WakeLockFactory.create(processor.appContext)
                                processor.wakeLock = wakeLock
                                wakeLock.acquire()
                            }
                            processor.foregroundWorkers.put(id, worker)
                            val intent = ForegroundDispatcher.startIntent(
                                processor.appContext,
                                WorkSpecIds.generationalIdOf(worker.workSpec),
                                details
                            )
                            processor.appContext.startForegroundService(intent)
                        }
                    }
                    // The generational id supplies both the spec id and the generation, so the
                    // notification is matched to this exact run of the work.
                    val generationalId = WorkSpecIds.generationalIdOf(spec)
                    val lastNotificationId = ForegroundDispatcher.lastNotificationId
                    val intent = Intent(context, SystemForegroundService::class.java)
                    intent.action = "ACTION_NOTIFY"
                    intent.putExtra("KEY_NOTIFICATION_ID", details.notificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", details.serviceType)
                    intent.putExtra("KEY_NOTIFICATION", details.notification)
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                    intent.putExtra("KEY_GENERATION", generationalId.generation)
                    // This notify intent goes through startService, not startForegroundService;
                    // the foreground start happened above, inside the lock.
                    context.startService(intent)
                } else {
                    StateChecks.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                */
                return null
            }
        }
    }
}
