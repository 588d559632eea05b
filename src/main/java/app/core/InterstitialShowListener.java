package app.core;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.unity3d.ads.InterstitialAd;
import com.unity3d.ads.ShowListener;

import kotlin.jvm.functions.Function1;

/**
 * Show listener of a Unity interstitial. InterstitialShowTask fills its fields before the show
 * call.
 */
public final class InterstitialShowListener implements ShowListener<InterstitialAd> {
    public AdViewModel viewModel;
    public String unitId;
    public Activity contextActivity;
    public PlaybackManagers showCallback;
    public MutableState showState;
    public Function1 errorHandler;
}
