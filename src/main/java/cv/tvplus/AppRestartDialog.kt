package cv.tvplus

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.core.AppForegroundTracker
import app.core.ButtonContentLambda
import app.core.ComposeLambdas
import app.core.DispatchingFunction2
import app.core.composableAs

/**
 * CVTVApp's app-restart dialog (MainActivity.kt:1375), shown while the lifecycle tracker's timeoutState is set
 * (the app came back after more than three hours in the background): its title is ComposeLambdas 8 ("App Restart
 * Required"), its text ComposeLambdas 9; "Restart Now" (ComposeLambdas 7) relaunches the app (DispatchingFunction2
 * kind 16) and "Exit App" (ButtonContentLambda kind 1) finishes the activity.
 */
@Composable
fun AppRestartDialog(tracker: AppForegroundTracker) {
    val context = LocalContext.current
    AlertDialog(
        // It can't be dismissed: its buttons restart or leave the app.
        onDismissRequest = {},
        confirmButton = {
            Button(remember(tracker) { DispatchingFunction2(tracker, 16.toByte()) } as () -> Unit, content = composableAs(ComposeLambdas.composeLambda7))
        },
        dismissButton = rememberComposableLambda(819763161, true, ButtonContentLambda(context, 1.toByte())) as @Composable () -> Unit,
        title = ComposeLambdas.composeLambda8 as @Composable () -> Unit,
        text = ComposeLambdas.composeLambda9 as @Composable () -> Unit
    )
}
