/*
 * Composable helpers for a track and subtitle display. RowContent runs inside a Row: it shows the
 * video and audio track names in a labelled column, then a swap icon. SubtitleContent runs inside
 * a lazy list item and passes its two strings to SubtitleAppearancePreview. Neither function keeps
 * state, so every value comes from its parameters.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.RowContent(
    videoText: String,
    audioText: String
) {

    // Blank track names are shown as an em dash.
    val video = videoText.ifBlank { "—" }
    val audio = audioText.ifBlank { "—" }

    // weight(1f) gives the column all the Row width left after the 8dp spacer and the 24dp icon. A
    // long track name is then cut with an ellipsis on one line, so the icon stays in view.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Video",
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 11.sp
        )
        Text(
            text = video,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The 6dp gap keeps the video value and the audio label apart.
        Spacer(Modifier.height(6.dp))

        Text(
            text = "Audio",
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 11.sp
        )
        Text(
            text = audio,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }

    Spacer(Modifier.width(8.dp))

    // The icon is drawn without any click handler in this function.
    Icon(
        imageVector = Icons.Filled.SwapHoriz,
        contentDescription = "Swap video / audio",
        modifier = Modifier.size(24.dp),
        tint = Color.White
    )
}

@Composable
fun LazyItemScope.SubtitleContent(
    bgKind: String,
    textSize: String
) {

    // The names change on the way through: bgKind goes to edgeStyleKey and textSize goes to
    // sizeOption.
    SubtitleAppearancePreview(
        sizeOption = textSize,
        edgeStyleKey = bgKind
    )
}
