/*
 * Bundles a float array and a timestamp so a callback can run later as a Runnable, receiving both
 * with the timestamp boxed.
 */
package app.core;

public final class FloatArrayCallback implements Runnable {
    public final float[] samples;
    public final long timestampMs;
    public final ComposeLambda9 callback;

    public FloatArrayCallback(float[] samples, long j, ComposeLambda9 callback) {
        // Fails at once with a NullPointerException on a null array.
        samples.getClass();

        this.samples = samples;
        this.timestampMs = j;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.invoke(this.samples, Long.valueOf(this.timestampMs));
    }
}
