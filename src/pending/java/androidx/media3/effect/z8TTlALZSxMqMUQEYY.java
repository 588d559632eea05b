/*
 * A Runnable that hands a long value and a boolean to a VideoFrameProcessor.Listener. It does this
 * through a static method of MultipleInputVideoGraph$1 for selector 0, or of
 * SingleInputVideoGraph$1 for any other selector.
 */
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessor;

public final class z8TTlALZSxMqMUQEYY implements Runnable {
    // Selects which target method run() calls.
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * Passed last, after the long value.
     */
    public final boolean jOsuKThaWiAI6sroGy;
    public final VideoFrameProcessor.Listener zOOLl8p2UvLg3e5F6W;
    /**
     * Passed first after the listener; the constructor's parameter for it is named timeUs.
     */
    public final long oMgeOT3E0eAEcKzhC1;

    public z8TTlALZSxMqMUQEYY(VideoFrameProcessor.Listener listener, long timeUs, boolean z, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.zOOLl8p2UvLg3e5F6W = listener;
        this.oMgeOT3E0eAEcKzhC1 = timeUs;
        this.jOsuKThaWiAI6sroGy = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.Pw2XURD0B4t1qcAbdW;
        boolean z = this.jOsuKThaWiAI6sroGy;
        long j = this.oMgeOT3E0eAEcKzhC1;
        VideoFrameProcessor.Listener listener = this.zOOLl8p2UvLg3e5F6W;
        // The listener must be of the class the selector picks, or the cast throws
        // ClassCastException before the call.
        switch (b) {
            case 0:
                MultipleInputVideoGraph$1.BKlRxusYMqJ3AAGzuF((MultipleInputVideoGraph$1) listener, j, z);
                return;
            // Every selector except 0 lands here.
            default:
                SingleInputVideoGraph$1.rhX8YioBegr6AUv9Lo((SingleInputVideoGraph$1) listener, j, z);
                return;
        }
    }
}
