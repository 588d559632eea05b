/*
 * Routes every emitted value to one of nine targets, chosen by the `$launchWhen` tag fixed at
 * construction, with `$state` holding the target object that each branch casts to the type it
 * expects. The screen branches store the value and call invalidate to redraw. The produce-state,
 * producer, service, holder and view-model branches push the value into a state holder or a
 * channel. The network branch compares each new network state with flags kept on the view model to
 * decide which toast or dialog to show, then overwrites those flags for the next emission.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.runtime.ProduceStateScope
import cv.tvplus.service.RadioPlayerService
import cv.tvplus.viewmodel.NetworkProbeViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

internal class ProbeStateCollector(
    @JvmField val `$state`: Any?,
    val `$launchWhen`: Byte,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The tag and `$state` must match: tag 0 needs a MediaBrowseScreen, tag 1 an
        // AutoQueueScreen, and so on, or the cast throws a ClassCastException. Any tag above 7
        // falls through to the bookmark branch.
        when (`$launchWhen`.toInt()) {
            0 -> {
                val probeValue = value as PlayerState?
                val screen = `$state` as MediaBrowseScreen
                screen.stateHolder = probeValue
                screen.invalidate()
            }

            1 -> {
                val list = value as IndexedList?
                val screen = `$state` as AutoQueueScreen
                screen.nowPlaying = list
                if (list != null) {
                    screen.showEmptyState = true
                }
                // On the first emission hasMore is false, so the index jumps to the list's playing
                // index, or 0 when the list is null, and hasMore is then set. After that,
                // emissions only clamp the index. For example, a later 3-item list with
                // currentIndex 5 clamps it to 2.
                if (!screen.hasMore) {
                    screen.currentIndex = list?.playingIndex ?: 0
                    screen.hasMore = true
                } else {
                    // maxOf keeps the upper bound at 0 for an empty list, so coerceIn never gets a
                    // range whose maximum is below 0.
                    val lastIndex = if (list != null) maxOf(list.items.size - 1, 0) else 0
                    screen.currentIndex = screen.currentIndex.coerceIn(0, lastIndex)
                }
                screen.loadMissingIcons()
                screen.invalidate()
            }

            2 -> {
                val scope = `$state` as ProduceStateScope<Any?>
                scope.value = value
            }

            3 -> {
                val sink = `$state` as ProducerScope<Any>
                // A null value travels through the channel as the flow NULL surrogate.
                val item = value ?: NULL
                sink.channel.send(item)
            }

            4 -> {
                // The cast only checks the type. The value is not stored anywhere, and the screen
                // is simply redrawn.
                value as LyricsState
                val screen = `$state` as AutoLyricsScreen
                screen.invalidate()
            }

            5 -> {
                val networkState = value as NetworkState
                val model = `$state` as NetworkProbeViewModel
                val uiState = model.uiState
                val quality = networkState.networkQuality
                val isSlow = networkState.isSlowNetwork
                val isAvailable = networkState.isAvailable
                val qualityName = quality.name
                val currentTimeMillis = System.currentTimeMillis()
                // Connection dropped: report it at most once every 20 seconds
                if (model.probeRunning && !isAvailable && currentTimeMillis - model.lastProbeTime >= 20000) {
                    model.lastProbeTime = currentTimeMillis
                    // compareAndSet retries with a fresh read if another writer changed uiState
                    // between the read and the set, so that writer's update is not lost. The loops
                    // below work the same way.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            // showNetworkLostToast = true, networkType, networkQuality and
                            // downstreamBandwidthKbps from the emission; the mask keeps the rest.
                            NetworkUiState.`copy$default`(current, null, false, false, false, null, null, false, false, false, 0L, true, false, false, networkState.networkType, qualityName, networkState.downstreamBandwidthKbps, false, "", "", 66174975)
                        )
                    )
                }
                // Connection came back: report it at most once every 20 seconds
                if (!model.probeRunning && isAvailable && currentTimeMillis - model.probeTimeout >= 20000) {
                    model.probeTimeout = currentTimeMillis
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            // showNetworkRestoredToast = true plus the three network fields.
                            NetworkUiState.`copy$default`(current, null, false, false, false, null, null, false, false, false, 0L, false, true, false, networkState.networkType, qualityName, networkState.downstreamBandwidthKbps, false, "", "", 66158591)
                        )
                    )
                }
                // Unlike the toasts, the dialog is dismissed as soon as the connection is back,
                // with no throttle.
                if (isAvailable && uiState.value.showNoInternetDialog) {
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            // showNoInternetDialog = false, noInternetReason = "".
                            NetworkUiState.`copy$default`(current, null, false, false, false, null, null, false, false, false, 0L, false, false, false, "", "", 0, false, "", "", 63963135)
                        )
                    )
                }
                // The dialog opens only after the startup network check has finished and only if
                // it is not already showing, so repeated offline emissions leave the state alone.
                if (!isAvailable && !uiState.value.showNoInternetDialog && uiState.value.startupNetworkCheckDone) {
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            NetworkUiState.`copy$default`(current, null, false, false, false, null, null, false, false, false, 0L, false, false, false, "", "", 0, true, "Network connection lost. Please check your internet connection.", "", 63963135)
                        )
                    )
                }
                // Network became slow while connected: report it at most once every 20 seconds
                if (!model.networkAvailable && isSlow && isAvailable && currentTimeMillis - model.lastUpdateTime >= 20000) {
                    model.lastUpdateTime = currentTimeMillis
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            // showSlowNetworkToast = true plus the three network fields.
                            NetworkUiState.`copy$default`(current, null, false, false, false, null, null, false, false, false, 0L, false, false, true, networkState.networkType, qualityName, networkState.downstreamBandwidthKbps, false, "", "", 66125823)
                        )
                    )
                }
                // These flags must be written last, because every check above reads them as the
                // previous state.
                model.probeRunning = isAvailable
                model.networkAvailable = isSlow
            }

            6 -> {
                // The service branch publishes the levels array as it arrives.
                val levels = value as FloatArray
                val service = `$state` as RadioPlayerService
                service._audioLevels.value = levels
            }

            7 -> {
                val event = value as TextEvent
                val holder = `$state` as StateHolder2
                holder.state.value = event
            }

            else -> {
                // Any tag other than 0 to 7 lands here and expects a Boolean.
                val hasBookmarks = value as Boolean
                val viewModel = `$state` as BookmarkViewModel
                viewModel._hasBookmarks.value = hasBookmarks
            }
        }
    }
}
