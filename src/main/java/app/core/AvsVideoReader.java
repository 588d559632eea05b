/*
 * Splits an MPEG-TS video elementary stream into samples by scanning for three-byte start codes,
 * and builds the track Format from the first header it can parse. createTracks must run before
 * consume. consume writes every incoming byte to the track output at once, then walks the start
 * codes in that chunk; bytesConsumed, lastPictureStartUs and timeUs let it report each sample's
 * size and time relative to bytes already written. Until a Format exists, bytes are also copied
 * into headerBuffer and parsed when the next start code arrives.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.NalUnitUtil;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.util.Arrays;
import java.util.Collections;

/**
 * Reads AVS2 / AVS3 elementary video streams from an MPEG-TS container.
 */
public final class AvsVideoReader implements ElementaryStreamReader {
    /**
     * Frames per second indexed by the 4-bit code read from the header; codes 0, 14 and 15 fail
     * the range check in consume and leave the frame rate unset.
     */
    public static final double[] FRAME_RATE_TABLE;
    /**
     * Set by createTracks; consume and endOfInputReached throw NullPointerException while it is
     * still null.
     */
    public TrackOutput output;
    /**
     * True when the last start code seen was 179 or 182, meaning a picture is open and the next
     * start code will close it.
     */
    public boolean previousWasVop;
    public String formatId;
    /**
     * Running total of bytes written to output since the last seek, used as a byte position.
     */
    public long bytesConsumed;
    public boolean formatParsed;
    /**
     * Microseconds per frame, used to extrapolate times for pictures with no packet timestamp;
     * stays 0 if the frame-rate code is out of range.
     */
    public long frameDurationUs;
    public boolean sampleStarted;
    /**
     * Holds the bytesConsumed value at which the open picture's start code begins, a byte position
     * rather than a time.
     */
    public long lastPictureStartUs;
    public boolean isKeyframe;
    public final int profile;
    public final String sampleMimeType;
    public final boolean[] prefixFlags;
    public final GrowableByteBuffer headerBuffer;
    /**
     * Timestamp of the current PES packet, kept only until the next picture claims it.
     */
    public long packetTimestampUs;
    public long timeUs;

    static {
        FRAME_RATE_TABLE = new double[]{0.0,       23.976023976023978, 24.0,      25.0,        29.97002997002997,
                30.0,      50.0,             59.94005994005994, 60.0,       100.0,       120.0,
                200.0,     240.0,            300.0};
    }

