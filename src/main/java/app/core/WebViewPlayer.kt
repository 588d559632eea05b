/*
 * Renders a channel page inside an Android WebView with Compose overlays for loading, errors and
 * the video size, and injects per-channel JavaScript read from app assets. WebViewPlayer reads
 * each asset once and keeps MutableState flags for each script. It hands the scripts, the flags
 * and its UI state to a WebViewFactory, whose view AndroidView hosts. Each inject function wraps a
 * script in a guarded, self-invoking JavaScript function. It evaluates that wrapper at once, posts
 * a JavascriptRunnable 400 ms later and marks its flag true. Each scheduleInjectionRetry function
 * posts a RetryInjectionTask after 3000 ms, but only while the script text is non-null and its
 * flag is still false.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.core

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

// Retries the injection after 3 seconds while the script has not been injected yet
fun scheduleInjectionRetry1(view: WebView, state: MutableState<Boolean>, script: String?, name: String) {
       // A null script means its asset failed to load, so nothing is scheduled; a true flag means
       // an inject call already ran. Each call posts a single task, so repeated calls while the
       // flag is false queue several tasks.
       if (script != null && !state.value) {
        view.postDelayed(RetryInjectionTask(view, script, name, state, 15.toByte()), 3000)
    }
}

/**
 * Sets the flag when the calls are issued, not when the page confirms them, because
 * evaluateJavascript is given a null callback and its result is never read.
 */
fun injectSbasaScript(script: String, view: WebView, state: MutableState<Boolean>) {
    val tag = "SBASA"
    // The window flag lives on the current page, so evaluating this text twice on one page runs
    // the body once, while a new page load clears the flag and lets the script run again. The
    // try/catch sends script errors to the console instead of letting them escape.
    val js = "(function(){try{if(!window.__sbasa_injected__){window.__sbasa_injected__=true;console.log('[$tag] Injecting sbasa.js');$script}}catch(e){console.error('[$tag] Injection error', e);}})();"
    view.evaluateJavascript(js, null)
    // The second run reuses the same wrapper text, so the window flag decides whether the body
    // runs again.
    view.postDelayed(JavascriptRunnable(view, js, 3.toByte()), 400)
    // Set synchronously, before either evaluation finishes, so any retry task that checks this
    // flag afterwards sees it as done.
    state.value = true
}

/**
 * Same pattern as the SBASA injector, with its own window flag, so each channel script is guarded
 * independently of the others.
 */
fun injectAdtvScript(script: String, view: WebView, state: MutableState<Boolean>) {
    val tag = "ADTV"
    val js = "(function(){try{if(!window.__adtv_injected__){window.__adtv_injected__=true;console.log('[$tag] Injecting adtve.js');$script}}catch(e){console.error('[$tag] Injection error', e);}})();"
    view.evaluateJavascript(js, null)
    view.postDelayed(JavascriptRunnable(view, js, 6.toByte()), 400)
    state.value = true
}

/**
 * Differs from the other retry schedulers only in the byte passed to RetryInjectionTask.
 */
fun scheduleInjectionRetry2(view: WebView, state: MutableState<Boolean>, script: String?, name: String) {
    if (script != null && !state.value) {
        view.postDelayed(RetryInjectionTask(view, script, name, state, 16.toByte()), 3000)
    }
}

/**
 * Guangdong variant of the wrap, evaluate, re-post and mark sequence, logging under its own tag.
 */
fun injectGuangdongScript(script: String, view: WebView, state: MutableState<Boolean>) {
    val tag = "GDTV"
    val js = "(function(){try{if(!window.__gdtv_injected__){window.__gdtv_injected__=true;console.log('[$tag] Injecting guangdong.js');$script}}catch(e){console.error('[$tag] Injection error', e);}})();"
    view.evaluateJavascript(js, null)
    view.postDelayed(JavascriptRunnable(view, js, 2.toByte()), 400)
    state.value = true
}

/**
 * Indihome variant; its flag name keeps it from being blocked by any other script's guard.
 */
fun injectIndihomeScript(script: String, view: WebView, state: MutableState<Boolean>) {
    val tag = "INDIHOME"
    val js = "(function(){try{if(!window.__indihome_injected__){window.__indihome_injected__=true;console.log('[$tag] Injecting indihome.js');$script}}catch(e){console.error('[$tag] Injection error', e);}})();"
    view.evaluateJavascript(js, null)
    view.postDelayed(JavascriptRunnable(view, js, 8.toByte()), 400)
    state.value = true
}

/**
 * HBTV variant, with the tag written straight into the wrapper text instead of kept in a local
 * value.
 */
