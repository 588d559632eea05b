package app.core

import android.webkit.JavascriptInterface
import androidx.compose.runtime.MutableState

/**
 * JavaScript bridge that WebViewFactory adds to the player WebView as "Android". The injected
 * page scripts call Android.changeVideoResolution(width, height) once the video's size is known;
 * the size is stored in [videoSize] for the size overlay of WebViewPlayer.
 */
class StateUpdateFunction2(@JvmField val videoSize: MutableState<Pair<Int, Int>?>) {

    @JavascriptInterface
    fun changeVideoResolution(width: Int, height: Int) {
        videoSize.value = Pair(width, height)
    }
}
