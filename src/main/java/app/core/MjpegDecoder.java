/*
 * Decodes Motion JPEG frames for a Media3 video pipeline by handing each frame to BitmapFactory
 * and keeping the resulting Bitmap in one of four slots. Before decoding, decode scans the marker
 * segments. If it reaches the scan marker without meeting a DHT segment, it splices the
 * MjpegTables header bytes in front of that marker. Each output buffer records its slot as index
 * plus one in decoderPrivate. renderToSurface later draws that slot's bitmap, and
 * releaseOutputBuffer frees the slot. Every slot access goes through bitmapLock.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Surface;

import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.SimpleDecoder;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MjpegDecoder extends SimpleDecoder<DecoderInputBuffer, VideoDecoderOutputBuffer, DecoderException> {

    /**
     * Guards the bitmaps array. decode fills slots, renderToSurface reads them, and release and
     * releaseOutputBuffer clear them.
     */
    public final Object bitmapLock = new Object();

    /**
     * One slot per output buffer. A null entry means the slot is free.
     */
    public final Bitmap[] bitmaps = new Bitmap[4];
    public final Paint paint = new Paint();
    public final Rect destRect;

    /**
     * Read once per decode call, so a change applies from the next frame onward.
     */
    public volatile int outputMode;
    /**
     * Used only when the input buffer has no backing array. It grows to the largest frame seen and
     * never shrinks.
     */
    public byte[] scratchBuffer;

    public MjpegDecoder(int maxInputSize) {
        super(new DecoderInputBuffer[4], new VideoDecoderOutputBuffer[4]);
        paint.setColor(Color.BLACK);
        destRect = new Rect();
        scratchBuffer = new byte[maxInputSize];
        setInitialInputBufferSize(maxInputSize);
    }

    @Override
    public DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
    }

    @Override
    public VideoDecoderOutputBuffer createOutputBuffer() {
        // Output buffers come back through the override below, so the bitmap slot is freed with
        // the buffer.
        return new VideoDecoderOutputBuffer(this::releaseOutputBuffer);
    }

    @Override
    public DecoderException createUnexpectedDecodeException(Throwable error) {
        return new androidx.media3.decoder.DecoderException("Unexpected decode error", error);
    }

    @Override
    public DecoderException decode(DecoderInputBuffer input, VideoDecoderOutputBuffer output, boolean reset) {
        ByteBuffer inBuf = Util.castNonNull(input.data);
        // Treats everything from index 0 up to the limit as one frame.
        int size = inBuf.limit();

        output.init(input.timeUs, outputMode, null);
        // Zero means no slot is held. It stays zero on every skip path.
        output.decoderPrivate = 0;

        byte[] array;
        int offset;
        if (inBuf.hasArray()) {
            array = inBuf.array();
            offset = inBuf.arrayOffset();
        } else {
            if (scratchBuffer.length < size) {
                scratchBuffer = new byte[size];
            }
            // Saves and restores the position so the bulk copy leaves the input buffer as it found
            // it.
            int pos = inBuf.position();
            ((Buffer) inBuf).position(0);
            inBuf.get(scratchBuffer, 0, size);
            ((Buffer) inBuf).position(pos);
            array = scratchBuffer;
            offset = 0;
        }

        // Walk the JPEG markers: the SOS position is kept only if no DHT segment comes before it
        int insertPos = -1;
        int end = offset + size;
        int markerPos = offset + 2;
        // Scans only when the data opens with the SOI marker FF D8. Otherwise the frame is decoded
        // unpatched.
        if (markerPos <= end && (array[offset] & 0xff) == 0xFF && (array[offset + 1] & 0xff) == 0xD8) {
            // Needs four bytes, a marker plus its length field. A shorter tail or a non-FF byte
            // ends the scan.
            while (markerPos + 4 <= end && (array[markerPos] & 0xff) == 0xFF) {
                int marker = array[markerPos + 1] & 0xff;
                if (marker == 0xFF) {
                    markerPos++;
                    continue;
                }
                if (marker == 0xC4) {
                    break;
                }
                if (marker == 0xDA) {
                    insertPos = markerPos;
                    break;
                }
                // Standalone markers have no length field. For the others the length counts itself
                // but not the marker, so an APP0 of length 16 at position 2 moves the scan to 20.
                if (marker != 0x01 && (marker < 0xD0 || marker > 0xD8)) {
                    int segmentLength = (array[markerPos + 2] & 0xff) << 8 | array[markerPos + 3] & 0xff;
                    if (segmentLength < 2) {
                        break;
                    }
                    markerPos += segmentLength + 2;
                } else {
                    markerPos += 2;
                }
            }
        }

        // Rebuilds the frame as the bytes before the scan marker, then the table bytes, then the
        // rest. With the marker 20 bytes in, newArr holds 20 frame bytes, the tables, and size
        // minus 20 more.
        if (insertPos != -1) {
            byte[] patchedArr = MjpegTables.headerBytes;
            int patchedSize = size + patchedArr.length;
            byte[] newArr = new byte[patchedSize];
            int firstChunkLen = insertPos - offset;
            System.arraycopy(array, offset, newArr, 0, firstChunkLen);
            System.arraycopy(patchedArr, 0, newArr, firstChunkLen, patchedArr.length);
            int secondChunkLen = size - firstChunkLen;
            System.arraycopy(array, insertPos, newArr, firstChunkLen + patchedArr.length, secondChunkLen);
            array = newArr;
            offset = 0;
            size = patchedSize;
        }

        Bitmap bitmap = null;
        try {
            // Corrupt data gives either a null result or a caught RuntimeException, and both end
            // in a skipped output.
            bitmap = BitmapFactory.decodeByteArray(array, offset, size);
        } catch (RuntimeException ignored) {}

        if (bitmap == null) {
            output.shouldBeSkipped = true;
            return null;
        }

        // Takes the first free slot. If all four are held, the frame is skipped and its bitmap
        // dropped.
        int slotIndex = -1;
        synchronized (bitmapLock) {
            for (int i = 0; i < bitmaps.length; i++) {
                if (bitmaps[i] == null) {
                    bitmaps[i] = bitmap;
                    slotIndex = i;
                    break;
                }
            }
        }

        if (slotIndex == -1) {
            output.shouldBeSkipped = true;
        } else {
            output.decoderPrivate = slotIndex + 1;
            output.width = bitmap.getWidth();
            output.height = bitmap.getHeight();
            output.format = input.format;
            // A frame before the output start time still occupies its slot until its buffer is
            // released.
            output.shouldBeSkipped = !isAtLeastOutputStartTimeUs(output.timeUs);
        }
        return null;
    }

    @Override
    public String getName() {
        return "cvmjpeg-bitmapfactory";
    }

    @Override
    public void release() {
        super.release();
        // The slots are cleared after super.release, so any bitmaps still held are dropped with
        // the decoder.
        synchronized (bitmapLock) {
            for (int i = 0; i < bitmaps.length; i++) {
                bitmaps[i] = null;
            }
        }
    }

    @Override
    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        if (buffer.decoderPrivate != 0) {
            synchronized (bitmapLock) {
                // Frees the slot before the buffer goes back to the pool, so the next decode can
                // reuse it.
                bitmaps[(int) (buffer.decoderPrivate - 1)] = null;
            }
            buffer.decoderPrivate = 0;
        }
        super.releaseOutputBuffer(buffer);
    }

    public void renderToSurface(VideoDecoderOutputBuffer output, Surface surface) throws androidx.media3.decoder.DecoderException {
        Bitmap bitmap = null;
        synchronized (bitmapLock) {
            if (output.decoderPrivate != 0) {
                bitmap = bitmaps[(int) (output.decoderPrivate - 1)];
            }
        }
        if (bitmap == null) {
            return;
        }

        Canvas canvas = null;
        try {
            try {
                // Tries a hardware canvas first and falls back to a software lock when that fails
                // or returns null.
                canvas = surface.lockHardwareCanvas();
            } catch (RuntimeException ignored) {}
            if (canvas == null) {
                canvas = surface.lockCanvas(null);
            }
            // A null software canvas throws here and surfaces as androidx.media3.decoder.DecoderException.
            destRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
            // Paints the canvas black, then scales the bitmap to fill the whole canvas without
            // keeping its aspect ratio.
            canvas.drawRect(destRect, paint);
            canvas.drawBitmap(bitmap, null, destRect, null);
        } catch (RuntimeException e) {
            throw new androidx.media3.decoder.DecoderException("Failed to render MJPEG frame to surface", e);
        } finally {
            if (canvas != null) {
                try {
                    // Runs only when a canvas was locked. Errors here are swallowed, so they
                    // cannot replace an exception already being thrown.
                    surface.unlockCanvasAndPost(canvas);
                } catch (RuntimeException ignored) {}
            }
        }
    }
}
