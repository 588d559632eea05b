/*
 * Extension helpers that request focus on a list entry by position, plus one that forwards an
 * index to et0.
 */
package app.core

import ads_mobile_sdk.et0
import androidx.compose.ui.focus.FocusRequester

fun List<FocusRequester>.focusClamped(index: Int) {
    // The empty check must come first, because coerceIn(0, -1) throws.
    if (isEmpty()) return
    get(index.coerceIn(0, size - 1)).requestFocus()
}

fun List<FocusRequester>.focusIfInRange(index: Int) {
    if (index !in indices) return
    get(index).requestFocus()
}

fun et0.applyIndex(index: Int) {
    `a$1`(index)
    o()
}
