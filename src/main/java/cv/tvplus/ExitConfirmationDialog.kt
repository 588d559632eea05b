package cv.tvplus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.window.Dialog
import app.core.ComposeLambdaWrapper3

/**
 * The exit confirmation that CVTVApp shows when back is pressed on the home (the traces'
 * cv.tvplus.ExitConfirmationDialog, MainActivity.kt:1573): its card, the message with "Yes" and
 * "No", is ComposeLambdaWrapper3 kind 14.
 */
@Composable
fun ExitConfirmationDialog(onExit: () -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        (rememberComposableLambda(-990345433, true, ComposeLambdaWrapper3(onExit, onDismiss, 14.toByte())) as @Composable () -> Unit)()
    }
}
