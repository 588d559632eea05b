/*
 * Renders one row or grid cell of an indexed lazy list, picking one of four layouts by the caseId
 * that a secondary constructor fixed. Each constructor stores its arguments in the same seven
 * fields, so a field such as onSelect or contentHandlers holds a different kind of object in each
 * case, and invoke casts it back to match. Compose calls invoke with the item scope, the index,
 * the Composer and changed-flags. Each branch builds a mask and may skip; otherwise it looks up
 * the item by index, works out from shared state whether it is selected, caches its callbacks in
 * remembered slots and passes them to a card composable.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Item content for the indexed lazy lists and grid; caseId selects which of them this instance renders.
@OptIn(InternalComposeApi::class)
class ItemsIndexedContent private constructor(
    val caseId: Byte,
    val items: List<*>,
    val switchHandler: Any,
    val onSelect: Any,
    val contentHandlers: Any,
    val handlerRegistry: Function1<Any?, Any?>,
    val selectionState: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Case 0, live TV categories: switchHandler is the per-index list of focus requesters,
     * onSelect is a no-argument callback given to the focus handler, and contentHandlers is the
     * HandlerSet used for click and key handling.
     */
    constructor(
        items: List<*>,
        switchHandler: List<*>,
        onSelect: Function0<Any?>,
        contentHandlers: HandlerSet,
        handlerRegistry: Function1<Any?, Any?>,
        selectionState: MutableState<*>,
    ) : this(0, items, switchHandler, onSelect, contentHandlers, handlerRegistry, selectionState)

    /**
     * Case 1, radio stations: the same shapes as case 0, except that contentHandlers is a
     * three-argument function from which the click and radio-select handlers are built. The
     * parameter types sit in a different order, so the two overloads stay distinct.
     */
    constructor(
        items: List<*>,
        switchHandler: List<*>,
        contentHandlers: Function3<Any?, Any?, Any?, Any?>,
        onSelect: Function0<Any?>,
        handlerRegistry: Function1<Any?, Any?>,
        selectionState: MutableState<*>,
    ) : this(1, items, switchHandler, onSelect, contentHandlers, handlerRegistry, selectionState)

    /**
     * Case 2, channel grid: handlerRegistry maps an index to its FocusRequester, switchHandler is
     * the per-channel action, onSelect holds the selected index, and contentHandlers is a Boolean
     * state that blocks selection when true.
     */
    constructor(
        items: List<*>,
        handlerRegistry: Function1<Any?, Any?>,
        switchHandler: Function1<Any?, Any?>,
        onSelect: MutableIntState,
        selectionState: MutableState<*>,
        contentHandlers: MutableState<*>,
    ) : this(2, items, switchHandler, onSelect, contentHandlers, handlerRegistry, selectionState)

    /**
     * Case 3, settings list, handled by the else branch of invoke: switchHandler holds the
     * displayed entries, onSelect holds the ItemWrapper entries that can take focus, items holds
     * the FocusRequester for each of those, and contentHandlers holds the selected index.
     */
    constructor(
        switchHandler: ArrayList<*>,
        onSelect: ArrayList<*>,
        items: List<*>,
        handlerRegistry: Function1<Any?, Any?>,
        contentHandlers: MutableIntState,
        selectionState: MutableState<*>,
    ) : this(3, items, switchHandler, onSelect, contentHandlers, handlerRegistry, selectionState)

    /**
     * Returns Unit after emitting or skipping the item, or null when a settings entry has an
     * unsupported type. Any caseId other than 0, 1 or 2 runs the settings branch.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (caseId.toInt()) {
            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val onSelectHandler = onSelect as Function0<Any?>
                val keyHandler = contentHandlers as Function3<Any?, Any?, Any?, Any?>
                var mask = changedFlags
                // Fills in the scope bits only when the caller left them zero. For example,
                // changedFlags 0 with an unchanged scope adds 2, and with a changed scope adds 4.
                if (changedFlags and 6 == 0) {
                    mask = mask or if (composer.changed(scope)) 4 else 2
                }
                if (changedFlags and 48 == 0) {
                    // Does the same for the index, adding 32 when it changed and 16 when not.
                    // Flags 0 with an unchanged scope and a changed index give mask 2 or 32, which
                    // is 34.
                    mask = mask or if (composer.changed(index)) 32 else 16
                }
                // The body is skipped only when mask and 147 equals exactly 146. With mask 34 the
                // masked value is 2, so the body runs. Flags 128 with nothing changed give 128 or
                // 2 or 16, which is 146, and the choice then goes to shouldExecute with low bit 0.
                if (composer.shouldExecute(mask and 147 != 146, mask and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2039820996, mask, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
                    }
                    // items must hold a RadioStation at every index the list asks for; otherwise
                    // the get or the cast throws.
                    val radioStation = items[index] as RadioStation
                    composer.startReplaceGroup(-1492924074)
                    // An item counts as selected only when focus is on the radio section at this
                    // index and not on a category header or the show-more entry.
                    val isSelected =
                        (selectionState.value as FocusItem).section == ContentType2.RADIO_ITEMS &&
                                !(selectionState.value as FocusItem).isRadioCategory &&
                                !(selectionState.value as FocusItem).isShowMore &&
                                (selectionState.value as FocusItem).index == index
                    // getOrNull yields null when there are fewer requesters than stations, and the
                    // card then gets no requester.
                    val requester = (switchHandler as List<*>).getOrNull(index) as FocusRequester?
                    val clickChanged = composer.changed(keyHandler) or composer.changedInstance(radioStation)
                    // Remembered slots are read by position, so these three reads must keep their
                    // order and count. Another remember inserted between them would give each
                    // callback the wrong cached value.
                    var onClick = composer.rememberedValue()
                    // The value is rebuilt when the handler or the station instance changes, or on
                    // first composition while the slot still holds Empty.
                    if (clickChanged || onClick == Composer.Companion.Empty) {
                        onClick = TaskRunnable5(keyHandler, radioStation, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // Decides whether the index counts as changed. With mask 34, mask and 48 is
                    // 32, so the result is true without asking the composer. With mask 18 both
                    // tests fail. When bit 64 is set, (mask and 112) xor 48 exceeds 32, and the
                    // composer is asked.
                    val indexChanged = (mask and 112 xor 48) > 32 && composer.changed(index) || mask and 48 == 32
                    val focusChanged = composer.changed(onSelectHandler) or indexChanged
                    var onFocus = composer.rememberedValue()
                    if (focusChanged || onFocus == Composer.Companion.Empty) {
                        // The focus handler captures the index, so it is recreated whenever the
                        // index or onSelect changes.
                        onFocus = FocusSelectionHandler(index, onSelectHandler, selectionState, 7)
                        composer.updateRememberedValue(onFocus)
                    }
                    val selectChanged = composer.changed(keyHandler) or composer.changedInstance(radioStation) or composer.changed(handlerRegistry)
                    var onRadioSelect = composer.rememberedValue()
                    if (selectChanged || onRadioSelect == Composer.Companion.Empty) {
                        // Depends on three inputs, including handlerRegistry, so a new registry
                        // gives a fresh handler even when the station is the same.
                        onRadioSelect = RadioSelectHandler(keyHandler, radioStation, handlerRegistry)
                        composer.updateRememberedValue(onRadioSelect)
                    }
                    // UNSET_FLAGS is passed in the card's changed-flags position.
                    ApiRadioCard(radioStation, onClick as Function0<Any?>, isSelected, requester, onFocus as Function1<Any?, Any?>, onRadioSelect as Function1<Any?, Any?>, composer, RadioStation.Companion.UNSET_FLAGS)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when the mask allows skipping, so the earlier output of this item is
                    // kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val scope = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val channelHandler = switchHandler as Function1<Any?, Any?>
                val lockState = contentHandlers as MutableState<*>
                val selectedIndexState = onSelect as MutableIntState
                var mask = changedFlags
                if (changedFlags and 6 == 0) {
                    mask = mask or if (composer.changed(scope)) 4 else 2
                }
                if (changedFlags and 48 == 0) {
                    mask = mask or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(mask and 147 != 146, mask and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1942245546, mask, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)")
                    }
                    // items must hold a Channel2 at each index the grid asks for, or the cast
                    // throws.
                    val channel = items[index] as Channel2
                    composer.startReplaceGroup(-404533446)
                    // The requester comes from calling handlerRegistry with the index, and the
                    // cast throws if the result is not a FocusRequester.
                    val requester = handlerRegistry.invoke(index) as FocusRequester
                    // Selected only when the stored index matches and neither readLocked on
                    // selectionState nor the Boolean in lockState reports a lock. lockState.value
                    // must be a Boolean or the cast throws.
                    val isSelected = selectedIndexState.intValue == index && !readLocked(selectionState) && !(lockState.value as Boolean)
                    val indexChanged = (mask and 112 xor 48) > 32 && composer.changed(index) || mask and 48 == 32
                    var onFocus = composer.rememberedValue()
                    // Keyed on the index alone. The state objects it captures are not compared
                    // here.
                    if (indexChanged || onFocus == Composer.Companion.Empty) {
                        onFocus = ItemSelectionLambda(index, selectedIndexState, selectionState, lockState, 4)
                        composer.updateRememberedValue(onFocus)
                    }
                    val actionChanged = composer.changed(channelHandler) or composer.changedInstance(channel)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction == Composer.Companion.Empty) {
                        // Tied to both the handler and the channel instance, and rebuilt when
                        // either changes.
                        onAction = ProviderAction(channelHandler, channel, 2)
                        composer.updateRememberedValue(onAction)
                    }
                    ChannelCard(channel, requester, isSelected, onFocus as Function1<Any?, Any?>, onAction as Function0<Any?>, null, composer, Channel2.Companion.UNSET_FLAGS)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val onSelectHandler = onSelect as Function0<Any?>
                val handlerSet = contentHandlers as HandlerSet
                var mask = changedFlags
                if (changedFlags and 6 == 0) {
                    mask = mask or if (composer.changed(scope)) 4 else 2
                }
                if (changedFlags and 48 == 0) {
                    mask = mask or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(mask and 147 != 146, mask and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2039820996, mask, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
                    }
                    // items must hold a Category at each index, or the cast throws.
                    val category = items[index] as Category
                    composer.startReplaceGroup(-604098744)
                    val existingRequester = (switchHandler as List<*>).getOrNull(index) as FocusRequester?
                    // Falls back to a remembered requester when the list has none for this index
                    val requester = if (existingRequester == null) {
                        // The two branches use different group keys, so switching between a
                        // supplied requester and a fallback one does not read the other branch's
                        // remembered slots.
                        composer.startReplaceGroup(-604005683)
                        // The fallback reads a remembered slot first and calls
                        // FocusHelper.rememberFocusRequester only while that slot is Empty.
                        val temp = composer.rememberedValue()
                        (if (temp == Composer.Companion.Empty) FocusHelper.rememberFocusRequester(composer) else temp) as FocusRequester
                    } else {
                        composer.startReplaceGroup(-712221893)
                        existingRequester
                    }
                    // Closes whichever of the two groups the branch opened; each path opens
                    // exactly one.
                    composer.endReplaceGroup()
                    // Requires the TV-channel section, a matching index and no show-more flag.
                    // Unlike the radio case, there is no category-header check.
                    val isSelected = (selectionState.value as FocusItem).section == ContentType2.TV_CHANNELS &&
                            (selectionState.value as FocusItem).index == index &&
                            !(selectionState.value as FocusItem).isShowMore
                    val indexChanged = (mask and 112 xor 48) > 32 && composer.changed(index) || mask and 48 == 32
                    val focusChanged = composer.changed(onSelectHandler) or indexChanged
                    var onFocus = composer.rememberedValue()
                    if (focusChanged || onFocus == Composer.Companion.Empty) {
                        // Built the same way as in the radio branch, but with a different final
                        // argument.
                        onFocus = FocusSelectionHandler(index, onSelectHandler, selectionState, 0)
                        composer.updateRememberedValue(onFocus)
                    }
                    val clickChanged = composer.changed(handlerSet) or composer.changedInstance(category)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick == Composer.Companion.Empty) {
                        onClick = CategoryClickHandler(handlerSet, category, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val keyChanged = composer.changed(handlerSet) or composer.changedInstance(category) or composer.changed(handlerRegistry)
                    var onKey = composer.rememberedValue()
                    if (keyChanged || onKey == Composer.Companion.Empty) {
                        // The key handler is rebuilt when handlerSet, the category instance or
                        // handlerRegistry changes.
                        onKey = DirectionKeyHandler(handlerSet, category, handlerRegistry)
                        composer.updateRememberedValue(onKey)
                    }
                    // SCHEMA_VERSION is passed in the card's changed-flags position.
                    EnhancedHomeLiveTVCard(category, requester, isSelected, onFocus as Function1<Any?, Any?>, onClick as Function0<Any?>, onKey as Function1<Any?, Any?>, composer, Category.Companion.SCHEMA_VERSION)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val selectedState = contentHandlers as MutableIntState
                var mask = changedFlags
                if (changedFlags and 6 == 0) {
                    mask = mask or if (composer.changed(scope)) 4 else 2
                }
                if (changedFlags and 48 == 0) {
                    mask = mask or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(mask and 147 != 146, mask and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2039820996, mask, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
                    }
                    // The displayed entry comes from switchHandler, not items; in this case items
                    // holds focus requesters.
                    val item = (switchHandler as ArrayList<*>)[index] as ItemBase
                    composer.startReplaceGroup(821463559)
                    // Each entry type opens its own group key, so text rows and settings rows do
                    // not share remembered slots when the type at an index changes.
                    when (item) {
                        is TextItem -> {
                            composer.startReplaceGroup(821471835)
                            // TextItem rows are plain headings with no focus or action handling.
                            Text(item.text, Modifier.padding(horizontal = 0.dp, vertical = 8.dp), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                            composer.endReplaceGroup()
                        }
                        is ItemWrapper -> {
                            composer.startReplaceGroup(821955869)
                            // Position of the wrapped item among the focusable entries
                            val targetIndex = (onSelect as ArrayList<*>).indexOfFirst { (it as ItemWrapper).item == item.item }
                            // indexOfFirst gives -1 when no wrapper holds an equal item, which
                            // fails this check. An index past the end of items fails it too, and
                            // then only an empty group is emitted.
                            if (targetIndex in items.indices) {
                                composer.startReplaceGroup(822280842)
                                // Selection uses the focusable position, not the row index. For
                                // rows [text, wrapperA, wrapperB] and onSelect [wrapperA,
                                // wrapperB], wrapperB gets targetIndex 1 while its row index is 2.
                                val isSelected = selectedState.intValue == targetIndex
                                val wrapperItem = item.item
                                val requester = items[targetIndex] as FocusRequester
                                val targetChanged = composer.changed(targetIndex)
                                var onFocus = composer.rememberedValue()
                                // Keyed on targetIndex rather than the row index, so moving
                                // headings that leave the focusable position unchanged keeps the
                                // cached handler.
                                if (targetChanged || onFocus == Composer.Companion.Empty) {
                                    onFocus = SettingsFocusHandler(targetIndex, selectedState, selectionState, 1)
                                    composer.updateRememberedValue(onFocus)
                                }
                                val registryChanged = composer.changed(handlerRegistry)
                                // Rebuilt when the wrapper instance or handlerRegistry changes.
                                val actionChanged = composer.changedInstance(item) or registryChanged
                                var onAction = composer.rememberedValue()
                                if (actionChanged || onAction == Composer.Companion.Empty) {
                                    onAction = SettingsItemAction(handlerRegistry, item)
                                    composer.updateRememberedValue(onAction)
                                }
                                settingsItemCard(wrapperItem, isSelected, requester, onFocus as Function1<Any?, Any?>, onAction as Function1<Any?, Any?>, false, null, composer, 0, 96)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(824560334)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(-389143172)
                            composer.endReplaceGroup()
                            // Unsupported entry types are reported, and the call returns null at
                            // once instead of Unit, so the steps after the when do not run.
                            ErrorReporter.reportError()
                            return null
                        }
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Every path that renders or skips ends by returning Unit.
                return Unit
            }
        }
    }
}
