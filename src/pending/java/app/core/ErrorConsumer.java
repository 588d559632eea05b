/*
 * Receives a VideoFrameProcessingException and hands it, together with the stored executor and
 * listener, to one of two static methods. variant decides which one is used.
 */
package app.core;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.video.FrameProcessor;
import androidx.media3.effect.DefaultGlFrameProcessor;

import java.util.concurrent.Executor;

public final class ErrorConsumer implements Consumer {
    public final byte variant;
    public final Executor executor;
    public final FrameProcessor.Listener listener;

    public ErrorConsumer(Executor executor, FrameProcessor.Listener listener, byte b) {
        this.variant = b;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        // A variant of 0 goes to the DefaultGlFrameProcessor method and any other value to the
        // DefaultGlFrameProcessor.Factory method. An argument that is not a
        // VideoFrameProcessingException makes the cast throw ClassCastException.
        switch (this.variant) {
            case 0:
                DefaultGlFrameProcessor.rhX8YioBegr6AUv9Lo(this.executor, this.listener, (VideoFrameProcessingException) obj);
                return;
            default:
                DefaultGlFrameProcessor.Factory.fqgfJP0XvsUMBqsh4U(this.executor, this.listener, (VideoFrameProcessingException) obj);
                return;
        }
    }
}
