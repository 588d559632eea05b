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
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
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
 * Item content for an indexed lazy list that renders each entry as a titled horizontal row. kind
 * selects the entry type: 0 expects every item to be an ItemRow, and any other value expects a
 * WatchlistSection. The remaining fields are captured so both branches can build the same scroll
 * effect and row content.
 */
class LazyRowItems(
    @JvmField val items: List<Any?>,
    @JvmField val selectedIndex: MutableIntState,
    @JvmField val enabled: Boolean,
    @JvmField val pageIndex: MutableIntState,
    @JvmField val keys: Set<String>,
    @JvmField val compact: Boolean,
    @JvmField val factory: Function0<Any?>,
    @JvmField val rowContent: Function1<Any?, Any?>,
    @JvmField val entries: List<Any>,
    @JvmField val itemContent: Function1<Any?, Any?>,
    @JvmField val pageCount: MutableIntState,
    @JvmField val loadState: MutableState<Any>,
    @JvmField val kind: Byte
) : ItemContentFunction {
    /**
     * Renders items[index]. index must be within items, and the element must match the type that
     * kind selects, or the cast below throws.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changedFlags: Int
    ): Any {
        return when (kind) {
            0.toByte() -> {
                var changed = changedFlags
                // When the caller gives no change bits for scope, they are worked out here: 4
                // means it differs from the last composition and 2 means it is the same. Index
                // uses 0x20 and 0x10 in the same way.
                if ((changedFlags and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 0x20 else 0x10
                }
                // The body is skipped only when the masked flags equal 0x92, meaning scope and
                // index are both unchanged. Bit 0x01 is passed on so shouldExecute can still force
                // a run.
                if (composer.shouldExecute((changed and 0x93) != 0x92, changed and 0x01)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2039820996,
                            changed,
                            -1,
                            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        )
                    }
                    // Throws ClassCastException if a kind-0 list holds anything other than
                    // ItemRow.
                    val row = items[index] as ItemRow
                    composer.startReplaceGroup(1087576596)
                    val measurePolicy = columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val keyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    // Emit the column's layout node
                    val constructor = ComposeUiNode.Constructor
                    // A layout node can only be emitted under an applier, so invalidApplier
                    // reports the misuse before any node work starts.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first insertion a fresh node is created. Otherwise the node already at
                    // this position is reused and only its parameters are updated below.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    setNodeParams(
                        ComposeUiNode.Companion,
                        updater,
                        measurePolicy,
                        updater,
                        localMap
                    )
                    Updater.set_impl(
                        updater,
                        modifier,
                        setNodeUpdates(
                            ComposeUiNode.Companion,
                            updater,
                            keyHash,
                            updater
                        )
                    )

                    Text(
                        text = row.title,
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Companion.Bold
                    )
                    // Each row has its own scroll state, starting at item 0 with offset 0.
                    val listState = rememberLazyListState(
                        0,
                        0,
                        composer,
                        0,
                        3
                    )
                    // These reads subscribe this item to the three int states, so changing any of
                    // them recomposes it.
                    val selected = selectedIndex.intValue
                    val page = pageIndex.intValue
                    val count = pageCount.intValue
                    val selectedChanged = composer.changed(selectedIndex)
                    // Worked values: index bits 0x20 give indexFlags 16, and the ==32 test marks
                    // index as changed. Bits 0x10 give 32, which fails both tests, so index counts
                    // as unchanged. Only values above 32 ask the composer.
                    val indexFlags = (changed and 0x70) xor 0x30
                    val indexChanged = (indexFlags > 32 && composer.changed(index)) || (changed and 0x30) == 32
                    // The non-short-circuit or makes every changed() call run on each pass. These
                    // calls read stored slots in sequence, so their order and number must stay the
                    // same between compositions.
                    val effectInvalid = indexChanged or selectedChanged or composer.changed(enabled) or
                        composer.changed(pageIndex) or composer.changedInstance(row) or composer.changed(listState)
                    var effect = composer.rememberedValue()
                    // The effect block is rebuilt when any input it captures changes, or on first
                    // composition (Composer.Empty). Without this it would keep stale captures.
                    if (effectInvalid || effect === Composer.Empty) {
                        effect = LazyListScrollToItem(
                            index,
                            enabled,
                            row,
                            listState,
                            selectedIndex,
                            this.pageIndex,
                            null,
                            0.toByte()
                        )
                        composer.updateRememberedValue(effect)
                    }
                    // The coroutine restarts only when the selected index, page or page count read
                    // above changes. Replacing the remembered block does not restart it on its
                    // own.
                    LaunchedEffect(selected, page, count, effect as EffectBlock)

                    val rowChanged = composer.changedInstance(row)
                    val contentChanged = composer.changed(enabled) or rowChanged or
                        composer.changed(selectedIndex) or
                        ((indexFlags > 32 && composer.changed(index)) || (changed and 0x30) == 32) or
                        composer.changed(pageIndex) or composer.changed(compact) or
                        composer.changed(factory) or composer.changed(rowContent) or
                        composer.changedInstance(entries)
                    // The row content is rebuilt whenever any captured input changes, including
                    // keys and itemContent, which the effect does not depend on.
                    val contentInvalid = composer.changedInstance(keys) or contentChanged or
                        composer.changed(itemContent)
                    var content = composer.rememberedValue()
                    if (contentInvalid || content === Composer.Empty) {
                        content = LazyListBuilder3Row(
                            row,
                            enabled,
                            index,
                            compact,
                            selectedIndex,
                            pageIndex,
                            factory,
                            this.rowContent,
                            loadState,
                            entries,
                            itemContent,
                            keys
                        )
                        composer.updateRememberedValue(content)
                    }
                    // The 16dp end padding keeps the last entry off the trailing edge, and entries
                    // sit 12dp apart.
                    LazyRow(
                        state = listState,
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            end = 16.dp
                        ),
                        reverseLayout = false,
                        horizontalArrangement = Arrangement.spacedBy((12.0F).dp),
                        content = content as Function1<Any?, Any?>
                    )
                    if (endGroupAndCheckTrace(composer)) traceEventEnd()
                } else {
                    // All inputs are unchanged, so the previously emitted column and row stay as
                    // they are.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Any kind other than 0 takes this branch. It mirrors the row branch, including
                // the order of its changed() calls, with WatchlistSection as the element type.
                var changed = changedFlags
                if ((changedFlags and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 0x20 else 0x10
                }
                if (composer.shouldExecute((changed and 0x93) != 0x92, changed and 0x01)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2039820996,
                            changed,
                            -1,
                            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        )
                    }
                    // Throws ClassCastException if the list holds anything other than
                    // WatchlistSection.
                    val section = items[index] as WatchlistSection
                    composer.startReplaceGroup(-254690097)
                    val measurePolicy = columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val keyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    // Emit the column's layout node
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    setNodeParams(
                        ComposeUiNode.Companion,
                        updater,
                        measurePolicy,
                        updater,
                        localMap
                    )
                    Updater.set_impl(
                        updater,
                        modifier,
                        setNodeUpdates(
                            ComposeUiNode.Companion,
                            updater,
                            keyHash,
                            updater
                        )
                    )

                    Text(
                        text = section.title,
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Companion.Bold
                    )
                    val listState = rememberLazyListState(
                        0,
                        0,
                        composer,
                        0,
                        3
                    )
                    val selected = selectedIndex.intValue
                    val page = pageIndex.intValue
                    val count = pageCount.intValue
                    val selectedChanged = composer.changed(selectedIndex)
                    val indexFlags = (changed and 0x70) xor 0x30
                    val indexChanged = (indexFlags > 32 && composer.changed(index)) || (changed and 0x30) == 32
                    val effectInvalid = indexChanged or selectedChanged or composer.changed(enabled) or
                        composer.changed(pageIndex) or composer.changedInstance(section) or composer.changed(listState)
                    var effect = composer.rememberedValue()
                    if (effectInvalid || effect === Composer.Empty) {
                        // This is the same effect class as in the row branch, built with tag 1
                        // instead of 0.
                        effect = LazyListScrollToItem(
                            index,
                            enabled,
                            section,
                            listState,
                            selectedIndex,
                            this.pageIndex,
                            null,
                            1.toByte()
                        )
                        composer.updateRememberedValue(effect)
                    }
                    // The coroutine is keyed on the same three values as in the row branch.
                    LaunchedEffect(selected, page, count, effect as EffectBlock)

                    val sectionChanged = composer.changedInstance(section)
                    val contentChanged = composer.changed(enabled) or sectionChanged or
                        composer.changed(selectedIndex) or
                        ((indexFlags > 32 && composer.changed(index)) || (changed and 0x30) == 32) or
                        composer.changed(pageIndex) or composer.changed(compact) or
                        composer.changed(factory) or composer.changed(rowContent) or
                        composer.changedInstance(entries)
                    val contentInvalid = composer.changedInstance(keys) or contentChanged or
                        composer.changed(itemContent)
                    var content = composer.rememberedValue()
                    if (contentInvalid || content === Composer.Empty) {
                        content = WatchlistSectionRow(
                            section,
                            enabled,
                            index,
                            compact,
                            selectedIndex,
                            pageIndex,
                            factory,
                            this.rowContent,
                            loadState,
                            entries,
                            itemContent,
                            keys
                        )
                        composer.updateRememberedValue(content)
                    }
                    LazyRow(
                        state = listState,
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            end = 16.dp
                        ),
                        reverseLayout = false,
                        horizontalArrangement = Arrangement.spacedBy((12.0F).dp),
                        content = content as Function1<Any?, Any?>
                    )
                    if (endGroupAndCheckTrace(composer)) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
