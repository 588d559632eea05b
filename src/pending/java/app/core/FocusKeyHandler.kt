/*
 * Maps D-pad key presses to focus moves in a grid of items split into keyed groups. Each move
 * writes the new index to the shared focused-index state and asks that index's FocusRequester for
 * focus. Left and right step one position, while up and down move to the adjacent group in keys
 * order, found through keyedRanges. The handler returns true when it consumes the event.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class FocusKeyHandler(
    private val section: Int,
    private val onEdge: Function0<Any?>,
    private val position: Int,
    private val focusRequesters: List<FocusRequester>,
    private val sections: List<Any>,
    private val keys: List<String>,
    private val keyedRanges: Map<String, Any>,
    private val columns: Int,
     onSubmit: Function3<Any?, Any?, Any?, Any?>,
    private val payload: RadioStation,
    private val focusedIndexState: MutableState<Int>
) : Function1<KeyEvent, Boolean> {

    private val onSubmit: Function3<Any?, Any?, Any?, Any?> = onSubmit

    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Only key-down events act, so key-up and other event types return false and pass on
        // unconsumed.
        if (keyEvent.type != KeyEventType.KeyDown) return false
        when (keyEvent.key) {
            Key.DirectionLeft -> {
                if (section == 0) onEdge.invoke() else {
                    focusedIndexState.value = position - 1
                    // getOrNull skips the focus request when the index lies outside
                    // focusRequesters, but the state is still updated.
                    focusRequesters.getOrNull(position - 1)?.requestFocus()
                }
                return true
            }
            // When section is the last one, nothing happens here and control reaches the final
            // return false, so Right is not consumed.
            Key.DirectionRight -> if (section < sections.size - 1) {
                focusedIndexState.value = position + 1
                focusRequesters.getOrNull(position + 1)?.requestFocus()
                return true
            }
            Key.DirectionDown -> {
                var currentKeyIndex = -1
                // This linear search finds the first group whose half-open range from startIndex
                // to startIndex + itemCount contains position.
                for (i in keys.indices) {
                    val info = keyedRanges[keys[i]] as SectionInfo
                    if (position >= info.startIndex && position < info.startIndex + info.itemCount) {
                        currentKeyIndex = i
                        break
                    }
                }
                // Down is not consumed when position lies in no group or already lies in the last
                // one.
                if (currentKeyIndex < 0 || currentKeyIndex >= keys.size - 1) return false
                val nextKey = keys[currentKeyIndex + 1]
                val nextInfo = keyedRanges[nextKey] as SectionInfo
                // Keep the offset when it fits into the next group, else jump to its first item
                val colOffset = position - (keyedRanges[keys[currentKeyIndex]] as SectionInfo).startIndex
                // Example: groups start at 0 with 5 items and at 5 with 3 items. Position 3 has
                // offset 3, which is too large, so the target is 5, while position 1 targets 6.
                val targetPosition = if (colOffset >= nextInfo.itemCount) nextInfo.startIndex else nextInfo.startIndex + colOffset
                focusedIndexState.value = targetPosition
                focusRequesters.getOrNull(targetPosition)?.requestFocus()
                return true
            }
            Key.DirectionUp -> {
                var currentKeyIndex = -1
                for (i in keys.indices) {
                    val info = keyedRanges[keys[i]] as SectionInfo
                    if (position >= info.startIndex && position < info.startIndex + info.itemCount) {
                        currentKeyIndex = i
                        break
                    }
                }
                // Up is not consumed from the first group or when no group holds position.
                if (currentKeyIndex <= 0) return false
                val prevKey = keys[currentKeyIndex - 1]
                val prevInfo = keyedRanges[prevKey] as SectionInfo
                // Keep the offset when it fits into the previous group, else jump to its last item
                val colOffset = position - (keyedRanges[keys[currentKeyIndex]] as SectionInfo).startIndex
                // Example: the previous group starts at 0 with 2 items and the current one at 2.
                // Position 4 has offset 2, which is too large, so the target is 1.
                val targetPosition = if (colOffset < prevInfo.itemCount)
                    prevInfo.startIndex + colOffset
                else
                    prevInfo.startIndex + prevInfo.itemCount - 1
                focusedIndexState.value = targetPosition
                focusRequesters.getOrNull(targetPosition)?.requestFocus()
                return true
            }
            Key.Enter, Key.DirectionCenter -> {
                onSubmit.invoke(payload.title, payload.subtitle, payload.channel)
                return true
            }
            else -> {}
        }
        return false
    }
}
