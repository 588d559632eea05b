package app.core

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
private fun SttAutoDownloadPanel(checked: Boolean, onCheckedChange: (Boolean) -> Unit, onFocused: () -> Unit) {
    sttPanel(
        title = "Auto-download detected model",
        description = "What to do when auto detects a language whose model isn't downloaded yet",
        onFocused = onFocused,
        onCheckedChange = { value ->
            if (value != checked) onCheckedChange(value)
            onFocused()
        },
    )
}

@Composable
private fun SttSectionHeader(title: String) {
    Row(
        Modifier.fillMaxWidth().padding(top = 14.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title.uppercase(),
            color = Palette.sectionLabel,
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) stretches the divider over the space left after the label.
        Box(Modifier.weight(1f).height(1.dp).background(Palette.divider))
    }
}

@Composable
private fun SttModelDownloadToasts(catalog: ModelCatalog) {
    val context = LocalContext.current
    // One toast is reused for the whole download instead of creating a new one per progress update.
    val toast = remember { Toast.makeText(context, "", Toast.LENGTH_SHORT) }
    // A one-element array keeps the last shown percent across recompositions without being Compose
    // state, so updating it never triggers a recomposition. -1 means no progress toast has been
    // shown for the current download run.
    val lastPct = remember { intArrayOf(-1) }
    // Collection restarts when a different catalog instance is passed in.
    LaunchedEffect(catalog) {
        catalog.statuses.collect { map ->
            val downloading = map.values.any { s -> s is ModelDownloadStatus.Downloading }
            if (!downloading) {
                // The toast is cancelled only if one was shown during this run, and the marker is
                // reset so the next download shows its first update at once.
                if (lastPct[0] != -1) toast.cancel()
                lastPct[0] = -1
                return@collect
            }
            // Only the highest percent among active downloads is shown; entries that are not
            // downloading count as 0.
            val pct = map.values.maxOfOrNull { (it as? ModelDownloadStatus.Downloading)?.percent ?: 0 } ?: 0
            // Throttles updates to steps of at least 5 points. For example, after showing 10%,
            // updates at 11–14% are skipped and 15% is shown. If the maximum drops, nothing is
            // shown until it passes the old value plus 5.
            if (lastPct[0] == -1 || pct >= lastPct[0] + 5) {
                lastPct[0] = pct
                toast.setText("Downloading model… $pct%")
                toast.show()
            }
        }
    }
}

@Composable
private fun FocusableRowIcon(
    icon: ImageVector,
    contentDescription: String,
    tint: Color,
    focusedTint: Color,
    onClick: () -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .onFocusChanged { focused = it.isFocused }
            .clip(CircleShape)
            .background(
                if (focused) focusedTint.copy(alpha = 0.3f)
                else Color.Transparent
            )
            .border(
                width = if (focused) 2.dp else 0.dp,
                color = if (focused) focusedTint else Color.Transparent,
                shape = CircleShape
            )
    ) {
        // When focused, the icon uses tint so it contrasts with the focusedTint background. When
        // unfocused, it uses focusedTint on a transparent background.
        val itemColor = if (focused) tint else focusedTint
        Icon(icon, contentDescription, tint = itemColor)
    }
}

/**
 * This gives decimal megabytes with a dot separator regardless of device locale. For example,
 * 1_234_567 bytes becomes "1.2".
 */
private fun formatMb(bytes: Long): String = String.format(java.util.Locale.US, "%.1f", bytes / 1_000_000.0)

@Composable
internal fun SettingsItemCard(
    item: SettingsItem,
    isFocused: Boolean,
    focusRequester: FocusRequester,
    onFocusChanged: (androidx.compose.ui.focus.FocusState) -> Unit,
    onKeyEvent: (androidx.compose.ui.input.key.KeyEvent) -> Boolean,
    isPinned: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val cardBg = Color(0xFF2A2A2A) // Dark grey
    val darkCardBg = Color(0xFF1A1A1A) // Very dark grey
    val highlightColor = Color(0xFF4A90E2) // Blue border for focus

    val cardFocusModifier = Modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .onFocusChanged(onFocusChanged)
        .onKeyEvent(onKeyEvent)
        .clickable { item.onClick() }
        .then(if (isFocused) Modifier.border(2.dp, highlightColor, RoundedCornerShape(12.dp)) else Modifier)

    val colors = CardDefaults.cardColors(
        containerColor = if (isFocused) cardBg else darkCardBg
    )

    Card(
        modifier = cardFocusModifier,
        shape = RoundedCornerShape(12.dp),
        colors = colors,
        elevation = CardDefaults.cardElevation(defaultElevation = if (isFocused) 8.dp else 2.dp)
    ) {
        val context = LocalContext.current
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (item) {
                is SettingsItem.SubSettings -> if (item.logoRes != null) {
                    when (val logo = loadLogo(item.logoRes, context)) {
                        is LogoState.Loaded -> Image(
                            bitmap = logo.bitmap,
                            contentDescription = item.title,
                            modifier = Modifier.size(32.dp)
                        )
                        is LogoState.Loading -> {}
                        is LogoState.Error -> {}
                    }
                }
                else -> Icon(
                    imageVector = item.icon,
                    contentDescription = item.title,
                    modifier = Modifier.size(32.dp),
                    tint = Color.White
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        item.title,
                        style = MaterialTheme.typography.titleMedium,
                        color = if (isFocused) Color.White else MaterialTheme.colorScheme.onSurface
                    )
                    if (isPinned) {
                        Icon(
                            Icons.Filled.Star,
                            contentDescription = "Pinned",
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                }
                Text(
                    item.description,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            if (item is SettingsItem.SubSettings) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = "Expand",
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
            }
        }
    }
}
