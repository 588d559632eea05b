package androidx.media3.exoplayer.rtsp.reader;

import static androidx.media3.common.util.Assertions.checkNotNull;
import static java.lang.Math.max;
import static java.lang.Math.min;

import androidx.media3.common.C;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.rtsp.RtpPacket;
import androidx.media3.exoplayer.rtsp.RtpPayloadFormat;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

import java.util.Arrays;

import androidx.media3.common.util.Assertions;
import app.core.JpegHeaderData;
import core.LogUtil;

/**
 * Reads MJPEG RTP payloads as defined in RFC 2435 and outputs each frame as a complete JPEG image.
 *
 * <p>Fragments of a frame are accumulated until the packet with the RTP marker bit arrives. JPEG
 * headers are written in front of the scan data when the first fragment of a frame is received.
 *
 * <p>Quantization tables are derived from the Q value for Q values below 128, and are taken from
 * the packet (or reused from an earlier packet) for Q values of 128 and above.
 */
final class RtpJpegReader implements RtpPayloadReader {

    private static final String TAG = "RtpJpegReader";

    /** Media clock frequency for video RTP packets. */
    private static final int MEDIA_CLOCK_FREQUENCY = 90_000;

    /**
     * Maximum intermediate frame size (16 MB). The final frame length is not known in advance, so
     * an arbitrary cutoff avoids unbounded memory use.
     */
    private static final int MAX_FRAME_SIZE = 16 * 1024 * 1024;

    /** Base luminance quantization table. Used to derive quantization tables for Q values below 128. */
    private static final int[] BASE_LUMA_QUANT =
            new int[] {
                    16, 11, 12, 14, 12, 10, 16, 14, 13, 14, 18, 17, 16, 19, 24, 40, 26, 24, 22, 22, 24, 49, 35,
                    37, 29, 40, 58, 51, 61, 60, 57, 51, 56, 55, 64, 72, 92, 78, 64, 68, 87, 69, 55, 56, 80,
                    109, 81, 87, 95, 98, 103, 104, 103, 62, 77, 113, 121, 112, 100, 120, 92, 101, 103, 99
            };

    /** Base chrominance quantization table. Used to derive quantization tables for Q values below 128. */
    private static final int[] BASE_CHROMA_QUANT =
            new int[] {
                    17, 18, 18, 24, 21, 24, 47, 26,
                    26, 47, 99, 66, 56, 66, 99, 99,
                    99, 99, 99, 99, 99, 99, 99, 99,
                    99, 99, 99, 99, 99, 99, 99, 99,
                    99, 99, 99, 99, 99, 99, 99, 99,
                    99, 99, 99, 99, 99, 99, 99, 99,
                    99, 99, 99, 99, 99, 99, 99, 99,
                    99, 99, 99, 99, 99, 99, 99, 99
            };

    private final RtpPayloadFormat payloadFormat;

    private long firstReceivedTimestamp;
    private int previousSequenceNumber;
    private long startTimeOffsetUs;

    /**
     * Buffer for accumulating the current JPEG frame across RTP packets. Reused between frames.
     */
    private byte[] frameBuffer;

    /** Number of valid bytes in {@link #frameBuffer} for the current frame. */
    private int frameLength;

    /**
     * Number of payload bytes accumulated for the current frame. Used to check the fragment offset
     * of subsequent packets.
     */
    private int payloadBytesReceived;

    /**
     * The RTP timestamp of the first packet in the frame currently being accumulated. Used to convert
     * to media time when the frame is delivered.
     */
    private long frameRtpTimestamp;

    /**
     * True if frame start was received for the current frame, i.e. we are in the process of
     * accumulating packets for a frame.
     */
    private boolean gotFrameStart;

    /** Reusable buffer for quantization tables received in packets. 128 bytes (64 luma + 64 chroma). */
    private final byte[] explicitQuantTables = new byte[128];

    /** Reusable buffer for derived quantization tables. 128 bytes (64 luma + 64 chroma). */
    private final byte[] derivedQuantTables = new byte[128];

    /**
     * Q value from which {@link #derivedQuantTables} were derived, or -1 if none have been derived
     * yet. Used to identify Q changes, when new quantization tables need to be derived.
     */
    private int derivedQuantTablesQ = -1;

    /** True once quantization tables have been received in a packet. */
    private boolean hasExplicitQuantTables;

    private int outputWidth;
    private int outputHeight;

    private TrackOutput trackOutput;

