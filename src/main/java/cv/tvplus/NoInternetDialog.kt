package cv.tvplus

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalContext
import app.core.ButtonContentLambda
import app.core.ComposeLambda9
import app.core.ComposeLambdaWrapper3
import app.core.ComposeLambdas
import app.core.DeferredAction
import cv.tvplus.viewmodel.NetworkProbeViewModel

/**
 * CVTVApp's no-internet dialog (MainActivity.kt:1210-1235), over the network probe's state: its title is
 * ComposeLambdas 2 ("No Internet Connection"), its text the check's reason (ComposeLambda9 kind 17) and its
 * Retry button ComposeLambdaWrapper3 kind 15. It shows while showNoInternetDialog is set: by the start-up network
 * check (DeferredAction kind 21, LaunchBlock case 18) and, after it, by the link state (ProbeStateCollector kind
 * 5), which also clears it when the network returns. Its "Exit App" button (ButtonContentLambda's default kind,
 * MainActivity.kt:1235) finishes the activity.
 */
@Composable
fun NoInternetDialog(probeViewModel: NetworkProbeViewModel) {
    val context = LocalContext.current
    // The start-up network check runs once for the view model, as its Retry runs it: the first commit shows no
    // other trigger, so the dialog's first composition starts it.
    LaunchedEffect(probeViewModel) {
        if (probeViewModel.launchedOnce.compareAndSet(false, true)) DeferredAction(context, probeViewModel, 21.toByte()).invoke()
    }
    val state by probeViewModel.uiState.collectAsState()
    if (state.showNoInternetDialog) {
        AlertDialog(
            // It can't be dismissed: it goes when a connection is detected, as its text says.
            onDismissRequest = {},
            confirmButton = rememberComposableLambda(105660257, true, ComposeLambdaWrapper3(context, probeViewModel, 15.toByte())) as @Composable () -> Unit,
            dismissButton = rememberComposableLambda(207030243, true, ButtonContentLambda(context, 3.toByte())) as @Composable () -> Unit,
            title = ComposeLambdas.composeLambda2 as @Composable () -> Unit,
            text = rememberComposableLambda(359085222, true, ComposeLambda9(state, 17.toByte())) as @Composable () -> Unit
        )
    }
}
