/*
 * Shows a full-screen live subtitle preview with a translucent editor card over its top-right
 * corner, where the user picks the subtitle size and edge style and nudges its vertical and
 * horizontal offsets. The caller owns all of the state: the shared selection index marks which row
 * is active, and every change goes back out through the callbacks rather than being written here.
 * The only exception is that tapping a row or chip writes selection itself.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Must be called inside a BoxWithConstraints, because the card aligns itself to the box and reads
 * maxHeight from it. The size and edge values are read only from the parameters, so the preview
 * and chips change only when the caller recomposes with new values.
 */
@Composable
fun BoxWithConstraintsScope.SubtitleStyleEditorOverlay(
    size: String,
    edge: String,
    selection: MutableState<Int>,
    verticalOffset: MutableState<Float>,
    horizontalOffset: MutableState<Float>,
    onVertical: (Float) -> Unit,
    onHorizontal: (Float) -> Unit,
    onDismiss: () -> Unit,
    onSize: (String) -> Unit,
    onEdge: (String) -> Unit
) {
    // Live preview of the subtitle with the current size, style and position
    AndroidView(
        factory = { context -> createSubtitlePreview(context, size, edge) },
        modifier = Modifier.fillMaxSize(),
        update = { view -> updateSubtitlePreview(view, size, edge, selection.value, verticalOffset.value) }
    )
    // widthIn is applied before fillMaxWidth, so the 42% share is taken of an already capped
    // width. On a 1000dp box the cap is 320/0.42 ≈ 762dp, which gives 320dp; on a 600dp box the
    // card is 252dp wide. The height cap of maxHeight minus 32dp leaves a 16dp gap below the 16dp
    // top padding.
    Card(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 16.dp, end = 16.dp)
            .widthIn(max = 320.dp / 0.42f)
            .fillMaxWidth(0.42f)
            .heightIn(max = maxHeight - 32.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Black.copy(alpha = 0.85f))
    ) {
        // Scrolling keeps every row reachable when the height cap is smaller than the card's
        // content.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Header text for the editor card.
            Text(
                text = "Subtitle style & position",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            // Hint text that lists the ways to change and move between the rows below.
            Text(
                text = "Tap a chip, or use \u25c0 \u25b6 to change and \u25b2 \u25bc to move between rows. Or drag the subtitle.",
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )

            // Rows are selected by index: 0 size, 1 style, 2 vertical, 3 horizontal, 4 done
            SubtitleChipStrip(
                label = "Size: ${CaptionStyles.getSizeLabel(size)}",
                selected = selection.value == 0,
                onClick = { selection.value = 0 }
            ) { isFocused ->
                CaptionStyles.sizeOptions.map { (it as SizeOption).id }.forEach { option ->
                    ScrubberChip(
                        label = CaptionStyles.getSizeLabel(option),
                        selected = option == size,
                        focused = isFocused && option == size,
                        onClick = { selection.value = 0; onSize(option) }
                    )
                }
            }
            // Works the same way as the size strip. Only the chip that matches the current edge
            // can show focus, and only while this strip is the selected row.
            SubtitleChipStrip(
                label = "Style: ${CaptionStyles.getEdgeLabel(edge)}",
                selected = selection.value == 1,
                onClick = { selection.value = 1 }
            ) { isFocused ->
                CaptionStyles.edgeOptions.map { (it as EdgeStyleOption).id }.forEach { option ->
                    ScrubberChip(
                        label = CaptionStyles.getEdgeLabel(option),
                        selected = option == edge,
                        focused = isFocused && option == edge,
                        onClick = { selection.value = 1; onEdge(option) }
                    )
                }
            }

            // The fraction is shown as a whole percent that is truncated, not rounded, so 0.259
            // shows as 25%. The step buttons only propose offset ± step to onVertical, so the
            // label changes only if the caller writes verticalOffset back.
            SubtitleEditorRow(
                name = "Vertical",
                value = "${(verticalOffset.value * 100).toInt()}%",
                selected = selection.value == 2,
                onDecrease = { onVertical(verticalOffset.value - CaptionPresets.VERTICAL_STEP) },
                onIncrease = { onVertical(verticalOffset.value + CaptionPresets.VERTICAL_STEP) },
                onSelect = { selection.value = 2 }
            )
            // Same scheme as the vertical row, but it moves by HORIZONTAL_STEP and reports the new
            // value through onHorizontal.
            SubtitleEditorRow(
                name = "Horizontal",
                value = "${(horizontalOffset.value * 100).toInt()}%",
                selected = selection.value == 3,
                onDecrease = { onHorizontal(horizontalOffset.value - CaptionPresets.HORIZONTAL_STEP) },
                onIncrease = { onHorizontal(horizontalOffset.value + CaptionPresets.HORIZONTAL_STEP) },
                onSelect = { selection.value = 3 }
            )

            // The last row, at index 4. Its click calls onDismiss directly, while onSelect only
            // marks this row as selected.
            SubtitleEditorButton(
                selected = selection.value == 4,
                onClick = onDismiss,
                onSelect = { selection.value = 4 }
            )
        }
    }
}
