/*
 * Places HomeFeatures inside a ContentSection titled "Event & Sports" with no subtitle. All
 * seventeen constructor values pass through unchanged, in declaration order. The class holds no
 * state of its own, and invoke ignores its argument.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal class ContentSectionLambda(
    private val items: List<HomeCardUi>,
    private val listState: LazyListState,
    private val transform: Function1<Any?, Any?>,
    private val sectionItems: List<HomeSectionUi>,
    private val subtitle: Function0<Any?>,
    private val subtitleContent: Function1<Any?, Any?>,
    private val extraItems: ArrayList<Any?>,
    private val altListState: LazyListState,
    private val footerContent: Function1<Any?, Any?>,
    private val eventItems: List<EventCardUi>,
    private val gridItems: List<FeaturedTopicUi>,
    private val scrollState: LazyListState,
    private val headerText: Function0<Any?>,
    private val categoryItems: List<TmdbCategoryUi>,
    private val extra: Function1<Any?, Any?>,
    private val expandedState: MutableState<Boolean>,
    private val focusRequester: FocusRequester
) {
    @Composable
    fun invoke(p1: Any) {
        ContentSection(
            title = "Event & Sports",
            subtitle = null
        ) {
            // Arguments are positional, and several share a type: four Function1, three
            // LazyListState and two Function0. Swapping two values of the same type still compiles
            // but hands HomeFeatures the wrong list state or callback, so the order must follow
            // its parameters.
            HomeFeatures(
                items,
                listState,
                transform,
                sectionItems,
                subtitle,
                subtitleContent,
                extraItems,
                altListState,
                footerContent,
                eventItems,
                gridItems,
                scrollState,
                headerText,
                categoryItems,
                extra,
                expandedState,
                focusRequester
            )
        }
    }
}
