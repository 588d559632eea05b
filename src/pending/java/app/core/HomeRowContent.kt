package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

class HomeRowContent(
    val listState: LazyListState,
    val leftItems: List<*>,
    val rightItems: List<*>,
    val onExit: Function0<Unit>,
    val headerContent: ComposableRowFunction,
    val itemContent: Function1<Any?, Any?>,
    val focusState: MutableState<Boolean>
) : ComposableRowFunction {
    @Composable
    override operator fun invoke() {
        LazyRow(
            state = this.listState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = remember(this.leftItems, this.rightItems, this.onExit, this.headerContent, this.itemContent) {
                VisualizerAction(this.leftItems, this.rightItems, this.onExit, this.headerContent, this.itemContent, this.focusState, 3.toByte()) as LazyListScope.() -> Unit
            }
        )
    }
}
