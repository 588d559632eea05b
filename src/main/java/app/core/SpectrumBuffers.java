/*
 * Preallocates float arrays of one length: three working arrays plus 32 history rows. For example,
 * a capacity of 512 allocates 35 × 512 floats in total.
 */
package app.core;

public final class SpectrumBuffers {
    public float averageLevel;

    public final float[] magnitudes;

    public float noiseLevel;

    public final float[] phases;

    public float peakLevel;

    public final float[] spectrum;

    public final int size;

    /**
     * Only the outer array of 32 slots is created here; the constructor fills each slot with a row
     * of length capacity.
     */
    public final float[][] history = new float[32][];

    public int frameIndex;

    public SpectrumBuffers(int capacity) {
        size = capacity;
        spectrum = new float[capacity];
        magnitudes = new float[capacity];
        phases = new float[capacity];

        for (int i = 0; i < 32; i++) {
            history[i] = new float[capacity];
        }
    }
}
