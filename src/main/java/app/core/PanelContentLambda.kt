/*
 * Pairs one callback with a kind byte so a single object serves either as a backdrop or as a
 * measure block. For kind 0 or 1, Content draws a full-size Box whose ripple-free click calls
 * onClick, and the two kinds differ only in background. For other kinds, measure calls onClick for
 * its result, reads it as a Dp minimum height and lays the child out at its own size.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight

// 面板内容Lambda函数，处理点击事件
class PanelContentLambda(
    private val onClick: () -> Unit, // 点击事件的回调函数
    private val kind: Byte // 类型标识：0=SttSidePanel, 1=SubtitleSearchPanel, 其他=文本框测量
) {
    // kind 0/1：动画可见性作用域中的全屏背景，点击触发回调
    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        when (kind.toInt()) {
            0 -> { // SttSidePanel内容
                // Remembering the source keeps one instance across recompositions for clickable to
                // track presses on.
                val interactionSource = remember { MutableInteractionSource() } // 记住交互源
                Box( // 创建盒子布局，全屏背景
                    modifier = Modifier.fillMaxSize().background(color = Palette.color).clickable( // 全屏点击事件，无波纹效果
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick // 点击时触发回调
                    )
                )
            }
            1 -> { // SubtitleSearchPanel内容
                val interactionSource = remember { MutableInteractionSource() } // 记住交互源
                // 同样全屏点击触发回调
                Box(modifier = Modifier.fillMaxSize().background(color = Color.Black.copy(alpha = 0.55f)).clickable(interactionSource = interactionSource, indication = null, onClick = onClick))
            }
        }
    }

    // 其他 kind：测量并返回结果
    // The measure block of material3's Modifier.textFieldLabelMinHeight (a private library
    // lambda, written out with public API): onClick gives the minimum height as a Dp.
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints) =
        with(scope) {
            // The result must be a Dp, otherwise the cast throws ClassCastException.
            val minimumHeight = (onClick as () -> Any?)() as Dp
            // Unspecified means no minimum, so 0 is used; otherwise the pixels are clamped to the
            // incoming range, e.g. 56.dp at density 2 is 112 px, which becomes 100 if maxHeight is
            // 100.
            val minHeight = constraints.constrainHeight(if (minimumHeight != Dp.Unspecified) minimumHeight.roundToPx() else 0)
            val placeable = measurable.measure(constraints.copy(minHeight = minHeight))
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }
}
