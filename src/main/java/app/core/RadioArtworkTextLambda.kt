/*
 * Picks a font size at which a string fits on one line within the width given by a
 * BoxWithConstraints, then draws the string in white. invoke casts its argument to
 * BoxWithConstraintsScope and reads maxWidth. It then measures the string at shrinking sizes
 * inside remember, so the search reruns only when the text, width, font size, style or measurer
 * changes. The drawn Text still allows two lines with an ellipsis when even the smallest size does
 * not fit.
 */
package app.core

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

internal class RadioArtworkTextLambda(
    private val text: String,
    private val fontSize: TextUnit,
    private val textStyle: TextStyle
) {
    @Composable
    fun invoke(p1: Any?) {
        // Throws ClassCastException if the caller passes anything other than a
        // BoxWithConstraintsScope.
        val scope = p1 as BoxWithConstraintsScope
        val deferredScope = rememberTextMeasurer()
        val snapshotScope = scope.constraints.maxWidth
        val reference = remember(
            this.text,
            snapshotScope,
            this.fontSize,
            this.textStyle,
            deferredScope
        ) {
            val localText = this.text
            val localMaxWidth = snapshotScope
            val localFontSize = this.fontSize
            val localTextStyle = this.textStyle
            val localTextMeasurer = deferredScope

            // The given size is kept unchanged when the text is blank, when the width is zero or
            // unbounded (Int.MAX_VALUE), or when the size is not in sp, since only sp values are
            // scaled below.
            if (localText.isBlank() || localMaxWidth <= 0 || localMaxWidth == Int.MAX_VALUE || !localFontSize.isSp) {
                localFontSize
            } else {
                // Shrink the font size step by step until the text fits on one line, down to 62% of the original.
                val readReference = Constraints(maxWidth = localMaxWidth)
                val readReference2 = localFontSize.value
                // This is the floor of the search; for example 20sp gives 12.4sp.
                val destination = readReference2 * 0.62f
                var type = readReference2
                // Each pass measures once. Starting from 20sp, the sizes tried are 20, 18.8,
                // 17.67, 16.61, 15.61, 14.68, 13.80 and 12.97, so about eight measurements run
                // whatever the start.
                while (type > destination) {
                    if (localTextMeasurer.measure(
                            text = AnnotatedString(localText),
                            style = localTextStyle.copy(
                                fontSize = TextUnit(
                                    value = type,
                                    type = TextUnitType.Sp
                                )
                            ),
                            constraints = readReference
                        ).lineCount <= 1
                    ) {
                        // The first size that fits is the largest one tried, so the search stops
                        // there.
                        return@remember TextUnit(
                            value = type,
                            type = TextUnitType.Sp
                        )
                    }
                    type *= 0.94f
                }
                // If no tried size fits, exactly 62% is used even though that size was never
                // measured; the two-line ellipsis below absorbs the overflow.
                TextUnit(
                    value = destination,
                    type = TextUnitType.Sp
                )
            }
        }
        Text(
            text = this.text,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            style = this.textStyle.copy(fontSize = reference),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
