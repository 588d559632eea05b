/*
 * Restores focus after a short delay, run as a suspend callable. Each constructor fixes a variant
 * and stores its arguments in untyped slots, and invoke casts them back for that variant. Variant
 * 0 searches the entries for one whose event holds the target, writes the matching indices into
 * int states, raises a flag and focuses the requester for that position. It then marks the busy
 * state and calls the fallback. Variant 1 waits 400 ms and focuses one requester chosen by a fixed
 * order of keys, falling back to the default requester if any step throws.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Delayed focus restoration. Variant 0 searches the entries for the target item and focuses it;
 * variant 1 focuses a requester picked by section, id, index or key.
 */
class FocusSearchCoroutine {
    /**
     * Set to 1 by the map-based constructor and 0 by the list-based one; invoke uses it to choose
     * which casts apply to the slots.
     */
    private var variant: Int = 0

    /**
     * In variant 1, false makes invoke return before its delay. In variant 0, false skips the
     * search but still marks busy and calls the fallback.
     */
    private var enabled: Boolean = false

    // Slots shared by both variants; what each one holds depends on [variant].
    private var source: Any? = null
    private var mode: String? = null
    private var fallback: Any? = null
    private var target: String? = null
    private var requesters: Any? = null
    private var suggestionRequesters: Any? = null
    private var flagState: Any? = null
    private var indexState: Any? = null
    private var positionState: Any? = null
    private var busyState: Any? = null
    private var onNotFound: Any? = null

    constructor(
        enabled: Boolean,
        sourceFlag: Long?,
        targetType: String?,
        requesters: Map<Long, FocusRequester>,
        suggestionRequesters: Map<Long, FocusRequester>,
        sourceIndex: Int?,
        indexRequesters: Map<Int, FocusRequester>,
        target: String?,
        targetRequesters: Map<String, FocusRequester>,
        fallbackKey: String?,
        keyRequesters: Map<String, FocusRequester>,
        defaultRequester: FocusRequester
    ) {
        // In this layout the slots hold: fallback the source index, onNotFound the index map,
        // busyState the target map, flagState the fallback key, indexState the key map,
        // positionState the default requester.
        variant = 1
        this.enabled = enabled
        this.source = sourceFlag
        this.mode = targetType
        this.requesters = requesters
        this.suggestionRequesters = suggestionRequesters
        this.fallback = sourceIndex
        this.onNotFound = indexRequesters
        this.target = target
        this.busyState = targetRequesters
        this.flagState = fallbackKey
        this.indexState = keyRequesters
        this.positionState = defaultRequester
    }

