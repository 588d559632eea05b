package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Being a (LazyListScope) -> Unit, an instance can be passed directly as lazy list content.
 */
class LazyItemsBuilder2<T>(
    val items: List<T>,
    val content: (T) -> Unit,
    val expanded: MutableState<Boolean>,
    val title: String,
    val others: List<T>,
    private val variant: Byte
) : (LazyListScope) -> Unit {

    /**
     * Every branch emits items.size entries. The selector numbers passed on differ from the
     * variant, e.g. variant 0 uses key 2 and content 1.
     */
    override operator fun invoke(lazyListScope: LazyListScope) {
        // Each variant pairs its own item key with its own item content
        when (variant.toInt()) {
            0 -> lazyListScope.items(
                count = items.size,
                key = ScreenContentLambda4(items, 2),
                itemContent = ComposeLambdaWrapper4(items, content, expanded, title, others, 1)
            )
            1 -> lazyListScope.items(
                count = items.size,
                key = ScreenContentLambda4(items, 5),
                itemContent = ComposeLambdaWrapper4(items, content, expanded, title, others, 2)
            )
            else -> lazyListScope.items(
                count = items.size,
                key = ScreenContentLambda4(items, 1),
                itemContent = ComposeLambdaWrapper4(items, content, expanded, title, others, 0)
            )
        }
    }
}
