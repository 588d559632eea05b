package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.media3.ui.SubtitleView

// The pieces of SubtitleStyleEditorOverlay: its preview and its rows.

/** Steps of the editor's position rows, as the player's position steps (RadioSelectionAction, cycleSelection). */
object CaptionPresets {
    const val VERTICAL_STEP = 0.02f
    const val HORIZONTAL_STEP = 0.04f
}

/** The editor's preview: a subtitle view in the chosen size and style (SubtitleViewFactory kind 1). */
fun createSubtitlePreview(context: Context, size: String, edge: String): SubtitleView =
    SubtitleViewFactory(size, edge, 1.toByte()).invoke(context) as SubtitleView

/**
 * The preview in the current size, style and height (OverlayAction variant 2), with a sample cue. The selected row
 * changes nothing in the preview.
 */
@Suppress("UNUSED_PARAMETER")
fun updateSubtitlePreview(view: SubtitleView, size: String, edge: String, selection: Int, verticalOffset: Float) {
    OverlayAction(size, edge, CaptionStyles.clampEdgeSize(verticalOffset, false), null, "Your subtitles will look like this").invoke(view)
}

/** A row of the editor: its label over its chips; [content] gets whether the row is the selected one. */
@Composable
fun SubtitleChipStrip(label: String, selected: Boolean, onClick: () -> Unit, content: @Composable (Boolean) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) Color.White.copy(alpha = 0.12f) else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(text = label, color = Color.White, style = MaterialTheme.typography.bodySmall)
        Row(modifier = Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            content(selected)
        }
    }
}

/** One option of a chip row; the focused one is outlined. */
@Composable
fun ScrubberChip(label: String, selected: Boolean, focused: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    Box(
        modifier = Modifier
            .background(if (selected) Color.White else Color.White.copy(alpha = 0.12f), shape)
            .border(if (focused) 2.dp else 0.dp, if (focused) Color.Yellow else Color.Transparent, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = if (selected) Color.Black else Color.White,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** A position row: its name and value between a step down (-) and a step up (+). */
@Composable
fun SubtitleEditorRow(name: String, value: String, selected: Boolean, onDecrease: () -> Unit, onIncrease: () -> Unit, onSelect: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) Color.White.copy(alpha = 0.12f) else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onSelect)
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = name, color = Color.White, style = MaterialTheme.typography.bodySmall, modifier = Modifier.weight(1f))
        ScrubberChip(label = "-", selected = false, focused = false, onClick = { onSelect(); onDecrease() })
        Text(text = value, color = Color.White, style = MaterialTheme.typography.bodySmall)
        ScrubberChip(label = "+", selected = false, focused = false, onClick = { onSelect(); onIncrease() })
    }
}

/** The editor's Done button: a click closes the editor, the focus highlights its row. */
@Composable
fun SubtitleEditorButton(selected: Boolean, onClick: () -> Unit, onSelect: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) Color.White else Color.White.copy(alpha = 0.12f), RoundedCornerShape(8.dp))
            .onFocusChanged { if (it.isFocused) onSelect() }
            .clickable(onClick = onClick)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "Done", color = if (selected) Color.Black else Color.White, fontWeight = FontWeight.Bold)
    }
}
