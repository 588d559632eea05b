/*
 * Takes a Context and returns a black FrameLayout holding a configured WebView. If
 * WebViewAvailability yields no WebView, it sets the error state to true and returns the empty
 * frame. Otherwise it does the setup: it enables JavaScript, DOM storage and autoplay, applies the
 * user agent and newline-separated headers from ChannelSource2, and exposes the bridge to page
 * scripts. It then attaches a chrome client and a VideoPageClient that share eighteen fresh
 * BooleanHolder flags and the captured states. Finally it loads the URL with the parsed headers
 * and stores the WebView in the view state.
 */
package app.core;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class WebViewFactory implements Function1 {
    /**
     * Of these captured values, invoke reads only $errorState, $jsBridge, $settings, $url and
     * $viewState itself. The rest are handed unchanged to the two clients.
     */
    public final BoxScope $this_BoxWithConstraints;
    public final MutableState $errorState;
    public final StateUpdateFunction2 $jsBridge;
    public final ChannelSource2 $settings;
    public final String $url;
    public final MutableState $sessionState;
    public final MutableState $progressState;
    public final String $pageTitle;
    public final MutableState $pageTitleState;
    public final String $injectScript;
    public final MutableState $pageStartedState;
    public final String $injectScriptUrl;
    public final MutableState $errorHandlerState;
    public final String $errorHandlerUrl;
    public final MutableState $webViewState;
    public final String $userAgent;
    public final MutableState $httpHeadersState;
    public final String $origin;
    public final MutableState $loadCookiesState;
    public final String $referrer;
    public final MutableState $loadedState;
    public final String $initialUrl;
    public final MutableState $urlState;
    public final String $loadCookiesUrl;
    public final MutableState $cookiesState;
    public final MutableState $navigationState;
    public final MutableState $loadingState;
    public final MutableState $viewState;

    public WebViewFactory(final BoxScopeInstance $this_BoxWithConstraints, final MutableState $errorState,
                   final StateUpdateFunction2 $jsBridge, final ChannelSource2 $settings,
                   final String $url, final MutableState $sessionState, final MutableState $progressState,
                   final String $pageTitle, final MutableState $pageTitleState, final String $injectScript,
                   final MutableState $pageStartedState, final String $injectScriptUrl, final MutableState $errorHandlerState,
                   final String $errorHandlerUrl, final MutableState $webViewState, final String $userAgent,
                   final MutableState $httpHeadersState, final String $origin, final MutableState $loadCookiesState,
                   final String $referrer, final MutableState $loadedState, final String $initialUrl, final MutableState $urlState,
                   final String $loadCookiesUrl, final MutableState $cookiesState, final MutableState $navigationState,
                   final MutableState $loadingState, final MutableState $viewState) {
        this.$this_BoxWithConstraints = $this_BoxWithConstraints;
        this.$errorState = $errorState;
        this.$jsBridge = $jsBridge;
        this.$settings = $settings;
        this.$url = $url;
        this.$sessionState = $sessionState;
        this.$progressState = $progressState;
        this.$pageTitle = $pageTitle;
        this.$pageTitleState = $pageTitleState;
        this.$injectScript = $injectScript;
        this.$pageStartedState = $pageStartedState;
        this.$injectScriptUrl = $injectScriptUrl;
        this.$errorHandlerState = $errorHandlerState;
        this.$errorHandlerUrl = $errorHandlerUrl;
        this.$webViewState = $webViewState;
        this.$userAgent = $userAgent;
        this.$httpHeadersState = $httpHeadersState;
        this.$origin = $origin;
        this.$loadCookiesState = $loadCookiesState;
        this.$referrer = $referrer;
        this.$loadedState = $loadedState;
        this.$initialUrl = $initialUrl;
        this.$urlState = $urlState;
        this.$loadCookiesUrl = $loadCookiesUrl;
        this.$cookiesState = $cookiesState;
        this.$navigationState = $navigationState;
        this.$loadingState = $loadingState;
        this.$viewState = $viewState;
    }

    @Override
    public final Object invoke(Object param) {
        Context context = (Context) param;
        FrameLayout frameLayout = new FrameLayout(context);
        // MEASURED_STATE_MASK is 0xFF000000, which as a color int is opaque black behind the page.
        frameLayout.setBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
        WebView webView = WebViewAvailability.INSTANCE.createWebView(context);
        // When no WebView can be created, the frame is still returned so the caller always gets a
        // view. The error flag lets the surrounding UI react.
        if (webView == null) {
            this.$errorState.setValue(Boolean.TRUE);
            return frameLayout;
        }
        // Keeps the display awake while the WebView is attached.
        webView.setKeepScreenOn(true);
        // New flags are made on every invoke. The same instances go to both clients in the same
        // order, so a flag one client sets is seen by the other. Both argument lists must stay
        // aligned.
        BooleanHolder booleanHolder = new BooleanHolder();
        BooleanHolder booleanHolder2 = new BooleanHolder();
        BooleanHolder booleanHolder3 = new BooleanHolder();
        BooleanHolder booleanHolder4 = new BooleanHolder();
        BooleanHolder booleanHolder5 = new BooleanHolder();
        BooleanHolder booleanHolder6 = new BooleanHolder();
        BooleanHolder booleanHolder7 = new BooleanHolder();
        BooleanHolder booleanHolder8 = new BooleanHolder();
        BooleanHolder booleanHolder9 = new BooleanHolder();
        BooleanHolder booleanHolder10 = new BooleanHolder();
        BooleanHolder booleanHolder11 = new BooleanHolder();
        BooleanHolder booleanHolder12 = new BooleanHolder();
        BooleanHolder booleanHolder13 = new BooleanHolder();
        BooleanHolder booleanHolder14 = new BooleanHolder();
        BooleanHolder booleanHolder15 = new BooleanHolder();
        BooleanHolder booleanHolder16 = new BooleanHolder();
        BooleanHolder booleanHolder17 = new BooleanHolder();
        BooleanHolder booleanHolder18 = new BooleanHolder();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        // Lets media start without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With multiple windows supported, requests for new windows are delivered to the
        // WebChromeClient set below instead of replacing the current page.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Mode 2 is MIXED_CONTENT_COMPATIBILITY_MODE, so some insecure subresources may load on
        // secure pages.
        webSettings.setMixedContentMode(2);
        ChannelSource2 settings = this.$settings;
        // An empty user agent keeps the WebView default string.
        if (settings.getUserAgent().length() > 0) {
            webSettings.setUserAgentString(settings.getUserAgent());
        }
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, so it needs this instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // Page scripts reach the bridge as window.Android. Only its methods annotated with
        // JavascriptInterface are callable.
        webView.addJavascriptInterface(this.$jsBridge, "Android");
        // Insertion order keeps headers in the order they were parsed.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        if (settings.getCustomHeaders().length() > 0) {
            // one "Name: value" header per line
            try {
                // Limit 0 means no limit, so "X-A: 1\nX-B: 2" yields two lines.
                for (String line : (List<String>) StringsKt.split(settings.getCustomHeaders(), new String[]{"\n"}, false, 0)) {
                    List parts = StringsKt.split(line, new String[]{":"}, false, 2);
                    if (parts.size() == 2) {
                        headers.put(StringsKt.trim((String) parts.get(0)).toString(), StringsKt.trim((String) parts.get(1)).toString());
                    }
                }
            } catch (Exception exception) {
                // parsing stops at the first failure; headers read so far are kept
            }
        }
        String url = this.$url;
        // The host match ignores case. putIfAbsent keeps any Referer or Origin the settings
        // already supplied.
        if (StringsKt.contains(url, "m-live.cctvnews.cctv.com", true)) {
            headers.putIfAbsent("Referer", "https://m-live.cctvnews.cctv.com/");
            headers.putIfAbsent("Origin", "https://m-live.cctvnews.cctv.com");
        }
        // The chrome client also gets the WebView, the frame and the header map, in addition to
        // the shared flags and states.
        CustomWebChromeClient webChromeClient = new CustomWebChromeClient(booleanHolder, booleanHolder2, webView, booleanHolder3, booleanHolder4, booleanHolder5, booleanHolder6, booleanHolder7, booleanHolder8, booleanHolder9, booleanHolder10, booleanHolder11, booleanHolder12, booleanHolder13, booleanHolder14, booleanHolder15, booleanHolder16, booleanHolder17, booleanHolder18, this.$sessionState, this.$progressState, this.$pageTitle, url, this.$pageTitleState, this.$injectScript, this.$pageStartedState, this.$injectScriptUrl, this.$errorHandlerState, this.$errorHandlerUrl, this.$webViewState, this.$userAgent, this.$httpHeadersState, this.$origin, this.$loadCookiesState, this.$referrer, this.$loadedState, this.$initialUrl, this.$urlState, this.$loadCookiesUrl, frameLayout, headers);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new VideoPageClient(url, booleanHolder, booleanHolder2, booleanHolder3, booleanHolder4, booleanHolder5, booleanHolder6, booleanHolder7, booleanHolder8, booleanHolder9, booleanHolder10, booleanHolder11, booleanHolder12, booleanHolder13, booleanHolder14, booleanHolder15, booleanHolder16, booleanHolder17, booleanHolder18, this.$cookiesState, this.$sessionState, this.$navigationState, this.$progressState, this.$pageTitleState, this.$pageStartedState, this.$errorHandlerState, this.$webViewState, this.$httpHeadersState, this.$loadCookiesState, this.$loadedState, this.$urlState, webView, this.$pageTitle, this.$injectScript, this.$injectScriptUrl, this.$errorHandlerUrl, this.$userAgent, this.$origin, this.$referrer, this.$initialUrl, this.$loadCookiesUrl, this.$loadingState));
        // These headers apply to this initial request only; later navigations do not carry them
        // automatically.
        webView.loadUrl(url, headers);
        // -1 is MATCH_PARENT for both width and height, so the WebView fills the frame.
        frameLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        // The WebView is published only after loading has started, so other code can reach the
        // live instance through this state.
        this.$viewState.setValue(webView);
        return frameLayout;
    }
}
