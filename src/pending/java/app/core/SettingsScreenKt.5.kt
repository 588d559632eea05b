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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import cv.tvplus.player.stt.online.OnlineSttPreset
import java.util.Locale
import kotlinx.coroutines.flow.combine

@Composable
fun OnlineSttPresetRow(
    preset: OnlineSttPreset,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val accent = ColorTokens.accent
    var focused by remember { mutableStateOf(false) }
    // The row's clip and background come before the inner padding, so the tint covers the content
    // area; the outer vertical padding stays outside as a gap between rows. onFocusChanged sits
    // before clickable so it sees the focus of the target that clickable adds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                when {
                    // Focus is checked first, so a focused row that is also selected shows the
                    // stronger focus tint.
                    focused -> accent.copy(alpha = 0.3f)
                    selected -> accent.copy(alpha = 0.16f)
                    else -> ColorTokens.surface
                }
            )
            .border(
                if (focused) 2.dp else 0.dp,
                if (focused) accent else Color.Transparent,
                RoundedCornerShape(12.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                preset.label,
                color = ColorTokens.textPrimary,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The spacer appears only with the note, so a blank note leaves no gap under the
            // label.
            if (preset.note.isNotBlank()) {
                Spacer(Modifier.height(2.dp))
                Text(preset.note, color = ColorTokens.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
        if (selected) {
            Spacer(Modifier.width(10.dp))
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(accent),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Default.Check, "Selected", modifier = Modifier.size(15.dp), tint = Color.White)
            }
        }
    }
}

// ── Model download/delete screen ─────────────────────────────────────────────

fun installedModelsSummary(models: Map<ItemKey, ModelManager>): String {
    val installed = models.values.filter { it.isReady() }
    if (installed.isEmpty()) return "No speech models downloaded · tap to view all"
    val totalBytes = installed.sumOf { it.sizeBytes() }
    return "${installed.size} installed  ·  ${formatMegabytes(totalBytes)} MB on device · tap to manage"
}

@Composable
fun SttManageModelsPanel(
    models: Map<ItemKey, ModelManager>,
    onDownload: (key: ItemKey) -> Unit,
    onDelete: (key: ItemKey) -> Unit,
    onDone: () -> Unit,
) {
    // Runs once when the panel first appears, not on each recomposition.
    LaunchedEffect(Unit) {
        models.values.forEach { it.refresh() }
    }
    // Keys are fixed in one order so that list positions in the combined states line up with them.
    val keys = remember { models.keys.toList() }
    // Every model's download state as one list, in the order of keys.
    val combinedStates = remember(models) {
        combine(keys.map { models.getValue(it).state }) { it.toList() }
    }
    // combine emits only after every flow has emitted, so each key shows Idle until then. This
    // keeps the zip below the same length as keys.
    val initialStates = remember(keys) { List<DownloadState>(keys.size) { DownloadState.Idle } }
    val states by combinedStates.collectAsState(initialStates)
    val stateByKey = keys.zip(states).toMap()
    // Used as the remember key for sizes, so progress updates that don't change the installed set
    // don't re-read sizes.
    val installedFlags = states.map { it is DownloadState.Ready }
    // Sizes are read again whenever a model becomes installed or removed.
    val sizes = remember(installedFlags) { keys.associateWith { models.getValue(it).sizeBytes() } }
    val installed = keys.filter { stateByKey[it] is DownloadState.Ready }
    val notInstalled = keys.filter { stateByKey[it] !is DownloadState.Ready }
    val totalBytes = sizes.values.sum()

    ModelSection(
        title = "Manage speech models",
        subtitle = if (installed.isEmpty()) "No speech models downloaded yet"
                   else "${installed.size} installed  ·  ${formatMegabytes(totalBytes)} MB on device",
        onDone = onDone,
    ) {
        if (installed.isNotEmpty()) {
            item { SettingsSectionLabel("Installed") }
            items(installed) { key ->
                InstalledModelRow(key, modelDisplayName(key), sizes.getValue(key)) { onDelete(key) }
            }
        }

        if (notInstalled.isNotEmpty()) {
            // The divider appears only when both sections are shown. The label gets a spacer when
            // it heads the list.
            if (installed.isNotEmpty()) item { SettingsSectionDivider() }
            item { SettingsSectionLabel("Available to download", spacer = installed.isEmpty()) }
            items(notInstalled) { key ->
                ModelDownloadRow(key, modelDisplayName(key), stateByKey.getValue(key),
                    onDownload = { onDownload(key) }, onDelete = { onDelete(key) })
            }
        }
    }
}

/**
 * Removes every " — " sequence, surrounding spaces included, then trims the ends.
 */
fun modelDisplayName(item: ItemKey): String = item.name.replace(" — ", "").trim()

/**
 * Units are decimal and Locale.US fixes the decimal point. 1_500_000 gives "1.5 MB/s". 999_999
 * rounds to "1000 KB/s". Zero or negative shows "…".
 */
fun formatSpeed(bytesPerSec: Long): String = when {
    bytesPerSec <= 0 -> "…"
    bytesPerSec >= 1_000_000 -> String.format(Locale.US, "%.1f MB/s", bytesPerSec / 1_000_000.0)
    else                     -> String.format(Locale.US, "%.0f KB/s", bytesPerSec / 1_000.0)
}
