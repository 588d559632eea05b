package app.core

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * SimpleWebViewPlayer - Basit WebView tabanlı yayın oynatıcı
 *
 * - WebView kullanılamıyorsa uyarı gösterilir
 * - Kaynak adresindeki "webview://" öneki kaldırılarak yüklenir
 */
@Composable
fun SimpleWebViewPlayer(
    url: String,
    channel: ChannelSource2,
    nodeFactory: Function0<Any?>,
    modifier: Modifier,
) {
    // Holds the current WebView, or null, and is shared with both the view factory and the release
    // callback so they see the same instance.
    val webView = remember {
        mutableStateOf<WebView?>(null)
    }

    val context = LocalContext.current
    // Checked once and remembered; the factory also receives this state, so it can switch the
    // player to the notice later.
    val availabilityIssue = remember { mutableStateOf(!WebViewAvailability.isWebViewEnabled(context)) }

    if (availabilityIssue.value) {
        // The nodeFactory function is used as the back action of the notice.
        WebViewAvailability.WebViewUnavailableNotice(modifier = modifier, onBack = nodeFactory as () -> Unit)
        return
    }

    val cleanUrl = channel.sourceUrl.removePrefix("webview://")

    // Keyed on channel and cleanUrl, so a new factory is built only when either changes.
    val factory = remember(channel, cleanUrl) {
        ActionDispatchLambda(
            availabilityIssue,
            channel,
            cleanUrl,
            webView,
            15.toByte()
        )
    }

    // The release handler is remembered once and gets the shared WebView state.
    AndroidView(
        factory = factory,
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        onRelease = remember { StateUpdater(webView as MutableState<Any?>, 17.toByte()) as (View) -> Unit }
    )
}
