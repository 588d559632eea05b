/*
 * Connects a WebView to Compose state. The shared loading flag is cleared when a page finishes,
 * and losing the renderer leads to the stored WebView being torn down.
 */
package app.core;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

public final class LoadingWebViewClient extends WebViewClient {

    public final MutableState<Boolean> mIsLoading;

    public final WebView mWebView;

    public LoadingWebViewClient(MutableState<Boolean> isLoading, WebView webView) {
        this.mIsLoading = isLoading;
        this.mWebView = webView;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.mIsLoading.setValue(false);
    }

    /**
     * Returning true, even when cleanup throws, tells WebView that the app handled the loss, so
     * the app process is not terminated.
     */
    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            this.mWebView.removeAllViews();
            this.mWebView.destroy();
            return true;
        } catch (Exception e) {
            return true;
        }
    }
}
