/*
 * Reads an AC-4 elementary stream from MPEG-TS packets and writes one sample per packet to a
 * single audio track. createTracks must run first to open the TrackOutput. packetStarted then
 * resets per-packet state and takes the packet timestamp. consume gathers the first four payload
 * bytes into headerBits to read the sample rate and frame-length index, and forwards all payload
 * as sample data. packetFinished commits the gathered bytes as one sample; when a packet has no
 * timestamp, its time is extrapolated by adding frameDurationUs to the previous one.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.TsPayloadReader;

public final class Ac4Reader2 implements ElementaryStreamReader {
    /**
     * Indexed by the 4-bit field of the header; consume only uses indices 0 to 13 and leaves the
     * frame duration unset for any other value.
     */
    public static final int[] FRAME_LENGTHS = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    public String formatId;
    public final String language;

    public final ParsableBitArray headerBits;
    public final int roleFlags;
    public int headerBytes;
    public int sampleBytes;
    public boolean formatSet;
    public TrackOutput trackOutput;
    public long nextTimeUs;
    public boolean isExtended;
    public long frameDurationUs;

    /**
     * Both times start as the sentinel -9223372036854775807, which packetFinished treats as an
     * unknown time.
     */
    public Ac4Reader2(String str, int i) {
        this.language = str;
        this.roleFlags = i;
        this.headerBits = new ParsableBitArray(new byte[4]);
        this.nextTimeUs = -9223372036854775807L;
        this.frameDurationUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray parsableByteArray) {
        TrackOutput trackOutput = this.trackOutput;
        trackOutput.getClass();
        // The header may be split across consume calls: bytes collect until headerBytes reaches 4,
        // and it is parsed only on the call that completes it. The copy does not move the input
        // position, so the header bytes are also written as sample data below.
        if (this.headerBytes < 4) {
            int min = Math.min(parsableByteArray.bytesLeft(), 4 - this.headerBytes);
            System.arraycopy(parsableByteArray.getData(), parsableByteArray.getPosition(), this.headerBits.data, this.headerBytes, min);
            int i2 = min + this.headerBytes;
            this.headerBytes = i2;
            if (i2 == 4) {
                this.headerBits.setPosition(0);
                if (this.headerBits.readBits(2) != 3) {
                    this.headerBits.skipBits(10);
                    if (this.headerBits.readBit() && this.headerBits.readBits(3) > 0) {
                        this.headerBits.skipBits(2);
                    }
                    int i = this.headerBits.readBit() ? 48000 : 44100;
                    int frameLengthIndex = this.headerBits.readBits(4);
                    this.isExtended = this.headerBits.readBit();
                    // Only the first parsed header sets the format and frame duration; later
                    // headers only update isExtended.
                    if (!this.formatSet) {
                        TrackOutput trackOutput2 = this.trackOutput;
                        trackOutput2.getClass();
                        trackOutput2.format(new Format.Builder().setId(this.formatId).setContainerMimeType("video/mp2t").setSampleMimeType("audio/ac4").setChannelCount(2).setSampleRate(i).setLanguage(this.language).setRoleFlags(this.roleFlags).build());
                        if (frameLengthIndex < 14) {
                            // Example: index 7 (960) at 48000 Hz gives 1000000 * 960 / 48000 =
                            // 20000 µs.
                            this.frameDurationUs = (long) ((1000000L * FRAME_LENGTHS[frameLengthIndex]) / i);
                        }
                        this.formatSet = true;
                    }
                }
            }
        }
        int i2 = parsableByteArray.bytesLeft();
        trackOutput.sampleData(parsableByteArray, i2);
        this.sampleBytes += i2;
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        this.formatId = trackIdGenerator.getFormatId();
        // Track type 1 is the media3 audio type; generateNewId has to run before getFormatId and
        // getTrackId.
        this.trackOutput = extractorOutput.track(trackIdGenerator.getTrackId(), 1);
    }

    @Override
    public final void packetFinished(boolean isEndOfInput) {
        // A sample is committed only when a format exists, bytes were written and the start time
        // is known; isExtended becomes sample flag 1. Without a frame duration the time returns to
        // unset, so later packets without timestamps produce no sample.
        if (this.formatSet && this.sampleBytes > 0 && this.nextTimeUs != -9223372036854775807L) {
            TrackOutput trackOutput = this.trackOutput;
            trackOutput.getClass();
            trackOutput.sampleMetadata(this.nextTimeUs, this.isExtended ? 1 : 0, this.sampleBytes, 0, null);
            if (this.frameDurationUs != -9223372036854775807L) {
                this.nextTimeUs += this.frameDurationUs;
            } else {
                this.nextTimeUs = -9223372036854775807L;
            }
        }
        this.sampleBytes = 0;
    }

    @Override
    public final void packetStarted(long j, int i) {
        // An unset timestamp keeps the time that packetFinished extrapolated.
        if (j != -9223372036854775807L) {
            this.nextTimeUs = j;
        }
        this.headerBytes = 0;
        this.sampleBytes = 0;
        this.isExtended = false;
    }

    @Override
    public final void seek() {
        // Unlike packetStarted, seek also clears the time, so no sample is committed until a
        // packet supplies a timestamp.
        this.headerBytes = 0;
        this.sampleBytes = 0;
        this.isExtended = false;
        this.nextTimeUs = -9223372036854775807L;
    }
}
