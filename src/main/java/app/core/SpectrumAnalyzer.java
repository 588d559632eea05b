/*
 * The audio pipeline calls flush with the stream format, then handleBuffer for each PCM chunk.
 * handleBuffer appends mono samples to a 1024-slot ring. Once the ring is full and the throttle
 * allows, it windows and transforms the ring and publishes the band levels through listenerFlow.
 * The format fields are volatile, so values written in flush are seen by whichever thread next
 * calls handleBuffer.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.ranges.RangesKt;
import androidx.media3.common.C;
import androidx.media3.exoplayer.audio.TeeAudioProcessor;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Receives decoded PCM, mixes it to mono and runs a 1024-point Hann-windowed
 * FFT over the most recent samples. The magnitude spectrum is mapped onto 60
 * logarithmically spaced frequency bands and published at most every 33 ms.
 */
public final class SpectrumAnalyzer implements TeeAudioProcessor.AudioBufferSink {
    /**
     * Each band's raw value is 0.4 times its mean bin magnitude plus 0.6 times its peak, so one
     * strong bin dominates the band.
     */
    private static final float BIAS = 0.4f;
    private static final float CROSSOVER = 0.6f;
    
    /**
     * Together with RANGE_DB this maps -62 dB to 0 and -62 + 56 = -6 dB to 1.
     */
    private static final float FLOOR_DB = -62.0f;
    private static final float RANGE_DB = 56.0f;
    
    /**
     * 1000 / 30 = 33.33, which the long cast truncates to a 33 ms minimum gap between publishes.
     */
    private static final float TARGET_FPS = 30.0f;
    
    private static final int BAND_COUNT = 60;
    private static final float BAND_MIN_HZ = 40.0f;
    private static final float BAND_MAX_HZ = 16000.0f;
    private static final int FFT_SIZE = 1024;
    /**
     * Must equal log2(FFT_SIZE), since 2^10 = 1024, or the bit-reversal table would not be a
     * permutation of the ring.
     */
    private static final int FFT_BITS = 10;
    /**
     * The band weight rises linearly from 1.0 at band 0 to 1.55 at band 59.
     */
    private static final float HIGH_FREQ_BOOST = 0.55f;
    private static final double TWO_PI = 6.283185307179586;

    public final kotlinx.coroutines.flow.MutableStateFlow listener;
    public final StateFlow listenerFlow;
    /**
     * Once full, writeIndex points at both the next slot to write and the oldest sample held.
     */
    public final float[] ringBuffer;
    public final float[] real;
    public final float[] imag;
    public final float[] window;
    public final int[] bitReversed;
    public final int[] bandStart;
    public final int[] bandEnd;
    public final float[] bandLevels;
    public int writeIndex;
    public int filledSamples;
    /**
     * Starts at 0, so the first full ring passes the throttle at once.
     */
    public long lastUpdateTimeMs;
    /**
     * Starts at 0, so the band tables are built on the first publish and rebuilt only when the
     * rate changes.
     */
    public int lastSampleRate;
    
    public volatile int sampleRate;
    public volatile int channelCount;
    public volatile int pcmEncoding;

    public SpectrumAnalyzer() {
        this.listener = StateFlowKt.MutableStateFlow(new float[BAND_COUNT]);
        this.listenerFlow = FlowKt.asStateFlow(listener);
        this.ringBuffer = new float[FFT_SIZE];
        this.real = new float[FFT_SIZE];
        this.imag = new float[FFT_SIZE];
        this.window = new float[FFT_SIZE];
        for (int i = 0; i < FFT_SIZE; i++) {
            window[i] = 0.5f - 0.5f * (float) Math.cos(TWO_PI * i / (FFT_SIZE - 1));
        }
        this.bitReversed = new int[FFT_SIZE];
        // Bit-reverses each index across 10 bits, e.g. 1 (0000000001) becomes 512 (1000000000).
        for (int i = 0; i < FFT_SIZE; i++) {
            int value = i;
            int reversed = 0;
            for (int b = 0; b < FFT_BITS; b++) {
                reversed = (reversed << 1) | (value & 1);
                value >>= 1;
            }
            bitReversed[i] = reversed;
        }
        this.bandStart = new int[BAND_COUNT];
        this.bandEnd = new int[BAND_COUNT];
        this.bandLevels = new float[BAND_COUNT];
    }

    @Override
    public void flush(int sampleRateHz, int channelCount, int encoding) {
        this.sampleRate = sampleRateHz;
        this.channelCount = channelCount;
        this.pcmEncoding = encoding;
        // Clearing the ring and the fill count means 1024 samples in the new format are needed
        // before the next output, so samples from the old format never mix in.
        writeIndex = 0;
        filledSamples = 0;
        Arrays.fill(ringBuffer, 0.0f);
    }

