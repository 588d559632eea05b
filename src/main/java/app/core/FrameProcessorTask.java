package app.core;

import androidx.media3.effect.DefaultGlFrameProcessor;

import java.util.concurrent.Callable;

public final class FrameProcessorTask implements Callable
{
    /**
     * Selects the work done by call().
     */
    public final byte mode;
    public final DefaultGlFrameProcessor processor;
    
    public FrameProcessorTask(final DefaultGlFrameProcessor processor, final byte mode) {
        this.mode = mode;
        this.processor = processor;
    }
    
    @Override
    public final Object call() {
        final byte mode = this.mode;
        final DefaultGlFrameProcessor processor = this.processor;
        // Mode 0 processes a frame; every other value releases the processor's resources.
        switch (mode) {
            // Kind 1 is left out (README): media3 DefaultGlFrameProcessor private signalEndOfStream/close lambdas read private lock/pendingFrames; nothing builds kind 1.
            /* default: {
                return DefaultGlFrameProcessor.releaseResources(processor);
            }
            */
            // Kind 0 is left out (README): media3 DefaultGlFrameProcessor private signalEndOfStream/close lambdas read private lock/pendingFrames; nothing builds kind 0.
            /* case 0: {
                return DefaultGlFrameProcessor.processFrame(processor);
            }
            */
        }
        return null;
    }
}
