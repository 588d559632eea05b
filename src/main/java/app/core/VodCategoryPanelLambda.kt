package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Holds the state captured for the VOD category filter panel. The panel is shown only while
 * expandedState is true.
 */
internal class VodCategoryPanelLambda(
    private val expandedState: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val firstFocusRequester: FocusRequester,
    private val secondFocusRequester: FocusRequester,
    private val firstItems: List<Any?>,
    private val onFirstSelected: Function1<Any?, Any?>,
    private val firstSelection: String,
    private val secondItems: List<Any?>,
    private val secondState: MutableState<*>,
    private val thirdItems: List<Any?>,
    private val onThirdSelected: Function1<Any?, Any?>,
    private val thirdSelection: String,
    private val fourthItems: List<Any?>,
    private val fifthItems: List<Any?>,
    private val onFifthSelected: Function1<Any?, Any?>,
    private val fifthSelection: String,
    private val sixthItems: List<Any?>
) {
    /**
     * p1 is never read. The content depends only on the captured values.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(p1: Any) {
        Column {
            // The panel expands and collapses vertically with the expanded state.
            AnimatedVisibility(
                visible = expandedState.value,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // Arguments are positional, and many share a type (six List<Any?>, three
                // Transform, three String, three FocusRequester). A swap compiles but mixes up the
                // filters. The rows are the year, region and language filters of VodCategoryRows,
                // whose 16 parameters match these in order.
                VodCategoryRows(
                    focusRequester,
                    firstFocusRequester,
                    secondFocusRequester,
                    firstItems as List<Pair<String?, String>>,
                    onFirstSelected,
                    firstSelection,
                    secondItems as List<Any>,
                    secondState as MutableState<FocusState2>,
                    thirdItems as List<Pair<String?, String>>,
                    onThirdSelected,
                    thirdSelection,
                    fourthItems as List<Any>,
                    fifthItems as List<Pair<String?, String>>,
                    onFifthSelected,
                    fifthSelection,
                    sixthItems as List<Any>
                ).invoke(this)
            }
        }
    }
}
