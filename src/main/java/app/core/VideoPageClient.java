/*
 * Drives an Android WebView that plays live video pages. It mirrors loading, progress and error
 * status into Compose state, and it recognises a fixed set of hosts by an ignore-case substring
 * test on the URL. onPageStarted recomputes each site's Match holder and resets the state and
 * Injected flags of the site that matches; for one host group it also starts a DOM-stripping
 * script. onPageFinished uses those flags to pass at most one site to its WebViewPlayerKt
 * scheduler, or it evaluates an inline fullscreen-video script, and it queues a delayed task when
 * webView is non-null. The holders and states come from the caller, so their values are shared
 * with whoever built this client.
 */
package app.core;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Keeps only the references passed to the constructor. All per-load bookkeeping lives in the
 * shared holders and states, so any other holder of those objects sees each change made here.
 */
public final class VideoPageClient extends WebViewClient {
    /**
     * Each supported site has four fields. The first is a state flag that blocks injection in
     * onPageFinished while it is true. Next is an Injected holder that is set just before
     * scheduling, followed by a Match holder that is recomputed from the URL at each page start.
     * Last is a tag string that is passed unchanged to that site's scheduler.
     */
    public final MutableState<Boolean> adtvState;
    public final BooleanHolder adtvInjected;
    public final BooleanHolder adtvMatch;
    public final String adtvTag;
    public final MutableState<Boolean> aloulaState;
    public final BooleanHolder aloulaInjected;
    public final BooleanHolder aloulaMatch;
    public final String aloulaTag;
    public final MutableState<Boolean> cctvNewsState;
    public final BooleanHolder cctvNewsInjected;
    public final BooleanHolder cctvNewsMatch;
    public final String cctvNewsTag;
    public final MutableState<Boolean> cztvState;
    public final BooleanHolder cztvInjected;
    public final BooleanHolder cztvMatch;
    public final String cztvTag;
    /**
     * Stands in for the URL in matching whenever a callback delivers a null URL, and is also
     * forwarded to every scheduler call.
     */
    public final String defaultUrl;
    /**
     * Null means no error. Only onReceivedError sets a message, and both page start and page
     * finish clear it.
     */
    public final MutableState<String> errorState;
    public final MutableState<Boolean> gdtvState;
    public final BooleanHolder gdtvInjected;
    public final BooleanHolder gdtvMatch;
    public final String gdtvTag;
    public final MutableState<Boolean> hbtvState;
    public final BooleanHolder hbtvInjected;
    public final BooleanHolder hbtvMatch;
    public final String hbtvTag;
    public final MutableState<Boolean> indihomeState;
    public final BooleanHolder indihomeInjected;
    public final BooleanHolder indihomeMatch;
    public final String indihomeTag;
    public final MutableState<Boolean> kankanState;
    public final BooleanHolder kankanInjected;
    public final BooleanHolder kankanMatch;
    public final String kankanTag;
    /**
     * True from onPageStarted until onPageFinished or onReceivedError sets it false.
     */
    public final MutableState<Boolean> loadingState;
    /**
     * Not read here; it is only handed to the delayed task posted after each finish.
     */
    public final MutableState<Boolean> reloadState;
    /**
     * Only ever set to 0 at page start and to 100 at finish; this client reports no intermediate
     * values.
     */
    public final MutableState<Integer> progressState;
    public final MutableState<Boolean> tvSarawakState;
    public final BooleanHolder tvSarawakInjected;
    public final BooleanHolder tvSarawakMatch;
    public final String tvSarawakTag;
    /**
     * Passed to every scheduler and to the delayed task, while the callbacks run their inline
     * scripts on their own webView parameter.
     */
    public final WebView webView;

