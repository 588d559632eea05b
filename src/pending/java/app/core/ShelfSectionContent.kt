/*
 * Either fills a lazy list with one shelf section or removes an entry from a list held in Compose
 * state, depending on which public constructor built the object. Each public constructor fixes the
 * label and sets only the fields its branch reads, leaving the others null. invoke dispatches on
 * that label. The list branch emits one row per category, followed by a single view-all row. The
 * removal branch filters the entries, then either resets every related state or repairs each state
 * that pointed at the removed id.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Label 0 fills a lazy list with a shelf section; label 1 removes the entry with the given id
 * and updates the screen states that point at it.
 */
class ShelfSectionContent private constructor(
    private val label: Byte,
    val items: List<Category>? = null,
    val section: MultiScreenSlot? = null,
    val onClick: ItemBuilder<Category>? = null,
    val itemFactory: Function1<Category, Unit>? = null,
    val onViewAll: Function0<Unit>? = null,
    val lookup: Map<Category, Long>? = null,
    val onDismiss: Function0<Unit>? = null,
    val contentMapper: MetadataProvider<Category, Boolean>? = null,
    val listener: DeferredInvoker<Category, Boolean>? = null,
    val selectedIndex: MutableIntState? = null,
    val itemsState: MutableState<MutableList<Category>>? = null,
    val focusContent: ItemBuilder<Unit>? = null,
    val entriesState: MutableState<List<ListEntry>>? = null,
    val firstResetState: MutableState<*>? = null,
    val activeFlagState: MutableState<Boolean>? = null,
    val secondResetState: MutableState<*>? = null,
    val thirdResetState: MutableState<*>? = null,
    val selectedIdState: MutableState<Long>? = null,
    val secondIdState: MutableState<Long?>? = null,
    val secondIndexState: MutableState<Int>? = null,
    val pendingIdState: MutableState<Long?>? = null,
    val highlightShownState: MutableState<Boolean>? = null,
    val highlightIdState: MutableState<Long?>? = null,
    val revisionState: MutableState<Int>? = null
) : Function1<Any?, Unit> {

    /**
     * Builds the label-0 object that fills the lazy list. Every removal state stays null, so this
     * object must only be invoked with a LazyListScope.
     */
    constructor(
        items: List<Category>,
        section: MultiScreenSlot,
        onClick: ItemBuilder<Category>,
        itemFactory: Function1<Category, Unit>,
        onViewAll: Function0<Unit>,
        lookup: Map<Category, Long>,
        onDismiss: Function0<Unit>,
        contentMapper: MetadataProvider<Category, Boolean>,
        listener: DeferredInvoker<Category, Boolean>,
        selectedIndex: MutableIntState,
        itemsState: MutableState<MutableList<Category>>,
        focusContent: ItemBuilder<Unit>
    ) : this(
        label = 0,
        items = items,
        section = section,
        onClick = onClick,
        itemFactory = itemFactory,
        onViewAll = onViewAll,
        lookup = lookup,
        onDismiss = onDismiss,
        contentMapper = contentMapper,
        listener = listener,
        selectedIndex = selectedIndex,
        itemsState = itemsState,
        focusContent = focusContent
    )

    /**
     * Builds the label-1 object used for removal. The list-building fields stay null, so invoke
     * must receive a Long id here.
     */
    constructor(
        entriesState: MutableState<List<ListEntry>>,
        firstResetState: MutableState<*>,
        activeFlagState: MutableState<Boolean>,
        secondResetState: MutableState<*>,
        thirdResetState: MutableState<*>,
        selectedIdState: MutableState<Long>,
        secondIdState: MutableState<Long?>,
        secondIndexState: MutableState<Int>,
        pendingIdState: MutableState<Long?>,
        highlightShownState: MutableState<Boolean>,
        highlightIdState: MutableState<Long?>,
        revisionState: MutableState<Int>
    ) : this(
        label = 1,
        entriesState = entriesState,
        firstResetState = firstResetState,
        activeFlagState = activeFlagState,
        secondResetState = secondResetState,
        thirdResetState = thirdResetState,
        selectedIdState = selectedIdState,
        secondIdState = secondIdState,
        secondIndexState = secondIndexState,
        pendingIdState = pendingIdState,
        highlightShownState = highlightShownState,
        highlightIdState = highlightIdState,
        revisionState = revisionState
    )

    /**
     * The type of arg depends on the label: label 0 expects a LazyListScope, and any other label
     * expects a Long id. A mismatched argument fails the cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (label.toInt()) {
            0 -> {
                val lazyListScope = arg as LazyListScope
                // These fields are non-null only when the first public constructor built the
                // object, and that constructor is the one that sets label 0.
                val items = items!!
                val section = section!!
                // One row is emitted per category. Key and content type come from helper lambdas
                // over the same list, and each row's content is a ShelfItemLambda that shares the
                // click, selection and items states.
                lazyListScope.items(
                    count = items.size,
                    key = ItemKeyLambda(KeySelectorLambda(5), items, 10),
                    contentType = ListGetter(items, 12),
                    itemContent = composableLambdaInstance(
                        2039820996,
                        true,
                        ShelfItemLambda(
                            items = items,
                            onClick = onClick!!,
                            itemFactory = itemFactory!!,
                            onViewAll = onViewAll!!,
                            lookup = lookup!!,
                            section = section,
                            onDismiss = onDismiss!!,
                            contentMapper = contentMapper!!,
                            listener = listener!!,
                            selectedIndex = selectedIndex!!,
                            itemsState = itemsState!!
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                // The view-all row comes after all category rows. Compose needs keys that are
                // unique within one list, so two sections shown in the same list must have
                // different idValue; idValue 7 gives key viewall_7.
                lazyListScope.item(
                    key = "viewall_${section.idValue}",
                    content = composableLambdaInstance(
                        1352451115,
                        true,
                        LiveTvContentLambda(
                            focusContent!!,
                            section = section,
                            onViewAll = onViewAll!!,
                            contentMapper = contentMapper!!,
                            listener = listener!!,
                            selectedIndex = selectedIndex!!,
                            itemsState = itemsState!!
                        )
                    ) as @Composable LazyItemScope.() -> Unit
                )
            }

            else -> {
                val removedId = arg as Long
                val entriesState = entriesState!!
                val activeFlagState = activeFlagState!!
                val selectedIdState = selectedIdState!!
                val secondIdState = secondIdState!!
                val secondIndexState = secondIndexState!!
                val pendingIdState = pendingIdState!!
                val highlightShownState = highlightShownState!!
                val highlightIdState = highlightIdState!!
                val revisionState = revisionState!!

                // Every entry with the removed id is dropped, including duplicates. For example,
                // ids 3, 5, 3 with id 3 removed leave just 5.
                val remaining = ArrayList<ListEntry>()
                for (entry in entriesState.value) {
                    if (entry.id == removedId) {
                        continue
                    }
                    remaining.add(entry)
                }
                // With nothing left, resetAll receives all the states. This path neither clears
                // activeFlagState itself nor touches revisionState.
                if (remaining.size < 1) {
                    EntryListActions.resetAll(
                        firstResetState, activeFlagState, secondResetState, thirdResetState, entriesState,
                        selectedIdState, secondIdState, secondIndexState, pendingIdState,
                        highlightShownState, highlightIdState
                    )
                } else {
                    // A new list object is stored, so readers of entriesState see the change even
                    // though the old list is not mutated.
                    entriesState.value = remaining
                    if (selectedIdState.value == removedId) {
                        // A selection on the removed entry falls back to the first remaining
                        // entry. For example, ids 3, 5 with 3 selected and removed leave 5
                        // selected.
                        selectedIdState.value = (remaining.first() as ListEntry).id
                    }
                    val secondId = secondIdState.value
                    // Clearing the second id also resets its index to 0, so the index never refers
                    // to an entry that is gone.
                    if (secondId != null && secondId == removedId) {
                        secondIdState.value = null
                        secondIndexState.value = 0
                    }
                    val pendingId = pendingIdState.value
                    if (pendingId != null && pendingId == removedId) {
                        pendingIdState.value = null
                    }
                    val highlightId = highlightIdState.value
                    // A highlight on the removed entry is cleared and also marked as not shown,
                    // keeping the two states consistent.
                    if (highlightId != null && highlightId == removedId) {
                        highlightIdState.value = null
                        highlightShownState.value = false
                    }
                    // A second selection needs at least two entries.
                    if (remaining.size < 2) {
                        // With one entry left, this clears the second selection even when it did
                        // not point at the removed id.
                        secondIdState.value = null
                        secondIndexState.value = 0
                    }
                    // The active flag is turned off after every removal that leaves at least one
                    // entry.
                    activeFlagState.value = false
                    // CounterStates.add receives the current revision, a step of 1 and the state
                    // itself. It runs only on this non-empty path.
                    CounterStates.add(revisionState.value, 1, revisionState)
                }
            }
        }
    }
}
