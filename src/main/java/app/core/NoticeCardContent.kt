package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The notice card's body (cv.tvplus.ui.components.NoticeDialog), inside the card of SwitchedComposeLambda
 * kind 3, written from that call and the push card beside it (ComposeLambda6's notification column, over
 * SwitchedComposeLambda kind 4): the backend notice's title, a divider, its message, which scrolls within the
 * height the card leaves it, and the button that dismisses the dialog. Kind 1 is the only kind built.
 */
class NoticeCardContent(
    val kind: Byte,
    val maxHeight: Dp,
    val notice: NoticeState,
    val onDismiss: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    // Called as a composable lambda: scopeArg is the card's ColumnScope, composerArg the Composer and
    // changedArg the change flags.
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        (scopeArg as ColumnScope).composeWith(composerArg as Composer, changedArg as Int) { noticeColumn() }
        return Unit
    }

    @Composable
    private fun noticeColumn() {
        // The notice has no image, so its message gets the height that the push card leaves a body
        // without one (SwitchedComposeLambda kind 4): the card's height less 180.dp, never below 48.dp.
        val messageHeight = (maxHeight - 180.dp).coerceAtLeast(48.dp)
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = notice.title,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(12.dp))
            HorizontalDivider(thickness = 1.dp, color = Color.Gray.copy(alpha = (0.3f)))
            Spacer(Modifier.height(12.dp))
            if (!notice.message.isBlank()) {
                val scrollState = rememberScrollState(0)
                Box(modifier = Modifier.fillMaxWidth().heightIn(max = messageHeight), contentAlignment = Alignment.TopStart) {
                    Text(
                        text = notice.message,
                        modifier = Modifier.fillMaxWidth().verticalScroll(scrollState),
                        color = Color.White.copy(alpha = (0.9f)),
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }
                Spacer(Modifier.height(16.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Button(
                    onClick = onDismiss,
                    modifier = Modifier.widthIn(min = 80.dp).height(36.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2196F3)),
                    contentPadding = PaddingValues(20.dp, 0.dp)
                ) {
                    // No use shows the button's text; "OK", as on the push card.
                    Text("OK")
                }
            }
        }
    }
}

// Runs a composable body with the composer and change flags handed to the enclosing lambda.
@Suppress("UNCHECKED_CAST")
private fun <S> S.composeWith(composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    composableAs<(S, Composer, Int) -> Unit>(content).invoke(this, composer, changed)
}
