/*
 * Shows a modal dialog that tells the user where to register and offers a scannable code image.
 * RegisterCheersIdDialog sizes a rounded panel from the space the dialog gets. It then picks a
 * stacked or side-by-side layout and fills it with Instructions and QrPanel. Both layouts use the
 * same two pieces, changing only the alignment flag and the image size. The panel takes focus once
 * it appears, and its content scrolls when it is too tall to fit.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cv.tvplus.R

@Composable
fun RegisterCheersIdDialog(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // Remembered so the same requester survives recomposition; it is attached to the outer box
    // below and asked for focus from the effect.
    val focusRequester = remember { FocusRequester() }
    // Back press and a tap outside only call onDismiss; the dialog stays on screen for as long as
    // this composable remains in composition.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(true, true, false)
    ) {
        val panelMax = 720.dp
        val scrollState = rememberScrollState()
        // Keyed on Unit, so it runs once each time the dialog content enters composition, after
        // the requester has been attached to the focusable box.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        BoxWithConstraints(
            modifier = modifier.focusRequester(focusRequester).focusable(),
            contentAlignment = Alignment.Center
        ) {
            // The panel is 86% of the available width, capped at 720dp. For example, 600dp
            // available gives 516dp, while 1000dp would give 860dp, so the cap applies and the
            // panel is 720dp.
            val panelWidth = if (maxWidth * 0.86f < panelMax) maxWidth * 0.86f else panelMax
            Box(Modifier.background(Color(4280618573L), RoundedCornerShape(20.dp))) {
                Column(
                    modifier = Modifier.widthIn(max = panelWidth).verticalScroll(scrollState).padding(32.dp)
                ) {
                    // The switch reads the dialog's available width, not panelWidth. At 800dp the
                    // row is used even though the panel is only 688dp wide. Below 700dp the pieces
                    // stack, with a smaller 200dp code.
                    if (this@BoxWithConstraints.maxWidth < 700.dp) {
                        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            Instructions(true, Modifier.fillMaxWidth())
                            Spacer(Modifier.height(32.dp))
                            QrPanel(200.dp)
                        }
                    } else {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // The weight gives the text all the width the 220dp code leaves over,
                            // minus a 32dp gap before the code.
                            Instructions(false, Modifier.weight(1f).padding(end = 32.dp))
                            Box(contentAlignment = Alignment.Center) { QrPanel(220.dp) }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun Instructions(center: Boolean, modifier: Modifier = Modifier) {
    // One flag drives both the text alignment and the column's child alignment, so the stacked
    // layout centres everything and the row keeps it start-aligned.
    val textAlign = if (center) TextAlign.Center else TextAlign.Start
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (center) Alignment.CenterHorizontally else Alignment.Start
    ) {
        Text(
            text = "Register your CheersID at",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = textAlign,
            lineHeight = 24.sp
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = "https://dashboard.provider.example/public/",
            color = Color(4284790262L),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = textAlign,
            lineHeight = 27.sp
        )
        Spacer(Modifier.height(14.dp))
        Text(
            text = "Scan the QR code with your phone, or open the address above in any browser. Registration is free — no subscription or payment needed.",
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 14.sp,
            textAlign = textAlign,
            lineHeight = 19.sp
        )
    }
}

@Composable
fun QrPanel(size: Dp) {
    // Clipping comes before the white background so the background is drawn within the rounded
    // corners. Fit scales the whole image into the square without cropping it.
    Image(
        painter = painterResource(id = R.drawable.register_qr_code),
        contentDescription = "QR code for https://dashboard.provider.example/public/",
        modifier = Modifier.size(size).clip(RoundedCornerShape(12.dp)).background(Color.White),
        contentScale = ContentScale.Fit
    )
}