    @Override
    public void handleBuffer(ByteBuffer buffer) {
        int rate = sampleRate;
        int channels = channelCount;
        // Rate and channels are 0 until flush runs, so buffers arriving before then are dropped.
        if (rate <= 0 || channels <= 0) {
            return;
        }
        
        // Reading from a duplicate leaves the caller's position untouched; the byte order is
        // reapplied because a duplicate does not inherit it.
        ByteBuffer duplicate = buffer.duplicate().order(buffer.order());
        
        switch (pcmEncoding) {
            case C.ENCODING_PCM_16BIT:
                int frameBytes16 = channels * 2;
                while (duplicate.remaining() >= frameBytes16) {
                    float sum = 0.0f;
                    for (int ch = 0; ch < channels; ch++) {
                        // Dividing by 32768 scales samples into [-1, 1). For stereo 16384 and
                        // -16384 this gives 0.5 + -0.5 = 0, averaged to 0. A trailing partial
                        // frame is left unread.
                        sum += duplicate.getShort() / 32768.0f;
                    }
                    ringBuffer[writeIndex] = sum / channels;
                    writeIndex = (writeIndex + 1) % FFT_SIZE;
                    if (filledSamples < FFT_SIZE) {
                        filledSamples++;
                    }
                }
                break;
            case C.ENCODING_PCM_FLOAT:
                int frameBytesFloat = channels * 4;
                while (duplicate.remaining() >= frameBytesFloat) {
                    float sum = 0.0f;
                    for (int ch = 0; ch < channels; ch++) {
                        sum += duplicate.getFloat();
                    }
                    ringBuffer[writeIndex] = sum / channels;
                    writeIndex = (writeIndex + 1) % FFT_SIZE;
                    if (filledSamples < FFT_SIZE) {
                        filledSamples++;
                    }
                }
                break;
            default:
                // Any other encoding is ignored and nothing is published.
                return;
        }
        if (filledSamples < FFT_SIZE) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastUpdateTimeMs < (long) (1000 / TARGET_FPS)) {
            return;
        }
        lastUpdateTimeMs = now;
        // At 48000 Hz the bin width is 24000 / 512 = 46.875 Hz. Band 0's edge is about 44.2 Hz,
        // which rounds to bin 1, so it is forced to end 2 (bins 1 to 2). The last edge, 16000 Hz,
        // lands at bin 341. Bin 0 is never used. Every band gets at least one bin unless the
        // forced steps pass bin 512, in which case it is empty and its level comes from raw 0.
        if (lastSampleRate != rate) {
            lastSampleRate = rate;
            float nyquist = rate / 2.0f;
            float binWidth = nyquist / (FFT_SIZE / 2);
            float upper = Math.min(BAND_MAX_HZ, nyquist);
            float ratio = upper / BAND_MIN_HZ;
            int previousEnd = 1;
            for (int band = 0; band < BAND_COUNT; band++) {
                float edge = BAND_MIN_HZ * (float) Math.pow(ratio, (band + 1) / (double) BAND_COUNT);
                int end = RangesKt.coerceIn(kotlin.math.MathKt.roundToInt(edge / binWidth), 1, FFT_SIZE / 2);
                if (end <= previousEnd) {
                    end = previousEnd + 1;
                }
                bandStart[band] = Math.min(previousEnd, FFT_SIZE / 2);
                bandEnd[band] = Math.min(end, FFT_SIZE / 2);
                previousEnd = end;
            }
        }
        // Copy the ring into FFT input in chronological order with the window applied.
        int read = writeIndex;
        // Starting from writeIndex, which is the oldest slot, reads the samples oldest to newest,
        // so the window lines up with time order.
        for (int i = 0; i < FFT_SIZE; i++) {
            real[i] = ringBuffer[read] * window[i];
            imag[i] = 0.0f;
            read = (read + 1) % FFT_SIZE;
        }
        // Iterative radix-2 Cooley-Tukey FFT.
        for (int i = 0; i < FFT_SIZE; i++) {
            int j = bitReversed[i];
            // Swapping only when j > i exchanges each pair once; swapping again would undo the
            // permutation.
            if (j > i) {
                float swap = real[i];
                real[i] = real[j];
                real[j] = swap;
                swap = imag[i];
                imag[i] = imag[j];
                imag[j] = swap;
            }
        }
        // The butterfly span doubles from 2 to 1024, using twiddle angle -2πk/size for each pair.
        for (int size = 2; size <= FFT_SIZE; size <<= 1) {
            int half = size / 2;
            double angleStep = -TWO_PI / size;
            for (int start = 0; start < FFT_SIZE; start += size) {
                for (int k = 0; k < half; k++) {
                    float cos = (float) Math.cos(angleStep * k);
                    float sin = (float) Math.sin(angleStep * k);
                    int even = start + k;
                    int odd = even + half;
                    float tReal = real[odd] * cos - imag[odd] * sin;
                    float tImag = real[odd] * sin + imag[odd] * cos;
                    real[odd] = real[even] - tReal;
                    imag[odd] = imag[even] - tImag;
                    real[even] += tReal;
                    imag[even] += tImag;
                }
            }
        }
        
        for (int band = 0; band < BAND_COUNT; band++) {
            float peak = 0.0f;
            float sum = 0.0f;
            int count = 0;
            for (int bin = bandStart[band]; bin < bandEnd[band]; bin++) {
                float magnitude = (float) Math.hypot(real[bin], imag[bin]);
                if (magnitude > peak) {
                    peak = magnitude;
                }
                sum += magnitude;
                count++;
            }
            float average = count == 0 ? 0.0f : sum / count;
            float raw = BIAS * average + CROSSOVER * peak;
            // Magnitudes are referenced to 256, so raw 256 gives about 0 dB and normalizes to
            // 1.107, which is clamped to 1. The 1e-7 keeps log10 finite when raw is 0, giving -140
            // dB and a level of 0.
            float db = 20.0f * (float) Math.log10(raw / 256.0f + 1e-7f);
            float normalized = RangesKt.coerceIn((db - FLOOR_DB) / RANGE_DB, 0.0f, 1.0f);
            // The square root lifts quiet bands, e.g. 0.25 becomes 0.5.
            float shaped = (float) Math.sqrt(normalized);
            float weight = 1.0f + HIGH_FREQ_BOOST * (band / (float) (BAND_COUNT - 1));
            bandLevels[band] = RangesKt.coerceIn(shaped * weight, 0.0f, 1.0f);
        }
        // Publishing a fresh copy keeps later writes to bandLevels out of the array collectors
        // hold, and gives the flow a new instance each time.
        listener.setValue(Arrays.copyOf(bandLevels, bandLevels.length));
    }
}
