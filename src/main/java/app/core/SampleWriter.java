/*
 * Holds per-track sample state and, on request, reports one sample's metadata to a media3
 * TrackOutput, sizing the sample from the gap between two byte offsets.
 */
package app.core;

import androidx.media3.extractor.TrackOutput;

public final class SampleWriter {
    public long baseTimeUs;
    public boolean endOfStream;
    public boolean firstSample;
    public boolean keyframe;
    public final TrackOutput output;
    public int sampleCount;
    public long sampleTimeUs;
    public boolean discardable;
    public boolean hasStarted;
    public boolean pendingSync;
    public long previousOffset;
    public long currentOffset;
    public boolean wasWritten;

    public SampleWriter(TrackOutput trackOutput) {
        this.output = trackOutput;
    }

    public final void writeSample(int i) {
        long j = this.sampleTimeUs;
        // nothing is written while the sample time is unset
        if (j != -9223372036854775807L) {
            long j2 = this.currentOffset;
            long j3 = this.previousOffset;
            // The size is currentOffset minus previousOffset cast to int; for example, 1000 and
            // 400 give 600. Equal offsets report nothing. i is passed as the sample's offset, and
            // a keyframe sets flag 1.
            if (j2 != j3) {
                this.output.sampleMetadata(j, this.keyframe ? 1 : 0, (int) (j2 - j3), i, null);
            }
        }
    }
}
