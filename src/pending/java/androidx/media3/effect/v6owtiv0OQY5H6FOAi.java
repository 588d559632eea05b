/*
 * A Runnable that carries two ints to a VideoFrameProcessor.Listener. It calls a static method of
 * MultipleInputVideoGraph$1 or of SingleInputVideoGraph$1, chosen by a byte selector.
 */
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessor;

public final class v6owtiv0OQY5H6FOAi implements Runnable {
    // Selects which target method run() calls.
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * Taken from the constructor's first int and passed as the first int argument (i2 inside
     * run()).
     */
    public final int oMgeOT3E0eAEcKzhC1;
    public final VideoFrameProcessor.Listener zOOLl8p2UvLg3e5F6W;
    /**
     * Taken from the constructor's second int and passed second, so the order is kept. For
     * example, new v6owtiv0OQY5H6FOAi(l, 3, 7, b) calls the target with 3, then 7.
     */
    public final int jOsuKThaWiAI6sroGy;

    public v6owtiv0OQY5H6FOAi(VideoFrameProcessor.Listener listener, int i, int i2, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.zOOLl8p2UvLg3e5F6W = listener;
        this.oMgeOT3E0eAEcKzhC1 = i;
        this.jOsuKThaWiAI6sroGy = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.Pw2XURD0B4t1qcAbdW;
        int i = this.jOsuKThaWiAI6sroGy;
        int i2 = this.oMgeOT3E0eAEcKzhC1;
        VideoFrameProcessor.Listener listener = this.zOOLl8p2UvLg3e5F6W;
        // The listener's runtime class must match the selector: MultipleInputVideoGraph$1 for 0
        // and SingleInputVideoGraph$1 for any other value. Otherwise the cast throws
        // ClassCastException.
        switch (b) {
            case 0:
                MultipleInputVideoGraph$1.EygNpP5QQLZqvsQ7ZA((MultipleInputVideoGraph$1) listener, i2, i);
                return;
            default:
                SingleInputVideoGraph$1.BKlRxusYMqJ3AAGzuF((SingleInputVideoGraph$1) listener, i2, i);
                return;
        }
    }
}
