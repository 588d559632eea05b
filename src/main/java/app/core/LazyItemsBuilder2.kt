/*
 * Adds one lazy-list item per element of items, choosing the content-type getter and the item
 * composable from the variant byte given at construction. Because the builder is itself a function
 * of LazyListScope, a lazy list can take it directly as its content and call invoke with its
 * scope.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Every field except variant is passed unchanged into each item's VodCategoryItemContent, and
 * items also sets the item count.
 */
class LazyItemsBuilder2<T>(
    val items: List<T>,
    val content: Function1<Any?, Any?>,
    val expanded: MutableState<FocusState2>,
    val title: String?,
    val others: List<T>,
    private val variant: Byte
) : (LazyListScope) -> Unit {

    override operator fun invoke(lazyListScope: LazyListScope) {
        // Each variant pairs its own item key with its own item content
        when (variant.toInt()) {
            // Variant 0 pairs ListGetter selector 2 with VodCategoryItemContent selector 1, and a
            // null key in every branch makes Compose key each item by its index.
            0 -> lazyListScope.items(
                count = items.size,
                key = null,
                contentType = ListGetter(items, 2),
                itemContent = composableAs<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-1161433090, true, VodCategoryItemContent(items, content, expanded, title, others, 1)))
            )
            // Variant 1 uses selectors 5 and 2, while any other byte, negative ones included,
            // falls to the else branch with selectors 1 and 0.
            1 -> lazyListScope.items(
                count = items.size,
                key = null,
                contentType = ListGetter(items, 5),
                itemContent = composableAs<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-385823065, true, VodCategoryItemContent(items, content, expanded, title, others, 2)))
            )
            else -> lazyListScope.items(
                count = items.size,
                key = null,
                contentType = ListGetter(items, 1),
                itemContent = composableAs<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(657068038, true, VodCategoryItemContent(items, content, expanded, title, others, 0)))
            )
        }
    }
}
