/*
 * Runnable that shows a Unity interstitial ad and routes its outcome back to the app. run first
 * calls AdViewModel.showInterstitial and stops playback through the PlaybackManagers callback. It
 * then builds a default ShowConfiguration and an InterstitialShowListener that carries the view
 * model, unit id, host activity, callback, show state and error handler, and passes both to
 * InterstitialAd.show.
 */
package app.core;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.unity3d.ads.InterstitialAd;
import com.unity3d.ads.ShowConfiguration;

import kotlin.jvm.functions.Function1;

public final class InterstitialShowTask implements Runnable {
    public final AdViewModel viewModel;
    public final PlaybackManagers onAdShown;
    public final InterstitialAd $interstitialAd;
    public final Activity $this_showInterstitial;
    public final String adTag;
    public final String $unitId;
    public final Activity hostActivity;
    public final MutableState $showState;
    public final Function1 errorHandler;

    public InterstitialShowTask(AdViewModel adViewModel, PlaybackManagers adShowCallback, InterstitialAd interstitialAd, Activity showActivity, String adTag, String str, Activity activity, MutableState mutableState, Function1 categoryListBuilder) {
        this.viewModel = adViewModel;
        this.onAdShown = adShowCallback;
        this.$interstitialAd = interstitialAd;
        this.$this_showInterstitial = showActivity;
        this.adTag = adTag;
        this.$unitId = str;
        this.hostActivity = activity;
        this.$showState = mutableState;
        this.errorHandler = categoryListBuilder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InterstitialAd interstitialAd = this.$interstitialAd;
        Activity context = this.$this_showInterstitial;
        String str = this.$unitId;
        Activity activity = this.hostActivity;
        MutableState mutableState = this.$showState;
        Function1 categoryListBuilder = this.errorHandler;
        AdViewModel adViewModel = this.viewModel;
        // The view-model call and stopPlayback both run before the show attempt, so they have
        // already taken effect when the catch below runs.
        adViewModel.showInterstitial();
        final PlaybackManagers adShowCallback = this.onAdShown;
        adShowCallback.stopPlayback();
        try {
            ShowConfiguration build = new ShowConfiguration.Builder().build();
            InterstitialShowListener interstitialShowListener = new InterstitialShowListener();
            interstitialShowListener.viewModel = adViewModel;
            interstitialShowListener.unitId = str;
            interstitialShowListener.contextActivity = activity;
            interstitialShowListener.showCallback = adShowCallback;
            interstitialShowListener.showState = mutableState;
            interstitialShowListener.errorHandler = categoryListBuilder;
            // The ad is shown on $this_showInterstitial, while the listener and the failure path
            // get hostActivity; the two fields may hold different Activity objects.
            interstitialAd.show(context, build, interstitialShowListener);
        } catch (Exception e) {
            // Any Exception from building the configuration or the listener, or from show, ends
            // here. The error handler and the exception, wrapped in a LambdaDispatcher2, go to
            // runOnMainThread together with hostActivity, the callback and the show state.
            UnityAdsComponentsKt.runOnMainThread(activity, adShowCallback, mutableState, new LambdaDispatcher2(categoryListBuilder, e, (byte) 19));
        }
    }
}
