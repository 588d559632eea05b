/*
 * Draws one row with a label column on the left, then a decrease button, the current speed and an
 * increase button. The click handlers come from SelectAction with onStep and codes 7 and 8, and
 * the button contents come from ComposeLambdaSwitch with value and codes 6 and 7. Each button
 * disables itself at its bound, and this function does not change value itself.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Custom speed row: label and hint, decrease button, current value, increase button. */
@Composable
fun VolumeStepperContent(value: Float, showHints: Boolean, onStep: Function1<Any?, Any?>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the labels all the leftover width, which pushes the controls to the
        // right edge.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text("Custom", style = MaterialTheme.typography.bodyMedium, fontWeight = if (showHints) FontWeight.Bold else FontWeight.Normal, color = Color.White)
            // Without hints, the subtitle shows the allowed range from formatSpeed(0.1f) to
            // formatSpeed(4.0f) instead of the key instructions.
            Text(text = if (showHints) "Left / Right to adjust" else "${formatSpeed(0.1f)} – ${formatSpeed(4.0f)}", style = MaterialTheme.typography.bodySmall, color = Color.White.copy(alpha = 0.6f))
        }
        // Center = value, Left = decrease (lower speed), Right = increase (higher speed)
        val interactions = remember(onStep) { SelectAction(onStep, 7) }
        // Disabled at the lower bound, so at value 0.1 only the increase button stays clickable.
        IconButton(onClick = interactions as () -> Unit, modifier = Modifier.size(32.dp), enabled = value > 0.1f) {
            ComposeLambdaSwitch(value, 6)(currentComposer, 0)
        }
        // The fixed 52dp width keeps both buttons in place as the length of the formatted text
        // changes.
        Text(text = formatSpeed(value), color = Color.White, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold, modifier = Modifier.width(52.dp), textAlign = TextAlign.Center)
        val ab = remember(onStep) { SelectAction(onStep, 8) }
        IconButton(onClick = ab as () -> Unit, modifier = Modifier.size(32.dp), enabled = value < 4.0f) {
            ComposeLambdaSwitch(value, 7)(currentComposer, 0)
        }
    }
}
