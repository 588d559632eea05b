package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks after a sign-in whether the login of [username] is saved. [visualSink] is the "save"
 * answer and [onDismiss] the "not now" answer (also on back / outside tap).
 */
@Composable
fun InlinePlayerFragment(username: String, visualSink: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = visualSink) {
                Text("Save")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Not now")
            }
        },
        title = {
            Text("Save login?")
        },
        text = {
            Text(username)
        }
    )
}
