/*
 * Composes one lazy-list item as a horizontal row of event cards. It picks the GridCardRow at the
 * item index and puts each LiveEvent in an equal-weight box holding a MobileGridEventCard. It then
 * pads the row with spacers up to columnCount. Focus is shared through rowIndexState,
 * columnIndexState and hasFocusState: a card is drawn focused when those states point at its row
 * and column, and its FocusRequester is looked up in the nested lists by the same coordinates.
 * Click and row-select handlers are remembered per card and rebuilt only when their inputs change.
 * Every node and group start is paired with a matching end, in this order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import kotlin.collections.throwIndexOverflow
import kotlin.jvm.functions.Function4

/**
 * Acts as the item content lambda of a lazy list, called with the item scope, item index, composer
 * and change flags.
 */
class CategoryRowContent(val rows: ArrayList<GridCardRow>, val columnCount: Int, val lists: List<*>, val rowIndexState: MutableIntState, val columnIndexState: MutableIntState, val hasFocusState: MutableState<Boolean>, val onItemClick: () -> Unit, val onItemFocus: Function1<Any?, Any?>, val onRowSelect: Function1<Any?, Any?>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        cardRows: LazyItemScope,
        rowIndex: Int,
        composer: Composer,
        n: Int,
    ) {
        // If bits 0x30 of n are clear, the code sets 0x20 when rowIndex changed since the last
        // composition and 0x10 when it did not.
        var flag = n
        // Record whether the item index changed since the last composition
        if ((flag and 0x30) == 0) {
            val changed = composer.changed(rowIndex)
            flag = (if (changed) 0x20 else 0x10) or flag
        }

        // The body runs unless the flags mark the inputs as unchanged and the composer allows
        // skipping; in that case the else branch skips the whole group.
        if (composer.shouldExecute((flag and 0x91) != 0x90, flag and 1)) {
            if (isTraceInProgress()) traceEventStart(885376309, flag, -1, "cv.tvplus.ui.screens.CategoryTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveEventsTabContent.kt:1135)")

            // Row containing event cards
            val row = rows[rowIndex]

            // Layout modifiers
            val rowModifier = Modifier.fillMaxWidth().padding(horizontal = Dp(16f))
            // Cards and spacers are separated by 16dp gaps and aligned to the top of the row.
            val horizontalArrangement = Arrangement.spacedBy(Dp(16f))
            val verticalAlignment = Alignment.Top
            val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 6)
            val compositeKey = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(rowModifier)
            val constructor = ComposeUiNode.Constructor

            // A layout node can only be created or reused when the composer has an applier.
            if (composer.applier == null) invalidApplier()

            composer.startReusableNode()
            // On the first composition a new row node is created; on later compositions the
            // existing node is reused.
            if (composer.inserting) composer.createNode(constructor) else composer.useNode()

            // Update node
            val rowScope = Updater<ComposeUiNode>(composer)
            // Attaches the measure policy and composition locals to the row node, then sets its
            // modifier and composite key.
            LayoutNodeSetup.setLayoutNode(ComposeUiNode.Companion, rowScope, measurePolicy, rowScope, compositionLocalMap)
            rowScope.set(materialized, NodeUpdater.setNodeUpdates(ComposeUiNode.Companion, rowScope, compositeKey, rowScope))
            val rowLayoutScope = RowScopeInstance

            composer.startReplaceGroup(27209732)

            // Render events in the row
            val events = row.events
            // Focus matching and requester lookup use the row's own stored rowIndex, not the lazy
            // item index.
            val startIndex = row.rowIndex
            var eventIndex = 0

            // eventIndex counts the card's column position within this row, starting at 0.
            for (event in events) {
                if (eventIndex < 0) {
                    throwIndexOverflow()
                    throw NullPointerException()
                }
                val collectionEvent = event as LiveEvent

                // Giving each card box weight 1 makes cards and padding spacers share the row
                // width equally.
                val weightModifier = with(rowLayoutScope) { Modifier.weight(1f) }
                val alignment = Alignment.TopStart
                val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                val boxCompositeKey = composer.compositeKeyHashCode.hashCode()
                val boxCompositionLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materializeModifier(weightModifier)
                val boxConstructor = ComposeUiNode.Constructor

                if (composer.applier == null) invalidApplier()

                composer.startReusableNode()
                if (composer.inserting) composer.createNode(boxConstructor) else composer.useNode()

                val boxScope = Updater<ComposeUiNode>(composer)
                LayoutNodeSetup.setLayoutNode(ComposeUiNode.Companion, boxScope, boxMeasurePolicy, boxScope, boxCompositionLocalMap)
                boxScope.set(boxMaterialized, NodeUpdater.setNodeUpdates(ComposeUiNode.Companion, boxScope, boxCompositeKey, boxScope))

                // Example: with hasFocusState true, rowIndexState 2 and columnIndexState 1, only
                // the second card of the row whose rowIndex is 2 is drawn focused.
                val isFocused = hasFocusState.value && rowIndexState.intValue == startIndex && columnIndexState.intValue == eventIndex
                // The requester is null when the row's entry or the column's entry is missing.
                val rowRequesters = lists?.getOrNull(startIndex) as List<*>?
                val focusRequester = if (rowRequesters != null) rowRequesters?.getOrNull(eventIndex) as FocusRequester? else null

                // Remembered handler for a row item
                val clickable = composer.changed(rowIndexState) or composer.changedInstance(row) or composer.changed(columnIndexState) or composer.changed(eventIndex) or composer.changed(hasFocusState) or composer.changed(onItemClick)
                // Remembered values are read from composer slots in call order, so this read and
                // the one below must keep the same order on every composition.
                var onItemClickListener: Any? = composer.rememberedValue()
                // The click handler is rebuilt when any of its inputs changed, or when the slot is
                // still empty on first composition.
                if (clickable || onItemClickListener == Composer.Companion.Empty) {
                    onItemClickListener = LazyGridLambda(row, eventIndex, onItemClick, rowIndexState, columnIndexState, hasFocusState)
                    composer.updateRememberedValue(onItemClickListener)
                }
                val enterItemListener = onItemClickListener as Function1<Any?, Any?>

                // The row-select action is rebuilt only when onRowSelect or this event instance
                // changes.
                val applyLambda = composer.changed(onRowSelect) or composer.changedInstance(collectionEvent)
                var rowSelectListener: Any? = composer.rememberedValue()
                if (applyLambda || rowSelectListener == Composer.Companion.Empty) {
                    rowSelectListener = DeferredAction(onRowSelect, collectionEvent, 17.toByte())
                    composer.updateRememberedValue(rowSelectListener)
                }
                @Suppress("UNCHECKED_CAST")
                val categoryRowContent = rowSelectListener as () -> Unit

                // Event card composable with callbacks
                MobileGridEventCard(collectionEvent, isFocused, focusRequester, enterItemListener, onItemFocus, categoryRowContent, composer, LiveEvent.ZERO)

                // Closes this card's box node, which was opened by startReusableNode above.
                composer.endNode()
                eventIndex++
            }

            // Closes the group around the card loop, so a change in event count between
            // compositions stays inside it.
            composer.endReplaceGroup()

            // Fill empty columns if needed to maintain layout consistency
            composer.startReplaceGroup(27247213)
            // Example: with columnCount 4 and 3 events, one spacer is added. If there are as many
            // events as columns or more, the range is empty and no spacer is added.
            val remainingColumns = columnCount - row.events.size
            for (column in 0 until remainingColumns) {
                Spacer(with(rowLayoutScope) { Modifier.weight(1f) }, composer, 0)
            }
            composer.endReplaceGroup()
            // Closes the row node opened above.
            composer.endNode()
            // Ends the trace section only if one was started.
            if (isTraceInProgress()) traceEventEnd()
        } else {
            // Reuses the previous output of this item without recomposing it.
            composer.skipToGroupEnd()
        }
    }
}