    /**
     * Creates an instance.
     *
     * @param payloadFormat The {@link RtpPayloadFormat} containing the media format parameters of the
     *     RTP stream.
     */
    public RtpJpegReader(RtpPayloadFormat payloadFormat) {
        this.payloadFormat = payloadFormat;
        firstReceivedTimestamp = C.TIME_UNSET;
        previousSequenceNumber = -1;
        startTimeOffsetUs = 0;
        frameBuffer = new byte[65536];
        outputWidth = C.LENGTH_UNSET;
        outputHeight = C.LENGTH_UNSET;
    }

    // RtpPayloadReader implementation.

    @Override
    public void onReceivingFirstPacket(long timestamp, int sequenceNumber) {
        // Fails if a first-packet timestamp is already set, including one set by seek.
        Assertions.checkState(firstReceivedTimestamp == C.TIME_UNSET);
        firstReceivedTimestamp = timestamp;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, int trackId) {
        trackOutput = extractorOutput.track(trackId, C.TRACK_TYPE_VIDEO);
        trackOutput.format(payloadFormat.format);
    }

    @Override
    public void consume(
            ParsableByteArray data, long timestamp, int sequenceNumber, boolean rtpMarker) {
        checkNotNull(trackOutput);

        /*
         * Main JPEG header: 1-byte type-specific field + 3-byte fragment offset + 1 type + 1 Q +
         * 1 width + 1 height = 8 bytes. Restart marker header: 4 bytes, present for types 64-127.
         * Quantization table header: 2 skipped bytes + 2-byte length + 64/128-byte tables, present
         * in the first packet of a frame for Q >= 128.
         */

        if (data.bytesLeft() < 8) {
            // A short packet also discards any frame being accumulated.
            dropFrame("Packet too short for RFC 2435 main header.");
            return;
        }

        // Parse the 8-byte main JPEG header.
        data.skipBytes(1); // 8-bit type-specific field.
        // Counts scan payload bytes only, not the generated headers in frameBuffer, so it is
        // checked against payloadBytesReceived rather than frameLength.
        int fragmentOffset = data.readUnsignedInt24(); // 24-bit fragment offset field.
        int type = data.readUnsignedByte(); // 8-bit type field.
        int quality = data.readUnsignedByte(); // 8-bit Q field.
        // The 8-bit field times 8 caps dimensions at 2040, so width and height always fit the
        // 16-bit SOF0 fields.
        int width = data.readUnsignedByte() * 8; // 8-bit width in multiples of 8.
        int height = data.readUnsignedByte() * 8; // 8-bit height in multiples of 8.

        if (type >= 128) {
            dropFrame(Util.formatInvariant("Unsupported RFC 2435 type %d.", type));
            return;
        }

        // Types 64-127 are types 0-63 with a restart marker header. Only types 0 and 1 are supported.
        int baseType = type & 0x3f;
        // The base type only selects the luma sampling factors written into the SOF0 header.
        if (baseType > 1) {
            dropFrame(Util.formatInvariant("Unsupported RFC 2435 type %d.", type));
            return;
        }

        int restartInterval;
        if (type >= 64) {
            // Restart marker header.
            if (data.bytesLeft() < 4) {
                dropFrame("Packet too short for restart marker header.");
                return;
            }
            restartInterval = data.readUnsignedShort();
            // Fragments must arrive in order anyway, so the restart count is not used for
            // reassembly.
            data.skipBytes(2); // F, L and restart count.
        } else {
            // No restart marker header.
            restartInterval = 0;
        }

        byte[] quantTables;

        if (fragmentOffset == 0) {
            // Start of a new frame.

            // Quantization table header.
            if (quality >= 128) {
                // The quantization table header is parsed only on a frame's first packet (offset
                // 0).
                if (data.bytesLeft() < 4) {
                    dropFrame("Packet too short for quantization table header.");
                    return;
                }

                data.skipBytes(2); // MBZ and precision fields.
                int length = data.readUnsignedShort();

                if (length > 0) {
                    // Quantization tables carried in the packet.
                    if (length != 64 && length != 128) {
                        dropFrame(
                                Util.formatInvariant("Unsupported quantization table length %d.", length));
                        return;
                    }
                    if (data.bytesLeft() < length) {
                        dropFrame("Packet too short for quantization tables.");
                        return;
                    }

                    data.readBytes(explicitQuantTables, 0, length); // 64 or 128 bytes of quant tables

                    // writeJpegHeaders always reads 128 bytes, so a single table fills both
                    // halves.
                    if (length == 64) {
                        // Use the single table for chroma as well.
                        System.arraycopy(explicitQuantTables, 0, explicitQuantTables, 64, 64);
                    }
                    // Never reset, not even by seek, so later length-0 packets keep reusing these
                    // tables.
                    hasExplicitQuantTables = true;
                } else if (!hasExplicitQuantTables) {
                    // Length 0 reuses the tables received earlier.
                    dropFrame("Q >= 128 with no quantization tables received yet.");
                    return;
                }

                quantTables = explicitQuantTables;
            } else {
                int derivedQ = quality;

                // Re-derive quantization tables if Q changed.
                if (derivedQ != derivedQuantTablesQ) {
                    // Q 0 is derived as Q 1 but cached under key 0, so repeated Q 0 packets skip
                    // re-deriving. Q 100 to 127 end up clamped to 99.
                    deriveQuantTables(derivedQ == 0 ? 1 : derivedQ, derivedQuantTables);
                    derivedQuantTablesQ = quality;
                }

                quantTables = derivedQuantTables;
            }

            // Checked after table handling, so a dropped frame can still update the derived-table
            // cache; the cache key stays consistent with its contents.
            if (width == 0 || height == 0) {
                dropFrame("Invalid frame dimensions 0x0.");
                return;
            }

            // A new frame start discards any unfinished frame here without logging it.
            frameLength = 0;
            payloadBytesReceived = 0;
            // Write the JPEG headers in front of the scan data of the new frame.
            writeJpegHeaders(baseType, width, height, restartInterval, quantTables);

            gotFrameStart = true;
            // Every fragment's sample time comes from the first packet's RTP timestamp.
            frameRtpTimestamp = timestamp;

            // outputWidth and outputHeight start unset, so the first frame start always emits a
            // format. Later frames emit one only when the dimensions change.
            if (width != outputWidth || height != outputHeight) {
                outputWidth = width;
                outputHeight = height;
                trackOutput.format(payloadFormat.format.buildUpon().setWidth(width).setHeight(height).build());
            }
        } else {
            // previousSequenceNumber is not updated here, so continuation packets stay ignored
            // until the next frame start.
            if (!gotFrameStart) {
                // Don't bother looking for frame continuation since we didn't get a frame start first.
                return;
            }

            // This is probably a subsequent packet containing more fragments for the same frame.
            // Check that it is part of the same frame before extracting JPEG scan, else drop the frame.
            int expectedSequenceNumber = RtpPacket.getNextSequenceNumber(previousSequenceNumber);
            if (sequenceNumber != expectedSequenceNumber) {
                dropFrame(
                        Util.formatInvariant(
                                "Sequence discontinuity: expected %d, got %d.",
                                expectedSequenceNumber, sequenceNumber));
                return;
            }
            // Example: a frame start carrying 1000 scan bytes requires the next packet's offset to
            // be 1000.
            if (fragmentOffset != payloadBytesReceived) {
                dropFrame(
                        Util.formatInvariant(
                                "Fragment offset mismatch: expected %d, got %d.",
                                payloadBytesReceived, fragmentOffset));
                return;
            }
        }

        // Extract the scan data and store it.
        int scanBytes = data.bytesLeft();
        // frameLength includes the generated headers, so the 16 MB cap applies to the whole JPEG,
        // not just the scan data.
        if (frameLength + scanBytes > MAX_FRAME_SIZE) {
            dropFrame("Frame exceeds max size.");
            return;
        }
        appendToFrame(data, scanBytes);
        payloadBytesReceived += scanBytes;

        // Also set on frame-start packets, so the first continuation is checked against the frame
        // start.
        previousSequenceNumber = sequenceNumber;

        // The marker bit is set on the last packet of a frame.
        if (!rtpMarker || !gotFrameStart) {
            // More packets to come for this frame.
            return;
        }

        // Append an EOI marker if the frame does not already end with one.
        if (frameLength < 2 || frameBuffer[frameLength - 2] != (byte) 0xFF
                || frameBuffer[frameLength - 1] != (byte) 0xD9) {
            ensureFrameCapacity(2);
            frameBuffer[frameLength++] = (byte) 0xFF;
            frameBuffer[frameLength++] = (byte) 0xD9;
        }

        long timeUs =
                RtpReaderUtils.toSampleTimeUs(
                        startTimeOffsetUs, frameRtpTimestamp, firstReceivedTimestamp, MEDIA_CLOCK_FREQUENCY);

        // Only the first frameLength bytes form the sample; bytes past that in the reused buffer
        // are stale.
        ParsableByteArray frameData = new ParsableByteArray(frameBuffer, frameLength);
        trackOutput.sampleData(frameData, frameLength);
        // Every frame is flagged as a key frame because each JPEG decodes on its own.
        trackOutput.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, frameLength, 0, null);

