package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The push notification dialog (cv.tvplus.ui.components.PushNotificationDialog), written from its
 * pieces: its content is ChannelClickHandler kind 12 (PushNotificationDialog.kt:47), which centres
 * the card (SwitchedComposeLambda kind 4) on the whole window, so the platform's default width is off.
 */
@Composable
fun PushNotificationDialog(notification: ItemCallback, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = rememberComposableLambda(-924678919, true, ChannelClickHandler(notification, modifier, onDismiss)) as @Composable () -> Unit
    )
}
