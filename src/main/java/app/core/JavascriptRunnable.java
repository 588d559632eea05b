/*
 * Runs a JavaScript snippet in a WebView by loading it as a "javascript:" URL. Every kind value
 * runs identical code: it prefixes the script, calls loadUrl, and swallows any exception. As a
 * result, a failed call returns quietly instead of propagating to whichever thread runs this
 * Runnable.
 */
package app.core;

import android.webkit.WebView;

public final class JavascriptRunnable implements Runnable {
    public final byte kind;
    public final WebView webView;
    public final String script;

    /**
     * kind only selects a switch branch, and since all branches match, its value never changes
     * behaviour.
     */
    public JavascriptRunnable(WebView webView, String script, byte kind) {
        this.kind = kind;
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        String script = this.script;
        WebView webView = this.webView;
        // Negative kinds and kinds above 7 reach default, which does the same as the numbered
        // cases.
        switch (kind) {
            case 0:
                try {
                    // For example, script "foo()" becomes the URL "javascript:foo()". A null
                    // script makes concat throw NullPointerException, and a null webView does
                    // likewise; both are caught below.
                    webView.loadUrl("javascript:".concat(script));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                try {
                    webView.loadUrl("javascript:".concat(script));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                try {
                    webView.loadUrl("javascript:".concat(script));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 3:
                try {
                    webView.loadUrl("javascript:".concat(script));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 4:
                try {
                    webView.loadUrl("javascript:".concat(script));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 5:
                try {
                    webView.loadUrl("javascript:".concat(script));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 6:
                try {
                    webView.loadUrl("javascript:".concat(script));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 7:
                try {
                    webView.loadUrl("javascript:".concat(script));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                try {
                    webView.loadUrl("javascript:".concat(script));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
