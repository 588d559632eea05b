/*
 * A single Function0 that does one of two jobs, chosen by which constructor built it. Each
 * constructor stores its arguments in the same shared fields, and invoke casts them back according
 * to mode. In the ad path, a loaded interstitial is handed to a show task on the UI thread, and a
 * failed load either retries once with a fallback placement or passes an error message to the
 * callback. In the update path, flag chooses between downloading or opening a build picked by
 * device ABI and opening a manual update page. Download progress, errors and results flow back
 * through Compose MutableState objects.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import com.unity3d.ads.InterstitialAd;
import com.unity3d.ads.UnityAdsError;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

// Mode 0 handles the result of an interstitial load, mode 1 starts an update download or opens the update page.
public final class InterstitialLoadAction implements Function0 {

    /**
     * What each field holds depends on the constructor that built the object, for example a
     * Context from the update constructor or a placement id String from the ad constructor.
     * Reading a field with the other mode's cast would throw ClassCastException.
     */
    public final Object adOrResponse, errorOrUpdater, fallbackOrContext, showLabelOrErrorState, loadTagOrStartTimeState,
            showTagOrReadState, callbackOrTotalState, viewModelOrSpeedState, activityOrRemainingState,
            previewOrCallback;
    /**
     * Both modes use these two states. The ad path passes them on to the show task or the retry,
     * and the update path resets them and hands them to its listeners.
     */
    public final MutableState busyState, progressState;

    /**
     * In the ad path a true value stops the fallback retry. In the update path it selects the
     * download branch over opening the manual page.
     */
    public final boolean flag;

    /**
     * Set to 1 by the update constructor and 0 by the ad constructor. invoke sends any value other
     * than 0 to the update branch.
     */
    public final byte mode;

    /**
     * Update constructor. The six extra states are the ones the download listeners write to, and
     * nodeFactory is only used to build the result listener.
     */
    public InterstitialLoadAction(
            final Context context,
            final MutableState busyState,
            final MutableState progressState,
            final MutableState errorState,
            final MutableState startTimeState,
            final MutableState readState,
            final MutableState totalState,
            final MutableState speedState,
            final MutableState remainingState,
            final ApkUpdater apkUpdater,
            final Function0 nodeFactory,
            final VersionCheckResponse versionCheckResponse,
            final boolean flag) {
        this.mode = 1;
        this.flag = flag;
        this.adOrResponse = versionCheckResponse;
        this.errorOrUpdater = apkUpdater;
        this.fallbackOrContext = context;
        this.busyState = busyState;
        this.progressState = progressState;
        this.showLabelOrErrorState = errorState;
        this.loadTagOrStartTimeState = startTimeState;
        this.showTagOrReadState = readState;
        this.callbackOrTotalState = totalState;
        this.viewModelOrSpeedState = speedState;
        this.activityOrRemainingState = remainingState;
        this.previewOrCallback = nodeFactory;
    }

    /**
     * Ad-result constructor. It is built with the outcome of one load attempt, where exactly one
     * of interstitialAd and unityAdsError is normally set.
     */
    public InterstitialLoadAction(
            final InterstitialAd interstitialAd,
            final UnityAdsError unityAdsError,
            final boolean flag,
            final String fallbackPlacementId,
            final String showLabel,
            final String loadTag,
            final Function1 callback,
            final AdViewModel adViewModel,
            final String showTag,
            final MutableState busyState,
            final MutableState progressState,
            final Activity activity,
            final PlaybackManagers previewViewModel) {
        this.mode = 0;
        this.adOrResponse = interstitialAd;
        this.errorOrUpdater = unityAdsError;
        this.flag = flag;
        this.fallbackOrContext = fallbackPlacementId;
        this.showLabelOrErrorState = showLabel;
        this.loadTagOrStartTimeState = loadTag;
        this.callbackOrTotalState = callback;
        this.viewModelOrSpeedState = adViewModel;
        this.showTagOrReadState = showTag;
        this.busyState = busyState;
        this.progressState = progressState;
        this.activityOrRemainingState = activity;
        this.previewOrCallback = previewViewModel;
    }

    @Override
    public final Object invoke() {
        final Unit unitValue = Unit.INSTANCE;

        switch (this.mode) {
            case 0:
            {
                final InterstitialAd interstitialAd = (InterstitialAd) this.adOrResponse;
                final UnityAdsError unityAdsError = (UnityAdsError) this.errorOrUpdater;
                final String fallbackPlacementId = (String) this.fallbackOrContext;
                final String showLabel = (String) this.showLabelOrErrorState;
                final String loadTag = (String) this.loadTagOrStartTimeState;
                final Function1 callback = (Function1) this.callbackOrTotalState;
                final AdViewModel adViewModel = (AdViewModel) this.viewModelOrSpeedState;
                final String showTag = (String) this.showTagOrReadState;
                final Activity activity = (Activity) this.activityOrRemainingState;
                final PlaybackManagers previewViewModel = (PlaybackManagers) this.previewOrCallback;
                // A load only counts as a success when an ad exists and no error came with it. An
                // ad that arrives together with an error takes the failure branch.
                if (interstitialAd != null && unityAdsError == null) {
                    adViewModel.markLoadError();
                    // A finishing or destroyed Activity cannot show the ad, so the show task is
                    // only posted while the Activity is still alive.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new InterstitialShowTask(adViewModel, previewViewModel, interstitialAd, activity, showLabel, showTag, activity, this.busyState, callback));
                    } else {
                        // No show task will run to clear the busy flag, so it is reset here before
                        // the failure is reported.
                        this.busyState.setValue(Boolean.FALSE);
                        adViewModel.onInterstitialFailed("Activity is not available");
                    }
                } else {
                    // Falls back to a generic message when there is no error object or the error
                    // has no message text.
                    String message = null;
                    if (unityAdsError != null) {
                        message = unityAdsError.getMessage();
                    }
                    if (message == null) {
                        message = "Load failed";
                    }
                    // When flag is already true or there is no fallback id, the message goes
                    // straight to the callback. busyState is left untouched on this branch.
                    if (!this.flag && fallbackPlacementId != null) {
                        // Retry once with the fallback placement
                        UnityAdsComponentsKt.loadInterstitialAd(this.busyState, this.progressState, adViewModel, activity, previewViewModel, fallbackPlacementId, null, loadTag, false, true);
                    } else {
                        callback.invoke(message);
                    }
                }
                break;
            }
            default:
            {
                final VersionCheckResponse versionCheckResponse = (VersionCheckResponse) this.adOrResponse;
                final ApkUpdater apkUpdater = (ApkUpdater) this.errorOrUpdater;
                final Context context = (Context) this.fallbackOrContext;
                // A false flag skips all download work and only opens an update page in another
                // app.
                if (this.flag) {
                    final MutableState errorState = (MutableState) this.showLabelOrErrorState;
                    final MutableState startTimeState = (MutableState) this.loadTagOrStartTimeState;
                    final MutableState readState = (MutableState) this.showTagOrReadState;
                    final MutableState totalState = (MutableState) this.callbackOrTotalState;
                    final MutableState speedState = (MutableState) this.viewModelOrSpeedState;
                    final MutableState remainingState = (MutableState) this.activityOrRemainingState;
                    final Function0 nodeFactory = (Function0) this.previewOrCallback;
                    // All three listeners write to the same states that are reset below, so
                    // callbacks from the download show up in the UI.
                    final AdShowRequest resultListener = new AdShowRequest(nodeFactory, this.busyState, this.progressState, errorState);
                    final PlayerStateLambda errorHandler = new PlayerStateLambda(errorState, this.busyState, this.progressState, (byte) 2);
                    final ThroughputUpdater progressListener = new ThroughputUpdater(this.progressState, readState, totalState, startTimeState, speedState, remainingState, (byte) 1);
                    final Map builds = versionCheckResponse.getBuilds();
                    String downloadUrl;
                    if (builds != null && !builds.isEmpty()) {
                        // Lowercasing with Locale.ROOT keeps ABI names the same on every device
                        // locale, so they match lowercase map keys such as "universal".
                        final String[] supportedAbis = Build.SUPPORTED_ABIS;
                        final ArrayList abis = new ArrayList<>(supportedAbis.length);
                        for (int index = 0; index < supportedAbis.length; index++) {
                            abis.add(supportedAbis[index].toLowerCase(Locale.ROOT));
                        }
                        CollectionsKt.joinToString(abis, ", ", "", "", -1, "...", null);
                        final int size = abis.size();
                        int index = 0;

                        // Prefer a build for the device ABIs, then the universal one, then any, then the default URL
                        while (true) {
                            // ABIs are tried in Build.SUPPORTED_ABIS order. For example, with
                            // device ABIs [arm64-v8a, armeabi-v7a] and builds holding only
                            // armeabi-v7a and universal, the first lookup misses, the second hits,
                            // and the universal build is never used.
                            if (index >= size) {
                                final VersionBuild universalBuild = (VersionBuild) builds.get("universal");
                                if (universalBuild != null) {
                                    universalBuild.getDownloadUrl();
                                    downloadUrl = universalBuild.getDownloadUrl();
                                } else {
                                    // The build chosen here is whichever value the map's iteration
                                    // yields first, so it depends on the map implementation that
                                    // getBuilds returns.
                                    final VersionBuild firstBuild = (VersionBuild) CollectionsKt.firstOrNull((Iterable) builds.values());
                                    if (firstBuild != null) {
                                        firstBuild.getDownloadUrl();
                                        downloadUrl = firstBuild.getDownloadUrl();
                                    } else {
                                        versionCheckResponse.getDownloadLink();
                                        downloadUrl = versionCheckResponse.getDownloadLink();
                                    }
                                }
                                break;
                            }
                            final Object abi = abis.get(index);
                            index++;
                            final VersionBuild abiBuild = (VersionBuild) builds.get((String) abi);
                            if (abiBuild != null) {
                                abiBuild.getDownloadUrl();
                                downloadUrl = abiBuild.getDownloadUrl();
                                break;
                            }
                        }
                    } else {
                        versionCheckResponse.getDownloadLink();
                        downloadUrl = versionCheckResponse.getDownloadLink();
                    }
                    // A null or whitespace-only URL from any source in the chain ends in the error
                    // handler, and nothing is downloaded or opened.
                    if (downloadUrl != null && !StringsKt.isBlank(downloadUrl)) {
                        // The suffix check ignores case, so "app.APK" is downloaded and installed.
                        // Any other URL is opened in an external viewer instead.
                        if (StringsKt.endsWith(downloadUrl, ".apk", true)) {
                            // Without permission to install packages, the user is sent to the
                            // settings screen and no download starts. The user has to trigger the
                            // action again. If no intent is available, nothing happens and the
                            // states stay unchanged.
                            if (!apkUpdater.context.getPackageManager().canRequestPackageInstalls()) {
                                final Intent createUnknownSourcesIntent = apkUpdater.createUnknownSourcesIntent();
                                if (createUnknownSourcesIntent != null) {
                                    try {
                                        context.startActivity(createUnknownSourcesIntent);
                                    } catch (Exception e) {
                                        errorHandler.invoke("Cannot request install permission");
                                    }
                                }
                            } else {
                                // Clears every value left from an earlier attempt before the new
                                // one begins. Read bytes, speed and remaining start at zero, and
                                // total starts at -1.
                                this.busyState.setValue(Boolean.TRUE);
                                this.progressState.setValue(0);
                                errorState.setValue(null);
                                startTimeState.setValue(System.currentTimeMillis());
                                readState.setValue(0L);
                                totalState.setValue(-1L);
                                speedState.setValue(0L);
                                remainingState.setValue(0L);
                                final SwitchFunction4 stateListener = new SwitchFunction4(errorHandler, (byte) 0);
                                // The listeners are assigned before the thread starts, so
                                // callbacks from the background thread always find them set.
                                apkUpdater.resultListener = resultListener;
                                apkUpdater.progressListener = progressListener;
                                apkUpdater.stateListener = stateListener;
                                // The download work receives the URL and the updater and runs on a
                                // new thread, which keeps network I/O off the calling thread.
                                new Thread(new DeferredTask2(downloadUrl, apkUpdater, (byte) 5)).start();
                            }
                        } else {
                            try {
                                // For a non-APK link, handing it off to a viewer counts as
                                // success. An exception, for example when no app can handle the
                                // link, is reported through the error handler instead.
                                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl)));
                                resultListener.invoke(Boolean.TRUE);
                            } catch (Exception e) {
                                errorHandler.invoke("Cannot open download link");
                            }
                        }
                    } else {
                        errorHandler.invoke("No download URL available");
                    }
                } else {
                    // A null or blank manual URL falls back to a fixed default page. For example,
                    // "  " opens the default page.
                    final String manualUpdateUrl = versionCheckResponse.getManualUpdateUrl();
                    String pageUrl;
                    if (manualUpdateUrl != null) {
                        if (!StringsKt.isBlank(manualUpdateUrl)) {
                            pageUrl = manualUpdateUrl;
                        } else {
                            pageUrl = null;
                        }
                        if (pageUrl == null) {
                            pageUrl = "https://www.homepage.example";
                        }
                    } else {
                        pageUrl = "https://www.homepage.example";
                    }
                    // A failure to open the page is ignored, so no state changes and no error is
                    // shown.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(pageUrl)));
                    } catch (Exception ignored) {
                        // No activity can open the link
                    }
                }
                break;
            }
        }
        // Both modes return Unit, because their results are delivered through states and
        // callbacks.
        return unitValue;
    }

}
