package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Item content for an indexed lazy list that renders each entry as a titled horizontal row. kind
 * selects the entry type: 0 expects every item to be an ItemRow, and any other value expects a
 * WatchlistSection. The remaining fields are captured so both branches can build the same scroll
 * effect and row content.
 */
class LazyRowItems(
    @JvmField val items: List<Any?>,
    @JvmField val selectedIndex: MutableIntState,
    @JvmField val enabled: Boolean,
    @JvmField val pageIndex: MutableIntState,
    @JvmField val keys: Set<String>,
    @JvmField val compact: Boolean,
    @JvmField val factory: Function0<Any?>,
    @JvmField val rowContent: Function1<Any?, Any?>,
    @JvmField val entries: List<Any>,
    @JvmField val itemContent: Function1<Any?, Any?>,
    @JvmField val pageCount: MutableIntState,
    @JvmField val loadState: MutableState<Any>,
    @JvmField val kind: Byte
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Called as the items(...) content lambda: scope, index, then the Composer and change flags.
     * Renders items[index]. index must be within items, and the element must match the type that
     * kind selects, or the cast below throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changedFlags: Any?): Any {
        val content: @Composable (LazyItemScope, Int) -> Unit = { _, i -> Content(i) }
        composableAs<(LazyItemScope, Int, Composer, Int) -> Unit>(content).invoke(scope as LazyItemScope, index as Int, composer as Composer, changedFlags as Int)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(index: Int) {
        when (kind) {
            // Kind 0 is left out (README): ItemRow, LazyListScrollToItem and LazyListBuilder3Row are declared nowhere and their uses don't show the row's item content; nothing builds kind 0 (only LazyPageListContent kind 1 names it, and nothing builds that kind).
            /* 0.toByte() -> {
                // Throws ClassCastException if a kind-0 list holds anything other than
                // ItemRow.
                val row = items[index] as ItemRow
                Column {
                    Text(
                        text = row.title,
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Each row has its own scroll state, starting at item 0 with offset 0.
                    val listState = rememberLazyListState(0, 0)
                    // These reads subscribe this item to the three int states, so changing any of
                    // them recomposes it.
                    val selected = selectedIndex.intValue
                    val page = pageIndex.intValue
                    val count = pageCount.intValue
                    // The effect block is rebuilt when any input it captures changes. Without this
                    // it would keep stale captures.
                    val effect = remember(index, selectedIndex, enabled, pageIndex, row, listState) {
                        LazyListScrollToItem(
                            index,
                            enabled,
                            row,
                            listState,
                            selectedIndex,
                            this@LazyRowItems.pageIndex,
                            null,
                            0.toByte()
                        )
                    }
                    // The coroutine restarts only when the selected index, page or page count read
                    // above changes. Replacing the remembered block does not restart it on its
                    // own.
                    LaunchedEffect(selected, page, count, block = effect as suspend CoroutineScope.() -> Unit)
                    // The row content is rebuilt whenever any captured input changes, including
                    // keys and itemContent, which the effect does not depend on.
                    val content = remember(enabled, row, selectedIndex, index, pageIndex, compact, factory, rowContent, entries, keys, itemContent) {
                        LazyListBuilder3Row(
                            row,
                            enabled,
                            index,
                            compact,
                            selectedIndex,
                            pageIndex,
                            factory,
                            this@LazyRowItems.rowContent,
                            loadState,
                            entries,
                            itemContent,
                            keys
                        )
                    }
                    // The 16dp end padding keeps the last entry off the trailing edge, and entries
                    // sit 12dp apart.
                    LazyRow(
                        state = listState,
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            end = 16.dp
                        ),
                        reverseLayout = false,
                        horizontalArrangement = Arrangement.spacedBy((12.0F).dp),
                        content = content as LazyListScope.() -> Unit
                    )
                }
            } */

            // Kind 1 is left out (README): WatchlistSectionRow and LazyListScrollToItem are declared nowhere and their uses don't show the row's item content; nothing builds kind 1 (only LazyPageListContent kind 0 names it, and nothing builds that kind).
            else -> {
            /* else -> {
                // Any kind other than 0 takes this branch. It mirrors the row branch, with
                // WatchlistSection as the element type.
                val section = items[index] as WatchlistSection
                Column {
                    Text(
                        text = section.title,
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    val listState = rememberLazyListState(0, 0)
                    val selected = selectedIndex.intValue
                    val page = pageIndex.intValue
                    val count = pageCount.intValue
                    // This is the same effect class as in the row branch, built with tag 1
                    // instead of 0.
                    val effect = remember(index, selectedIndex, enabled, pageIndex, section, listState) {
                        LazyListScrollToItem(
                            index,
                            enabled,
                            section,
                            listState,
                            selectedIndex,
                            this@LazyRowItems.pageIndex,
                            null,
                            1.toByte()
                        )
                    }
                    // The coroutine is keyed on the same three values as in the row branch.
                    LaunchedEffect(selected, page, count, block = effect as suspend CoroutineScope.() -> Unit)
                    val content = remember(enabled, section, selectedIndex, index, pageIndex, compact, factory, rowContent, entries, keys, itemContent) {
                        WatchlistSectionRow(
                            section,
                            enabled,
                            index,
                            compact,
                            selectedIndex,
                            pageIndex,
                            factory,
                            this@LazyRowItems.rowContent,
                            loadState,
                            entries,
                            itemContent,
                            keys
                        )
                    }
                    LazyRow(
                        state = listState,
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            end = 16.dp
                        ),
                        reverseLayout = false,
                        horizontalArrangement = Arrangement.spacedBy((12.0F).dp),
                        content = content as LazyListScope.() -> Unit
                    )
                }
            } */
            }
        }
    }
}