fun injectHbtvScript(script: String, view: WebView, state: MutableState<Boolean>) {
    val injectionScript = "(function(){try{if(!window.__hbtv_injected__){window.__hbtv_injected__=true;console.log('[HBTV] Injecting hbtv.js');$script}}catch(e){console.error('[HBTV] Injection error', e);}})();"
    view.evaluateJavascript(injectionScript, null)
    view.postDelayed(JavascriptRunnable(view, injectionScript, 0.toByte()), 400)
    state.value = true
}

/**
 * Unlike the other injectors, this wrapper logs nothing and its catch block is empty, so a failing
 * CCTV script leaves no console output.
 */
fun injectCctvScript(script: String, view: WebView, state: MutableState<Boolean>) {
    val injectionScript =
        "(function(){try{if(!window.__cctv_injected__){window.__cctv_injected__=true;$script}}catch(e){}})();"
    view.evaluateJavascript(injectionScript, null)
    view.postDelayed(JavascriptRunnable(view, injectionScript, 4.toByte()), 400)
    state.value = true
}

/**
 * Passes byte 0 to RetryInjectionTask, the same byte injectHbtvScript passes to
 * JavascriptRunnable.
 */
fun scheduleInjectionRetry3(view: WebView, state: MutableState<Boolean>, script: String?, name: String) {
    if (script != null && !state.value) {
        view.postDelayed(RetryInjectionTask(view, script, name, state, 0.toByte()), 3000)
    }
}

/**
 * The caller's modifier goes to the outer Box only; the WebView and the overlays use their own
 * fillMaxSize modifiers.
 */
