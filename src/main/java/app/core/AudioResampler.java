/*
 * Converts raw PCM payloads to mono floats at 16 kHz. convertPcm decodes a little-endian payload
 * and averages its channels. resample then linearly interpolates the result, carrying the
 * fractional read position and the last input sample in fields so that consecutive chunks of one
 * stream join without a seam. The VAD, transform, executor, counters, gain and timing flags are
 * held in public fields, and neither method reads them.
 */
package app.core;

import com.k2fsa.sherpa.onnx.Vad;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class AudioResampler {
    public final Vad vad;
    public final Function1 transform;
    public final java.util.concurrent.ExecutorService executor;
    public final java.util.concurrent.atomic.AtomicInteger activeCount;
    public volatile float gain;
    public int lastInputRate;
    public double resamplePosition;
    public boolean unsupportedWarned;
    public final java.util.concurrent.atomic.AtomicInteger sequence;
    public float lastSample;
    public int frameCount;
    public volatile long timestamp;
    public boolean initialized;
    public volatile boolean running;
    public volatile boolean stopped;

    public AudioResampler(Vad vad, Function1 transform) {
        this.vad = vad;
        this.transform = transform;
        // A single worker thread, so tasks submitted here run one at a time in submission order.
        this.executor = java.util.concurrent.Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 7));
        this.activeCount = new java.util.concurrent.atomic.AtomicInteger(0);
        this.gain = 1.0f;
        this.sequence = new java.util.concurrent.atomic.AtomicInteger(0);
    }

    // Decodes little-endian 16-bit or float PCM and averages all channels into mono.
    public float[] convertPcm(int channelCount, int bytesPerSample, byte[] payload) {
        java.nio.ByteBuffer buffer = ByteBuffer.wrap(payload).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (bytesPerSample == 2) {
            java.nio.ShortBuffer shortBuffer = buffer.asShortBuffer();
            // A trailing partial frame is dropped: 7 shorts with 2 channels give 3 frames. A
            // channelCount of 0 makes this integer division throw ArithmeticException.
            int frames = shortBuffer.remaining() / channelCount;
            float[] output = new float[frames];
            for (int frame = 0; frame < frames; frame++) {
                float sum = (float) 0;
                for (int ch = 0; ch < channelCount; ch++) {
                    // Dividing by 32768 maps the signed range -32768..32767 onto -1.0 up to just
                    // under 1.0.
                    sum += shortBuffer.get((channelCount * frame) + ch) / (float) 32768;
                }
                output[frame] = sum / channelCount;
            }
            return output;
        } else if (bytesPerSample == 4) {
            FloatBuffer floatBuffer = buffer.asFloatBuffer();
            int frames = floatBuffer.remaining() / channelCount;
            float[] output = new float[frames];
            for (int frame = 0; frame < frames; frame++) {
                float sum = (float) 0;
                for (int ch = 0; ch < channelCount; ch++) {
                    sum += floatBuffer.get((channelCount * frame) + ch);
                }
                output[frame] = sum / channelCount;
            }
            return output;
        } else {
            if (!unsupportedWarned) {
                unsupportedWarned = true;
            }
            // Other sample widths yield null, so callers must check the result.
            return null;
        }
    }

    // Linearly interpolates the input to 16 kHz, carrying position and last sample across calls.
    public float[] resample(int inputRate, float[] input) {
        // Input that is already at 16 kHz, or is empty, comes back as the same array and leaves
        // the carried state unchanged.
        if (inputRate == 16000 || input.length == 0) {
            return input;
        }

        if (inputRate != lastInputRate) {
            lastInputRate = inputRate;
            initialized = false;
        }

        if (!initialized) {
            // Starting at position 1.0 with lastSample equal to input[0] makes the first output
            // exactly input[0].
            lastSample = input[0];
            resamplePosition = 1.0;
            initialized = true;
        }

        int inputLen = input.length;
        // Input samples consumed per output sample: 48000 Hz gives 3.0, and 8000 Hz gives 0.5.
        double ratio = inputRate / 16000.0;
        double total = (double) inputLen;

        ArrayList<Float> outputList = new ArrayList<>(Math.max(0, (int) ((total - resamplePosition) / ratio)) + 1);

        double srcIdx = resamplePosition;
        // Example at 48 kHz with 6 samples from position 1.0: outputs are taken at 1.0 and 4.0,
        // the loop stops at 7.0, and 1.0 carries into the next chunk.
        while (srcIdx < total) {
            int idx = (int) Math.floor(srcIdx);
            float frac = (float) (srcIdx - idx);
            // At index 0 the left neighbour comes from the previous chunk.
            float prev = idx == 0 ? lastSample : input[idx - 1];
            outputList.add(prev + (input[idx] - prev) * frac);
            srcIdx += ratio;
        }

        lastSample = input[inputLen - 1];
        resamplePosition = srcIdx - total;
        if (resamplePosition < 0.0) {
            resamplePosition = 0.0;
        }

        return CollectionsKt.toFloatArray(outputList);
    }
}
