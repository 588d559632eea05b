/*
 * Composes one group of a horizontal listing: for the group at the given index it builds a column
 * node holding a bold white title and a LazyRow. The selected, scroll and page int states are read
 * on each pass, and their values key a LaunchedEffect that runs a RowPrefetcher built for this
 * group and its list state. The row content comes from a LazyItemsBuilder. Both objects sit in the
 * composer's remembered slots and are rebuilt only when one of their inputs reports a change. The
 * slots are positional, so the order of these changed() calls and remembered reads must stay
 * fixed.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The value pageIndex is only read as an effect key. The values enabled, entries, keys, keyHandler
 * and stateHolder only reach the row content builder.
 */
class LazyRowItemContent(
    val items: List<ItemGroup>,
    val selectedIndex: MutableIntState,
    val scrollIndex: MutableIntState,
    val keys: Set<Any?>,
    val enabled: Boolean,
    val entries: List<Any?>,
    val keyHandler: Function1<Any?, Any?>,
    val pageIndex: MutableIntState,
    val stateHolder: MutableState<Any?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Invoked per item with its scope and index. Bits of flags say whether the caller already
     * knows if those two arguments changed.
     */
    override fun invoke(
        parentScope: LazyItemScope,
        groupIndex: Int,
        composer: Composer,
        flags: Int
    ) {
        var groupFlags = flags
        // When the caller left the scope bits clear, the composer is asked, and 4 (changed) or 2
        // (same) is recorded.
        if (flags and 0x6 == 0) {
            groupFlags = flags or if (composer.changed(parentScope)) 4 else 2
        }
        // The index gets the same treatment with 32 or 16. For example, flags 0 with both
        // arguments unchanged gives groupFlags 2 or 16 = 18.
        if (flags and 0x30 == 0) {
            groupFlags = groupFlags or if (composer.changed(groupIndex)) 32 else 16
        }
        // The body is skipped only when groupFlags and 147 equals 146 and the composer permits
        // skipping. For example, 18 and 147 is 18, not 146, so the body runs.
        if (composer.shouldExecute(groupFlags and 147 != 146, groupFlags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    groupFlags,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            val group = items[groupIndex]
            composer.startReplaceGroup(556797712)
            val rowModifier = Modifier
            val columnArrangement = Arrangement
            val columnAlignment = Alignment.Companion.Start
            val columnPolicy = columnMeasurePolicy(
                columnArrangement.Top,
                columnAlignment,
                composer,
                0
            )
            val columnCompositeKey = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(rowModifier)
            val columnNodeFactory: Function0<Any?> = ComposeUiNode.Companion.Constructor
            // The variable is true when the composer has no applier, and then invalidApplier is
            // called before any node work.
            val columnApplierValid = composer.applier == null
            if (columnApplierValid) invalidApplier()
            composer.startReusableNode()
            // A node is created only while inserting. On recomposition the existing column node is
            // reused.
            if (composer.inserting) {
                composer.createNode(columnNodeFactory)
            } else {
                composer.useNode()
            }
            val columnNodeComposer = `Updater`.`constructor-impl`(composer)
            NodeHelpers.setNodeInit(
                ComposeUiNode.Companion,
                columnNodeComposer,
                columnPolicy,
                columnNodeComposer,
                columnLocalMap
            )
            `Updater`.`set-impl`(
                columnNodeComposer,
                columnModifier,
                NodeUpdater.setNodeUpdates(
                    ComposeUiNode.Companion,
                    columnNodeComposer,
                    columnCompositeKey,
                    columnNodeComposer
                )
            )
            val headerModifier = Modifier
            val headerTitle = group.title
            val headerColor = Color.Companion.White
            val headerFontSize = 20.sp
            val headerFontWeight = FontWeight.Companion.Bold
            Text(
                text = headerTitle,
                modifier = headerModifier.padding(bottom = 12.dp),
                color = headerColor,
                fontSize = headerFontSize,
                fontWeight = headerFontWeight,
                composer = composer,
                `$changed` = 1597872,
                `$changed1` = 0,
                `$default` = 262056
            )
            // Because this state is remembered inside the item, each group's row keeps its own
            // scroll position.
            val listState = rememberLazyListState(0, 0, composer, 0, 3)
            // Reading the values here subscribes this composition to them and fixes the effect
            // keys for this pass.
            val selectedSnapshot = selectedIndex.value
            val scrollSnapshot = scrollIndex.value
            val pageSnapshot = pageIndex.value
            val prefetchSelectedChanged = composer.changed(selectedIndex)
            // The value indexFlags is the index bits XOR 0x30, and it exceeds 32 only when the
            // 0x40 bit is set, in which case the composer is asked again. Otherwise index bits of
            // 32 count as changed and 16 as unchanged.
            val indexFlags = groupFlags and 0x70 xor 0x30
            val prefetchIndexChanged =
                (indexFlags > 32 && composer.changed(groupIndex)) || (groupFlags and 0x30 == 32)
            val prefetchScrollChanged = composer.changed(scrollIndex)
            val prefetchGroupChanged = composer.changedInstance(group)
            val prefetchListChanged = composer.changed(listState)
            val prefetchKey = prefetchSelectedChanged or
                prefetchIndexChanged or
                prefetchScrollChanged or
                prefetchGroupChanged or
                prefetchListChanged
            // This reads the next remembered slot. A new prefetcher replaces it when any input
            // changed or the slot is still empty.
            var prefetcher = composer.rememberedValue()
            if (prefetchKey || prefetcher == Composer.Companion.Empty) {
                prefetcher = RowPrefetcher(
                    groupIndex,
                    group,
                    listState,
                    selectedIndex,
                    scrollIndex,
                    null
                )
                composer.updateRememberedValue(prefetcher)
            }
            // A change in any of the three values cancels the running effect and starts the block
            // again.
            LaunchedEffect(
                selectedSnapshot,
                scrollSnapshot,
                pageSnapshot,
                prefetcher as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
                composer,
                0
            )
            val rowArrangement = columnArrangement.spacedBy(12.dp)
            val contentPadding = PaddingValues(end = 16.dp)
            // Unlike the prefetcher, the item builder also depends on enabled, entries, keys and
            // the key handler, so a change to any of them rebuilds it.
            val itemsChanged = composer.changedInstance(group)
            val selChanged = composer.changed(selectedIndex)
            val idxChanged =
                (indexFlags > 32 && composer.changed(groupIndex)) || (groupFlags and 0x30 == 32)
            val scChanged = composer.changed(scrollIndex)
            val enChanged = composer.changed(enabled)
            val entChanged = composer.changedInstance(entries)
            val keysChanged = composer.changedInstance(keys)
            val hdlChanged = composer.changed(keyHandler)
            val mapperChanged = itemsChanged or
                selChanged or
                idxChanged or
                scChanged or
                enChanged or
                entChanged or
                keysChanged or
                hdlChanged
            var mapper = composer.rememberedValue()
            if (mapperChanged || mapper == Composer.Companion.Empty) {
                mapper = LazyItemsBuilder(
                    group,
                    groupIndex,
                    enabled,
                    selectedIndex,
                    scrollIndex,
                    stateHolder,
                    entries,
                    keyHandler,
                    keys
                )
                composer.updateRememberedValue(mapper)
            }
            // The row receives the same builder instance across passes until one of its inputs
            // changes.
            LazyRow(
                state = listState,
                contentPadding = contentPadding,
                horizontalArrangement = rowArrangement,
                content = mapper as Function1<Any?, Any?>,
                composer = composer,
                `$changed` = 24960,
                `$default` = 489
            )
            // The value traceEventEnd is called only when this helper returns true, matching the
            // traceEventStart above.
            if (ComposeSpacing.endGroupAndCheckTrace(composer)) {
                traceEventEnd()
            }
        } else {
            // When nothing changed and skipping is allowed, the whole item is skipped and its
            // previous output stays.
            composer.skipToGroupEnd()
        }
    }
}
