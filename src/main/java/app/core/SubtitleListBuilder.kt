@file:Suppress("UNCHECKED_CAST")

package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import kotlin.enums.EnumEntries

class SubtitleListBuilder(
    private val spacing: Float,
    private val selectedIndex: Int,
    private val columnCount: Int,
    private val footerIndex: Int,
    private val defaultItems: ArrayList<Any?>,
    private val items: List<Any?>,
    private val options: List<Any?>,
    // AspectMode and TrackListState in the first commit: the aspect ratio playing (KeyHandler) and the ratios' entries.
    private val colors: Any?,
    private val ratioItems: Any?,
    private val onSelect: Function0<Any?>,
    private val footerContent: Function0<Any?>,
    private val onItemClick: Function1<Any?, Any?>,
    private val onSpeedSelect: Function1<Any?, Any?>,
    private val onRetry: Function1<Any?, Any?>,
    private val onSwitchSelect: Function1<Any?, Any?>,
    private val onRatioSelect: Function1<Any?, Any?>,
    private val onTrackPlay: Function1<Any?, Any?>,
    private val trackType: TrackType,
    private val showFooter: Boolean,
    private val showCheck: Boolean
) : Function1<Any?, Any?> {
    /**
     * Only one branch runs, chosen by trackType. Each branch takes its row count from its own
     * list, and every branch gets the same selectedIndex, options and onSpeedSelect. Each branch's rows run in
     * a composable lambda of their own (the key their trace names), so that a list of another type, shown later
     * in the same rows, reads none of their remembered slots.
     */
    override fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as LazyListScope
        if (trackType == TrackType.SOURCE) {
            lazyListScope.items(
                count = items.size,
                itemContent = composableAs<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(160987615, true, TrackSelectionItemContent(
                    items as List<ChannelSource2>,
                    selectedIndex,
                    columnCount,
                    onItemClick,
                    onSelect,
                    onSpeedSelect,
                    options as List<FocusRequester>
                )))
            )
        } else if (trackType == TrackType.SPEED) {
            // One row more than playbackSpeeds; six speeds give seven rows.
            lazyListScope.items(
                count = playbackSpeeds.size + 1,
                itemContent = composableAs<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(925105110, true, TrackSelectionItemLambda(
                    selectedIndex,
                    options,
                    showCheck,
                    spacing,
                    onRetry,
                    onSelect,
                    onSpeedSelect,
                    onSwitchSelect
                )))
            )
        } else if (trackType == TrackType.ASPECT_RATIO) {
            lazyListScope.items(
                count = (ratioItems as List<*>).size,
                itemContent = composableAs<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-985421545, true, TrackSelectionItemContent2(
                    ratioItems as EnumEntries<*>,
                    selectedIndex,
                    colors as KeyHandler,
                    onRatioSelect,
                    onSelect,
                    onSpeedSelect,
                    options
                )))
            )
        } else {
            // Any trackType other than SOURCE, SPEED or ASPECT_RATIO lands here.
            lazyListScope.items(
                count = defaultItems.size,
                itemContent = composableAs<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-843305034, true, TrackSelectionItems(
                    defaultItems,
                    selectedIndex,
                    onTrackPlay,
                    onSelect,
                    onSpeedSelect,
                    options
                )))
            )
            // The footer row is left out (README): TrackSelectionItem is declared nowhere; the player passes
            // showFooter false.
            /*
            // The footer is added only on this branch, after all default items, so it is always
            // the last row. The other track types never show it.
            if (showFooter) {
                lazyListScope.item(
                    content = TrackSelectionItem(
                        footerIndex,
                        selectedIndex,
                        options,
                        footerContent,
                        onSpeedSelect
                    )
                )
            }
            */
        }
        return Unit
    }
}
