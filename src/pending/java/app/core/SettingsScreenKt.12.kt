package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ViewInAr
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun SttModelCard(
    title: String,
    subtitle: String,
    selected: Boolean,
    status: ItemStyle,
    sizeMb: Int,
    showSize: Boolean,
    onClick: () -> Unit
) {
    val accent = ColorTokens.accent
    var focused by remember { mutableStateOf(false) }
    // The outer vertical padding comes before clip and background, so the gap between cards stays
    // untinted. The inner padding comes after clickable, so the padded area is also tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                when {
                    // Focus is tested before selection, so a focused row always shows the stronger
                    // focus tint, even when it is also selected.
                    focused -> accent.copy(alpha = 0.30f)
                    selected -> accent.copy(alpha = 0.16f)
                    else -> ColorTokens.surfaceHighlight
                }
            )
            .border(
                if (focused) 2.dp else 0.dp,
                if (focused) accent else Color.Transparent,
                RoundedCornerShape(12.dp)
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Default.ViewInAr, contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = if (selected) accent else ColorTokens.textSecondary
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                color = ColorTokens.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold
            )
            // An empty subtitle adds no Text, so it leaves no blank gap.
            if (subtitle.isNotEmpty()) {
                Text(
                    subtitle,
                    color = ColorTokens.textSecondary,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // Download status line
            when (status) {
                is InstallView -> {
                    Spacer(Modifier.height(6.dp))
                    LinearProgressIndicator(
                        progress = { status.progress },
                        modifier = Modifier.fillMaxWidth(),
                        color = accent,
                        trackColor = ColorTokens.primary
                    )
                    Spacer(Modifier.height(3.dp))
                    // The progress fraction is scaled by 100 and truncated by toInt, so 0.999
                    // shows 99%. 100% appears only at exactly 1.0.
                    val line = if (status.extracting) {
                        "Unpacking  ·  ${(status.progress * 100).toInt()}%"
                    } else buildString {
                        append("${(status.progress * 100).toInt()}%  ·  ")
                        append(formatMegabytes(status.downloadedBytes))
                        append(" / ")
                        append(formatMegabytes(status.totalBytes))
                        // The unit is written once, after the total, so both byte counts share one
                        // " MB".
                        append(" MB  ·  ")
                        append(formatSpeed(status.bytesPerSec))
                    }
                    Text(line, color = accent, style = MaterialTheme.typography.labelSmall)
                }
                is FailedStatus -> Text(
                    "Download failed — tap to retry",
                    color = ColorTokens.error, style = MaterialTheme.typography.labelSmall
                )
                // A finished download shows no status line. Any other status falls to the size
                // hint, and only when showSize is set.
                CompleteStatus -> {}
                else -> if (showSize) Text(
                    "~$sizeMb MB", color = ColorTokens.textSecondary,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        if (selected) {
            Spacer(Modifier.width(10.dp))
            // The check mark carries the "Selected" description because the leading icon has none.
            Box(
                modifier = Modifier
                    .size(22.dp).clip(RoundedCornerShape(6.dp)).background(accent),
                contentAlignment = Alignment.Center
            ) { Icon(Icons.Default.Check, "Selected", tint = Color.White, modifier = Modifier.size(15.dp)) }
        }
    }
}

/**
 * Reading value inside composition subscribes the caller to later changes of this state.
 */
fun stringValueOf(state: State<String>): String {
    return state.value
}

fun textValueOf(state: State<String>): String {
    return state.value
}

fun listValueOf(state: MutableState<List<Byte>>): List<Byte> {
    return state.value
}
