/*
 * Emits a horizontally scrolling LazyRow as a composable lambda called with a Composer and its
 * changed flags. Each call either skips or builds the row from the captured fields, with a
 * VisualizerAction supplying the items.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

/**
 * The unchecked-cast warning comes from casting the VisualizerAction to a LazyListScope receiver
 * lambda.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalComposeApi::class)
class HomeRowContent(
    val listState: LazyListState,
    val leftItems: List<*>,
    val rightItems: List<*>,
    val onExit: Function0<Unit>,
    val headerContent: Any?,
    val itemContent: Function1<Any?, Any?>,
    val focusState: MutableState<Boolean>
) : Function2<Any?, Any?, Unit> {
    // Row content lambda: p1 is the Composer, p2 the $changed flags.
    override operator fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Low bits equal to 2 mean the caller reports no change, so the body runs only if the
        // composer declines to skip; otherwise skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) composeWith(composer, changed) {
        LazyRow(
            state = this.listState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = remember(this.leftItems, this.rightItems, this.onExit, this.headerContent, this.itemContent) {
                // focusState is passed but is not a remember key, so replacing only it reuses the
                // cached content lambda.
                VisualizerAction(this.leftItems, this.rightItems, this.onExit, this.headerContent, this.itemContent, this.focusState, 3.toByte()) as LazyListScope.() -> Unit
            }
        )
        } else composer.skipToGroupEnd()
    }
}