@Composable
fun WebViewPlayer(
    channelName: String,
    channel: ChannelSource2,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current

    // Because of remember, WebView availability is checked only on the first composition. When the
    // WebView is disabled, the notice takes over and onRetry acts as its back action, and the
    // early return skips all the state below.
    val showUnavailableNotice = remember { mutableStateOf(!WebViewAvailability.isWebViewEnabled(context)) }
    if (showUnavailableNotice.value) {
        WebViewAvailability.WebViewUnavailableNotice(modifier = modifier, onBack = onRetry)
        return
    }
    
    // Stays true until code inside WebViewFactory changes it, and keeps the loading overlay on top
    // of the page until then.
    val isLoading = remember { mutableStateOf(true) }
    // Percentage shown in the loading text and read by the progress lambda further down.
    val loadingProgress = remember { mutableStateOf(0) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Null hides the size card; a pair is shown as width x height.
    val videoSize = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    // Script injection tracking flags
    val cctvScriptInjected = remember { mutableStateOf(false) }
    // Each flag is paired with one script's text and passed by reference to the factory, which is
    // the only code here that can flip them.
    val adtvScriptInjected = remember { mutableStateOf(false) }
    val kankanScriptInjected = remember { mutableStateOf(false) }
    val indihomeScriptInjected = remember { mutableStateOf(false) }
    val guangdongScriptInjected = remember { mutableStateOf(false) }
    
    // Script injection tracking flags
    val sbasaScriptInjected = remember { mutableStateOf(false) }
    // The flags live for the life of this composition, so they are not reset when the factory is
    // rebuilt for a new url or channel.
    val hbtvScriptInjected = remember { mutableStateOf(false) }
    val zhejiangScriptInjected = remember { mutableStateOf(false) }
    val tvsSarawakScriptInjected = remember { mutableStateOf(false) }
    // Holds the created WebView so the release handler can reach it.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    val url = channel.sourceUrl.removePrefix("webview://")
    // --- CCTV Script Loading & Injection ---
    // Load script from assets at runtime
    val cctvScript = remember {
        // Reads the whole asset as text once per composition. Any exception gives null, which the
        // retry schedulers treat as nothing to inject.
        try {
            context.assets.open("CCTVnewsWEB.js").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.message
            null
        }
    }
    // store AdTV script content
    val adtvScriptContent = remember {
    // AdTV text for injectAdtvScript; null when the asset is missing or unreadable.
    try { context.assets.open("adtve.js").bufferedReader().use { it.readText() } } catch (e: Exception) { e.message; null }
}
    // --- Kankan.js loading and injection ---
   
    // Load script from assets at runtime
    val kankanScriptContent = remember {
    // Kankan text, used through the kankan flag passed to the factory.
    try { context.assets.open("kankan.js").bufferedReader().use { it.readText() } } catch (e: Exception) { e.message; null }
    }
    // --- INDIHOME.js loading and injection ---
    // Load INDIHOME script from assets at runtime
    val indihomeScriptContent = remember {
    try { context.assets.open("indihome.js").bufferedReader().use { it.readText() } } catch (e: Exception) { e.message; null }
    }
    // Guangdong text, read the same way; null if the asset cannot be opened.
    val guangdongScriptContent = remember {
        try { context.assets.open("guangdong.js").bufferedReader().use { it.readText() } } catch (e: Exception) { e.message; null }
    }
    
    // Load SBASA script from assets at runtime
    val sbasaScriptContent = remember {
        try { context.assets.open("sbasa.js").bufferedReader().use { it.readText() } } catch (e: Exception) { e.message; null }
    }
    // Load HBTV script from assets at runtime
    val hbtvScriptContent = remember {
        try { context.assets.open("hbtv.js").bufferedReader().use { it.readText() } } catch (e: Exception) { e.message; null }
    }
    // Passed to the factory as the TVS Sarawak script text.
    val tvsmyMinimal = remember {
        try { context.assets.open("tvsmy.js").bufferedReader().use { it.readText() } } catch (e: Exception) { e.message; null }
    }
    // Load Zhejiang script at runtime
    val zhejiangMinimal = remember {
        // Passed to the factory as the Zhejiang script text.
        try { context.assets.open("zhejiangCN.js").bufferedReader().use { it.readText() } } catch (e: Exception) { e.message; null }
    }
    
    // Built once and wraps videoSize, so the factory receives a stable object bound to the same
    // state.
    val updateVideoSize = remember {
        StateUpdateFunction2(videoSize)
    }
    // Keyed on onRetry, so a new callback from the caller produces a new listener instead of a
    // stale one.
    val onKeyEvent = remember(onRetry) {
        BackKeyListener(
            onRetry
        )
    }
    // focusable lets this Box receive the key events that onKeyEvent handles; without focus the
    // listener is not called.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .focusable()
            .onKeyEvent(onKeyEvent as (androidx.compose.ui.input.key.KeyEvent) -> Boolean),
        contentAlignment = Alignment.TopStart
    ) {
        // WebView factory, recreated when the URL or channel changes
        val factory = remember(url, channel) {
            // Keyed on url and channel, so a different source builds a new factory. The BoxScope
            // receiver is cast to BoxScopeInstance for its first argument, which the suppressed
            // visibility checks at the top allow.
            WebViewFactory(
                this as BoxScopeInstance, // boxScope
                showUnavailableNotice, // showUnavailableNotice
                updateVideoSize, // updateVideoSize
                channel, // channel
                url, // url
                loadingProgress, // loadingProgress
                cctvScriptInjected, // cctvScriptInjected
                cctvScript, // cctvScript
                adtvScriptInjected, // adtvScriptInjected
                adtvScriptContent, // adtvScriptContent
                kankanScriptInjected, // kankanScriptInjected
                kankanScriptContent, // kankanScriptContent
                
                indihomeScriptInjected, // indihomeScriptInjected
                indihomeScriptContent, // indihomeScriptContent
                guangdongScriptInjected, // guangdongScriptInjected
                guangdongScriptContent, // guangdongScriptContent
                sbasaScriptInjected, // sbasaScriptInjected
                sbasaScriptContent, // sbasaScriptContent
                hbtvScriptInjected, // hbtvScriptInjected
                hbtvScriptContent, // hbtvScriptContent
                zhejiangScriptInjected, // zhejiangScriptInjected
                zhejiangMinimal, // zhejiangScriptContent
                tvsSarawakScriptInjected, // tvsSarawakScriptInjected
                tvsmyMinimal, // tvsSarawakScriptContent
                isLoading, // isLoading
                errorMessage, // errorMessage
                videoSize, // videoSize
                webViewRef // webViewRef
            )
        }
    // Remembered with no keys, so one release handler serves every factory. It reaches the view
    // through webViewRef rather than holding it directly.
    val onRelease = remember { WebViewFactory2(webViewRef, 0.toByte()) }
    // The factory is cast to a Context to FrameLayout function, so the hosted view is a
    // FrameLayout built by WebViewFactory.
    AndroidView(
        factory = factory as (Context) -> FrameLayout,
        modifier = Modifier.fillMaxSize(),
        onRelease = onRelease
    )
        
        // Loading indicator
    if (isLoading.value) {
            // Drawn after AndroidView in the same Box, so this black layer covers the page while
            // loading.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Created once over loadingProgress. The indicator calls it on each draw and
                    // casts the result to Float.
                    val progress = remember { StateResetAction2(loadingProgress, 12.toByte()) }
                    CircularProgressIndicator(
                        progress = { progress.invoke() as Float },
                        modifier = Modifier.size(64.dp),
                        color = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "Loading ${channelName}... (${loadingProgress.value}%)",
                        color = Color.White,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
        
        // Error overlay
    val error = errorMessage.value
    // Shown independently of the loading overlay. Both can appear at once, with this one drawn on
    // top.
    if (error != null) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = "Error",
                        color = Color.Red,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = error,
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The retry button calls the same onRetry used for the back key and the
                    // unavailable notice. Its content is a shared composable lambda cast to a
                    // RowScope content type.
                    Button(
                        onClick = onRetry,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary
                        ),
                        content = composableAs<@Composable RowScope.() -> Unit>(ComposeHolder.composableLambda)
                    )
                }
            }
        }
        
        // Video size info
    if (videoSize.value != null) {
    // Reads the state again after the null check and splits the pair into width and height.
    val (width, height) = videoSize.value!!
            // align comes from the outer Box scope, which pins the card to the top-right corner
            // over the page.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
            ) {
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = Color.Black.copy(alpha = 0.7f)
                    )
                ) {
                    Box(modifier = Modifier.padding(8.dp)) {
                        Text(
                            text = "${width}x${height}",
                            color = Color.White,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Same guard and 3000 ms delay as the other schedulers, here with byte 2.
 */
fun scheduleInjectionRetry4(view: WebView, state: MutableState<Boolean>, script: String?, name: String) {
    if (script != null && !state.value) {
        view.postDelayed(RetryInjectionTask(view, script, name, state, 2.toByte()), 3000)
    }
}

/**
 * Zhejiang variant of the guarded injection, with its own window flag and tag.
 */
fun injectZhejiangScript(script: String, view: WebView, state: MutableState<Boolean>) {
    val tag = "ZHEJIANG"
    val js = "(function(){try{if(!window.__zhejiang_injected__){window.__zhejiang_injected__=true;console.log('[$tag] Injecting zhejiangCN.js');$script}}catch(e){console.error('[$tag] Injection error', e);}})();"
    view.evaluateJavascript(js, null)
    view.postDelayed(JavascriptRunnable(view, js, 5.toByte()), 400)
    state.value = true
}

/**
 * The window flag uses underscores while the log tag keeps its hyphen, so the flag is a valid
 * JavaScript property name.
 */
fun injectTvsSarawakScript(script: String, view: WebView, state: MutableState<Boolean>) {
    val tag = "TVS-Sarawak"
    val js = "(function(){try{if(!window.__tvs_sarawak_injected__){window.__tvs_sarawak_injected__=true;console.log('[$tag] Injecting tvsmy.js');$script}}catch(e){console.error('[$tag] Injection error', e);}})();"
    view.evaluateJavascript(js, null)
    view.postDelayed(JavascriptRunnable(view, js, 7.toByte()), 400)
    state.value = true
}

/**
 * Kankan variant; its flag and the re-post happen the same way as in the other injectors.
 */
fun injectKankanScript(script: String, view: WebView, state: MutableState<Boolean>) {
    val tag = "KANKAN"
    val js = "(function(){try{if(!window.__kankan_injected__){window.__kankan_injected__=true;console.log('[$tag] Injecting kankan.js');$script}}catch(e){console.error('[$tag] Injection error', e);}})();"
    view.evaluateJavascript(js, null)
    view.postDelayed(JavascriptRunnable(view, js, 1.toByte()), 400)
    state.value = true
}

/**
 * Identical to the other schedulers apart from byte 10.
 */
fun scheduleInjectionRetry5(view: WebView, state: MutableState<Boolean>, script: String?, name: String) {
    if (script != null && !state.value) {
        view.postDelayed(RetryInjectionTask(view, script, name, state, 10.toByte()), 3000)
    }
}

/**
 * Identical apart from byte 13.
 */
fun scheduleInjectionRetry6(view: WebView, state: MutableState<Boolean>, script: String?, name: String) {
    if (script != null && !state.value) {
        view.postDelayed(RetryInjectionTask(view, script, name, state, 13.toByte()), 3000)
    }
}

/**
 * Identical apart from byte 17.
 */
fun scheduleInjectionRetry7(view: WebView, state: MutableState<Boolean>, script: String?, name: String) {
    if (script != null && !state.value) {
        view.postDelayed(RetryInjectionTask(view, script, name, state, 17.toByte()), 3000)
    }
}

/**
 * Identical apart from byte 14.
 */
fun scheduleInjectionRetry8(view: WebView, state: MutableState<Boolean>, script: String?, name: String) {
    if (script != null && !state.value) {
        view.postDelayed(RetryInjectionTask(view, script, name, state, 14.toByte()), 3000)
    }
}

/**
 * Identical apart from byte 6, the same byte injectAdtvScript passes to JavascriptRunnable.
 */
fun scheduleInjectionRetry9(view: WebView, state: MutableState<Boolean>, script: String?, name: String) {
    if (script != null && !state.value) {
        view.postDelayed(RetryInjectionTask(view, script, name, state, 6.toByte()), 3000)
    }
}
