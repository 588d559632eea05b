package cv.tvplus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.core.ConnectivityToastLambda
import app.core.LiveTVLaunchedEffect
import cv.tvplus.viewmodel.NetworkProbeViewModel
import kotlinx.coroutines.CoroutineScope
import runtime.ProbeSuspendLambda

/**
 * CVTVApp's network probe (the original CVTVApp, in MainActivity.kt, held it beside its dialogs): the local
 * proxy scan's refresh loops (ProbeSuspendLambda kind 28), and the toasts that the view model's link-state
 * collector asks for: connection lost and restored (ConnectivityToastLambda 0 and 1) and a slow network
 * (LiveTVLaunchedEffect kind 25). Each toast clears its own flag.
 */
@Composable
fun NetworkProbeEffects(probeViewModel: NetworkProbeViewModel) {
    val context = LocalContext.current
    val state by probeViewModel.uiState.collectAsState()
    LaunchedEffect(probeViewModel, ProbeSuspendLambda(probeViewModel, null, 28) as suspend CoroutineScope.() -> Unit)
    if (state.showNetworkLostToast) {
        LaunchedEffect(state, ConnectivityToastLambda(context, probeViewModel, null, 0) as suspend CoroutineScope.() -> Unit)
    }
    if (state.showNetworkRestoredToast) {
        LaunchedEffect(state, ConnectivityToastLambda(context, probeViewModel, null, 1) as suspend CoroutineScope.() -> Unit)
    }
    if (state.showSlowNetworkToast) {
        LaunchedEffect(state, LiveTVLaunchedEffect(context, state, probeViewModel, null, 25) as suspend CoroutineScope.() -> Unit)
    }
}
