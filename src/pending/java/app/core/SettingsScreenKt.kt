package app.core

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DisclaimerCard(
  items: List<DisclaimerParagraph>,
  compact: Boolean,
  modifier: Modifier = Modifier,
) {
  val shape = RoundedCornerShape(12.dp)
  val background = Color(0xFF1A1A1A)
  val bodyColor = Color(0xFFB8C0CC)
  // Clip comes before background so the fill follows the rounded corners. Padding comes after it
  // so the padded area is filled too.
  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .clip(shape)
        .background(background)
        .padding(
          horizontal = if (compact) 16.dp else 20.dp,
          vertical = if (compact) 14.dp else 18.dp,
        ),
    verticalArrangement = Arrangement.spacedBy(if (compact) 14.dp else 16.dp),
  ) {
    // An empty list still draws an empty padded card.
    items.forEach { paragraph ->
      Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // With a null heading, only the body is shown, with no 4dp gap above it.
        paragraph.heading?.let { heading ->
          Text(
            text = heading,
            color = Color.White,
            fontSize = if (compact) 14.sp else 16.sp,
            fontWeight = FontWeight.SemiBold,
          )
        }
        Text(
          text = paragraph.body,
          color = bodyColor,
          fontSize = if (compact) 12.sp else 14.sp,
          fontWeight = FontWeight.Normal,
          lineHeight = if (compact) 18.sp else 21.sp,
        )
      }
    }
  }
}

// NNAPI needs Android 10 (API 29); the label also reflects whether a driver is present.
fun accelerationOptions(): List<AccelerationOption> {
  val cpu = AccelerationOption("cpu", "CPU  (default, always works)")
  val nnapiLabel =
    if (Build.VERSION.SDK_INT >= 29) {
      // The driver check runs only on API 29 and above. Older devices get the unavailable label
      // without it.
      if (NnapiSupport.hasNoDriver()) {
        "NPU / GPU  (NNAPI — no driver on this device, will use CPU)"
      } else {
        "NPU / GPU  (NNAPI — faster on some chips, slower on others)"
      }
    } else {
      "NPU / GPU  (needs Android 10 or newer — unavailable here)"
    }
  // Both options are always returned, with CPU first, even when NNAPI cannot run. Only the label
  // changes, and the ids "cpu" and "nnapi" stay fixed.
  return listOf(cpu, AccelerationOption("nnapi", nnapiLabel))
}

@Composable
fun SubtitleSettingsInfoBanner() {
  val accent = Palette.accent
  // The first padding sits outside the clip and background, so the 12dp bottom gap stays untinted.
  // The last padding insets the content inside the box.
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(bottom = 12.dp)
        .clip(RoundedCornerShape(10.dp))
        .background(accent.copy(alpha = 0.12f))
        .then(
          Modifier.border(
            width = 1.dp,
            color = accent.copy(alpha = 0.35f),
            shape = RoundedCornerShape(10.dp),
          ),
        )
        .padding(horizontal = 12.dp, vertical = 10.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // The icon is decorative because the text carries the message.
    Icon(
      imageVector = Icons.Filled.Info,
      contentDescription = null,
      modifier = Modifier.size(18.dp),
      tint = accent,
    )
    Spacer(modifier = Modifier.width(10.dp))
    Text(
      text =
        "You can also adjust this while watching — open the player controls on a TV or VOD " +
          "video and change the subtitle size / background there to preview it live on the stream.",
      color = Palette.textColor,
      style = MaterialTheme.typography.bodySmall,
      lineHeight = 18.sp,
    )
  }
}
