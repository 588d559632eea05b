package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Calls UpdateDialogLambda (Java) makes into Kotlin-only Compose API: the plain title text, and
 * the alignment callbacks of wrapContentWidth/Height/Size (foundation WrapContentElement.Companion
 * width/height/size), which return a boxed IntOffset.
 */
@Composable
fun UpdateDialogTitleText(text: String) {
    Text(text)
}

/** wrapContentWidth: the content is placed horizontally by [align] within the space. */
fun wrapContentWidthOffset(align: Any?, size: Any?, layoutDirection: Any?): Any =
    IntOffset((align as Alignment.Horizontal).align(0, (size as IntSize).width, layoutDirection as LayoutDirection), 0)

/** wrapContentHeight: the content is placed vertically by [align] within the space. */
fun wrapContentHeightOffset(align: Any?, size: Any?, layoutDirection: Any?): Any =
    IntOffset(0, (align as Alignment.Vertical).align(0, (size as IntSize).height))

/** wrapContentSize: the content is placed by [align] within the space. */
fun wrapContentSizeOffset(align: Any?, size: Any?, layoutDirection: Any?): Any =
    (align as Alignment).align(IntSize.Zero, size as IntSize, layoutDirection as LayoutDirection)
