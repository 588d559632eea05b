/*
 * Moves keyboard or remote focus one step down shortly after a non-empty item list first arrives,
 * and calls onLastItem when focus cannot move further. The remembered isScrolling flag keeps this
 * to a single attempt for the composable's lifetime.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay

@Composable
fun <T> FocusScrollEffect(
    items: List<T>,
    focusManager: FocusManager,
    onLastItem: () -> Unit
) {
    var isScrolling by remember { mutableStateOf(false) }
    var showScrollHint by remember { mutableStateOf(true) }
    
    // 列表有内容时只执行一次：稍等后把焦点下移，无法下移则回调
    LaunchedEffect(items) {
        if (items.isEmpty()) return@LaunchedEffect
        // isScrolling survives recomposition and is never reset, so later changes to items restart
        // the effect but return here without moving focus again.
        if (isScrolling) return@LaunchedEffect
        isScrolling = true
        showScrollHint = false
        delay(400)

        if (!focusManager.moveFocus(FocusDirection.Down)) {
            onLastItem()
        }
    }
}
