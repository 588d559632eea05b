package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The notice dialog (cv.tvplus.ui.components.NoticeDialog), written from its pieces as PushNotificationDialog
 * is: its content is ChannelClickHandler kind 10 (NoticeDialog.kt:33), which centres the notice card
 * (SwitchedComposeLambda kind 3) on the whole window, so the platform's default width is off.
 */
@Composable
fun NoticeDialog(notice: NoticeState, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = rememberComposableLambda(-472996191, true, ChannelClickHandler(modifier, notice, onDismiss, 10.toByte())) as @Composable () -> Unit
    )
}

/**
 * The notice view model's current notice (PlayerViewModel, which loads the backend's notice when it is built)
 * in its dialog, while it is ready to show. Dismissing it runs the view model's dismiss step
 * (DispatchingFunction2 kind 18), which clears it and records it as seen.
 */
@Composable
fun CurrentNoticeDialog(noticeViewModel: PlayerViewModel) {
    val state = noticeViewModel.state.collectAsState().value
    val notice = state.currentItem
    if (notice != null && state.isReady) {
        @Suppress("UNCHECKED_CAST")
        NoticeDialog(notice, remember(noticeViewModel) { DispatchingFunction2(noticeViewModel, 18.toByte()) } as () -> Unit)
    }
}
