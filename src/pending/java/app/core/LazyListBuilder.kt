/*
 * Fills a lazy list when called with its LazyListScope: a leading item, then an optional first
 * section, then a second section that is always added. Each section is a header item followed by
 * one indexed row per element of its list. Both sections render rows through IndexedItemContent3
 * and differ only in its last argument.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListBuilder(
    private val holderFactory: ArrayList<*>,
    private val keysForHeader: ArrayList<*>,
    private val albumState: ItemsHolder,
    private val currentAlbumId: String,
    private val playbackState: Map<*, *>,
    private val onHeaderAction: Function1<Any?, Any>,
    private val onFooterAction: Function1<Any?, Any>,
) : Function1<Any?, Any?> {

    /**
     * The scope argument must be a LazyListScope, or the cast on the next line throws
     * ClassCastException.
     */
    override fun invoke(scope: Any?): Any {
        val lazyListScope = scope as LazyListScope
        // This leading item is added before any check, so it is present even when both lists are
        // empty.
        lazyListScope.item(
            key = null,
            contentType = null,
            content = composableLambdaInstance(
                320087626,
                true,
                MemoListItemContent(
                    albumState,
                    currentAlbumId,
                    playbackState,
                    onHeaderAction,
                    onFooterAction,
                    2
                )
            ) as @Composable LazyItemScope.() -> Unit
        )

        // The first list and its header are shown only when it has items
        if (holderFactory.isNotEmpty()) {
            lazyListScope.item(null, null, EmptyItemContent.firstListHeader)
            // Both lists use the same composable group key and differ only in the last argument (0
            // or 1). The content-type slot gets ListGetter.
            lazyListScope.items(
                holderFactory.size,
                null,
                ListGetter(holderFactory, 7),
                composableLambdaInstance(
                    2039820996,
                    true,
                    IndexedItemContent3(holderFactory, currentAlbumId, playbackState, onHeaderAction, onFooterAction, 0)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }

        // This header is added even when keysForHeader is empty. Example: an empty holderFactory
        // and three keys give the leading item, this header and three rows.
        lazyListScope.item(null, null, EmptyItemContent.secondListHeader)
        // The row count is the size of keysForHeader at the moment this call runs.
        lazyListScope.items(
            keysForHeader.size,
            null,
            ListGetter(keysForHeader, 8),
            composableLambdaInstance(
                2039820996,
                true,
                IndexedItemContent3(keysForHeader, currentAlbumId, playbackState, onHeaderAction, onFooterAction, 1)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
        return Unit
    }
}
