/*
 * A WebChromeClient for a WebView inside a FrameLayout, with behavior chosen by which constructor
 * built it. Both variants handle fullscreen custom views the same way: the shown view and its
 * callback live in two shared ValueHolders, the view is laid over the container and the WebView
 * hidden until onHideCustomView reverses it. The first constructor also clears a loading flag once
 * progress reaches 70. The second opens pop-up windows in a fresh WebView that gets a
 * PageWebViewClient carrying the supplied headers.
 */
package app.core;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;

public final class CustomViewChromeClient extends WebChromeClient {
    // 0: hides the loading state on progress; 1: opens popup windows with the given headers.
    public final byte variant;
    /**
     * Holds a MutableState flag for variant 0 and the header LinkedHashMap for variant 1; each use
     * casts it according to variant.
     */
    public final Object state;
    /**
     * A non-null value here means a custom view is currently shown, which makes onShowCustomView
     * decline further requests.
     */
    public final ValueHolder viewHolder;
    public final ValueHolder callbackHolder;
    public final FrameLayout container;
    public final WebView webView;

    /**
     * Variant 0: state is the loading flag cleared by onProgressChanged, and pop-up windows are
     * refused.
     */
    public CustomViewChromeClient(MutableState state, ValueHolder valueHolder, ValueHolder valueHolder2, FrameLayout frameLayout, WebView webView) {
        this.variant = 0;
        this.state = state;
        this.viewHolder = valueHolder;
        this.callbackHolder = valueHolder2;
        this.container = frameLayout;
        this.webView = webView;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Variant 0 refuses every new window by returning false.
        switch (this.variant) {
            case 0:
                break;
            default:
                if (view == null) {
                    return false;
                }
                Context context = view.getContext();
                if (context == null) {
                    return false;
                }
                // A null result ends with false, so the page gets no window.
                WebView popupWebView = WebViewAvailability.INSTANCE.createWebView(context);
                if (popupWebView == null) {
                    return false;
                }
                popupWebView.getSettings().setJavaScriptEnabled(true);
                boolean open = true;

                LinkedHashMap headers = (LinkedHashMap) this.state;
                // The pop-up shares this client's headers and receives a reference to the main
                // WebView.
                popupWebView.setWebViewClient(new PageWebViewClient(this.webView, headers, popupWebView, (byte) 0));

                // The new WebView must be handed back through the WebViewTransport in
                // resultMsg.obj and the message then sent; a null message or a missing transport
                // gives false and the pop-up WebView goes unused.
                Object obj = resultMsg != null ? resultMsg.obj : null;
                android.webkit.WebView.WebViewTransport transport = obj instanceof android.webkit.WebView.WebViewTransport ? (android.webkit.WebView.WebViewTransport) obj : null;
                if (transport == null) {
                    open = false;
                }
                if (!open) {
                    return false;
                }
                transport.setWebView(popupWebView);
                resultMsg.sendToTarget();
                return true;
        }
        return false;
    }

    @Override
    public final void onHideCustomView() {
        // Both branches below are identical, so hiding works the same in either variant.
        View view = (View) this.viewHolder.value;
        FrameLayout frameLayout = this.container;
        ValueHolder valueHolder = this.viewHolder;
        ValueHolder valueHolder2 = this.callbackHolder;
        WebView webView = this.webView;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    frameLayout.removeView(view);
                }
                // Clearing the holder lets the next onShowCustomView accept a view; visibility 0
                // is View.VISIBLE, restoring the page.
                valueHolder.value = null;
                webView.setVisibility(0);
                WebChromeClient.CustomViewCallback customViewCallback = (WebChromeClient.CustomViewCallback) valueHolder2.value;
                if (customViewCallback != null) {
                    // Tells WebView the fullscreen view is gone before the callback reference is
                    // dropped.
                    customViewCallback.onCustomViewHidden();
                }
                valueHolder2.value = null;
                break;
            default:
                if (view != null) {
                    frameLayout.removeView(view);
                }
                valueHolder.value = null;
                webView.setVisibility(0);
                WebChromeClient.CustomViewCallback customViewCallback2 = (WebChromeClient.CustomViewCallback) valueHolder2.value;
                if (customViewCallback2 != null) {
                    customViewCallback2.onCustomViewHidden();
                }
                valueHolder2.value = null;
                break;
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Object obj = this.state;
        switch (this.variant) {
            case 0:
                // Progress runs from 0 to 100; for example 65 leaves the flag alone while 70 and
                // every later update set it false again.
                if (newProgress >= 70) {
                    ((MutableState) obj).setValue(false);
                    break;
                }
                break;
            default:
                // Variant 1 keeps the default behavior.
                super.onProgressChanged(view, newProgress);
                break;
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        ValueHolder valueHolder = this.viewHolder;
        FrameLayout frameLayout = this.container;
        WebView webView = this.webView;
        ValueHolder valueHolder2 = this.callbackHolder;
        switch (this.variant) {
            case 0:
                // If a view is already shown, the new request is declined at once through its own
                // callback and the current view stays in place.
                if (valueHolder.value != null) {
                    if (callback != null) {
                        callback.onCustomViewHidden();
                        break;
                    }
                } else {
                    // View and callback are stored even when view is null, in which case the
                    // holder stays empty and a later request is still accepted.
                    valueHolder.value = view;
                    valueHolder2.value = callback;
                    if (view != null) {
                        // -1 is MATCH_PARENT, so the view fills the container; 8 is View.GONE,
                        // which hides the page behind it.
                        frameLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
                        webView.setVisibility(8);
                        break;
                    }
                }
                break;
            default:
                if (valueHolder.value != null) {
                    if (callback != null) {
                        callback.onCustomViewHidden();
                        break;
                    }
                } else {
                    valueHolder.value = view;
                    valueHolder2.value = callback;
                    if (view != null) {
                        frameLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
                        webView.setVisibility(8);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Variant 1: there is no loading flag, and the headers are kept in state for pop-up windows.
     */
    public CustomViewChromeClient(ValueHolder valueHolder, ValueHolder valueHolder2, FrameLayout frameLayout, WebView webView, LinkedHashMap httpHeaders) {
        this.variant = 1;
        this.viewHolder = valueHolder;
        this.callbackHolder = valueHolder2;
        this.container = frameLayout;
        this.webView = webView;
        this.state = httpHeaders;
    }
}