    /**
     * Parameter order differs from field order. The booleans arrive as Match/Injected pairs per
     * site (bool/bool2 for cctvNews, bool3/bool4 for adtv, and so on). state4 to state12 are the
     * site states and str2 to str10 are the site tags, in that same site order, and state13 comes
     * last as reloadState. Swapping two same-typed arguments still compiles but silently crosses
     * two sites.
     */
    public VideoPageClient(
            String str,
            BooleanHolder bool, BooleanHolder bool2, BooleanHolder bool3, BooleanHolder bool4, BooleanHolder bool5,
            BooleanHolder bool6, BooleanHolder bool7, BooleanHolder bool8, BooleanHolder bool9, BooleanHolder bool10,
            BooleanHolder bool11, BooleanHolder bool12, BooleanHolder bool13, BooleanHolder bool14, BooleanHolder bool15,
            BooleanHolder bool16, BooleanHolder bool17, BooleanHolder bool18,
            MutableState<Boolean> state1,
            MutableState<Integer> state2, MutableState<String> state3,
            MutableState<Boolean> state4, MutableState<Boolean> state5, MutableState<Boolean> state6, MutableState<Boolean> state7,
            MutableState<Boolean> state8, MutableState<Boolean> state9, MutableState<Boolean> state10, MutableState<Boolean> state11,
            MutableState<Boolean> state12,
            WebView webView,
            String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10,
            MutableState<Boolean> state13) {
        this.defaultUrl = str;
        this.cctvNewsMatch = bool;
        this.cctvNewsInjected = bool2;
        this.adtvMatch = bool3;
        this.adtvInjected = bool4;
        this.kankanMatch = bool5;
        this.kankanInjected = bool6;
        this.indihomeMatch = bool7;
        this.indihomeInjected = bool8;
        this.gdtvMatch = bool9;
        this.gdtvInjected = bool10;
        this.aloulaMatch = bool11;
        this.aloulaInjected = bool12;
        this.hbtvMatch = bool13;
        this.hbtvInjected = bool14;
        this.cztvMatch = bool15;
        this.cztvInjected = bool16;
        this.tvSarawakMatch = bool17;
        this.tvSarawakInjected = bool18;
        this.loadingState = state1;
        this.progressState = state2;
        this.errorState = state3;
        this.cctvNewsState = state4;
        this.adtvState = state5;
        this.kankanState = state6;
        this.indihomeState = state7;
        this.gdtvState = state8;
        this.aloulaState = state9;
        this.hbtvState = state10;
        this.cztvState = state11;
        this.tvSarawakState = state12;
        this.webView = webView;
        this.cctvNewsTag = str2;
        this.adtvTag = str3;
        this.kankanTag = str4;
        this.indihomeTag = str5;
        this.gdtvTag = str6;
        this.aloulaTag = str7;
        this.hbtvTag = str8;
        this.cztvTag = str9;
        this.tvSarawakTag = str10;
        this.reloadState = state13;
    }