    /**
     * A profile value of 210 selects the AVS2 MIME type and any other value AVS3; both timestamps
     * start at media3's time-unset sentinel.
     */
    public AvsVideoReader(int n) {
        this.profile = n;
        this.sampleMimeType = (n == 210) ? "video/avs2" : "video/avs3";
        this.prefixFlags = new boolean[4];
        GrowableByteBuffer buf = new GrowableByteBuffer();
        byte[] arr = new byte[128];
        buf.buffer = arr;
        this.headerBuffer = buf;
        this.packetTimestampUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void packetStarted(long j, int flags) {
        this.packetTimestampUs = j;
    }

    @Override
    public final void packetFinished(boolean isEndOfInput) {
        // media3 now signals the end of input through packetFinished(true).
        if (isEndOfInput) {
            endOfInputReached();
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        this.formatId = trackIdGenerator.getFormatId();
        this.output = extractorOutput.track(trackIdGenerator.getTrackId(), 2);
    }

    @Override
    public final void consume(ParsableByteArray parsableByteArray) {
        Format format;
        TrackOutput output = this.output;
        output.getClass();
        // Captured before sampleData, which advances the array's read position, so the scan below
        // still covers the whole chunk.
        int position = parsableByteArray.getPosition();
        int limit = parsableByteArray.limit();
        byte[] data = parsableByteArray.getData();
        // Every byte is written before any start code is found; sample boundaries are described
        // afterwards through sizes and offsets in sampleMetadata.
        this.bytesConsumed += (long) parsableByteArray.bytesLeft();
        this.output.sampleData(parsableByteArray, parsableByteArray.bytesLeft());
        while (true) {
            int findNalUnit = NalUnitUtil.findNalUnit(data, position, limit, this.prefixFlags);
            GrowableByteBuffer headerBuffer = this.headerBuffer;
            // No start code in the rest of the chunk: until a format exists the remaining bytes
            // are buffered, so a header split across packets stays whole.
            if (findNalUnit == limit) {
                if (!this.formatParsed) {
                    headerBuffer.append(data, position, limit);
                    return;
                }
                return;
            }
            int nalUnitType = data[findNalUnit + 3] & 0xFF;
            // Negative when the prefix began in the previous chunk, because findNalUnit then
            // returns an index before position.
            int contentLength = findNalUnit - position;
            if (!this.formatParsed) {
                if (contentLength > 0) {
                    headerBuffer.append(data, position, findNalUnit);
                }
                if (headerBuffer.enabled) {
                    // Prefix bytes already appended from the previous chunk are dropped, e.g. a
                    // contentLength of -2 rewinds position by 2.
                    int overshoot = contentLength < 0 ? -contentLength : 0;
                    headerBuffer.position -= overshoot;
                    headerBuffer.enabled = false;
                    String formatId = this.formatId;
                    formatId.getClass();
                    byte[] dataCopy = Arrays.copyOf(headerBuffer.buffer, headerBuffer.position);
                    // Headers shorter than 14 bytes are rejected; 14 bytes cover every bit read
                    // below.
                    if (dataCopy.length >= 14) {
                        ParsableBitArray pba = new ParsableBitArray(dataCopy);
                        // The first 32 bits are the start-code prefix and type byte.
                        pba.skipBits(32);
                        int profileId = pba.readBits(8);
                        pba.skipBits(8);
                        int width;
                        int height;
                        // Profile 212 pads the size fields differently: 5 bits, width, one bit,
                        // height; otherwise 2 bits, then width and height back to back.
                        if (this.profile == 212) {
                            pba.skipBits(5);
                            width = pba.readBits(14);
                            pba.skipBits(1);
                            height = pba.readBits(14);
                        } else {
                            pba.skipBits(2);
                            width = pba.readBits(14);
                            height = pba.readBits(14);
                        }
                        pba.skipBits(2);
                        pba.skipBits(3);
                        if (profileId == 34) {
                            pba.skipBits(3);
                        }
                        if (this.profile == 212) {
                            pba.skipBits(1);
                        }
                        int aspectRatioFlag = pba.readBits(4);
                        int frameRateCode = pba.readBits(4);
                        if (width != 0 && height != 0) {
                            float pixelAspectRatio;
                            // Codes 2 to 4 give a display ratio turned into a pixel ratio; e.g.
                            // code 3 at 1920x1080 gives 1080*16/(1920*9) = 1.0. Other codes mean
                            // square pixels.
                            switch (aspectRatioFlag) {
                                case 2:
                                    pixelAspectRatio = ((float) (height * 4)) / ((float) (width * 3));
                                    break;
                                case 3:
                                    pixelAspectRatio = ((float) (height * 16)) / ((float) (width * 9));
                                    break;
                                case 4:
                                    pixelAspectRatio = ((float) (height * 221)) / ((float) (width * 100));
                                    break;
                                default:
                                    pixelAspectRatio = 1.0f;
                            }
                            float frameRate = -1.0f;
                            // Code 3 maps to 25.0 fps, so frameDurationUs becomes 1000000/25 =
                            // 40000.
                            if (frameRateCode > 0 && frameRateCode < 14) {
                                frameRate = (float) AvsVideoReader.FRAME_RATE_TABLE[frameRateCode];
                                this.frameDurationUs = (long) (1000000.0f / frameRate);
                            }
                            format = new Format.Builder()
                                    .setId(formatId)
                                    .setContainerMimeType(MimeTypes.VIDEO_MP2T)
                                    .setSampleMimeType(this.sampleMimeType)
                                    .setWidth(width)
                                    .setHeight(height)
                                    .setFrameRate(frameRate)
                                    .setPixelWidthHeightRatio(pixelAspectRatio)
                                    .setInitializationData(Collections.singletonList(dataCopy))
                                    .build();
                        } else {
                            format = null;
                        }
                    } else {
                        format = null;
                    }
                    // On failure the buffer is cleared and disabled, so the next 176 start code
                    // restarts header capture.
                    if (format != null) {
                        this.output.format(format);
                        this.formatParsed = true;
                    } else {
                        headerBuffer.enabled = false;
                        headerBuffer.position = 0;
                    }
                } else if (nalUnitType == 176) {
                    // The prefix is written back because the scan has already moved past it.
                    headerBuffer.enabled = true;
                    headerBuffer.append(GrowableByteBuffer.START_CODE, 0, 3);
                } else {
                    headerBuffer.append(GrowableByteBuffer.START_CODE, 0, 3);
                }
            }
            // Sequence header and picture start codes end the current sample
            if (nalUnitType == 176 || nalUnitType == 179 || nalUnitType == 182) {
                // Bytes from this start code to the chunk's end are already written but belong to
                // the next sample, so they become the offset.
                int lastPicSize = limit - findNalUnit;
                // Example: picture began at byte 1000, bytesConsumed is 5000, this start code sits
                // 300 bytes before the limit, giving size 3700 and offset 300.
                if (this.previousWasVop && this.formatParsed && this.timeUs != -9223372036854775807L) {
                    output.sampleMetadata(
                            this.timeUs, this.isKeyframe ? 1 : 0,
                            (int) (this.bytesConsumed - this.lastPictureStartUs) - lastPicSize,
                            lastPicSize, null);
                }
                // A 179 or 182 right after a 176 joins the sample the 176 opened instead of
                // starting another.
                if (!this.sampleStarted || this.previousWasVop) {
                    this.lastPictureStartUs = this.bytesConsumed - (long) lastPicSize;
                    // The packet timestamp is used once and cleared, so later pictures in the same
                    // packet get the previous time plus frameDurationUs.
                    this.timeUs = (this.packetTimestampUs != -9223372036854775807L) ? this.packetTimestampUs :
                                  (this.timeUs != -9223372036854775807L ? this.timeUs + this.frameDurationUs : -9223372036854775807L);
                    this.isKeyframe = false;
                    this.packetTimestampUs = -9223372036854775807L;
                    this.sampleStarted = true;
                }
                if (nalUnitType == 179) {
                    this.isKeyframe = true;
                }
                this.previousWasVop = (nalUnitType == 179 || nalUnitType == 182);
            }
            position = findNalUnit + 3;
        }
    }

    @Override
    public final void seek() {
        // formatParsed is not cleared, so the parsed format survives a seek.
        NalUnitUtil.clearPrefixFlags(this.prefixFlags);
        GrowableByteBuffer headerBuffer = this.headerBuffer;
        headerBuffer.enabled = false;
        headerBuffer.position = 0;
        this.bytesConsumed = 0L;
        this.sampleStarted = false;
        this.packetTimestampUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;
    }

    /**
     * Commits the last open picture; all its bytes are already written, so offset is 0, and
     * previousWasVop is cleared so a repeated call emits nothing.
     */
    public final void endOfInputReached() {
        TrackOutput output = this.output;
        output.getClass();
        if (this.previousWasVop && this.formatParsed && this.timeUs != -9223372036854775807L) {
            output.sampleMetadata(
                    this.timeUs, this.isKeyframe ? 1 : 0,
                    (int) (this.bytesConsumed - this.lastPictureStartUs), 0, null);
            this.previousWasVop = false;
        }
    }
}
