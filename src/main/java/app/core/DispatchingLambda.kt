package app.core

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Ruler
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController

import cv.tvplus.manager.RadioPlaybackManager
import cv.tvplus.service.MusicPlaybackService

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds three captured values and runs the lambda body selected by [kind].
 */
class DispatchingLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte
) : Function0<Any> {
    /**
     * Runs the branch chosen by kind. Each branch casts first, second and third to the types it
     * expects, so a mismatch throws ClassCastException. Any kind outside 0 to 28, negatives
     * included, falls through to the last branch.
     */
    override fun invoke(): Any {
        return when (kind.toInt()) {
            // Kind 0 is left out (README): needs the compose-runtime internal AwaiterQueue and its R8-merged private lambda; nothing builds kind 0.
            /*
            0 -> AwaiterQueue.fqgfJP0XvsUMBqsh4U(first as AwaiterQueue.Awaiter, second as AwaiterQueue, third as IntHolder)
            */
            // Kind 1 is left out (README): needs the foundation internal BringIntoViewResponderNode and its R8-merged private lambda; nothing builds kind 1.
            /*
            1 -> BringIntoViewResponderNode.rhX8YioBegr6AUv9Lo(
                first as BringIntoViewResponderNode,
                second as LayoutCoordinates,
                third as Function0<Any?>
            )
            */
            // Kind 2 is left out (README): okhttp private CertificatePinner check$lambda$0, which reads the internal certificateChainCleaner; nothing builds kind 2.
            /*
            2 -> CertificatePinner.fqgfJP0XvsUMBqsh4U(
                first as CertificatePinner,
                second as List<*>,
                third as String
            )
            */
            // Kind 3 is left out (README): R8-merged private lambda of foundation CommonContextMenuArea over the internal TextFieldSelectionManager; nothing builds kind 3.
            /*
            3 -> CommonContextMenuAreaKt.EygNpP5QQLZqvsQ7ZA(
                first as CoroutineScopeProvider,
                second as MutableState<*>,
                third as TextFieldSelectionManager
            )
            */
            // Kind 4 is left out (README): R8-merged private lambda of foundation CommonContextMenuArea over the internal TextFieldSelectionState; nothing builds kind 4.
            /*
            4 -> CommonContextMenuAreaKt.SBuWJ6hkhjgiyaRKjM(
                first as CoroutineScopeProvider,
                second as MutableState<*>,
                third as TextFieldSelectionState
            )
            */
            // Kind 5 is left out (README): R8-merged private lambda of okhttp's internal ConnectPlan; nothing builds kind 5.
            /*
            5 -> ConnectPlan.fqgfJP0XvsUMBqsh4U(
                first as CertificatePinner,
                second as Handshake,
                third as Address
            )
            */
            // Kind 6 is left out (README): R8-merged private lambda of material3 ExposedDropdownMenu; nothing builds kind 6.
            /*
            6 -> ExposedDropdownMenuKt.PfSP7hRQTHFRgfwFv1(
                first as Function0<Any?>,
                second as String,
                third as SoftwareKeyboardController
            )
            */
            // Kind 7 is left out (README): ConnectionFlags (the instance() call) is declared nowhere and its one use does not show what it is; nothing builds kind 7.
            /*
            7 -> {
                val enabled = first as BooleanHolder
                val manager = second as ConnectivityManager
                val callback = third as ConnectivityCallback
                // The callback is unregistered only while the flag is set. ConnectivityManager
                // throws IllegalArgumentException for a callback that is not registered, so a
                // false flag skips the call.
                if (enabled.value) {
                    ConnectionFlags.instance()
                    manager.unregisterNetworkCallback(callback)
                }
                Unit
            }
            */
            // Kind 8 is left out (README): R8-merged private lambda of foundation LazyLayoutPager; nothing builds kind 8.
            /*
            8 -> LazyLayoutPagerKt.ZVZCp1erxFFIMsqYzk(
                first as State<*>,
                second as State<*>,
                third as Function0<Any?>
            )
            */
            // Kind 9 is left out (README): R8-merged private lambda of foundation LazyListItemProvider over the internal LazyItemScopeImpl; nothing builds kind 9.
            /*
            9 -> LazyListItemProviderKt.rhX8YioBegr6AUv9Lo(
                first as State<*>,
                second as LazyListState,
                third as LazyItemScopeImpl
            )
            */
            10 -> {
                val jobState = first as MutableState<CoroutineJob?>
                val cache = second as SnapshotStateMap<*, *>
                val changeListInit = third as Function0<Any?>
                // The pending job, if any, is cancelled before the map is cleared and the init
                // callback runs. A null job is skipped.
                jobState.value?.cancel(null)
                cache.clear()
                changeListInit.invoke()
                Unit
            }
            // Kind 11 is left out (README): MovableItem is declared nowhere and its one use (.id) does not show enough to write it; nothing builds kind 11.
            /*
            11 -> {
                val selectListener = first as Function1<Any?, Any?>
                val option = second as MovableItem
                val dialogVisible = third as MutableState<Int>
                // The dialog state is written before the listener runs, so the listener sees 1
                // here and 0 in the next branch.
                dialogVisible.writeMutableInt(1)
                selectListener.invoke(option.id)
                Unit
            }
            */
            12 -> {
                val selectListener = first as Function1<Any?, Any?>
                val option = second as SizeOption
                val dialogVisible = third as MutableState<Int>
                dialogVisible.value = 0
                selectListener.invoke(option.id)
                Unit
            }
            13 -> {
                val selectListener = first as Function1<Any?, Any?>
                val option = second as Enum<*>
                val dismiss = third as Function0<Any?>
                // The listener gets the whole option here and the dismiss callback runs after it,
                // not before.
                selectListener.invoke(option)
                dismiss.invoke()
                Unit
            }
            14 -> {
                val selectListener = first as Function1<Any?, Any?>
                val option = second as TrackInfo
                val dismiss = third as Function0<Any?>
                selectListener.invoke(option)
                dismiss.invoke()
                Unit
            }
            15 -> {
                val focusCounter = second as MutableState<Int>
                val focusRequester = third as FocusRequester
                // The counter goes up by one before the focus request, and it does so even when
                // the request fails.
                focusCounter.value = focusCounter.value + 1
                // requestFocus can throw, for example when the requester is not attached. This
                // branch returns whether the call succeeded, not Unit.
                Result.runCatching {
                    focusRequester.requestFocus()
                }.isSuccess
            }
            16 -> {
                (first as GeoLocationViewModel).restartLoad(second as String, third as String)
                Unit
            }
            // Kind 17 is left out (README): needs the compose-ui internal LookaheadCapablePlaceable and its R8-merged private lambda; nothing builds kind 17.
            /*
            17 -> LookaheadCapablePlaceable.EygNpP5QQLZqvsQ7ZA(
                first as Function2<Any?, Any?, Any?>,
                second as ValueHolder,
                third as Ruler
            )
            */
            18 -> {
                val coroutineScope = first as CoroutineScope
                val channelSource = second as TokenSyncRepository
                val context = third as Context
                coroutineScope.launch(
                    block = LaunchBlock(channelSource, context, null, 17.toByte()) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            // Kind 19 is left out (README): R8-merged private lambda of material3 ModalBottomSheet; nothing builds kind 19.
            /*
            19 -> ModalBottomSheetKt.SBuWJ6hkhjgiyaRKjM(
                first as SheetState,
                second as CoroutineScopeProvider,
                third as Function0<Any?>
            )
            */
            20 -> {
                val context = first as Context
                val musicBinder = second as MutableState<MusicPlaybackService?>
                val showOverlayPermissionDialog = third as MutableState<Boolean>
                // Without overlay permission, this opens the system overlay settings for this
                // package and leaves the toggle unchanged. The permission dialog flag is cleared
                // in both paths.
                if (!Settings.canDrawOverlays(context)) {
                    val intent = Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:${context.packageName}")
                    )
                    context.startActivity(intent)
                } else {
                    val service = musicBinder.value
                    if (service != null) {
                        // Locking on the service keeps the read, flip and write of the flag, the
                        // preference write and the overlay change together for any code that also
                        // locks on that service.
                        synchronized(service) {
                            val oldValue = service.lyricsOverlayEnabledState.value as Boolean
                            val newValue = !oldValue
                            service.lyricsOverlayEnabledState.value = newValue
                            val prefs = service.preferences
                            // apply() writes the preference asynchronously, and the in-memory
                            // state above is already updated.
                            prefs.edit().putBoolean("lyrics_overlay_enabled", newValue).apply()
                            // Decided from the old value: false becomes true and shows the
                            // overlay, true becomes false and hides every overlay. The
                            // notification is refreshed in both cases.
                            if (!oldValue) {
                                service.showLyricsOverlay()
                            } else {
                                service.hideLyricsOverlay()
                            }
                            service.updateNotification()
                        }
                    }
                }
                showOverlayPermissionDialog.value = false
                Unit
            }
            21 -> {
                val onSpeedSet = first as Function1<Any?, Any?>
                val showSleepTimerDialog = second as MutableState<Boolean>
                val speedFactor = third as MutableFloatState
                // The dialog is hidden first, then the listener gets the float value as it is at
                // this moment.
                showSleepTimerDialog.value = false
                onSpeedSet.invoke(speedFactor.floatValue)
                Unit
            }
            22 -> {
                val currentState = first as State<PlaybackState2>
                val onLoadArtistSongs = second as Function1<Any?, Any?>
                val navigateToProfile = third as MutableState<Boolean>
                // Only the first rank song is used. With an empty list nothing happens and the
                // navigation flag is left as it was.
                val song = currentState.value.currentRankSongs.firstOrNull()
                if (song != null) {
                    val artistId = song.getId()
                    // The navigation flag is set before the artist songs are requested.
                    navigateToProfile.value = true
                    onLoadArtistSongs.invoke(artistId)
                }
                Unit
            }
            // Kind 23 is left out (README): needs the compose-ui internal NodeCoordinator and its R8-merged private lambda; nothing builds kind 23.
            /*
            23 -> NodeCoordinator.Pw2XURD0B4t1qcAbdW(
                first as Function1<Any?, Any?>,
                second as NodeCoordinator,
                third as BooleanHolder
            )
            */
            // Kind 24 is left out (README): needs the compose-runtime internal gap-buffer OperationKt/GapAnchor/SlotWriter/OperationErrorContext; nothing builds kind 24.
            /*
            24 -> OperationKt.fqgfJP0XvsUMBqsh4U(
                first as GapAnchor,
                second as SlotWriter,
                third as OperationErrorContext
            )
            */
            25 -> {
                val radioTracker = first as RadioPlaybackManager
                val repository = second as NavHostController
                val showPlayingDialog = third as MutableState<Boolean>
                // The dialog is hidden before playback stops.
                showPlayingDialog.value = false
                radioTracker.stopPlayback()
                Unit
            }
            // Kind 26 is left out (README): R8-merged private lambda of material3 SearchBar; nothing builds kind 26.
            /*
            26 -> SearchBarKt.dHQmRkySS5AYO46uWx(
                first as SearchBarValue,
                second as AnimationSpec<*>,
                third as AnimationSpec<*>
            )
            */
            27 -> {
                val onApply = first as Function2<Any?, Any?, Any?>
                val minValue = second as State<String>
                val maxValue = third as State<String>
                // Both bounds are trimmed before the callback, so a value of only whitespace
                // arrives as an empty string.
                onApply.invoke(
                    minValue.value.trim().toString(),
                    maxValue.value.trim().toString()
                )
                Unit
            }
            28 -> {
                val fillClick = first as Function1<Any?, Any?>
                val fillSelectedClick = second as Function1<Any?, Any?>
                val current = third as SttModel
                // "auto" is sent first, then the current key.
                fillClick.invoke("auto")
                fillSelectedClick.invoke(current)
                Unit
            }
            else -> {
                val onDismiss = first as Function2<Any?, Any?, Any?>
                val title = second as String
                val formValue = third as MutableState<String?>
                // The title is passed with a null second argument, and the form value is reset to
                // null after the callback returns.
                onDismiss.invoke(title, null)
                formValue.value = null
                Unit
            }
        }
    }
}