    /**
     * Runs at the start of every navigation. It resets the shared status before any site logic, so
     * an error or 100% progress left by the previous page does not carry over.
     */
    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.loadingState.setValue(true);
        this.progressState.setValue(0);
        // Clears any message that onReceivedError left during the previous load.
        this.errorState.setValue(null);
        // Example: with a null URL, matching runs against defaultUrl instead. An upper-case host
        // still matches because each contains call passes true to ignore case.
        String str2 = str == null ? this.defaultUrl : str;
        // Remember which site is loading and reset its injection flags
        this.cctvNewsMatch.value = StringsKt.contains(str2, "m-live.cctvnews.cctv.com", true);
        if (this.cctvNewsMatch.value) {
            // Resetting state to false reopens the onPageFinished gate for this site; a true value
            // left by the last load would otherwise block injection.
            this.cctvNewsState.setValue(false);
            this.cctvNewsInjected.value = false;
        }
        this.adtvMatch.value = StringsKt.contains(str2, "adtv.ae", true);
        if (this.adtvMatch.value) {
            this.adtvState.setValue(false);
            this.adtvInjected.value = false;
        }
        this.kankanMatch.value = StringsKt.contains(str2, "kankanews.com", true) || StringsKt.contains(str2, "live.kankanews.com", true);
        if (this.kankanMatch.value) {
            this.kankanState.setValue(false);
            this.kankanInjected.value = false;
        }
        this.indihomeMatch.value = StringsKt.contains(str2, "www.indihometv.com", true);
        if (this.indihomeMatch.value) {
            this.indihomeState.setValue(false);
            this.indihomeInjected.value = false;
        }
        this.gdtvMatch.value = StringsKt.contains(str2, "www.gdtv.cn", true);
        if (this.gdtvMatch.value) {
            this.gdtvState.setValue(false);
            this.gdtvInjected.value = false;
        }
        this.aloulaMatch.value = StringsKt.contains(str2, "aloula.sba.sa", true);
        if (this.aloulaMatch.value) {
            this.aloulaState.setValue(false);
            this.aloulaInjected.value = false;
        }
        this.hbtvMatch.value = StringsKt.contains(str2, "news.hbtv.com.cn", true);
        if (this.hbtvMatch.value) {
            this.hbtvState.setValue(false);
            this.hbtvInjected.value = false;
        }
        this.cztvMatch.value = StringsKt.contains(str2, "www.cztv.com", true);
        if (this.cztvMatch.value) {
            this.cztvState.setValue(false);
            this.cztvInjected.value = false;
        }
        this.tvSarawakMatch.value = StringsKt.contains(str2, "www.tvsarawak.my", true);
        if (this.tvSarawakMatch.value) {
            this.tvSarawakState.setValue(false);
            this.tvSarawakInjected.value = false;
        }
        // This host group has no Match or Injected flags, so the script is evaluated on every page
        // start of a matching URL. A null webView skips it.
        if ((StringsKt.contains(str2, "tv.cctv.com", true) || StringsKt.contains(str2, "yangshipin.cn", true) || StringsKt.contains(str2, "yangshiping.com", true)) && webView != null) {
            // The script clears every img src, blanks each script src that contains a listed
            // keyword, and empties divs with the listed classes. It then reschedules itself every
            // 4 ms and stops only once an element matching either fullscreen-button selector
            // exists. On a page without one, it keeps running while the page stays loaded.
            String js = "function FastLoading() { \n" +
                    "    const fullscreenBtn = document.querySelector('#player_pagefullscreen_yes_player') || document.querySelector('.videoFull'); \n" +
                    "    if (fullscreenBtn) return; \n" +
                    "\n" +
                    "    // 清空所有图片的 src 属性，阻止图片加载 \n" +
                    "    Array.from(document.getElementsByTagName('img')).forEach(img => { \n" +
                    "        img.src = ''; \n" +
                    "    }); \n" +
                    "\n" +
                    "    // 清空特定的脚本 src 属性 \n" +
                    "    const scriptKeywords = ['login', 'index', 'daohang', 'grey', 'jquery']; \n" +
                    "    Array.from(document.getElementsByTagName('script')).forEach(script => { \n" +
                    "        if (scriptKeywords.some(keyword => script.src.includes(keyword))) { \n" +
                    "            script.src = ''; \n" +
                    "        } \n" +
                    "    }); \n" +
                    "\n" +
                    "    // 清空具有特定 class 的 div 内容 \n" +
                    "    const classNames = ['newmap', 'newtopbz', 'newtopbzTV', 'column_wrapper']; \n" +
                    "    classNames.forEach(className => { \n" +
                    "        Array.from(document.getElementsByClassName(className)).forEach(div => { \n" +
                    "            div.innerHTML = ''; \n" +
                    "        }); \n" +
                    "    }); \n" +
                    "\n" +
                    "    // 递归调用 FastLoading，每 4ms 触发一次 \n" +
                    "    setTimeout(FastLoading, 4); \n" +
                    "} \n" +
                    "\n" +
                    "FastLoading();";
            // The null callback discards whatever value the script returns.
            webView.evaluateJavascript(js, null);
        }
    }

    /**
     * Runs when a load completes. It marks loading done and progress full before deciding which
     * site, if any, gets a script.
     */
    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.loadingState.setValue(false);
        // Wipes any message onReceivedError set during this load, so an error shows only until the
        // page finishes.
        this.errorState.setValue(null);
        this.progressState.setValue(100);
        // Same null-URL fallback to defaultUrl as in onPageStarted.
        String url = str == null ? this.defaultUrl : str;
        // Inject the site's script at most once per page load
        if (StringsKt.contains(url, "m-live.cctvnews.cctv.com", true) && !this.cctvNewsState.getValue() && !this.cctvNewsInjected.value) {
            // Set before the scheduler call, so a second finish for the same load does not
            // schedule again even while the state is still false. onPageStarted clears it for the
            // next load.
            this.cctvNewsInjected.value = true;
            // Each site is paired with its own numbered scheduler, and the numbers do not follow
            // the branch order, so keep each pairing intact when editing.
            WebViewPlayerKt.scheduleInjectionRetry1(this.webView, this.cctvNewsState, this.cctvNewsTag, this.defaultUrl);
        } else if (StringsKt.contains(url, "adtv.ae", true) && !this.adtvState.getValue() && !this.adtvInjected.value) {
            this.adtvInjected.value = true;
            WebViewPlayerKt.scheduleInjectionRetry7(this.webView, this.adtvState, this.adtvTag, this.defaultUrl);
        } else if ((StringsKt.contains(url, "kankanews.com", true) || StringsKt.contains(url, "live.kankanews.com", true)) && !this.kankanState.getValue() && !this.kankanInjected.value) {
            this.kankanInjected.value = true;
            WebViewPlayerKt.scheduleInjectionRetry6(this.webView, this.kankanState, this.kankanTag, this.defaultUrl);
        } else if (StringsKt.contains(url, "www.indihometv.com", true) && !this.indihomeState.getValue() && !this.indihomeInjected.value) {
            this.indihomeInjected.value = true;
            WebViewPlayerKt.scheduleInjectionRetry3(this.webView, this.indihomeState, this.indihomeTag, this.defaultUrl);
        } else if (StringsKt.contains(url, "www.gdtv.cn", true) && !this.gdtvState.getValue() && !this.gdtvInjected.value) {
            this.gdtvInjected.value = true;
            WebViewPlayerKt.scheduleInjectionRetry8(this.webView, this.gdtvState, this.gdtvTag, this.defaultUrl);
        } else if (StringsKt.contains(url, "aloula.sba.sa", true) && !this.aloulaState.getValue() && !this.aloulaInjected.value) {
            this.aloulaInjected.value = true;
            WebViewPlayerKt.scheduleInjectionRetry9(this.webView, this.aloulaState, this.aloulaTag, this.defaultUrl);
        } else if (StringsKt.contains(url, "news.hbtv.com.cn", true) && !this.hbtvState.getValue() && !this.hbtvInjected.value) {
            this.hbtvInjected.value = true;
            WebViewPlayerKt.scheduleInjectionRetry5(this.webView, this.hbtvState, this.hbtvTag, this.defaultUrl);
        } else if (StringsKt.contains(url, "www.cztv.com", true) && !this.cztvState.getValue() && !this.cztvInjected.value) {
            this.cztvInjected.value = true;
            WebViewPlayerKt.scheduleInjectionRetry2(this.webView, this.cztvState, this.cztvTag, this.defaultUrl);
        } else if (StringsKt.contains(url, "www.tvsarawak.my", true) && !this.tvSarawakState.getValue() && !this.tvSarawakInjected.value) {
            this.tvSarawakInjected.value = true;
            WebViewPlayerKt.scheduleInjectionRetry4(this.webView, this.tvSarawakState, this.tvSarawakTag, this.defaultUrl);
        } else if ((StringsKt.contains(url, "tv.cctv.com", true) || StringsKt.contains(url, "yangshipin.cn", true) || StringsKt.contains(url, "yangshiping.com", true)) && webView != null) {
            // The script polls up to 100 times at 100 ms, about 10 s in total, for an element
            // whose id starts with vodbox or whose id is player. It pins that element fixed and
            // fullscreen, moves it to the end of body, and removes other top-level divs. It then
            // lays a transparent mask over the page at z-index 1000 that swallows clicks.
            String js = ";(async () => {\n" +
                    "    console.log('[VideoInject] Starting video injection script...');\n" +
                    "    \n" +
                    "    function delay(ms) {\n" +
                    "        return new Promise(resolve => setTimeout(resolve, ms));\n" +
                    "    }\n" +
                    "    \n" +
                    "    function safeOperation(operation, description) {\n" +
                    "        try {\n" +
                    "            return operation();\n" +
                    "        } catch (error) {\n" +
                    "            console.error('[VideoInject] Error during ' + description + ':', error);\n" +
                    "            return null;\n" +
                    "        }\n" +
                    "    }\n" +
                    "    \n" +
                    "    async function findContainer(maxAttempts = 100) {\n" +
                    "        console.log('[VideoInject] Looking for video container...');\n" +
                    "        \n" +
                    "        for (let attempt = 0; attempt < maxAttempts; attempt++) {\n" +
                    "            const containerEl = document.querySelector('[id^=vodbox]') || \n" +
                    "                              document.querySelector('#player');\n" +
                    "            \n" +
                    "            if (containerEl) {\n" +
                    "                console.log('[VideoInject] Container found:', containerEl.id || containerEl.tagName);\n" +
                    "                return containerEl;\n" +
                    "            }\n" +
                    "            \n" +
                    "            if (attempt % 10 === 0) {\n" +
                    "                console.log('[VideoInject] Still searching... (' + attempt + '/' + maxAttempts + ')');\n" +
                    "            }\n" +
                    "            \n" +
                    "            await delay(100);\n" +
                    "        }\n" +
                    "        \n" +
                    "        throw new Error('Container element not found after maximum attempts');\n" +
                    "    }\n" +
                    "    \n" +
                    "    function setupLayout(containerEl) {\n" +
                    "        console.log('[VideoInject] Setting up fullscreen layout...');\n" +
                    "        \n" +
                    "        safeOperation(() => {\n" +
                    "            document.body.style.cssText = 'width: 100vw !important; height: 100vh !important; margin: 0 !important; padding: 0 !important; min-width: 0 !important; background: #000 !important; overflow: hidden !important;';\n" +
                    "        }, 'body styling');\n" +
                    "        \n" +
                    "        safeOperation(() => {\n" +
                    "            containerEl.style.cssText = 'width: 100% !important; height: 100% !important; position: fixed !important; top: 0 !important; left: 0 !important; z-index: 999 !important;';\n" +
                    "        }, 'container styling');\n" +
                    "        \n" +
                    "        safeOperation(() => {\n" +
                    "            document.body.appendChild(containerEl);\n" +
                    "            \n" +
                    "            [...document.body.children].forEach((el) => {\n" +
                    "                if (el.tagName.toLowerCase() === 'div' && \n" +
                    "                    !el.id.startsWith('vodbox') && \n" +
                    "                    !el.id.startsWith('player') &&\n" +
                    "                    el !== containerEl) {\n" +
                    "                    console.log('[VideoInject] Removing element:', el.className || el.tagName);\n" +
                    "                    el.remove();\n" +
                    "                }\n" +
                    "            });\n" +
                    "        }, 'DOM cleanup');\n" +
                    "    }\n" +
                    "    \n" +
                    "    function createMask() {\n" +
                    "        console.log('[VideoInject] Creating interaction mask...');\n" +
                    "        \n" +
                    "        return safeOperation(() => {\n" +
                    "            const mask = document.createElement('div');\n" +
                    "            mask.id = 'video-inject-mask';\n" +
                    "            mask.addEventListener('click', (e) => {\n" +
                    "                console.log('[VideoInject] Mask clicked');\n" +
                    "                e.preventDefault();\n" +
                    "                e.stopPropagation();\n" +
                    "            });\n" +
                    "            \n" +
                    "            mask.style.cssText = 'width: 100% !important; height: 100% !important; position: absolute !important; top: 0 !important; left: 0 !important; z-index: 1000 !important; background: transparent !important; pointer-events: auto !important;';\n" +
                    "            \n" +
                    "            document.body.appendChild(mask);\n" +
                    "            return mask;\n" +
                    "        }, 'mask creation');\n" +
                    "    }\n" +
                    "    \n" +
                    "    async function setupVideo() {\n" +
                    "        console.log('[VideoInject] Setting up video element...');\n" +
                    "        \n" +
                    "        const videoEl = document.querySelector('video');\n" +
                    "        if (!videoEl) {\n" +
                    "            throw new Error('Video element not found');\n" +
                    "        }\n" +
                    "        \n" +
                    "        safeOperation(() => {\n" +
                    "            videoEl.volume = 1;\n" +
                    "            videoEl.autoplay = true;\n" +
                    "            videoEl.muted = false;\n" +
                    "            console.log('[VideoInject] Video properties set');\n" +
                    "        }, 'video setup');\n" +
                    "        \n" +
                    "        try {\n" +
                    "            if (videoEl.paused) {\n" +
                    "                await videoEl.play();\n" +
                    "                console.log('[VideoInject] Video playback started');\n" +
                    "            }\n" +
                    "        } catch (error) {\n" +
                    "            console.warn('[VideoInject] Could not start video playback:', error);\n" +
                    "        }\n" +
                    "        \n" +
                    "        return videoEl;\n" +
                    "    }\n" +
                    "    \n" +
                    "    async function handleVideoResolution(videoEl, maxAttempts = 60) {\n" +
                    "        console.log('[VideoInject] Waiting for video dimensions...');\n" +
                    "        \n" +
                    "        for (let attempt = 0; attempt < maxAttempts; attempt++) {\n" +
                    "            await delay(1000);\n" +
                    "            \n" +
                    "            const width = videoEl.videoWidth;\n" +
                    "            const height = videoEl.videoHeight;\n" +
                    "            \n" +
                    "            console.log('[VideoInject] Video dimensions: ' + width + 'x' + height);\n" +
                    "            \n" +
                    "            if (width > 0 && height > 0) {\n" +
                    "                try {\n" +
                    "                    if (typeof Android !== 'undefined' && Android.changeVideoResolution) {\n" +
                    "                        Android.changeVideoResolution(width, height);\n" +
                    "                        console.log('[VideoInject] Notified Android: ' + width + 'x' + height);\n" +
                    "                    } else {\n" +
                    "                        console.warn('[VideoInject] Android interface not available');\n" +
                    "                    }\n" +
                    "                    return { width, height };\n" +
                    "                } catch (error) {\n" +
                    "                    console.error('[VideoInject] Error calling Android interface:', error);\n" +
                    "                }\n" +
                    "            }\n" +
                    "            \n" +
                    "            if (attempt % 5 === 0) {\n" +
                    "                console.log('[VideoInject] Still waiting for video dimensions... (' + attempt + '/' + maxAttempts + ')');\n" +
                    "            }\n" +
                    "        }\n" +
                    "        \n" +
                    "        throw new Error('Video dimensions not available after maximum attempts');\n" +
                    "    }\n" +
                    "    \n" +
                    "    try {\n" +
                    "        const containerEl = await findContainer();\n" +
                    "        setupLayout(containerEl);\n" +
                    "        \n" +
                    "        createMask();\n" +
                    "        \n" +
                    "        await delay(1000);\n" +
                    "        const videoEl = await setupVideo();\n" +
                    "        \n" +
                    "        await handleVideoResolution(videoEl);\n" +
                    "        \n" +
                    "        console.log('[VideoInject] Script completed successfully');\n" +
                    "        \n" +
                    "    } catch (error) {\n" +
                    "        console.error('[VideoInject] Script failed:', error);\n" +
                    "    }\n" +
                    "})();";
            // After a 1 s pause the script unmutes the first video element and plays it if paused.
            // It then polls the video's size once a second, up to 60 times, and passes the first
            // nonzero width and height to a page-global Android.changeVideoResolution when one
            // exists. For example, a 1920x1080 stream is reported at the earliest about 2 s after
            // the container is found. Any thrown error ends the script with a console log and
            // never reaches Java.
            webView.evaluateJavascript(js, null);
        }
        // Posted on every finish whatever the site, so two finishes queue two tasks. It is posted
        // through the callback's webView but carries this.webView and reloadState, and it runs
        // 7000 ms later on the UI thread.
        if (webView != null) {
            webView.postDelayed(new DispatchTask2(this.webView, this.reloadState, (byte) 29), 7000L);
        }
    }

    /**
     * Stops the loading indicator and publishes the error description. The request is not
     * inspected, so any reported error replaces the message until the next onPageStarted or
     * onPageFinished clears it.
     */
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        this.loadingState.setValue(false);
        // String.valueOf turns a missing error or description into the text null, which gives
        // "Failed to load webpage: null".
        this.errorState.setValue("Failed to load webpage: " + String.valueOf(webResourceError != null ? webResourceError.getDescription() : null));
        Objects.toString(webResourceError != null ? webResourceError.getDescription() : null);
    }
}
