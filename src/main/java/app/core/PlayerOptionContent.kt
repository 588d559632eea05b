/*
 * Renders one player option entry, either a playback-speed label or a subtitle icon, chosen by a
 * kind byte that the chosen constructor sets. The two fields are shared between kinds. value holds
 * the speed for the label or the icon size in dp for the icon. subtitleOn holds the showReset flag
 * for the label or the subtitle state for the icon. formatSpeed builds the label text whenever the
 * 1x check does not hold.
 */
package app.core

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ClosedCaption
import androidx.compose.material.icons.filled.ClosedCaptionOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Kind 0 shows a playback-speed label, kind 1 the subtitle icon.
internal class PlayerOptionContent private constructor(
    private val kind: Byte,
    val value: Float,
    val subtitleOn: Boolean,
) {
    /**
     * Icon variant. iconSize is stored in value and later read as dp for the icon size.
     */
    constructor(subtitleOn: Boolean, iconSize: Float) : this(1, iconSize, subtitleOn)
    /**
     * Label variant. showReset is stored in subtitleOn and only controls the label's weight.
     */
    constructor(speed: Float, showReset: Boolean) : this(0, speed, showReset)

    @Composable
    operator fun invoke() {
        if (kind == 0.toByte()) {
            // When isSpeedEnabled(value, 1.0f) holds, the label is fixed text instead of the
            // formatted number.
            val isNormalSpeed = isSpeedEnabled(value, 1.0f)
            val speedLabel =
                when {
                    isNormalSpeed -> "Normal (1x)"
                    else -> formatSpeed(value)
                }
            Text(
                text = speedLabel,
                color = Color.White,
                fontWeight = if (subtitleOn) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium,
            )
            return
        }
        val icon = if (subtitleOn) Icons.Filled.ClosedCaption else Icons.Filled.ClosedCaptionOff
        val contentDescription =
            if (subtitleOn) "Subtitle options, AI Subtitle is on" else "Subtitle options"
        // The off state is dimmed to 85% alpha, while the on state stays fully white.
        val tint = if (subtitleOn) Color.White else Color.White.copy(alpha = 0.85f)
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(value.dp),
            tint = tint,
        )
    }
}

// Speed label for a rate other than 1x, e.g. "1.5x".
internal fun formatSpeed(speed: Float): String = "${speed}x"