        // Any packet that follows must be a frame start before data is accumulated again.
        gotFrameStart = false;
        frameLength = 0;
        payloadBytesReceived = 0;
    }

    @Override
    public void seek(long nextRtpTimestamp, long timeUs) {
        // Rebases sample times on the next RTP timestamp. Quantization tables and output
        // dimensions are kept.
        firstReceivedTimestamp = nextRtpTimestamp;
        startTimeOffsetUs = timeUs;
        gotFrameStart = false;
        frameLength = 0;
        payloadBytesReceived = 0;
    }

    /**
     * Advances the source position by length.
     */
    private void appendToFrame(ParsableByteArray source, int length) {
        ensureFrameCapacity(length);
        source.readBytes(frameBuffer, frameLength, length);
        frameLength += length;
    }

    /**
     * Derives 64 luminance values followed by 64 chrominance values from a Q factor, which is
     * clamped to 1-99, by scaling the base quantization tables.
     */
    private static void deriveQuantTables(int q, byte[] inputTables) {
        // Examples for the first luma value (16): Q 25 gives scale 200 and value 32; Q 50 gives
        // 100 and keeps 16; Q 75 gives 50 and value 8; Q 99 gives 2, which rounds to 0 and is
        // clamped to 1.
        int clampedQ = max(1, min(q, 99)); // Clamp to 1..99.
        int scaleFactor; // Scale factor in percent.

        if (clampedQ < 50) {
            scaleFactor = 5000 / clampedQ;
        } else {
            scaleFactor = 200 - clampedQ * 2;
        }

        // Calculate 64 luma(0) and 64 chroma(1) table values.
        for (int i = 0; i < 2 * 64; i++) {
            int value;
            // Bit 6 of i selects the luma or chroma table, and the low six bits give the entry
            // index.
            int baseQuant = ((i & 64) == 0) ? BASE_LUMA_QUANT[i & 63] : BASE_CHROMA_QUANT[i & 63];

            // Scale with rounding.
            value = (baseQuant * scaleFactor + 50) / 100;
            // Clamp to 1..255.
            inputTables[i] = (byte) max(1, min(value, 255));
        }
    }

    /**
     * Writes the JPEG headers of a frame into {@link #frameBuffer} starting at {@link #frameLength},
     * advancing {@link #frameLength} past the written data.
     *
     * @param type RFC 2435 type without the restart marker bit (0 or 1).
     * @param width Width of frame in pixels.
     * @param height Height of frame in pixels.
     * @param restartInterval Restart interval (0 if no restart markers).
     * @param quantTables Quantization tables (128 bytes; 64 luma + 64 chroma).
     */
    private void writeJpegHeaders(
            int type, int width, int height, int restartInterval, byte[] quantTables) {
        // Predefined Huffman table segments.
        byte[] standardHuffmanTables = JpegHeaderData.headerBytes;

        // Maximum header size, including the optional restart interval segment.
        ensureFrameCapacity(2 + 69 * 2 + standardHuffmanTables.length + 6 + 33);

        // SOI (Start Of Image) marker 2 bytes.
        frameBuffer[frameLength++] = (byte) 0xFF;
        frameBuffer[frameLength++] = (byte) 0xD8;

        // Quantization table markers (per table: 2 marker + 2 length + 1 precision/id + 64 data = 69).
        for (int id = 0; id < 2; id++) {
            // Both tables are always written: bytes 0-63 as table 0 and bytes 64-127 as table 1.
            frameBuffer[frameLength++] = (byte) 0xFF;
            frameBuffer[frameLength++] = (byte) 0xDB; // DQT marker
            frameBuffer[frameLength++] = 0x00;
            frameBuffer[frameLength++] = (byte) 0x43; // Field length 67.
            // These ids are the quantization table indexes the SOF0 components refer to.
            frameBuffer[frameLength++] = (byte) id; // Precision (4-bits) 0=BYTE, Index (4-bits) is 0 or 1.
            System.arraycopy(quantTables, 64 * id, frameBuffer, frameLength, 64); // The 64 table values.
            frameLength += 64;
        }

        // Huffman table segments.
        System.arraycopy(standardHuffmanTables, 0, frameBuffer, frameLength, standardHuffmanTables.length);
        frameLength += standardHuffmanTables.length;

        // Restart interval.
        if (restartInterval > 0) {
            frameBuffer[frameLength++] = (byte) 0xFF;
            frameBuffer[frameLength++] = (byte) 0xDD; // DRI marker.
            frameBuffer[frameLength++] = 0x00;
            frameBuffer[frameLength++] = 0x04; // Segment length = 4.
            // The restart interval is written as a 16-bit big-endian value. Example: 256 gives
            // bytes 0x01 0x00.
            frameBuffer[frameLength++] = (byte) (restartInterval >> 8); // Restart interval high byte.
            frameBuffer[frameLength++] = (byte) restartInterval; // Restart interval low byte.
        }

        // Start of frame header with three components.
        frameBuffer[frameLength++] = (byte) 0xFF;
        frameBuffer[frameLength++] = (byte) 0xC0; // SOF0 marker (baseline).
        frameBuffer[frameLength++] = 0x00;
        // 17 = 2 length + 1 precision + 4 dimensions + 1 count + 3 components x 3 bytes.
        frameBuffer[frameLength++] = (byte) 0x11; // Length field
        frameBuffer[frameLength++] = (byte) 0x08; // Sample precision 8 bits.
        frameBuffer[frameLength++] = (byte) (height >> 8); // Height high byte.
        frameBuffer[frameLength++] = (byte) height; // Height low byte.
        frameBuffer[frameLength++] = (byte) (width >> 8); // Width high byte.
        frameBuffer[frameLength++] = (byte) width; // Width low byte.
        frameBuffer[frameLength++] = (byte) 0x03; // Number of image components.

        /*
         * Per component: component ID, sampling factors and quantization table index. The luma
         * component's sampling factors depend on the type; the chroma components use table 1.
         */
        frameBuffer[frameLength++] = 0x00;
        // 0x21 is 2x1 luma sampling for type 0; 0x22 is 2x2 for type 1.
        frameBuffer[frameLength++] = (byte) ((type == 0) ? 0x21 : 0x22);
        frameBuffer[frameLength++] = 0x00;

        frameBuffer[frameLength++] = (byte) 0x01;
        // The chroma components use 1x1 sampling and quantization table 1.
        frameBuffer[frameLength++] = (byte) 0x11;
        frameBuffer[frameLength++] = (byte) 0x01;

        frameBuffer[frameLength++] = (byte) 0x02;
        frameBuffer[frameLength++] = (byte) 0x11;
        frameBuffer[frameLength++] = (byte) 0x01;

        // Start of scan header.
        frameBuffer[frameLength++] = (byte) 0xFF;
        frameBuffer[frameLength++] = (byte) 0xDA; // SOS marker.
        frameBuffer[frameLength++] = 0x00;
        // 12 = 2 length + 1 count + 3 components x 2 bytes + 3 spectral/approximation bytes.
        frameBuffer[frameLength++] = (byte) 0x0C;
        frameBuffer[frameLength++] = 0x03;
        frameBuffer[frameLength++] = 0x00;
        frameBuffer[frameLength++] = 0x00; // Component 0 with dc+ac tables 0.
        frameBuffer[frameLength++] = (byte) 0x01;
        frameBuffer[frameLength++] = 0x11; // Component 1 with dc+ac tables 1.
        frameBuffer[frameLength++] = (byte) 0x02;
        frameBuffer[frameLength++] = 0x11; // Component 2 with dc+ac tables 1, scan data follows.
        frameBuffer[frameLength++] = (byte) 0x0; // Start of spectral selection.
        frameBuffer[frameLength++] = 0x3F; // End of spectral selection.
        frameBuffer[frameLength++] = (byte) 0x0; // Successive approximation.
    }

    private void ensureFrameCapacity(int additionalBytes) {
        int requiredLength = frameLength + additionalBytes;
        if (requiredLength > frameBuffer.length) {
            // Grows to at least double the current size. Example: 65536 bytes that must hold 70000
            // grow to 131072.
            int newCapacity = max(requiredLength, frameBuffer.length * 2);
            frameBuffer = Arrays.copyOf(frameBuffer, newCapacity);
        }
    }

    private void dropFrame(String reason) {
        // Logs through different helpers depending on whether a frame was in progress.
        // previousSequenceNumber is left unchanged.
        if (gotFrameStart) {
            LogUtil.logWithPrefix("Dropping frame: ", reason, TAG);
        } else {
            Log.w(TAG, reason);
        }
        gotFrameStart = false;
        frameLength = 0;
        payloadBytesReceived = 0;
    }
}
