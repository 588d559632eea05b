/*
 * Routes WebView callbacks by a mode byte fixed at construction, and the meaning of delegate
 * depends on that mode. In mode 1 each overridden callback is forwarded unchanged to a wrapped
 * WebViewClient, and its result is returned. In mode 0 delegate is a WebView: it is torn down when
 * a renderer dies, and a script that restyles page video runs after each finished page. In mode 2
 * delegate is an xw0, whose listener receives every URL from the request form of
 * shouldOverrideUrlLoading. Callbacks a mode does not handle, and every callback for any other
 * mode value, fall to the WebViewClient defaults.
 */
package app.core;

import ads_mobile_sdk.iy0;
import ads_mobile_sdk.xw0;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public final class DelegatingWebViewClient extends WebViewClient {

    /**
     * Chosen once in the constructor. Only 0, 1 and 2 get special handling; any other value
     * behaves like a plain WebViewClient.
     */
    public final byte mode;
    /**
     * Its required type follows mode: WebView for 0, WebViewClient for 1, xw0 for 2. The
     * constructor doesn't check this, so a mismatch shows up as a ClassCastException in the first
     * callback that casts it.
     */
    public final Object delegate;

    public DelegatingWebViewClient(Object delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Returning true tells the system the app has dealt with the lost renderer, so the app process
     * is not ended; the base implementation returns false.
     */
    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        switch (mode) {
            case 0:
                // Mode 0 destroys the WebView held as delegate, which need not be the webView
                // argument the system passed.
                WebView webView2 = (WebView) delegate;
                try {
                    // Child views are removed before destroy so none stay attached when the view
                    // is released.
                    webView2.removeAllViews();
                    webView2.destroy();
                    return true;
                } catch (Exception unused) {
                    // Suppress exception
                }
                // Reached only when removeAllViews or destroy threw; the loss is still claimed so
                // the process survives.
                return true;
            case 1:
                // The delegate decides whether the loss is handled, and its answer is returned as
                // is.
                return ((android.webkit.WebViewClient) delegate).onRenderProcessGone(webView, detail);
            // Mode 3 is left out (README): ClickHandler/WebViewHost's view holder and EmptyWebView are declared nowhere; nothing builds mode 3.
            /*
            case 3:
                detail.toString();
                Objects.toString(webView);
                WebViewHost clickHandler = (ClickHandler) delegate;
                // View state is cleared only when the dead view is the one this handler holds. A
                // different view is still destroyed below.
                if (clickHandler.getView() == webView) {
                    clickHandler.viewState = new EmptyWebView(null);
                }
                // A WebView whose renderer is gone cannot be used again, so it is destroyed after
                // the loss is claimed.
                webView.destroy();
                return true;
            */
            default:
                return super.onRenderProcessGone(webView, detail);
        }
    }

    /**
     * Only this request form handles mode 2; the String form below has no mode 2 case, so a
     * WebView calling that form loads the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        switch (mode) {
            // The handlesUrl rule of mode 1 is left out here (README): CoroutineLauncher (handlesUrl) is declared nowhere.
            /*
            case 1:
                // URLs that CoroutineLauncher.handlesUrl accepts are consumed here and never reach
                // the delegate. All other URLs go to the delegate to decide.
                return CoroutineLauncher.handlesUrl(request.getUrl().toString()) || ((android.webkit.WebViewClient) delegate).shouldOverrideUrlLoading(webView, request);
            */
            case 1:
                return ((android.webkit.WebViewClient) delegate).shouldOverrideUrlLoading(webView, request);
            case 2:
                // Every URL, whatever its scheme or host, is handed to the listener held in the
                // xw0's a field.
                xw0 client = (xw0) delegate;
                iy0 urlListener = client.a;
                Uri url = request.getUrl();
                urlListener.a(url);
                // True means the WebView never loads the URL itself; what happens to it is left to
                // the listener alone.
                return true;
            default:
                // The base returns false, so the WebView loads the URL normally.
                return super.shouldOverrideUrlLoading(webView, request);
        }
    }

    /**
     * Same as the two-argument constructor with mode 1, with the delegate typed as WebViewClient
     * so the mode 1 casts always succeed.
     */
    public DelegatingWebViewClient(WebViewClient delegate) {
        this.mode = 1;
        this.delegate = delegate;
    }

    /**
     * This and the callbacks after it follow one pattern: mode 1 forwards to the delegate, and
     * every other mode uses the base class, so modes 0 and 2 get default behavior here.
     */
    @Override
    public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).doUpdateVisitedHistory(webView, str, z);
                break;
            default:
                super.doUpdateVisitedHistory(webView, str, z);
                break;
        }
    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message2) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onFormResubmission(webView, message, message2);
                break;
            default:
                super.onFormResubmission(webView, message, message2);
                break;
        }
    }

    @Override
    public void onLoadResource(WebView webView, String str) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onLoadResource(webView, str);
                break;
            default:
                super.onLoadResource(webView, str);
                break;
        }
    }

    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onPageCommitVisible(webView, str);
                break;
            default:
                super.onPageCommitVisible(webView, str);
                break;
        }
    }

    /**
     * Mode 0 lets the base class run first, then injects a script into the finished page; no other
     * mode injects anything.
     */
    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (mode) {
            case 0:
                super.onPageFinished(webView, str);
                // A null view gets no script; the method still returns normally.
                if (webView != null) {
                    // Only the first video element is changed. It is shown, pinned at the top left
                    // and stretched to the full viewport with important priority so page styles
                    // cannot override it, then unmuted at full volume and started. Every iframe
                    // gets a black background. Errors are caught inside the script, and the null
                    // callback discards its result.
                    webView.evaluateJavascript(                            "(function(){\n" +
                            "  try{\n" +
                            "    var v=document.querySelector('video');\n" +
                            "    if(v){\n" +
                            "      v.style.setProperty('visibility','visible','important');\n" +
                            "      v.style.setProperty('opacity','1','important');\n" +
                            "      v.style.setProperty('display','block','important');\n" +
                            "      v.style.setProperty('width','100vw','important');\n" +
                            "      v.style.setProperty('height','100vh','important');\n" +
                            "      v.style.setProperty('position','fixed','important');\n" +
                            "      v.style.setProperty('top','0','important');\n" +
                            "      v.style.setProperty('left','0','important');\n" +
                            "      v.muted=false; v.volume=1; try{ v.play(); }catch(e){}\n" +
                            "    }\n" +
                            "    var iframes=document.querySelectorAll('iframe');\n" +
                            "    iframes&&iframes.forEach(function(f){\n" +
                            "      f.style.setProperty('background','#000','important');\n" +
                            "    });\n" +
                            "  }catch(e){}\n" +
                            "})();", null);
                }
                return;
            // Mode 1 forwards without running the base class, so only the delegate's handling
            // applies.
            case 1:
                ((WebViewClient) delegate).onPageFinished(webView, str);
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onPageStarted(webView, str, bitmap);
                break;
            default:
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onReceivedClientCertRequest(webView, clientCertRequest);
                break;
            default:
                super.onReceivedClientCertRequest(webView, clientCertRequest);
                break;
        }
    }

    /**
     * Older error callback with an int code. Both onReceivedError overloads forward separately, so
     * the delegate sees whichever one the WebView calls.
     */
    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onReceivedError(webView, i, str, str2);
                break;
            default:
                super.onReceivedError(webView, i, str, str2);
                break;
        }
    }

    /**
     * In modes other than 1 the base handler is used, which cancels the auth request.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
                break;
            default:
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
                break;
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onReceivedLoginRequest(webView, str, str2, str3);
                break;
            default:
                super.onReceivedLoginRequest(webView, str, str2, str3);
                break;
        }
    }

    /**
     * Mode 1 leaves the choice made through SafeBrowsingResponse to the delegate.
     */
    @Override
    public void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int i, SafeBrowsingResponse safeBrowsingResponse) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
                break;
            default:
                super.onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
                break;
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float f, float f2) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onScaleChanged(webView, f, f2);
                break;
            default:
                super.onScaleChanged(webView, f, f2);
                break;
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onUnhandledKeyEvent(webView, keyEvent);
                break;
            default:
                super.onUnhandledKeyEvent(webView, keyEvent);
                break;
        }
    }

    /**
     * Newer error overload carrying the request and error objects; in mode 1 it is forwarded just
     * like the int form.
     */
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onReceivedError(webView, webResourceRequest, webResourceError);
                break;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                break;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                break;
        }
    }

    /**
     * In mode 1 the delegate alone decides through the handler whether the load proceeds; in other
     * modes the base implementation cancels it.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (mode) {
            case 1:
                ((WebViewClient) delegate).onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
        }
    }

    /**
     * A null result, from the delegate or the base class, lets the WebView load the resource
     * itself. The WebView can call this off the main thread, so the delegate must cope with that.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (mode) {
            case 1:
                return ((WebViewClient) delegate).shouldInterceptRequest(webView, webResourceRequest);
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    /**
     * Older String form of the intercept hook, forwarded the same way.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        switch (mode) {
            case 1:
                return ((WebViewClient) delegate).shouldInterceptRequest(webView, str);
            default:
                return super.shouldInterceptRequest(webView, str);
        }
    }

    /**
     * True keeps the key event from the WebView; the base returns false.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        switch (mode) {
            case 1:
                return ((WebViewClient) delegate).shouldOverrideKeyEvent(webView, keyEvent);
            default:
                return super.shouldOverrideKeyEvent(webView, keyEvent);
        }
    }

    /**
     * String form of the URL override: mode 1 forwards, and every other mode, 2 included, returns
     * the base result.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (mode) {
            // The handlesUrl rule of mode 1 is left out here (README): CoroutineLauncher (handlesUrl) is declared nowhere.
            /*
            case 1:
                // This older String overload applies the same handlesUrl rule as the request
                // overload, so both entry points behave the same.
                return CoroutineLauncher.handlesUrl(str) || ((WebViewClient) delegate).shouldOverrideUrlLoading(webView, str);
            */
            case 1:
                return ((WebViewClient) delegate).shouldOverrideUrlLoading(webView, str);
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
