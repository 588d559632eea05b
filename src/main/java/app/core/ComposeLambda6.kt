/*
 * Builds one of two pieces of Compose UI behind a single three-argument function object, chosen by
 * the kind byte. One is a seek bar with a track, a progress fill and a round thumb. The other is a
 * notification column with a title, a divider, an optional image, a scrollable body and a centred
 * button. invoke casts its untyped arguments to the receiver scope, Composer and change flags,
 * then passes them with the chosen body to composeWith. The constructor values serve both
 * branches, so what each one means depends on kind.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * For kind 0, capturedValue must be a Density and capturedExtra a MutableState holding a Boolean.
 * For any other kind, capturedValue must be an ItemCallback and capturedExtra a no-argument
 * function; otherwise the casts throw ClassCastException. fraction is the progress in the seek bar
 * and the body's maximum height in dp in the column. sizeDp is the thumb diameter or the base for
 * the image's height cap.
 */
class ComposeLambda6(
    val capturedValue: Any?,
    val fraction: Float,
    val sizeDp: Float,
    val capturedExtra: Any?,
    val kind: Byte
) : Function3<Any?, Any?, Any?, Any?> {

    // Called as a composable lambda: scopeArg is the receiver scope, composerArg the Composer and
    // changedArg the change flags. The composable bodies skip and trace on their own.
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 selects the seek bar; every other byte value, including negative ones, falls
        // through to the notification column.
        when (kind.toInt()) {
            0 -> {
                val density = capturedValue as Density
                val scope = scopeArg as BoxWithConstraintsScope
                // The seek bar needs the BoxWithConstraintsScope receiver because it reads
                // maxWidth from it.
                scope.composeWith(composerArg as Composer, changedArg as Int) { seekBar(density) }
                return Unit
            }

            else -> {
                val scope = scopeArg as ColumnScope
                scope.composeWith(composerArg as Composer, changedArg as Int) { notificationColumn() }
                return Unit
            }
        }
    }

    // com.example.player.ui.screens.SeekBar.<anonymous> (MusicPlayerScreen.kt:1564)
    @Composable
    private fun BoxWithConstraintsScope.seekBar(density: Density) {
        val maxWidth = maxWidth
        val size = sizeDp
        val offset = fraction
        // Both sizes are converted to pixels so the thumb position is worked out in one unit, then
        // converted back to dp.
        val thumbSize = with(density) { size.dp.toPx() }
        val containerWidth = with(density) { maxWidth.toPx() }
        // Thumb is centred on the progress point but kept inside the track
        val thumbLeft = (containerWidth * offset - thumbSize / 2f).coerceIn(0f, containerWidth - thumbSize)
        // For example, with a 300 px container, a 12 px thumb and fraction 0.5, the left edge is
        // 150 - 6 = 144 px. Fraction 0 gives -6, clamped to 0, and fraction 1 gives 294, clamped
        // to 288. If the thumb is wider than the container, the upper bound goes negative and
        // coerceIn throws.
        val thumbOffset = with(density) { thumbLeft.toDp() }
        // The three boxes overlap in declaration order, so the faint track is drawn first, the
        // fill over it and the thumb on top.
        Box(
            modifier = Modifier.fillMaxWidth().height(3.dp)
                .clip(RoundedCornerShape(1.5f.dp))
                .background(color = Color.White.copy(alpha = (0.2f)))
        )
        // The fill width is clamped to 0..1 on its own, so out-of-range fractions still give an
        // empty or a full bar.
        Box(
            modifier = Modifier.fillMaxWidth(offset.coerceIn(0f, 1f)).height(3.dp)
                .clip(RoundedCornerShape(1.5f.dp))
                .background(color = Color.White)
        )
        // The border is added only while the state holds true, and reading value here recomposes
        // the bar whenever it changes.
        Box(
            modifier = Modifier
                .offset(x = thumbOffset)
                .size(size.dp)
                .clip(CircleShape)
                .background(color = Color.White)
                .then(if ((capturedExtra as MutableState<*>).value as Boolean) Modifier.border(2.dp, Color.White, CircleShape) else Modifier)
        )
    }

    // com.example.player.ui.components.PushNotificationDialog.<anonymous>.<anonymous>.<anonymous> (PushNotificationDialog.kt:73)
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun notificationColumn() {
        // Only title, body and imageUrl are read from the item, and the body is read from it again
        // when its text is shown.
        val notification = capturedValue as ItemCallback
        val titleField = notification.title
        val bodyField = notification.body
        val imgField = notification.imageUrl
        @Suppress("UNCHECKED_CAST")
        val callback = capturedExtra as () -> Unit
        val threshold = sizeDp
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = titleField,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
            // Spacer
            Spacer(Modifier.height(12.dp))
            // Divider
            HorizontalDivider(thickness = 1.dp, color = Color.Gray.copy(alpha = (0.3f)))
            // Spacer
            Spacer(Modifier.height(12.dp))
            // Image
            val imgUrl = imgField?.takeUnless { it.isBlank() }
            // A null or blank URL skips both the image and its spacer, so no gap is left. The
            // image height is capped at 40% of sizeDp: for example, 600 gives at most 240 dp. Crop
            // fills the width and cuts off any overflow.
            if (imgUrl != null) {
                GlideImage(
                    model = imgUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                        .heightIn(max = (threshold * 0.4f).dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.height(12.dp))
            }
            // Body
            if (!bodyField.isBlank()) {
                // The scroll state is remembered inside the body branch. It is dropped when
                // the body turns blank and starts again at 0 when the body returns.
                val scrollState = rememberScrollState(0)
                // The body's height is capped at fraction dp, so longer text scrolls inside this
                // box instead of pushing the button down.
                Box(modifier = Modifier.fillMaxWidth().heightIn(max = fraction.dp), contentAlignment = Alignment.TopStart) {
                    Text(
                        text = notification.body,
                        modifier = Modifier.fillMaxWidth().verticalScroll(scrollState),
                        color = Color.White.copy(alpha = (0.9f)),
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }
                // The spacer is a child of the column and not of the box.
                Spacer(Modifier.height(16.dp))
            }
            // Action
            // Arrangement.Center puts the button in the middle of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Only the container colour is set, so the button defaults apply to the other
                // colours.
                Button(
                    onClick = callback,
                    modifier = Modifier.widthIn(min = 80.dp).height(36.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2196F3)),
                    contentPadding = PaddingValues(20.dp, 0.dp)
                ) {
                    // Label: its singleton (LambdaHolder.lambdaInstance) is declared nowhere and no
                    // use shows its text; "OK" is a guess.
                    Text("OK")
                }
            }
        }
    }
}

// Runs a composable body with the composer and change flags handed to the enclosing lambda.
@Suppress("UNCHECKED_CAST")
private fun <S> S.composeWith(composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    // The receiver goes in as the first argument, followed by the composer and change flags that
    // invoke received.
    composableAs<(S, Composer, Int) -> Unit>(content).invoke(this, composer, changed)
}
