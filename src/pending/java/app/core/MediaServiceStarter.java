package app.core;

import android.content.Context;
import android.content.Intent;

import cv.tvplus.service.AutoMediaService;

/** Starter for the media service */
public final class MediaServiceStarter {

    public static final Executor2 scope =
            BaseComponent.createRingBuffer(
                    1,
                    4,
                    null,
                    4);
    public static final ExecutorWrapper executor = new ExecutorWrapper(scope);

    /**
     * Starts {@link AutoMediaService}.
     */
    public static void startMediaService(Context context) {
        // Any Throwable from startService is swallowed. This includes the IllegalStateException
        // Android throws for background starts, so the caller gets no sign of failure.
        try {
            Intent startIntent = new Intent(context.getApplicationContext(), AutoMediaService.class);
            context.startService(startIntent);
        } catch (Throwable throwable) {
            // Failures to start the service are ignored
        }
    }

}
