package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Card body of the channel description dialog (ComposeContentLambda4 kind 0): the title, the
 * description in a scrollable area capped by maxHeight, and the confirm button that closes the
 * dialog. The body is written from its captures only; animatable is held as the dialog hands it
 * over.
 */
class ChannelDescriptionContent(
    val title: String,
    val maxHeight: Dp,
    val description: String,
    val focusRequester: FocusRequester,
    val onDismiss: () -> Any?,
    val animatable: Animatable<*, *>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The body never grows past maxHeight, the cap the dialog also puts on the card.
        Column(
            modifier = Modifier.heightIn(max = maxHeight).padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(12.dp))
            // The description scrolls inside the height left by the title and the button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(text = description, color = Color.White.copy(alpha = 0.85f), fontSize = 16.sp)
            }
            Spacer(Modifier.height(20.dp))
            // The attached focusRequester lets the dialog move focus straight onto this button.
            TextButton(
                onClick = { onDismiss() },
                modifier = Modifier
                    .align(Alignment.End)
                    .focusRequester(focusRequester)
            ) {
                // Same "OK" label as ButtonLabels.confirm (ComposableSlot kind 8).
                Text(text = "OK")
            }
        }
    }
}
