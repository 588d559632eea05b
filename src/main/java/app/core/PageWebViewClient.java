package app.core;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * Client of a popup window opened by CustomWebChromeClient or CustomViewChromeClient: the first page the popup wants to
 * open is loaded in the main WebView with the given headers, and the popup itself is discarded.
 */
public final class PageWebViewClient extends WebViewClient {
    public final WebView webView;
    public final Map headers;
    public final WebView popup;
    public final byte kind;

    public PageWebViewClient(WebView webView, Map headers, WebView popup, byte kind) {
        this.webView = webView;
        this.headers = headers;
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        this.webView.loadUrl(url, this.headers);
        this.popup.destroy();
        return true;
    }
}
