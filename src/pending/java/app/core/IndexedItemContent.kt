/*
 * Draws one row of a lazy list of combined results. The row whose id equals the selected value
 * gets a tinted background, and a tap goes to a remembered click handler built from the callback
 * and that id.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.util.ArrayList

class IndexedItemContent(
    private val list: ArrayList<CombinedResult>,
    private val selectedIndex: Int,
    private val onSelect: Function1<Any?, Any?>
) {
    @Composable
    fun LazyItemScope.Item(intent: Int) {
        val e = list[intent]
        val n = e.id
        val source = e.source
        val host = e.label
        // Selection compares the item's id, not its list position, with selectedIndex.
        val selected = n == selectedIndex

        // Keyed on onSelect and the id, so recomposition reuses the handler until either one
        // changes.
        val onClick = remember(onSelect, n) { ClickHandler3(onSelect, n, 3) }
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            shape = MaterialTheme.shapes.small,
            color = if (selected) Color(255, 107, 107).copy(alpha = 0.2f) else Color.Transparent,
        ) {
            SourceItemContent(source, selected, host)
        }
    }
}
