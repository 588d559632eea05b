/*
 * Lays out a player screen inside a BoxWithConstraints scope. It picks either a scrolling column
 * or a two-part row from the isWide flag and the available height. Two local composable lambdas
 * wrap TitleSection and NavigationScreens with the constructor's values, so each layout branch
 * only supplies the modifier, a flag and sizes. Both branches fade and slide the two sections
 * using contentAlpha.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Bundles the screen's inputs so that invoke needs only the layout scope. Of the states, only
 * contentAlpha is read here; the rest are passed unread to TitleSection and NavigationScreens.
 */
internal class RadioPlayerContent(
    private val isWide: Boolean,
    private val title: String,
    private val subtitle: String,
    private val artist: String,
    private val stateHolder: StateHolder2,
    private val playFocusRequester: FocusRequester,
    private val nextFocusRequester: FocusRequester,
    private val prevFocusRequester: FocusRequester,
    private val artwork: RadioPlayerViewModel,
    private val enterProgress: State<Float>,
    private val isPlaying: State<Boolean>,
    private val isLoading: State<Boolean>,
    private val stationList: WavePalette,
    private val volumeLevel: State<Float>,
    private val isVisible: State<Boolean>,
    private val menuOpen: MutableState<Boolean>,
    private val favorite: MutableState<Boolean>,
    private val showQueue: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val progress: MutableState<Float>,
    private val onEvent: AdViewModel,
    private val contentAlpha: State<Float>,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val maxWidth = scope.maxWidth
        val maxHeight = scope.maxHeight
        // The four lambda arguments are forwarded, in order, to TitleSection's artworkSize,
        // artworkCornerRadius, titleFontSize and subtitleFontSize parameters. Every other argument
        // comes from the constructor.
        val artworkContent: @Composable (Modifier, Boolean, Dp, TextUnit) -> Unit =
            { artworkModifier, artworkRefresh, artworkSize, favoriteTextSize ->
                TitleSection(
                    imageUrl = title,
                    title = subtitle,
                    subtitle = artist,
                    DrawerValue = stateHolder,
                    playFocusRequester = playFocusRequester,
                    nextFocusRequester = nextFocusRequester,
                    prevFocusRequester = prevFocusRequester,
                    viewModel = artwork,
                    artworkSize = artworkModifier,
                    artworkCornerRadius = artworkRefresh,
                    titleFontSize = artworkSize,
                    subtitleFontSize = favoriteTextSize,
                    wide = isPlaying,
                    isPlaying = isLoading,
                    isLoading = stationList,
                    favoriteProgress = volumeLevel,
                    favoriteButtonSize = isVisible,
                    onToggleFavorite = progress,
                    sleepMinutes = menuOpen,
                    onSeek = favorite,
                    onShowSleepTimer = showQueue,
                    onShowQueue = errorMessage,
                    contentAlpha = enterProgress,
                )
            }
        // Forwards its two arguments as NavigationScreens' visible and compact parameters.
        val detailsContent: @Composable (Modifier, Boolean) -> Unit =
            { detailsModifier, detailsVisible ->
                NavigationScreens(
                    DrawerValue = stateHolder,
                    viewModel = onEvent,
                    favorite = stationList,
                    visible = detailsModifier,
                    compact = detailsVisible,
                )
            }
        // isWide true selects the stacked column. False selects the row, which also switches on
        // height.
        if (isWide) {
            // Stacked layout: artwork above the details, whole column scrolls.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(start = 20.dp, top = 76.dp, end = 20.dp, bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Dp argument is the width minus the 40dp of side padding, capped at 260dp: a
                // 280dp width gives 240dp, and a 400dp width gives 260dp.
                artworkContent(
                    Modifier
                        .fillMaxWidth()
                        .alpha(contentAlpha.value)
                        .offset(y = (24f * (1f - contentAlpha.value)).dp),
                    true,
                    minOf(maxWidth - 40.dp, 260.dp),
                    22.sp,
                )
                Spacer(Modifier.height(24.dp))
                // The details start 36dp low and the artwork 24dp low. At contentAlpha 0.5 they
                // sit 18dp and 12dp down, and both reach place at 1.
                detailsContent(
                    Modifier
                        .fillMaxWidth()
                        .alpha(contentAlpha.value)
                        .offset(y = (36f * (1f - contentAlpha.value)).dp),
                    true,
                )
            }
        } else {
            // Side-by-side layout; scrolls only when the height is short.
            val compact = maxHeight < 560.dp
            // Short screens get tighter outer padding and column spacing: 24dp and 32dp instead of
            // 64dp and 80dp.
            val outerPadding = if (compact) 24.dp else 64.dp
            val columnSpacing = if (compact) 32.dp else 80.dp
            // Scroll is applied before padding, so the padding scrolls with the content. In the
            // tall case the empty Modifier leaves the row fixed.
            Row(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .then(
                            if (compact) {
                                Modifier.verticalScroll(
                                    rememberScrollState(),
                                )
                            } else {
                                Modifier
                            },
                        ).padding(outerPadding),
                horizontalArrangement = Arrangement.spacedBy(columnSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weights split the width left after spacing 42 to 58. The artwork slides in
                // from 28dp left and the details from 28dp right, so the two meet as contentAlpha
                // reaches 1.
                artworkContent(
                    Modifier
                        .weight(0.42f)
                        .alpha(contentAlpha.value)
                        .offset(x = (-28f * (1f - contentAlpha.value)).dp),
                    compact,
                    if (compact) {
                        // Compact Dp argument: height minus 260dp, clamped to 96..230dp. A 400dp
                        // height gives 140dp, and a 300dp height gives 96dp.
                        maxOf(
                            minOf(
                                maxHeight - 260.dp,
                                230.dp,
                            ),
                            96.dp,
                        )
                    } else {
                        // Tall case: height minus 300dp, clamped to 96..300dp. A 560dp height
                        // gives 260dp, and any height from 600dp up gives 300dp.
                        maxOf(minOf(maxHeight - 300.dp, 300.dp), 96.dp)
                    },
                    if (compact) 20.sp else 26.sp,
                )
                // Receives the same compact flag as the artwork, so both sections switch together.
                detailsContent(
                    Modifier
                        .weight(0.58f)
                        .alpha(contentAlpha.value)
                        .offset(x = (28f * (1f - contentAlpha.value)).dp),
                    compact,
                )
            }
        }
    }
}
