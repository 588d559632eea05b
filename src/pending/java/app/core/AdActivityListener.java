/*
 * Lifecycle callbacks for an ad activity. Only onAdActivityCreated and onDestroy must be
 * implemented. Every other hook has an empty default, so an implementer overrides just the events
 * it needs. onAdLoadAsync takes a Kotlin continuation as a suspending-style hook.
 */
package app.core;

import android.content.res.Configuration;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

public interface AdActivityListener {
    void onAdActivityCreated(AdActivity activity);

    default void onAdActivityBackPressed() {
    }

    /**
     * By default this returns Unit.INSTANCE at once, without suspending.
     */
    default Object onAdLoadAsync(FullScreenContentError fullScreenContentError, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    default void onAdActivityCleanup() {
    }

    void onDestroy();

    default void onAdActivityRestart() {
    }

    default void onAdActivityStarted() {
    }

    default void onConfigurationChanged(Configuration newConfig) {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onStop() {
    }
}
