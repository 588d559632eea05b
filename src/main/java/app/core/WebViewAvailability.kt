package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Detects whether the system has a usable WebView engine, i.e. an active and
 * enabled WebView provider package, and renders a notice when it has none.
 *
 * On the first detected failure per process the problem is reported to
 * Crashlytics as a non-fatal ([reportProblem]).
 */
object WebViewAvailability {

    /**
     * compareAndSet lets only the first caller in the process report, even when several threads
     * race.
     */
    val reported = AtomicBoolean(false)

    /** One-shot per process: emit the "WebView provider unavailable" non-fatal. */
    fun reportProblem(provider: String) {
        if (reported.compareAndSet(false, true)) {
            // A Crashlytics failure is contained here so that a report can never break the
            // availability check.
            runCatching {
                val crash = FirebaseCrashlytics.getInstance()
                // The custom key is set before recordException so that it is attached to this
                // report.
                crash.setCustomKey("webview_provider", provider)
                crash.recordException(IllegalStateException("WebView provider unavailable: $provider"))
            }
        }
    }

    /**
     * True when a WebView provider is installed AND enabled. A missing or
     * disabled provider is reported via [reportProblem].
     */
    fun isWebViewEnabled(context: Context): Boolean {
        // Both a thrown exception and a null package are treated as "no provider".
        val providerPkg = runCatching { WebView.getCurrentWebViewPackage() }.getOrNull()
            ?: run {
                reportProblem("none")
                return false
            }
        // MATCH_DISABLED_COMPONENTS lets a disabled package still resolve, so its enabled flag can
        // be read. If the lookup fails, the code assumes the provider is enabled and sends no
        // report.
        val enabled = runCatching {
            context.packageManager.getApplicationInfo(
                providerPkg.packageName,
                PackageManager.MATCH_DISABLED_COMPONENTS
            ).enabled
        }.getOrDefault(true)
        // Because reporting is one-shot, only the first problem per process is recorded, whether
        // it is a missing, disabled or failed provider.
        if (!enabled) reportProblem("${providerPkg.packageName} (disabled)")
        return enabled
    }

    /**
     * Renders an explanatory screen when the device can't run browser-based
     * channels. When [onBack] is given, a back button is shown and focused.
     */
    @Composable
    fun WebViewUnavailableNotice(
        modifier: Modifier = Modifier,
        text: String = "This device has no system WebView component, so browser-based channels can't play here. " +
            "Pick another source, or install/enable Android System WebView.",
        onBack: (() -> Unit)? = null
    ) {
        val backFocus = remember { FocusRequester() }
        // The listener is rebuilt when onBack changes, so the key handler never calls a stale
        // callback.
        val key = remember(onBack) { BackKeyListener(onBack) }
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black)
                .onKeyEvent(key as (KeyEvent) -> Boolean),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .widthIn(max = 520.dp)
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = "Browser engine unavailable",
                    color = Color.White,
                    style = MaterialTheme.typography.headlineSmall,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = text,
                    color = Color.White.copy(alpha = 0.75f),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
                if (onBack != null) {
                    Spacer(Modifier.height(24.dp))
                    Button(
                        onClick = onBack,
                        modifier = Modifier.focusRequester(backFocus),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary
                        )
                    ) { Text("Go Back") }
                }
            }
        }
        // backFocus is attached only when the button exists, so the focus request uses the same
        // condition.
        if (onBack != null) {
            // Keyed on Unit, this runs once per entry into composition. runCatching covers a
            // requester that is not yet attached.
            LaunchedEffect(Unit) { runCatching { backFocus.requestFocus() } }
        }
    }

    /**
     * Constructs a [WebView], or reports the failure and returns null if the
     * system cannot create one.
     */
    fun createWebView(context: Context): WebView? {
        // If a problem was already reported, a construction failure still returns null but is not
        // reported again.
        return runCatching { WebView(context) }.getOrElse {
            reportProblem("construction failed: ${it.javaClass.simpleName}")
            null
        }
    }
}
