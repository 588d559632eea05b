/*
 * Renders one lyric line inside a lazy list. LyricLineItem holds every line, the index of the
 * playing line, two font sizes and a select callback, and invoke draws the line at a given index.
 * Color and size animate toward targets chosen by comparing that index with currentIndex, and
 * keyboard focus overrides the color. Releasing an Enter-like key and clicking both pass the line
 * to onSelect.
 */
package app.core

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * currentIndex is only compared with line indices, so a value outside lines leaves every line
 * inactive, dimmed as past or upcoming.
 */
class LyricLineItem(
    private val lines: List<LyricLine>,
    private val currentIndex: Int,
    private val activeFontSize: Float,
    private val inactiveFontSize: Float,
    private val onSelect: (LyricLine) -> Unit,
    private val emphasized: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, lineIndex: Int) {
        // lineIndex must lie within lines or this lookup throws.
        val lyric = lines[lineIndex]
        val isActive = lineIndex == currentIndex
        val lyricTextColor by animateColorAsState(
            targetValue = when {
                isActive -> Color.White
                lineIndex < currentIndex -> Color.White.copy(alpha = 0.35f)
                else -> Color.White.copy(alpha = 0.5f)
            },
            label = "lyricColor"
        )
        val fontSize by animateFloatAsState(
            targetValue = if (isActive) activeFontSize else inactiveFontSize,
            label = "fontSize"
        )
        var isFocused by remember { mutableStateOf(false) }
        val textWeight = when {
            isActive -> FontWeight.Bold
            else -> FontWeight.Normal
        }

        val lyricModifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { isFocused = it.isFocused }
            .focusable()
            .onKeyEvent {
                // Only key release is handled, so one press calls onSelect once rather than on
                // both down and up; true consumes the event.
                if (it.type == KeyEventType.KeyUp &&
                    (it.key == Key.Enter || it.key == Key.DirectionCenter || it.key == Key.NumPadEnter)
                ) { onSelect(lyric); true } else false
            }
            .clickable { onSelect(lyric) }
            .padding(vertical = if (emphasized) 8.dp else 6.dp)

        Text(
            text = lyric.text,
            modifier = lyricModifier,
            color = when {
                // Focus bypasses the animation, so a focused line turns fully white at once.
                isFocused -> Color.White
                else -> lyricTextColor
            },
            fontSize = fontSize.sp,
            fontWeight = textWeight,
            textAlign = TextAlign.Start
        )
    }
}
