/*
 * Shares one event flow and starts AutoMediaService from any context, absorbing any error the
 * start throws.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import cv.tvplus.service.AutoMediaService;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Starter for the media service */
public final class MediaServiceStarter {

    /**
     * New collectors receive the last emitted value, and 4 more values can be buffered. When the
     * buffer is full, emitters suspend rather than drop values.
     */
    public static final MutableSharedFlow scope =
            SharedFlowKt.MutableSharedFlow(
                    1,
                    4,
                    BufferOverflow.SUSPEND);
    /**
     * A read-only view of scope, so collectors cannot emit.
     */
    public static final SharedFlow executor = FlowKt.asSharedFlow(scope);

    /**
     * Starts {@link AutoMediaService}.
     */
    public static void startMediaService(Context context) {
        try {
            Intent startIntent = new Intent(context.getApplicationContext(), AutoMediaService.class);
            context.startService(startIntent);
        } catch (Throwable throwable) {
            // Failures to start the service are ignored
        }
    }

}
