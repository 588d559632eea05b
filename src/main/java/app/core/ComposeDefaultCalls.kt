@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.IntOffset

// Java-callable forms of compose defaults whose library factories have mangled names.

/**
 * Foreground style of the default span color (black), as SpanStyle's defaults use it. Returned as
 * Any because TextForegroundStyle is internal to ui-text.
 */
fun defaultColorForegroundStyle(): Any = TextForegroundStyle.from(Color.Black)

/** IntOffset.Zero as a boxed IntOffset. */
fun boxedIntOffsetZero(): IntOffset = IntOffset.Zero
