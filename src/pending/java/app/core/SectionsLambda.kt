/*
 * Builds the content of a lazy list, with one keyed item per SectionData in order. Each section
 * item wraps a SectionContent that is given the shared row lists, the three LazyListStates, the
 * focus and select callbacks, and the active row and tab states. When showFooter is true, one
 * unkeyed footer item is added after all sections and is passed footerContent and pendingScroll.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

// Adds one list item per section, plus an optional footer item.
class SectionsLambda(
    @JvmField val sections: List<SectionData>,
    @JvmField val showFooter: Boolean,
    @JvmField val sectionRows: List<*>,
    @JvmField val headerRows: List<*>,
    @JvmField val items: List<*>,
    @JvmField val firstState: LazyListState,
    @JvmField val secondState: LazyListState,
    @JvmField val thirdState: LazyListState,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val detailsFocus: Function2<Any?, Any?, Any?>,
    @JvmField val firstFocus: Action,
    @JvmField val secondFocus: Function1<Any?, Any?>,
    @JvmField val activeRow: MutableState<*>,
    @JvmField val activeTab: MutableState<*>,
    @JvmField val footerContent: Function0<Any?>,
    @JvmField val pendingScroll: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The argument must be a LazyListScope, otherwise the cast throws.
        val scope = p1 as LazyListScope
        // Item keys are "section_" plus the section id, so ids must be unique; a lazy list rejects
        // a repeated key, and two sections with id 7 would both use "section_7".
        sections.forEachIndexed { _, section ->
            scope.item(
                key = "section_" + section.id,
                content = composableLambdaInstance(
                    -316053856, true,
                    SectionContent(
                        section, sectionRows, headerRows, items, firstState, secondState, thirdState,
                        onSelect, detailsFocus, firstFocus, secondFocus, activeRow, activeTab
                    )
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
        // The footer has no key, so the lazy list falls back to its position as the key.
        if (showFooter) {
            scope.item(
                content = composableLambdaInstance(
                    1832017893, true,
                    SectionContentLambda(3.toByte(), footerContent, pendingScroll)
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
        // The result is always Unit, because the lambda only adds items to the scope.
        return Unit
    }
}
