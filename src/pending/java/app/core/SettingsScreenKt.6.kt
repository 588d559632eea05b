package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cv.tvplus.player.stt.online.OnlineSttProvider
import java.util.Locale

/**
 * Divides by 2^30, so 1610612736 bytes gives "1.5 GB". Locale.US keeps the decimal point a dot
 * whatever the device locale is.
 */
fun fmtGb(bytes: Long): String = String.format(Locale.US, "%.1f GB", bytes / (1L shl 30).toDouble())

/**
 * Small icon-only button. While focused, its background takes a tint of the accent
 * color and a rounded accent border is drawn.
 */
@Composable
fun SttRowIconButton(
        icon: ImageVector,
        description: String,
        color: Color,
        onClick: () -> Unit,
) {
    val accent = ColorTokens.primary
    // Set only by onFocusChanged below. It drives the tint and the border.
    var isFocused by remember { mutableStateOf(false) }
    // onFocusChanged has to come before clickable in the chain. It only sees focus targets placed
    // after it, and clickable supplies the focus target here.
    Box(
            modifier =
                    ShapeUtils.clipRoundedCorner(Modifier.size(44.dp), 10f)
                            .background(
                                    if (isFocused) accent.copy(alpha = 0.3f) else Color.Transparent
                            )
                            .then(
                                    if (isFocused) Modifier.border(2.dp, accent, RoundedCornerShape(10.dp))
                                    else Modifier.border(0.dp, Color.Transparent, RoundedCornerShape(10.dp))
                            )
                            .onFocusChanged { isFocused = it.isFocused }
                            .clickable { onClick() },
            contentAlignment = Alignment.Center,
    ) { Icon(imageVector = icon, contentDescription = description, tint = color) }
}

/** One saved online STT provider, followed by its edit and delete buttons. */
@Composable
fun OnlineProviderRow(
        provider: OnlineSttProvider,
        isSelected: Boolean,
        onClick: () -> Unit,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
) {
    val accent = ColorTokens.primary
    // focusGroup groups the row body with its edit and delete buttons for focus traversal.
    Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 3.dp).focusGroup(),
            verticalAlignment = Alignment.CenterVertically,
    ) {
        var isFocused by remember { mutableStateOf(false) }
        // Focus takes priority over selection for the background, and selection over the plain
        // surface color. The padding comes after clickable, so the clickable and highlighted area
        // includes it.
        Row(
                modifier =
                        ShapeUtils.clipRoundedCorner(Modifier.weight(1f), 12f)
                                .background(
                                        if (isFocused) accent.copy(alpha = 0.3f)
                                        else if (isSelected) accent.copy(alpha = 0.16f)
                                        else ColorTokens.surfaceVariant
                                )
                                .then(
                                        if (isFocused) Modifier.border(2.dp, accent, RoundedCornerShape(12.dp))
                                        else Modifier.border(0.dp, Color.Transparent, RoundedCornerShape(12.dp))
                                )
                                .onFocusChanged { isFocused = it.isFocused }
                                .clickable { onClick() }
                                .padding(start = 14.dp, top = 9.dp, end = 4.dp, bottom = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // A blank name shows "(unnamed)" instead of an empty line.
                Text(
                        text = provider.name.takeIf { it.isNotBlank() } ?: "(unnamed)",
                        color = ColorTokens.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                )
                val modelPart = provider.model.ifBlank { "no model" }
                // A null or blank language drops the whole segment, separator included. With model
                // "base" and language "en" the line reads "<label>  ·  base  ·  en". With a blank
                // model and no language it reads "<label>  ·  no model".
                val langPart = provider.language?.takeIf { it.isNotBlank() }?.let { "  ·  $it" } ?: ""
                Text(
                        text = "${provider.type.label}  ·  $modelPart$langPart",
                        color = if (provider.enabled) ColorTokens.active else ColorTokens.inactive,
                        style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        focusableRowIcon(Icons.Default.Edit, "Edit", ColorTokens.active, accent, onEdit)
        focusableRowIcon(Icons.Default.Delete, "Delete", ColorTokens.inactive, accent, onDelete)
    }
}
