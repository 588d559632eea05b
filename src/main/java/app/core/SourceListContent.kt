/*
 * Builds a three-argument function with two behaviours chosen by kind: measuring a carousel item,
 * or drawing a column that lists other sources. The suppression lets the code name library
 * declarations that normal visibility rules would hide. Both secondary constructors put their
 * arguments into the same five slots, and invoke casts them back by kind. So the caller must pass
 * MeasureScope, Measurable and Constraints for kind 0, or ColumnScope, Composer and Int for kind
 * 1. For kind 1, a shared MutableState holds the focused row's list position: each row's focus
 * handler writes it, and the next composition reads it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.CarouselItemDrawInfoImpl
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// Kind 0: carousel item measurement. Kind 1: column content listing the available sources.
@OptIn(ExperimentalMaterial3Api::class)
internal class SourceListContent(private val kind: Int, private val firstArg: Any?, private val selectedIndex: Int, private val secondArg: Any?, private val impl: Any?, private val tertiary: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Slot mapping for kind 0: nodeFactory goes to firstArg, index to selectedIndex, carouselState
     * to secondArg, drawInfo to impl and shape to tertiary.
     */
    constructor(nodeFactory: Function0<Any?>, carouselState: CarouselState, index: Int, drawInfo: CarouselItemDrawInfoImpl, shape: Shape) : this(0, nodeFactory, index, carouselState, drawInfo, shape)
    /**
     * Slot mapping for kind 1: list goes to firstArg, selected to selectedIndex, transform to
     * secondArg, focusRequesters to impl and state to tertiary. Here selected is the current
     * source's array index.
     */
    constructor(list: ArrayList<Pair<*, *>>, selected: Int, transform: Function1<Any?, Any?>, focusRequesters: List<FocusRequester>, state: MutableState<Int>) : this(1, list, selected, transform, focusRequesters, state)
    /**
     * The result is a MeasureResult for kind 0 and the content's return value for kind 1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = when (kind) {
        // The carousel item's measure block is a private function of the library (CarouselKt), reached
        // by reflection.
        0 -> Class.forName("androidx.compose.material3.carousel.CarouselKt")
            .getDeclaredMethod(
                "carouselItem\$lambda\$26", Function0::class.java, CarouselState::class.java, Int::class.javaPrimitiveType,
                CarouselItemDrawInfoImpl::class.java, Shape::class.java, MeasureScope::class.java, Measurable::class.java, Constraints::class.java
            )
            .apply { isAccessible = true }
            .invoke(null, firstArg as Function0<Any?>, secondArg as CarouselState, selectedIndex, impl as CarouselItemDrawInfoImpl, tertiary as Shape, p1 as MeasureScope, p2 as Measurable, p3 as Constraints) as MeasureResult
        else -> {
            val list = firstArg as ArrayList<Pair<*, *>>; val transform = secondArg as Function1<Any?, Any?>; val focusRequesters = impl as List<FocusRequester>; val state = tertiary as MutableState<Int>
            // Composable column content; compiled to a (ColumnScope, Composer, Int) -> Unit function.
            val content: @Composable ColumnScope.() -> Unit = {
                Text("Available Sources", color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                Spacer(Modifier.height(4.dp))
                Text(if (list.isEmpty()) "No other sources for this channel" else "Pick another source to try", color = Color.White.copy(alpha = 0.5f), style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(12.dp))
                list.forEachIndexed { idx, item ->
                     val arrayIndex = (item.second as Number).toInt()
                     // The gap goes only between rows, never above the first one.
                     if (idx > 0) Spacer(Modifier.height(8.dp))
                     // The label is one-based, so array index 0 shows as 1.
                     val displayIdx = arrayIndex + 1
                     // isCurrent compares the array index carried in the item, while isFocused
                     // compares the list position. These differ when the list skips entries: for
                     // example, the row at position 0 may carry array index 2.
                     val isCurrent = arrayIndex == selectedIndex
                     val isFocused = idx == state.value
                     // Kind 3 takes IndexStepAction's default branch, so selecting the row passes
                     // arrayIndex to transform unchanged. The action is remembered per transform
                     // and index.
                     val onSelect = remember(transform, arrayIndex) { IndexStepAction(transform, arrayIndex, 3) }
                     // Only gaining focus writes the state, so after focus leaves the list it
                     // still holds the last focused row.
                     val focusHandler = remember(idx) { { focused: Boolean -> if (focused) state.value = idx } }
                     // focusRequesters needs an entry for each list position, or this indexing
                     // throws.
                     sourceErrorInlineButton(displayIdx, isCurrent, isFocused, onSelect as () -> Unit, focusHandler as Function1<Any?, Any?>, focusRequesters[idx])
                }
            }
            // The content lambda is called in its (ColumnScope, Composer, Int) form, passing on
            // the caller's composer and the p3 integer.
            @Suppress("UNCHECKED_CAST")
            composableAs<(ColumnScope, Composer, Int) -> Unit>(content).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
        }
    }
}
