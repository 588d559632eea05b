/*
 * VodGridSection is a function object that a lazy grid item calls with its item scope, the
 * composer and a flags int. When the composer lets the body run, it draws a top-aligned Column
 * whose AnimatedVisibility child reads visible, so changing that state recomposes and animates the
 * panel. It passes every other constructor value unchanged into PanelContentLambda2, which draws
 * the panel body inside the animated scope. Trace start and end calls wrap the body only while
 * tracing is active.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment

import cv.tvplus.ui.viewmodel.VODCategoryViewModel

/**
 * The object takes all its inputs at construction; visible is the only holder read here, and the
 * rest are handed down as they are.
 */
@OptIn(InternalComposeApi::class)
class VodGridSection(
    val visible: MutableState<Boolean>,
    val categories: List<*>,
    val selectedState: MutableState<*>,
    val scrollIndex: MutableIntState,
    val nodeFactory: () -> Unit,
    val headerState: State<*>,
    val showHeader: Boolean,
    val vodList: List<*>,
    val viewModel: VODCategoryViewModel,
    val movies: List<*>,
    val series: List<*>,
    val banners: List<*>,
    val episodes: List<*>
) : (LazyGridItemScope, Composer, Int) -> Unit {

    /**
     * Along with the skip check, the lowest bit of which is also passed to composeWith.
     */
    override fun invoke(
        item: LazyGridItemScope,
        composer: Composer,
        which: Int
    ) {
        // The body runs unless the flag bits report unchanged inputs with skipping allowed;
        // otherwise the composer skips to the group end.
        if (composer.shouldExecute((which and 0x11) != 16, which and 1)) {
            if (isTraceInProgress()) {
                // The start event tags this lambda with a fixed key, the flags and a source label,
                // so trace tools can attribute its time to it.
                traceEventStart(
                    702143395,
                    which,
                    -1,
                    "cv.tvplus.ui.screens.VODCategoryTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODPageContent.kt:1807)"
                )
            }
            // Column layout node holding the collapsible panel
            composeWith(composer, which and 1) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The panel content expands vertically when visible becomes true and shrinks
                    // away when it becomes false.
                    AnimatedVisibility(
                        visible = visible.value,
                        enter = expandVertically(),
                        exit = shrinkVertically()
                    ) {
                        // A new PanelContentLambda2 is built here and called at once with the
                        // AnimatedVisibility scope as its receiver.
                        PanelContentLambda2(categories, selectedState, scrollIndex, nodeFactory, headerState, showHeader, vodList, viewModel, movies, series, banners, episodes).invoke(this)
                    }
                }
            }
            // Ends the trace event opened above, so trace events stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously composed panel in place unchanged.
            composer.skipToGroupEnd()
        }
    }
}
