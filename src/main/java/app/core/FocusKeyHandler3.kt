/*
 * Turns key-down presses into focus moves or callbacks. Left focuses the requester paired with the
 * last list entry, Right focuses one fixed requester, and Up, Down, Enter and the D-pad center key
 * call the given lambdas. These keys return true and consume the event even when focus fails,
 * while key releases and all other keys return false and pass on.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

// 方向键/确认键处理器
class FocusKeyHandler3(
    private val items: List<*>, // 列表数据，用于判断是否为空
    private val focusRequesters: List<FocusRequester>, // 焦点请求器列表，按列表数据索引聚焦
    private val rightRequester: FocusRequester, // 右侧聚焦器，用于处理右方向键
    private val onDown: () -> Unit, // 下方向键时的回调函数
    private val onUp: () -> Unit, // 上方向键时的回调函数
    private val onEnter: () -> Unit // Enter键时的回调函数
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Without this guard every branch would run twice per press, once for the down event and
        // once for the up event.
        if (keyEvent.type != KeyEventType.KeyDown) return false // 仅处理按键按下事件，忽略其他事件如按键释放

        return when {
            keyEvent.key == Key.DirectionLeft -> { // 处理左方向键
                // 列表非空时才聚焦
                if (items.isNotEmpty()) {
                    // Because items.size - 1 indexes focusRequesters, that list must be at least
                    // as long as items, and any failure here lands in the catch.
                    try {
                        // 列表非空 -> 聚焦最后一项
                        focusRequesters[items.size - 1].requestFocus()
                    } catch (_: Exception) {
                        // 忽略请求失败
                    }
                } 

                // 无论是否聚焦，左方向键都视为已处理
                true
            }
            keyEvent.key == Key.DirectionRight -> { // 处理右方向键
                // 聚焦到 rightRequester
                try {
                    rightRequester.requestFocus()
                } catch (_: Exception) {
                    // 忽略请求失败
                }
                
                true
            }
            keyEvent.key == Key.DirectionDown -> { // 处理下方向
                onDown()
                true
            }
            keyEvent.key == Key.DirectionUp -> { // 处理上方向键
                onUp()
                true
            }
            keyEvent.key == Key.Enter || keyEvent.key == Key.DirectionCenter -> { // 处理Enter/OK键
                onEnter()
                true
            }
            else -> false // 其他按键不处理
        }
    }
}
