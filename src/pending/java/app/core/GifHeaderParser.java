/*
 * Scans a GIF byte stream held in a ByteBuffer and fills a Glide GifHeader with screen size,
 * colour tables and one GifFrame per image, without decoding pixels. data and header must both be
 * set before parseHeader; a null data throws, and err() reads header directly. All reads go
 * through readByte, readBlock, readColorTable and skip, which on running out of bytes set
 * header.error rather than throw, and the parse loop stops as soon as err() is true. getShort uses
 * the buffer's own byte order, while GIF stores 16-bit fields little-endian.
 */
package app.core;

import com.bumptech.glide.gifdecoder.GifHeader;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class GifHeaderParser {
    /**
     * A data sub-block holds at most 255 bytes, so 256 fits any one block.
     */
    public final byte[] block = new byte[256];
    public GifHeader header;
    /**
     * Length of the last sub-block read; 0 marks the block terminator.
     */
    public int blockSize = 0;
    public ByteBuffer data;

    public final void readBlock() {
        // The first byte is the sub-block length, 0 to 255.
        int i = readByte();
        this.blockSize = i;
        if (i > 0) {
            int i2 = 0;
            while (i2 < this.blockSize) {
                try {
                    int i3 = this.blockSize - i2;
                    // One bulk read of the remaining bytes; an underflow throws and is turned into
                    // the error flag.
                    this.data.get(this.block, i2, i3);
                    i2 += i3;
                } catch (Exception unused) {
                    this.header.error = true;
                    return;
                }
            }
        }
    }

    public final int[] readColorTable(int ncolors) {
        int[] iArr;
        // Each entry is three bytes, red, green, blue.
        byte[] bArr = new byte[ncolors * 3];
        try {
            this.data.get(bArr);
            // Sized 256 whatever ncolors is, so any byte-sized index such as bgIndex stays in
            // bounds.
            iArr = new int[256];
            int i = 0;
            for (int i2 = 0; i2 < ncolors; i2++) {
                int i3 = i + 2;
                int i4 = i + 1;
                // Packs an opaque ARGB pixel: bytes 0x12, 0x34, 0x56 give 0xFF123456.
                int i5 = (-16777216) | ((bArr[i] & 255) << 16) | ((bArr[i4] & 255) << 8) | (bArr[i3] & 255);
                i = i3 + 1;
                iArr[i2] = i5;
            }
        } catch (BufferUnderflowException unused) {
            this.header.error = true;
            // A short table yields null with the error set, and callers check err() before
            // indexing it.
            iArr = null;
        }
        return iArr;
    }

    public final GifHeader parseHeader() {
        if (this.data != null) {
            if (err()) {
                return this.header;
            }
            StringBuilder sb = new StringBuilder();
            // Six bytes hold the signature and version, as in GIF89a; only the first three are
            // checked.
            for (int i = 0; i < 6; i++) {
                sb.append((char) readByte());
            }
            String sb2 = sb.toString();
            int i2 = 1;
            if (!sb2.startsWith("GIF")) {
                this.header.error = true;
            } else {
                this.header.width = this.data.getShort();
                this.header.height = this.data.getShort();
                // Packed screen byte: bit 7 flags a global colour table, bits 0 to 2 give its
                // size.
                int readByte = readByte();
                GifHeader gifHeader = this.header;
                gifHeader.gctFlag = (readByte & 0x80) != 0;
                // Size is 2 to the power of the three bits plus one, so 0b101 gives 64 colours.
                gifHeader.gctSize = (int) Math.pow(2.0d, (readByte & 7) + i2);
                this.header.bgIndex = readByte();
                // Pixel aspect ratio byte, read only to move past it.
                readByte();
                GifHeader gifHeader2 = this.header;
                gifHeader2.getClass();
                if (gifHeader2.gctFlag && !err()) {
                    GifHeader gifHeader3 = this.header;
                    gifHeader3.gct = readColorTable(gifHeader3.gctSize);
                    GifHeader gifHeader4 = this.header;
                    // Short data leaves gct null and the error set, so the colour is not looked up.
                    if (!err()) {
                        gifHeader4.bgColor = gifHeader4.gct[gifHeader4.bgIndex];
                    }
                }
            }
            if (!err()) {
                boolean z = false;
                // Block loop: ends on the trailer, on any error, or sets the error for an unknown
                // introducer.
                while (!z && !err() && this.header.frameCount <= Integer.MAX_VALUE) {
                    int readByte2 = readByte();
                    // 0x21 (33) introduces an extension, 0x2C (44) an image descriptor and 0x3B
                    // (59) the trailer.
                    if (readByte2 != 33) {
                        if (readByte2 != 44) {
                            if (readByte2 != 59) {
                                this.header.error = true;
                            } else {
                                z = true;
                            }
                        } else {
                            GifHeader gifHeader5 = this.header;
                            com.bumptech.glide.gifdecoder.GifFrame gifFrame = gifHeader5.currentFrame;
                            // A preceding graphic control extension has already created
                            // currentFrame with timing data; otherwise a fresh frame is made.
                            if (gifFrame == null) {
                                gifFrame = new com.bumptech.glide.gifdecoder.GifFrame();
                                gifHeader5.currentFrame = gifFrame;
                            }
                            gifFrame.ix = this.data.getShort();
                            this.header.currentFrame.iy = this.data.getShort();
                            this.header.currentFrame.iw = this.data.getShort();
                            this.header.currentFrame.ih = this.data.getShort();
                            // Packed image byte: bit 7 a local colour table, bit 6 interlacing,
                            // bits 0 to 2 its size, as for the global table.
                            int readByte3 = readByte();
                            boolean z2 = (0x80 & readByte3) != 0;
                            int pow = (int) Math.pow(2.0d, (readByte3 & 7) + 1);
                            com.bumptech.glide.gifdecoder.GifFrame gifFrame2 = this.header.currentFrame;
                            gifFrame2.interlace = (readByte3 & 64) != 0;
                            if (z2) {
                                gifFrame2.lct = readColorTable(pow);
                            } else {
                                gifFrame2.lct = null;
                            }
                            // Records where the image data starts, at the LZW minimum code size
                            // byte, so it can be found again later.
                            this.header.currentFrame.bufferFrameStart = this.data.position();
                            readByte();
                            // Passes over the compressed data sub-blocks without reading them.
                            skip();
                            // Only a frame whose data was fully present is counted and added.
                            if (!err()) {
                                GifHeader gifHeader6 = this.header;
                                gifHeader6.frameCount++;
                                gifHeader6.frames.add(gifHeader6.currentFrame);
                            }
                        }
                    } else {
                        // Extension label: 1 plain text, 0xF9 (249) graphic control, 0xFE (254)
                        // comment, 0xFF (255) application.
                        int readByte4 = readByte();
                        if (readByte4 == 1) {
                            skip();
                        } else if (readByte4 != 249) {
                            if (readByte4 != 254) {
                                if (readByte4 != 255) {
                                    skip();
                                } else {
                                    // The first application block carries the 11-byte identifier
                                    // compared below.
                                    readBlock();
                                    StringBuilder sb3 = new StringBuilder();
                                    for (int i3 = 0; i3 < 11; i3++) {
                                        sb3.append((char) this.block[i3]);
                                    }
                                    if (!sb3.toString().equals("NETSCAPE2.0")) {
                                        skip();
                                    } else {
                                        // Consumes the Netscape sub-blocks until the zero-length
                                        // terminator or an error.
                                        do {
                                            readBlock();
                                            byte[] bArr = this.block;
                                            if (bArr[0] == 1) {
                                                byte b = bArr[1];
                                                byte b2 = bArr[2];
                                                this.header.getClass();
                                            }
                                        } while (this.blockSize > 0 && !err());
                                    }
                                }
                            } else {
                                skip();
                            }
                        } else {
                            // A graphic control extension starts the frame that the next image
                            // descriptor fills in.
                            this.header.currentFrame = new com.bumptech.glide.gifdecoder.GifFrame();
                            // Skips the block size byte.
                            readByte();
                            int readByte5 = readByte();
                            com.bumptech.glide.gifdecoder.GifFrame gifFrame3 = this.header.currentFrame;
                            // Disposal method is bits 2 to 4: packed 0x09 gives (0x09 & 0x1C) >> 2
                            // = 2; 0 is turned into 1.
                            int i4 = (readByte5 & 28) >> 2;
                            gifFrame3.dispose = i4;
                            if (i4 == 0) {
                                gifFrame3.dispose = 1;
                            }
                            gifFrame3.transparency = (readByte5 & 1) != 0;
                            // Delay is in hundredths of a second; below 2, including a negative
                            // value from the signed read, it becomes 10, so 5 gives 50 ms and 0
                            // gives 100 ms.
                            int i5 = this.data.getShort();
                            if (i5 < 2) {
                                i5 = 10;
                            }
                            com.bumptech.glide.gifdecoder.GifFrame gifFrame4 = this.header.currentFrame;
                            gifFrame4.delay = i5 * 10;
                            gifFrame4.transIndex = readByte();
                            // Block terminator byte.
                            readByte();
                        }
                    }
                }
                GifHeader gifHeader7 = this.header;
                if (gifHeader7.frameCount < 0) {
                    gifHeader7.error = true;
                }
            }
            return this.header;
        }
        // Throws IllegalStateException when data is unset; the return after it is not reached.
        Intrinsics.throwIllegalState("You must call setData() before parseHeader()");
        return null;
    }

    /**
     * Walks a chain of sub-blocks by their length bytes up to the zero-length terminator, moving
     * the position past each one.
     */
    public final void skip() {
        int readByte;
        do {
            readByte = readByte();
            ByteBuffer byteBuffer = this.data;
            ((Buffer) byteBuffer).position(Math.min(byteBuffer.position() + readByte, this.data.limit()));
        } while (readByte > 0);
    }

    public final boolean err() {
        return this.header.error;
    }

    public final int readByte() {
        try {
            // Masking gives the unsigned value, 0 to 255.
            return this.data.get() & 255;
        } catch (Exception unused) {
            this.header.error = true;
            // Returning 0 on underflow looks like a terminator to the block loops, so they stop
            // with the error set.
            return 0;
        }
    }
}
