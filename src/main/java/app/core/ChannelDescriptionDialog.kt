package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

// The channel description dialog (cv.tvplus.ui.components.ChannelDescriptionDialog, ChannelDescriptionDialog.kt in
// the traces): its body is ComposeLambda7 kind 1 (the centred box), ComposeContentLambda4 kind 0 (the card) and
// ChannelDescriptionContent (title, description, OK).

/** Shows [title] and the whole [description] over the screen; OK or Back calls [onDismiss]. */
@Composable
fun ChannelDescriptionDialog(title: String, description: String, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // The box sizes the card from the whole screen, so the dialog doesn't take the platform's width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val requester = remember { FocusRequester() }
        // Handed to the card as the tree does; nothing in the tree shows it animated.
        val animatable = remember { Animatable(1f) }
        // The OK button takes the focus, so the remote's centre key closes the dialog.
        LaunchedEffect(Unit) {
            try {
                requester.requestFocus()
            } catch (e: IllegalStateException) {
            }
        }
        (ComposeLambda7(modifier, title, description, requester, onDismiss, animatable) as @Composable () -> Unit)()
    }
}
