package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The rows of the live event's source selector (SourceSelectorDialog's list, ComposableSlotLambda kind 23):
 * each source's title, the one at [currentIndex] marked; a click hands its index to [onSelect].
 */
class SourceItemsContent(
    val sources: List<*>,
    val currentIndex: Int,
    val onSelect: Function1<Int, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(sources) { index, item ->
            val source = item as PlaybackSource
            Text(
                text = source.title,
                color = if (index == currentIndex) MaterialTheme.colorScheme.primary else Color.Unspecified,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(index) }
                    .padding(12.dp),
            )
        }
    }

    companion object {
        /** The list's 4 dp spacing (Arrangement.spacedBy's name is mangled, so kind 23 reads it here). */
        @JvmField
        val spacing: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(4.dp)
    }
}