    constructor(
        source: List<SearchEntry?>,
        mode: String?,
        fallback: Function0<Any?>,
        enabled: Boolean,
        target: String?,
        requesters: List<EventRequesters?>,
        onNotFound: Function0<Any?>,
        busyState: MutableState<Boolean>?,
        indexState: MutableIntState?,
        positionState: MutableIntState?,
        flagState: MutableState<Boolean>?,
        suggestionRequesters: List<FocusRequester?>?
    ) {
        this.variant = 0
        this.source = source
        this.mode = mode
        this.fallback = fallback
        this.enabled = enabled
        this.target = target
        this.requesters = requesters
        this.onNotFound = onNotFound
        this.busyState = busyState
        this.indexState = indexState
        this.positionState = positionState
        this.flagState = flagState
        this.suggestionRequesters = suggestionRequesters
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        if (this.variant == 0) {
            val results = this.source as List<SearchEntry>
            val gamesState = this.busyState as MutableState<Boolean>
            // A busy state that is already true, or an empty result list, ends the call with
            // nothing done and no fallback.
            if (!gamesState.value && !results.isEmpty()) {
                val effectiveEventMode = this.mode
                // A non-null mode skips both the delay and the search: busy is set and the
                // fallback runs at once.
                if (effectiveEventMode != null) {
                    gamesState.value = true
                    (this.fallback as Function0<Any?>).invoke()
                } else {
                    delay(60L)

                    if (this.enabled) {
                        var targetIdx = -1
                        var targetSubIdx = 0
                        val effectiveEventMode2 = this.target
                        if (effectiveEventMode2 != null) {
                            // Linear scan where the first match wins. An entry whose eventIndex
                            // falls outside the requester list is skipped. Grouped entries match a
                            // sport event by name, others match a channel by id. For example, if
                            // results[2] is ungrouped and its event's channels[3].id equals the
                            // target, targetIdx becomes 2 and targetSubIdx 3.
                            var i = 0
                            val size = results.size
                            while (i < size) {
                                val entry = results[i]
                                val event = (this.requesters as List<EventRequesters>).getOrNull(entry.eventIndex)
                                if (event != null) {
                                    val idx =
                                        if (!entry.grouped) event.channels.indexOfFirst { it.id == effectiveEventMode2 } else event.sportEvents.indexOfFirst { it.name == effectiveEventMode2 }
                                    if (idx >= 0) {
                                        targetIdx = i
                                        targetSubIdx = idx
                                        break
                                    }
                                }
                                i++
                            }
                        }
                        // When target is null, or nothing matched, targetIdx stays -1 and
                        // onNotFound runs instead.
                        if (targetIdx >= 0) {
                            val indexState = this.indexState as MutableIntState
                            indexState.intValue = targetIdx
                            val positionState = this.positionState as MutableIntState
                            positionState.intValue = targetSubIdx

                            // The flag is raised before focus is requested, so it is set even when
                            // the request fails or no requester is found.
                            LiveEventsTabContent.setBooleanState(
                                this.flagState as MutableState<Boolean>,
                                true
                            )

                            try {
                                val req =
                                    LiveEventsTabContent.getFocusRequester(targetIdx, targetSubIdx, this.suggestionRequesters as List<FocusRequester?>?)
                                // A null requester means focus is simply not requested.
                                req?.requestFocus()
                            } catch (e: Exception) {
                                // focus failures are ignored
                            }
                        } else {
                            (this.onNotFound as Function0<Any?>).invoke()
                        }
                    }
                    // This runs whether or not the search was enabled or found anything. Because
                    // busy becomes true, later calls stop at the guard above.
                    gamesState.value = true
                    (this.fallback as Function0<Any?>).invoke()
                }
            }
        } else {
            val sourceFlag = this.source as Long?
            if (!this.enabled) {
                return
            }
            // The 400 ms wait happens only when enabled is true.
            delay(400L)
            try {
                // Precedence: with a non-null source flag, mode "latest" uses the requesters map
                // and "suggestions" uses the suggestions map. Otherwise the source index, then the
                // target, then the fallback key is tried, and only the first non-null one is
                // looked up. A missing map key results in no focus and no fallback.
                if (sourceFlag == null || this.mode != "latest") {
                    if (sourceFlag == null || this.mode != "suggestions") {
                        val sourceIndex = this.fallback as Int?
                        if (sourceIndex != null) {
                            ((this.onNotFound as Map<*, *>)[sourceIndex] as FocusRequester?)?.requestFocus()
                        } else {
                            val targetType = this.target
                            if (targetType != null) {
                                ((this.busyState as Map<*, *>)[targetType] as FocusRequester?)?.requestFocus()
                            } else {
                                val targetString = this.flagState as String?
                                if (targetString != null) {
                                    ((this.indexState as Map<*, *>)[targetString] as FocusRequester?)?.requestFocus()
                                }
                            }
                        }
                    } else {
                        ((this.suggestionRequesters as Map<*, *>)[sourceFlag] as FocusRequester?)?.requestFocus()
                    }
                } else {
                    ((this.requesters as Map<*, *>)[sourceFlag] as FocusRequester?)?.requestFocus()
                }
            } catch (e: Exception) {
                // Any exception in the lookup or in requestFocus, including a failed cast, leads
                // here, and the default requester is focused instead.
                try {
                    (this.positionState as FocusRequester).requestFocus()
                } catch (e2: Exception) {
                    // focus failures are ignored
                }
            }
        }
    }
}
