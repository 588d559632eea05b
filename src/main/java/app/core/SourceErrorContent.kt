/*
 * Builds the body of the inline playback-error panel as a ColumnScope lambda, which the caller
 * must invoke inside a Column. Content runs top to bottom: a header row, the message, an optional
 * detail line, a divider, then label/value rows drawn by ErrorDetailRow. Three of those rows read
 * ipInfoState.value inside the lambda, so Compose recomposes the panel whenever the state is
 * replaced. Blank or null inputs fall back to "Unknown" rather than leaving a row empty.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Body of the inline source error panel: the error message followed by channel, source and network details.
internal fun SourceErrorContent(
    message: String,
    detail: String,
    channelName: String,
    sourceIndex: Int,
    sources: List<Any?>,
    diagnostic: String?,
    ipInfoState: MutableState<GeoInfo?>,
): @Composable ColumnScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Error icon
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = Color(0xFFE5484D).copy(alpha = 0.15f),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The same red as the circle behind it, but opaque, so the mark stands out against its
            // 15% tint.
            Text(
                text = "!",
                color = Color(0xFFE5484D),
                fontWeight = FontWeight.Bold,
            )
        }
        // Fixed gap between the 32dp icon and the title; the Row centres both vertically.
        Spacer(Modifier.width(12.dp))
        Text(
            text = "Playback Error",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    Spacer(Modifier.height(12.dp))

    Text(
        text = message,
        color = Color.White,
        style = MaterialTheme.typography.bodyLarge,
        fontSize = 22.sp,
    )

    if (detail.isNotBlank()) {
        // The spacer sits inside the condition, so a blank detail leaves no stray gap under the
        // message.
        Spacer(Modifier.height(6.dp))
        Text(
            text = detail,
            color = Color.White.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodySmall,
            fontSize = 18.sp,
        )
    }

    Spacer(Modifier.height(14.dp))

    HorizontalDivider(
        color = Color.White.copy(alpha = 0.08f),
    )

    Spacer(Modifier.height(10.dp))

    ErrorDetailRow("Channel", if (channelName.isBlank()) "Unknown" else channelName)
    ErrorDetailRow("Source", "Source ${sourceIndex + 1} of ${sources.size}")

    val diag = diagnostic?.takeIf { it.isNotBlank() }
    if (diag != null) {
        // Only this row is multiline, since a diagnostic can be long; a null, empty or
        // whitespace-only diagnostic drops the row entirely.
        ErrorDetailRow("Diagnostic", diag, isMultiline = true)
    }

    ErrorDetailRow("Your IP", ipInfoState.value?.ip ?: "Unknown")
    ErrorDetailRow("Country", ipInfoState.value?.let { info ->
        listOfNotNull(
            CountryFlags.getFlagEmoji(info.countryCode),
            info.countryName,
            info.countryCode?.let { "($it)" },
        ).joinToString(" ")
    }?.takeIf { it.isNotBlank() } ?: "Unknown")
    ErrorDetailRow("ISP", ipInfoState.value?.isp ?: "Unknown")
}

/**
 * One "label: value" line of the error details: the label in grey at a fixed width, the value in
 * white on one line (ellipsized) unless [isMultiline]. Written from the calls above (the
 * composable is in no file of the first commit).
 */
@Composable
private fun ErrorDetailRow(label: String, value: String, isMultiline: Boolean = false) {
    // Top alignment keeps the label on the first line when a multiline value wraps below it.
    Row(
        modifier = Modifier.padding(vertical = 2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The fixed 110dp width lines up every value in one column, whatever the label's length.
        Text(
            text = label,
            color = Color.White.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.width(110.dp),
        )
        // Int.MAX_VALUE removes the line limit, so Ellipsis only takes effect in the single-line
        // case.
        Text(
            text = value,
            color = Color.White,
            style = MaterialTheme.typography.bodySmall,
            maxLines = if (isMultiline) Int.MAX_VALUE else 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
