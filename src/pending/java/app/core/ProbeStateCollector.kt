package app.core

import androidx.compose.runtime.ProduceStateScope
import cv.tvplus.service.RadioPlayerService
import cv.tvplus.viewmodel.NetworkProbeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector serves several flows. `$launchWhen` picks the branch, and the branch fixes the
 * types expected for `$state` and the value. A mismatch throws ClassCastException.
 */
internal class ProbeStateCollector(
    @JvmField val `$state`: Any?,
    val `$launchWhen`: Byte,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (`$launchWhen`.toInt()) {
            0 -> {
                val probeValue = value as ProbeValue
                val screen = `$state` as MediaBrowseScreen
                screen.stateHolder = probeValue
                screen.invalidate()
            }

            1 -> {
                val list = value as IndexedList?
                val screen = `$state` as AutoQueueScreen
                screen.nowPlaying = list
                if (list != null) {
                    // Set once a list arrives; never cleared here.
                    screen.showEmptyState = true
                }
                // The first emission takes the list's startIndex, or 0 for null. Later emissions
                // keep the current index within the new list.
                if (!screen.hasMore) {
                    screen.currentIndex = list?.playingIndex ?: 0
                    screen.hasMore = true
                } else {
                    val lastIndex = if (list != null) list.items.size - 1 else 0
                    // A null list gives the range 0..0, so the index resets to 0.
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
                val sink = `$state` as ActionSink
                val item = value ?: AppLocaleResolver.nullPlaceholder
                sink.getHandler().handle(item)
            }

            4 -> {
                // The cast only checks the type. The value is not used, and the screen just
                // refreshes.
                value as LyricsState
                val screen = `$state` as AutoLyricsScreen
                screen.invalidate()
            }

            5 -> {
                val networkState = value as NetworkState
                val model = `$state` as NetworkProbeViewModel
                val uiState = model._uiState
                val quality = networkState.networkQuality
                val isSlow = networkState.isSlowNetwork
                val isAvailable = networkState.isAvailable
                val qualityName = quality.name
                val currentTimeMillis = System.currentTimeMillis()
                // Connection dropped: report it at most once every 20 seconds
                if (model.probeRunning && !isAvailable && currentTimeMillis - model.lastProbeTime >= 20000) {
                    model.lastProbeTime = currentTimeMillis
                    // Retry until the copy lands on an unchanged value, so concurrent updates to
                    // other fields are not lost.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current, current.copy(
                                connectionLost = true,
                                networkType = networkState.networkType,
                                networkQuality = qualityName,
                                downstreamBandwidthKbps = networkState.downstreamBandwidthKbps,
                            )
                        )
                    )
                }
                // Connection came back: report it at most once every 20 seconds
                if (!model.probeRunning && isAvailable && currentTimeMillis - model.probeTimeout >= 20000) {
                    model.probeTimeout = currentTimeMillis
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current, current.copy(
                                connectionRestored = true,
                                networkType = networkState.networkType,
                                networkQuality = qualityName,
                                downstreamBandwidthKbps = networkState.downstreamBandwidthKbps,
                            )
                        )
                    )
                }
                if (isAvailable && uiState.value.showNoInternetDialog) {
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current, current.copy(
                                showNoInternetDialog = false,
                                noInternetMessage = "",
                            )
                        )
                    )
                }
                // The dialog is held back until the startup network check has finished.
                if (!isAvailable && !uiState.value.showNoInternetDialog && uiState.value.startupNetworkCheckDone) {
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current, current.copy(
                                showNoInternetDialog = true,
                                noInternetMessage = "Network connection lost. Please check your internet connection.",
                            )
                        )
                    )
                }
                // Network became slow while connected: report it at most once every 20 seconds
                if (!model.networkAvailable && isSlow && isAvailable && currentTimeMillis - model.lastUpdateTime >= 20000) {
                    model.lastUpdateTime = currentTimeMillis
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current, current.copy(
                                slowConnection = true,
                                networkType = networkState.networkType,
                                networkQuality = qualityName,
                                downstreamBandwidthKbps = networkState.downstreamBandwidthKbps,
                            )
                        )
                    )
                }
                // These must run after the checks above, which compare against the previous
                // emission's values.
                model.probeRunning = isAvailable
                model.networkAvailable = isSlow
            }

            6 -> {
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
                val hasBookmarks = value as Boolean
                val viewModel = `$state` as BookmarkViewModel
                viewModel._hasBookmarks.value = hasBookmarks
            }
        }
    }
}
