/*
 * Runnable that hands an InterruptedException to one of two static handlers on
 * DefaultVideoFrameProcessor, together with the processor it belongs to.
 */
package app.core;

import androidx.media3.effect.DefaultVideoFrameProcessor;

public final class FrameErrorTask implements Runnable {
    // Selects which processor callback receives the exception.
    public final byte variant;
    public final DefaultVideoFrameProcessor processor;
    public final InterruptedException exception;

    @Override
    public final void run() {
        byte b = this.variant;
        InterruptedException exception = this.exception;
        DefaultVideoFrameProcessor obj = this.processor;
        // Variant 0 selects the first handler and every other value the second.
        switch (b) {
            case 0:
                DefaultVideoFrameProcessor.EygNpP5QQLZqvsQ7ZA(obj, exception);
                break;
            default:
                DefaultVideoFrameProcessor.SBuWJ6hkhjgiyaRKjM(obj, exception);
                break;
        }
    }

    /**
     * The arguments come in the order processor, exception, variant, which differs from the order
     * the fields are declared in.
     */
    public FrameErrorTask(DefaultVideoFrameProcessor defaultVideoFrameProcessor, InterruptedException interruptedException, byte b) {
        this.variant = b;
        this.processor = defaultVideoFrameProcessor;
        this.exception = interruptedException;
    }
}
