package app.core;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;

public final class CustomWebChromeClient extends WebChromeClient {
    public View customView;
    public CustomViewCallback customViewCallback;
    public final BooleanHolder enableFlagA;
    public final BooleanHolder enableFlagB;
    public final WebView webView;
    public final BooleanHolder enableFlagC;
    public final BooleanHolder flagD;
    public final BooleanHolder enableFlagE;
    public final BooleanHolder flagF;
    public final BooleanHolder enableFlagG;
    public final BooleanHolder enableFlagH;
    public final BooleanHolder enableFlagI;
    public final BooleanHolder flagJ;
    public final BooleanHolder enableFlagK;
    public final BooleanHolder flagL;
    public final BooleanHolder enableFlagM;
    public final BooleanHolder flagN;
    public final BooleanHolder enableFlagO;
    public final BooleanHolder flagP;
    public final BooleanHolder enableFlagQ;
    public final BooleanHolder flagR;
    public final FrameLayout fullscreenContainer;
    public final String titleA;
    public final String pageUrl;
    public final MutableState loadedStateA;
    public final String titleB;
    public final MutableState loadedStateB;
    public final String titleC;
    public final MutableState loadedStateC;
    public final String titleD;
    public final MutableState loadedStateD;
    public final String titleE;
    public final MutableState loadedStateE;
    public final String titleF;
    public final MutableState loadedStateF;
    public final String titleG;
    public final MutableState loadedStateG;
    public final String titleH;
    public final MutableState loadedStateH;
    public final String titleI;
    public final MutableState loadedStateI;
    public final MutableState progressState;
    public final LinkedHashMap pendingMap;

    public CustomWebChromeClient(BooleanHolder enableFlagA, BooleanHolder enableFlagB, WebView webView, BooleanHolder enableFlagC, BooleanHolder flagD, BooleanHolder enableFlagE, BooleanHolder flagF, BooleanHolder enableFlagG, BooleanHolder enableFlagH, BooleanHolder enableFlagI, BooleanHolder flagJ, BooleanHolder enableFlagK, BooleanHolder flagL, BooleanHolder enableFlagM, BooleanHolder flagN, BooleanHolder enableFlagO, BooleanHolder flagP, BooleanHolder enableFlagQ, BooleanHolder flagR, MutableState progressState, MutableState loadedStateA, String titleA, String pageUrl, MutableState loadedStateB, String titleB, MutableState loadedStateC, String titleC, MutableState loadedStateD, String titleD, MutableState loadedStateE, String titleE, MutableState loadedStateF, String titleF, MutableState loadedStateG, String titleG, MutableState loadedStateH, String titleH, MutableState loadedStateI, String titleI, FrameLayout fullscreenContainer, LinkedHashMap pendingMap) {
        super();
        this.enableFlagA = enableFlagA;
        this.enableFlagB = enableFlagB;
        this.webView = webView;
        this.enableFlagC = enableFlagC;
        this.flagD = flagD;
        this.enableFlagE = enableFlagE;
        this.flagF = flagF;
        this.enableFlagG = enableFlagG;
        this.enableFlagH = enableFlagH;
        this.enableFlagI = enableFlagI;
        this.flagJ = flagJ;
        this.enableFlagK = enableFlagK;
        this.flagL = flagL;
        this.enableFlagM = enableFlagM;
        this.flagN = flagN;
        this.enableFlagO = enableFlagO;
        this.flagP = flagP;
        this.enableFlagQ = enableFlagQ;
        this.flagR = flagR;
        this.progressState = progressState;
        this.loadedStateA = loadedStateA;
        this.titleA = titleA;
        this.pageUrl = pageUrl;
        this.loadedStateB = loadedStateB;
        this.titleB = titleB;
        this.loadedStateC = loadedStateC;
        this.titleC = titleC;
        this.loadedStateD = loadedStateD;
        this.titleD = titleD;
        this.loadedStateE = loadedStateE;
        this.titleE = titleE;
        this.loadedStateF = loadedStateF;
        this.titleF = titleF;
        this.loadedStateG = loadedStateG;
        this.titleG = titleG;
        this.loadedStateH = loadedStateH;
        this.titleH = titleH;
        this.loadedStateI = loadedStateI;
        this.titleI = titleI;
        this.fullscreenContainer = fullscreenContainer;
        this.pendingMap = pendingMap;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (view == null) return false;
        Context context = view.getContext();
        if (context == null) return false;

        WebView childWebView = WebViewAvailability.INSTANCE.createWebView(context);
        if (childWebView == null) return false;
        childWebView.getSettings().setJavaScriptEnabled(true);
        childWebView.setWebViewClient(new PageWebViewClient(this.webView, this.pendingMap, childWebView, (byte) 1));

        Object transportObj = resultMsg != null ? resultMsg.obj : null;
        WebView.WebViewTransport transport =
                (transportObj instanceof WebView.WebViewTransport) ? (WebView.WebViewTransport) transportObj : null;

        if (transport != null) {
            transport.setWebView(childWebView);
            resultMsg.sendToTarget();
            return true;
        }

        return false;
    }

