package app.core

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cv.tvplus.ui.viewmodel.VODCategoryViewModel

/**
 * Holds two composable bodies: kind 0 builds a clickable modifier,
 * kind 1 renders the category header and its horizontal row.
 */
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
                    val companion = Modifier
                    val arrangement = Arrangement
                    // Column layout node, emitted by hand
                    val policy = ColumnKt.columnMeasurePolicy(arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val nodeCompanion = ComposeUiNode
                    val constructor = nodeCompanion.Constructor
                    // A composer without an applier cannot emit layout nodes, so invalidApplier
                    // fails before any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    // The measure policy, locals, modifier and composite key hash must be written
                    // before any children are emitted into this column.
                    LayoutNodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                    Updater.set_impl(
                        nodeComposer,
                        modifier,
                        CompositeKeyUpdates.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer)
                    )
                    val title = StringResolver.resolve("分类")
                    val color = Color.White.copy(alpha = 0.7f)
                    val fontSize = 14.sp
                    val medium = FontWeight.Medium
                    TextKt.Text_Nvy7gAk(
                        title,
                        companion.padding(bottom = 4.dp),
                        color,
                        null,
                        fontSize,
                        null,
                        medium,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597872,
                        0,
                        262056
                    )
                    val spacing = arrangement.spacedBy(6.dp)
                    // These checks use non-short-circuit or so that every changed() call runs.
                    // Each call consumes a composer slot, and skipping one would misalign later
                    // slots.
                    val stateChanged = composer.changed(state) or composer.changed(selectedCategory) or
                        composer.changed(selectedIndex)
                    val action = this.action
                    val actionChanged = stateChanged or composer.changed(action)
                    val enabled = this.enabled
                    val shouldRecreate = composer.changed(enabled) or actionChanged or
                        composer.changedInstance(items) or composer.changedInstance(model)
                    var content = composer.rememberedValue()
                    // The row content is rebuilt only when one of its captured inputs changed, or
                    // on first composition when nothing is remembered yet. This keeps the LazyRow
                    // content lambda identical across recompositions.
                    if (shouldRecreate || content === Composer.Empty) {
                        val rowContent = CategoryRowContent(
                            selectedIndex,
                            selectedCategory,
                            state,
                            model,
                            items,
                            action,
                            enabled
                        )
                        composer.updateRememberedValue(rowContent)
                        content = rowContent
                    }
                    LazyDslKt.LazyRow(
                        null,
                        null,
                        null,
                        false,
                        spacing,
                        null,
                        null,
                        false,
                        null,
                        content as (LazyListScope) -> Unit,
                        composer,
                        24576,
                        495
                    )
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer.endNode()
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
