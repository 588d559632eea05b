/*
 * Fills a lazy list in one of two layouts, chosen by which public constructor built it. Mode 0
 * emits one item per header, with each item drawn by CategoryItemContent. Mode 1 emits, for each
 * category, a header item followed by the grid rows whose section index matches that category,
 * drawn by CategoryRowContent. Fields are stored loosely typed and cast back in invoke, so each
 * field's real type depends on the mode.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Private, so callers can only go through the two constructors below, which pair each mode with
 * the field types its casts expect.
 */
internal class LazyListBuilder2 private constructor(
    private val mode: Byte,
    private val headers: List<*>,
    private val sectionId: Int,
    private val groups: List<*>,
    private val state: Any?,
    private val onBack: Function0<Any?>,
    private val onSelect: Any?,
    private val list: List<*>,
    private val focusRequesters: Any?,
    private val focusActive: MutableState<Boolean>,
    private val extra: Any?
) : Function1<LazyListScope, Unit> {

    /**
     * Builds mode 1. Here groups comes before sectionId, and the two MutableIntState values ride
     * in the state and onSelect fields.
     */
    constructor(
        headers: List<*>,
        groups: List<*>,
        sectionId: Int,
        list: List<*>,
        state: MutableIntState,
        onSelect: MutableIntState,
        focusActive: MutableState<Boolean>,
        onBack: Function0<Any?>,
        focusRequesters: Function1<LazyListScope, Unit>,
        extra: Function1<Any?, Any?>
    ) : this(1, headers, sectionId, groups, state, onBack, onSelect, list, focusRequesters, focusActive, extra)

    /**
     * Builds mode 0: state carries a three-argument transform, focusRequesters a map and extra a
     * MutableState.
     */
    constructor(
        headers: List<*>,
        sectionId: Int,
        groups: List<*>,
        state: Function3<Any?, Any?, Any?, Any?>,
        onBack: Function0<Any?>,
        onSelect: Function0<Any?>,
        list: List<*>,
        focusRequesters: Map<*, *>,
        focusActive: MutableState<Boolean>,
        extra: MutableState<*>
    ) : this(0, headers, sectionId, groups, state, onBack, onSelect, list, focusRequesters, focusActive, extra)

    // mode selects how the lazy list is filled
    override fun invoke(scope: LazyListScope) {
        when (mode.toInt()) {
            0 -> {
                val transform = state as Function3<Any?, Any?, Any?, Any?>
                val selectHandler = onSelect as Function0<Any?>
                val requesterMap = focusRequesters as Map<*, *>
                val extraState = extra as MutableState<*>
                // Item count is headers.size, so an empty header list yields no items.
                scope.items(
                    headers.size,
                    ItemKeyLambda(LambdaDispatcher(7), headers, 11),
                    ListGetter(headers, 13),
                    composableLambdaInstance(
                        2039820996, true,
                        CategoryItemContent(
                            headers, sectionId, groups, transform,
                            onBack, selectHandler, headers, list,
                            requesterMap, focusActive, extraState
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                val firstState = state as MutableIntState
                val secondState = onSelect as MutableIntState
                val requesterHandler = focusRequesters as Function1<Any?, Any?>
                val extraHandler = extra as Function1<Any?, Any?>
                // One header item per category, followed by the rows belonging to that category
                headers.forEachIndexed { index, item ->
                    val header = item as EventCategory
                    // Key joins index and title, so index 2 with title News gives header_2_News,
                    // and repeated titles at different positions still get the distinct keys a
                    // lazy list needs.
                    scope.item(
                        key = "header_${index}_${header.title}",
                        content = composableLambdaInstance(
                            185905822, true,
                            ButtonContentLambda(header, 9)
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                    // Rows are matched by sectionIndex against the header's position: a row with
                    // sectionIndex 1 lands under the second header. Rows whose index matches no
                    // header are never shown. The filter scans every group once per header.
                    val groupList = groups.filter { (it as GridCardRow).sectionIndex == index }
                    // An empty groupList still leaves the header in place, with no rows beneath
                    // it.
                    scope.items(
                        groupList.size,
                        key = SpacerLambda(15, index),
                        itemContent = composableLambdaInstance(
                            885376309, true,
                            CategoryRowContent(
                                groupList, sectionId, list,
                                firstState, secondState,
                                focusActive, onBack,
                                requesterHandler, extraHandler
                            )
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
            }
        }
    }
}