    @Override
    public final void onHideCustomView() {
        View view = this.customView;
        if (view != null) {
            this.fullscreenContainer.removeView(view);
        }
        this.customView = null;
        this.webView.setVisibility(View.VISIBLE);

        CustomViewCallback callback = this.customViewCallback;
        if (callback != null) {
            callback.onCustomViewHidden();
        }
        this.customViewCallback = null;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (result != null) {
            result.confirm();
        }
        return true;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        try {
            String[] resources = request != null ? request.getResources() : null;
            if (resources != null && resources.length != 0) {
                for (String resource : resources) {
                    if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(resource)) {
                        request.grant(new String[]{PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID});
                        return;
                    }
                }
            }
            if (request != null) {
                request.deny();
            }
        } catch (Exception e) {
            if (request != null) {
                request.deny();
            }
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.progressState.setValue(newProgress);

        // Each enabled step runs at most once, after the page has fully loaded.
        if (this.enableFlagA.value && !((Boolean) this.loadedStateA.getValue()).booleanValue() && !this.enableFlagB.value && newProgress >= 100) {
            this.enableFlagB.value = true;
            WebViewPlayerKt.scheduleInjectionRetry1(this.webView, this.loadedStateA, this.titleA, this.pageUrl);
        }
        if (this.enableFlagC.value && !((Boolean) this.loadedStateB.getValue()).booleanValue() && !this.flagD.value && newProgress >= 100) {
            this.flagD.value = true;
            WebViewPlayerKt.scheduleInjectionRetry7(this.webView, this.loadedStateB, this.titleB, this.pageUrl);
        }
        if (this.enableFlagE.value && !((Boolean) this.loadedStateC.getValue()).booleanValue() && !this.flagF.value && newProgress >= 100) {
            this.flagF.value = true;
            WebViewPlayerKt.scheduleInjectionRetry6(this.webView, this.loadedStateC, this.titleC, this.pageUrl);
        }
        if (this.enableFlagG.value && !((Boolean) this.loadedStateD.getValue()).booleanValue() && !this.enableFlagH.value && newProgress >= 100) {
            this.enableFlagH.value = true;
            WebViewPlayerKt.scheduleInjectionRetry3(this.webView, this.loadedStateD, this.titleD, this.pageUrl);
        }
        if (this.enableFlagI.value && !((Boolean) this.loadedStateE.getValue()).booleanValue() && !this.flagJ.value && newProgress >= 100) {
            this.flagJ.value = true;
            WebViewPlayerKt.scheduleInjectionRetry8(this.webView, this.loadedStateE, this.titleE, this.pageUrl);
        }
        if (this.enableFlagK.value && !((Boolean) this.loadedStateF.getValue()).booleanValue() && !this.flagL.value && newProgress >= 100) {
            this.flagL.value = true;
            WebViewPlayerKt.scheduleInjectionRetry9(this.webView, this.loadedStateF, this.titleF, this.pageUrl);
        }
        if (this.enableFlagM.value && !((Boolean) this.loadedStateG.getValue()).booleanValue() && !this.flagN.value && newProgress >= 100) {
            this.flagN.value = true;
            WebViewPlayerKt.scheduleInjectionRetry5(this.webView, this.loadedStateG, this.titleG, this.pageUrl);
        }
        if (this.enableFlagO.value && !((Boolean) this.loadedStateH.getValue()).booleanValue() && !this.flagP.value && newProgress >= 100) {
            this.flagP.value = true;
            WebViewPlayerKt.scheduleInjectionRetry2(this.webView, this.loadedStateH, this.titleH, this.pageUrl);
        }
        if (this.enableFlagQ.value && !((Boolean) this.loadedStateI.getValue()).booleanValue() && !this.flagR.value && newProgress >= 100) {
            this.flagR.value = true;
            WebViewPlayerKt.scheduleInjectionRetry4(this.webView, this.loadedStateI, this.titleI, this.pageUrl);
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        if (this.customView != null) {
            if (callback != null) {
                callback.onCustomViewHidden();
            }
            return;
        }
        this.customView = view;
        this.customViewCallback = callback;
        if (view != null) {
            this.fullscreenContainer.addView(
                    view,
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );
            this.webView.setVisibility(View.GONE);
        }
    }
}
