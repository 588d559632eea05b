/*
 * Holds back the start of an audio elementary stream until it can tell which reader should parse
 * it, then hands everything to that media3 reader. Until a delegate is chosen, packetStarted opens
 * a ReadBuffer in pendingPackets, and consume appends to the newest one and re-inspects the first
 * two bytes of each buffered packet. Once a reader is picked, switchReader replays the buffer into
 * it and later calls go straight to it. createTracks must run before the switch, because the new
 * reader's ids start from the stored trackId.
 */
package app.core;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.Ac4Reader;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.MpegAudioReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.util.ArrayList;
import java.util.Arrays;

public final class TsPesReader implements ElementaryStreamReader {
    /**
     * Bytes buffered across all pending packets; reset to zero only by switchReader and seek.
     */
    public int bufferedBytes;
    public ElementaryStreamReader delegate;
    public final String language;
    public final ArrayList pendingPackets;
    public final int roleFlags;
    public TrackOutput trackOutput;
    public int trackId;

    public TsPesReader(String str, int i) {
        this.language = str;
        this.roleFlags = i;
        this.pendingPackets = new ArrayList();
    }

    /**
     * Replays each pending packet in arrival order: packetStarted with the values it was opened
     * with, the bytes gathered so far, and packetFinished(false) only for packets that had ended.
     */
    public void switchReader(ElementaryStreamReader elementaryStreamReader) throws androidx.media3.common.ParserException {
        elementaryStreamReader.createTracks(new ExtractorOutputAdapter(this), new TsPayloadReader.TrackIdGenerator(this.trackId, 1));
        for (int i = 0; i < this.pendingPackets.size(); i++) {
            ReadBuffer readBuffer = (ReadBuffer) this.pendingPackets.get(i);
            elementaryStreamReader.packetStarted(readBuffer.length, readBuffer.maxSize);
            elementaryStreamReader.consume(new ParsableByteArray(readBuffer.buffer, readBuffer.offset));
            if (readBuffer.endReached) {
                elementaryStreamReader.packetFinished(false);
            }
        }
        this.pendingPackets.clear();
        this.bufferedBytes = 0;
        this.delegate = elementaryStreamReader;
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public void consume(ParsableByteArray parsableByteArray) throws androidx.media3.common.ParserException {
        ElementaryStreamReader elementaryStreamReader = this.delegate;
        if (elementaryStreamReader != null) {
            elementaryStreamReader.consume(parsableByteArray);
            return;
        }
        // Bytes arriving before any packetStarted have no buffer to join, so they are skipped by
        // moving to the limit.
        if (this.pendingPackets.isEmpty()) {
            parsableByteArray.setPosition(parsableByteArray.limit());
            return;
        }
        this.bufferedBytes += parsableByteArray.bytesLeft();
        ReadBuffer readBuffer = (ReadBuffer) this.pendingPackets.get(this.pendingPackets.size() - 1);
        readBuffer.getClass();
        int bytesLeft = parsableByteArray.bytesLeft();
        int i = readBuffer.offset + bytesLeft;
        byte[] bArr = readBuffer.buffer;
        // Grows to at least double: a 100-byte buffer at offset 90 receiving 30 bytes becomes 200
        // bytes.
        if (i > bArr.length) {
            readBuffer.buffer = Arrays.copyOf(bArr, Math.max(bArr.length * 2, i));
        }
        parsableByteArray.readBytes(readBuffer.buffer, readBuffer.offset, bytesLeft);
        readBuffer.offset += bytesLeft;
        int i2 = -1;
        int i3 = 0;
        while (true) {
            if (i3 >= this.pendingPackets.size()) {
                break;
            }
            ReadBuffer readBuffer2 = (ReadBuffer) this.pendingPackets.get(i3);
            int i4 = readBuffer2.offset;
            // A packet with fewer than two bytes stops the scan, so it and later packets wait for
            // more data.
            if (i4 < 2) {
                break;
            }
            int i5 = readBuffer2.buffer[0] & 255;
            int i6 = readBuffer2.buffer[1] & 255;
            if (i5 == 255 && (i6 & 224) == 224) {
                switchReader(new MpegAudioReader(this.language, this.roleFlags, "video/mp2t"));
                return;
            } else {
                if (i5 == 172 && (i6 == 64 || i6 == 65)) {
                    switchReader(new Ac4Reader(this.language, this.roleFlags, "video/mp2t"));
                    return;
                }
                // Any first byte whose top two bits are not 10 ends detection with
                // MpegAudioReader.
                if ((readBuffer2.buffer[0] & 192) != 128) {
                    switchReader(new MpegAudioReader(this.language, this.roleFlags, "video/mp2t"));
                    return;
                }
                // Ten-bit value from the low six bits of byte 0 and the high four of byte 1; bytes
                // 0x85, 0x30 give 5<<4 | 3 = 83.
                int i7 = ((readBuffer2.buffer[1] >> 4) & 15) | ((readBuffer2.buffer[0] & 63) << 4);
                if (i2 != -1) {
                    // Two consecutive packets whose values differ by one, with 1023 wrapping to 0,
                    // select Ac4Reader2; the first packet only seeds the previous value.
                    if (i7 == ((i2 + 1) & 1023)) {
                        switchReader(new Ac4Reader2(this.language, this.roleFlags));
                        return;
                    }
                }
                i3++;
                i2 = i7;
            }
        }
        // Caps buffering: a ninth packet or more than 131072 bytes without a decision falls back
        // to MpegAudioReader.
        if (this.pendingPackets.size() > 8 || this.bufferedBytes > 131072) {
            switchReader(new MpegAudioReader(this.language, this.roleFlags, "video/mp2t"));
        }
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        this.trackId = trackIdGenerator.getTrackId();
        // Opens a track of type 1 under a freshly generated id; the same id seeds the generator
        // handed to the chosen reader.
        this.trackOutput = extractorOutput.track(this.trackId, 1);
    }

    // media3 now signals the end of input through packetFinished(true).
    public void endOfInputReached() {
        // Without a delegate nothing is flushed; buffered packets stay pending.
        ElementaryStreamReader elementaryStreamReader = this.delegate;
        if (elementaryStreamReader != null) {
            elementaryStreamReader.packetFinished(true);
        }
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public void packetFinished(boolean isEndOfInput) {
        ElementaryStreamReader elementaryStreamReader = this.delegate;
        if (elementaryStreamReader != null) {
            // Before a reader is chosen only the newest packet is marked ended, and isEndOfInput
            // is not recorded.
            elementaryStreamReader.packetFinished(isEndOfInput);
        } else if (!this.pendingPackets.isEmpty()) {
            ((ReadBuffer) this.pendingPackets.get(this.pendingPackets.size() - 1)).endReached = true;
        }
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public void packetStarted(long j, int i) {
        ElementaryStreamReader elementaryStreamReader = this.delegate;
        if (elementaryStreamReader != null) {
            elementaryStreamReader.packetStarted(j, i);
            return;
        }
        ReadBuffer readBuffer = new ReadBuffer(j, i);
        this.pendingPackets.add(readBuffer);
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public void seek() {
        ElementaryStreamReader elementaryStreamReader = this.delegate;
        if (elementaryStreamReader != null) {
            elementaryStreamReader.seek();
        }
        // Pending data is dropped even when a delegate exists; the chosen reader is kept across
        // seeks.
        this.pendingPackets.clear();
        this.bufferedBytes = 0;
    }
}
