/*
 * Shows a full-screen dialog with a password and a Wi-Fi QR code on the left and a guide from
 * StartTVGuide on the right, split by a thin divider. The QR bitmap is built once per password
 * with ZXing, and a bundled drawable stands in if encoding fails. Both buttons and a back press
 * only forward to onConfirm or onDismiss. The dialog never hides itself, so the caller must stop
 * composing it. DialogChoiceButton tracks its own focus to pick between two colours.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import cv.tvplus.R

/**
 * A button for remote and keyboard navigation whose container colour signals focus instead of
 * relying on the default ripple.
 */
@Composable
private fun DialogChoiceButton(
    label: String,
    onClick: () -> Unit,
    activeColor: Color,
    inactiveColor: Color,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source survives recomposition and still reports focus. It is handed
    // to the Button below, which is what feeds it focus events.
    val interactionSource = remember { MutableInteractionSource() }
    // Recomposes the button whenever focus enters or leaves, flipping containerColor between
    // activeColor and inactiveColor.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // A 100dp minimum width keeps short labels such as "Close" from giving a tiny target. The
    // fixed 40dp height is why vertical content padding is zero.
    Button(
        onClick = onClick,
        modifier = modifier
            .widthIn(min = 100.dp)
            .height(40.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isFocused) activeColor else inactiveColor,
        ),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 0.dp),
        interactionSource = interactionSource,
    ) {
        Text(
            label,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = if (isFocused) Color.White else Color.White,
        )
    }
}

/** The thin vertical line between the two halves of the dialog. */
@Composable
private fun InformationDialogVerticalDivider() {
    // fillMaxHeight stretches the line to the height of the enclosing Row, which is the full card.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(1.dp)
            .background(Color.White.copy(alpha = 0.12f)),
    )
}

/**
 * Back press calls onDismiss, but taps outside are ignored. usePlatformDefaultWidth = false lets
 * the card take 85% of the screen width rather than the platform's narrow default.
 */
@Composable
fun PasswordUpdateDialog(
    password: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Height is capped at 640dp. Beyond that the left column scrolls instead of growing.
        Card(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .heightIn(max = 640.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.Black,
            ),
        ) {
            // Captured here, in composable scope, because StartTVGuide needs it further down.
            val context = LocalContext.current
            // Keyed on password, so the encoding and pixel loop run again only when the password
            // changes, not on every recomposition.
            val qrBitmap: android.graphics.Bitmap? = remember(password) {
                // Any exception from encoding or bitmap creation becomes null, which selects the
                // drawable fallback below.
                runCatching {
                    // Uses the standard WIFI: QR payload that phone cameras read as a network to
                    // join: T is the security type, S the network name and P the key. The password
                    // is inserted as given.
                    val wifiData = "WIFI:T:WPA;S:Example-Setup;P:$password;;"
                    // MARGIN 1 keeps the quiet zone around the code to one module, so more of the
                    // 200dp box is code.
                    val hints = hashMapOf<EncodeHintType, Any>(
                        EncodeHintType.MARGIN to 1,
                    )
                    val writer = QRCodeWriter()
                    // Asks for 200x200, but the real dimensions are read back from the matrix
                    // below rather than assumed.
                    val bitMatrix = writer.encode(wifiData, BarcodeFormat.QR_CODE, 200, 200, hints)
                    val w = bitMatrix.width
                    val h = bitMatrix.height
                    // One ARGB int per module, stored row by row. With w = 200, cell (x=3, y=2)
                    // lands at index 2*200+3 = 403.
                    val pixels = IntArray(w * h)
                    for (y in 0 until h) {
                        for (x in 0 until w) {
                            // Unset cells are transparent, so the white Box behind the image
                            // supplies the light modules the scanner needs.
                            pixels[y * w + x] = if (bitMatrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.TRANSPARENT
                        }
                    }
                    // Builds an immutable bitmap straight from the pixel array. Its size matches
                    // the matrix, so nothing is stretched until ContentScale.Fit scales it into
                    // 200dp.
                    android.graphics.Bitmap.createBitmap(pixels, w, h, android.graphics.Bitmap.Config.ARGB_8888)
                }.getOrNull()
            }

            // The Column and the guide Box both use weight(1f), so they split the width evenly
            // around the 1dp divider.
            Row(modifier = Modifier.fillMaxSize()) {
                // Scrolls on its own, so the buttons at the bottom stay reachable when the 640dp
                // cap cuts the card short.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(start = 20.dp, end = 12.dp, top = 20.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                Text(
                    text = "Example Access Password",
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.SemiBold,
                    color = Color.White,
                )

                Text(
                    text = "Connect to Wi-Fi \"Example-Setup\" using Password:",
                    style = MaterialTheme.typography.bodyLarge,
                    color = Color.White.copy(alpha = 0.88f),
                    fontSize = 22.sp,
                )
                Text(
                    text = password,
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF7DD3FC),
                    fontSize = 24.sp,
                )

                Text(
                    text = "Connect using Google Smart Lock (Android Phones Only):",
                    style = MaterialTheme.typography.bodyLarge,
                    color = Color.White.copy(alpha = 0.88f),
                    fontSize = 22.sp,
                )

                // The white padded background gives the QR code contrast on the black card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Both branches take the same 200dp size, so the layout does not shift when
                    // the fallback image is shown.
                    if (qrBitmap != null) {
                        Image(
                            bitmap = qrBitmap.asImageBitmap(),
                            contentDescription = "Wi-Fi QR Code",
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.size(200.dp),
                        )
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.tv_mode_default),
                            contentDescription = "Wi-Fi QR Code",
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.size(200.dp),
                        )
                    }
                }

                Text(
                    text = "Open Google Lens on top of your device's camera, scan the QR code, and connect.",
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 18.sp,
                )

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // Items are packed against the end, and the outer Box's CenterEnd alignment
                    // puts the pair at the right edge.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
                    ) {
                        // Hands off to onConfirm without closing the dialog or changing the
                        // password shown here. Any new value has to arrive through the password
                        // parameter, which also rebuilds the QR code.
                        DialogChoiceButton(
                            label = "Reset Password",
                            onClick = onConfirm,
                            activeColor = Color(0xFFDC2626),
                            inactiveColor = Color(0xFF4A1010),
                        )
                        // Calls the same onDismiss that a back press triggers.
                        DialogChoiceButton(
                            label = "Close",
                            onClick = onDismiss,
                            activeColor = Color(0xFFEF4444),
                            inactiveColor = Color(0xFF1E1B4B),
                        )
                    }
                }
            }

                InformationDialogVerticalDivider()

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp, vertical = 20.dp),
                ) {
                    // Gets the context captured at the top of the Card content, inside a Box that
                    // takes the right half of the card.
                    StartTVGuide(context = context)
                }
            }
        }
    }
}
