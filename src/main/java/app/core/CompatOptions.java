/*
 * Static wrappers that forward broadcast, activity-start and SurfaceView settings to single
 * platform calls; none keep state, so each can be called alone and in any order.
 */
package app.core;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;

public abstract class CompatOptions {

    /**
     * The null second argument is the receiver permission, so receivers need hold no permission;
     * options carries the broadcast Bundle.
     */
    public static void sendBroadcastWithOptions(final Context context, final Intent intent, final Bundle options) {
        context.sendBroadcast(intent, null, options);
    }

    public static void allowBackgroundStart(final ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    // 4 is API 36's MODE_BACKGROUND_ACTIVITY_START_ALLOW_IF_VISIBLE, which the SDK 35 jar lacks.
    public static void allowBackgroundStartIfVisible(final ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void enableSurfaceLifecycle(final SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }

    /**
     * Makes the same sendBroadcast call as sendBroadcastWithOptions.
     */
    public static void sendBroadcastWithBundle(final Context context,
            final Intent intent, final Bundle options) {
        context.sendBroadcast(intent, null, options);
    }

    public static BroadcastOptions withShareIdentityEnabled(final BroadcastOptions options) {
        // setShareIdentityEnabled returns the options for chaining, and that is what comes back
        // here.
        return options.setShareIdentityEnabled(true);
    }

    public static ActivityOptions withBackgroundStartAllowed(
            final ActivityOptions options) {
        // Unlike allowBackgroundStart, this returns what the setter hands back, so it can sit in a
        // call chain.
        return options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
