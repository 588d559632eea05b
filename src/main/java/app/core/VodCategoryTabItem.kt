package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cv.tvplus.ui.viewmodel.VODCategoryViewModel

/**
 * Holds two composable bodies: kind 0 builds a clickable modifier,
 * kind 1 renders the category header and its horizontal row.
 */
@OptIn(InternalComposeApi::class)
class VodCategoryTabItem : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects how every shared field below is read: 0 means click-modifier fields, 1 means
     * category-row fields. Only the two constructors set it, and invoke casts the fields to match.
     */
    @JvmField val kind: Byte
    /**
     * Each shared field holds a different type per kind, so a field must be read only under the
     * kind that stored it.
     */
    @JvmField val labelOrState: Any?
    @JvmField val secondaryLabelOrSelection: Any?
    @JvmField val roleOrSelectedIndex: Any?
    @JvmField val action: () -> Unit
    @JvmField val enabled: Boolean
    @JvmField val secondaryActionOrItems: Any?
    @JvmField val tertiaryActionOrViewModel: Any?

    constructor(
        enabled: Boolean,
        clickLabel: String?,
        role: Role?,
        action: () -> Unit,
        secondaryAction: () -> Unit,
        tertiaryAction: () -> Unit,
        secondaryLabel: String?
    ) {
        kind = 0
        this.enabled = enabled
        labelOrState = clickLabel
        roleOrSelectedIndex = role
        secondaryLabelOrSelection = secondaryLabel
        this.action = action
        secondaryActionOrItems = secondaryAction
        tertiaryActionOrViewModel = tertiaryAction
    }

    constructor(
        selectedCountryId: MutableIntState?,
        selectedCategoryId: MutableState<*>?,
        state: State<*>?,
        model: VODCategoryViewModel?,
        items: List<*>?,
        action: () -> Unit,
        enabled: Boolean
    ) {
        kind = 1
        labelOrState = state
        secondaryLabelOrSelection = selectedCategoryId
        roleOrSelectedIndex = selectedCountryId
        this.action = action
        this.enabled = enabled
        secondaryActionOrItems = items
        tertiaryActionOrViewModel = model
    }

    /**
     * For kind 0 the arguments are (Modifier?, Composer?, Int); for kind 1 they are
     * (LazyGridItemScope, Composer, Int). The third argument must be a non-null Int in both cases.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 is left out (README): foundation Clickable's private composed-modifier lambda (R8-merged library lambda); nothing builds kind 0.
                /*
                val clickLabel = labelOrState as String?
                val role = roleOrSelectedIndex as Role?
                val secondaryLabel = secondaryLabelOrSelection as String?
                val secondaryAction = secondaryActionOrItems as (() -> Unit)?
                val tertiaryAction = tertiaryActionOrViewModel as (() -> Unit)?
                val modifier = first as Modifier?
                val composer = second as Composer?
                val changed = third as Int
                return ClickableKt.EygNpP5QQLZqvsQ7ZA(
                    enabled,
                    clickLabel,
                    role,
                    secondaryLabel,
                    action,
                    secondaryAction,
                    tertiaryAction,
                    modifier,
                    composer,
                    changed
                )
                */
                return Unit
            }
            else -> {
                // Here first and second must not be null, because the casts to LazyGridItemScope
                // and Composer are non-nullable.
                val state = labelOrState as State<*>?
                val selectedCategory = secondaryLabelOrSelection as MutableState<*>?
                val selectedIndex = roleOrSelectedIndex as MutableIntState?
                val items = secondaryActionOrItems as List<*>?
                val model = tertiaryActionOrViewModel as VODCategoryViewModel?
                val contentScope = first as LazyGridItemScope
                val composer = second as Composer
                val changed = third as Int
                // The body runs unless the change mask reports unchanged inputs (bits 0x11 equal
                // to 16). Otherwise the previous output is kept through skipToGroupEnd.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1345215464,
                            changed,
                            -1,
                            "cv.tvplus.ui.screens.VODCategoryTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODPageContent.kt:1770)"
                        )
                    }
                    // Column with the category header and its horizontal row.
                    composeWith(composer, changed and 1) {
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            Text(
                                text = CatalogLabels.translateTitle("分类"),
                                modifier = Modifier.padding(bottom = 4.dp),
                                color = Color.White.copy(alpha = 0.7f),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                            // The row content is rebuilt only when one of its captured inputs
                            // changed, so the LazyRow content lambda stays identical across
                            // recompositions. It is SelectorContentLambda's sub-category row
                            // (its 7-argument constructor takes these values in this order).
                            val content = remember(state, selectedCategory, selectedIndex, action, enabled, items, model) {
                                SelectorContentLambda(selectedIndex!!, selectedCategory!!, state!!, model!!, items!!, action, enabled)
                            }
                            @Suppress("UNCHECKED_CAST")
                            LazyRow(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                content = content as LazyListScope.() -> Unit
                            )
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
