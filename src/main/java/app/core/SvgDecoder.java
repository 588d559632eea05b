/*
 * A Glide resource decoder whose behaviour is chosen by the mode byte. Mode 0 takes a GifDecoder
 * and wraps its next frame in a pooled BitmapResource. Any other mode parses an SVG InputStream
 * and draws it into a bitmap taken from the shared pool. handles() peeks at the stream header with
 * mark/reset so the later decode still sees the whole stream.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

import kotlin.text.Charsets;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

// Mode 0 wraps a frame bitmap; any other mode renders an SVG stream to a bitmap.

public final class SvgDecoder implements ResourceDecoder {
    public final byte mode;
    public final BitmapPool bitmapPool;

    public SvgDecoder(BitmapPool bitmapPool, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // Only mode 1 null-checks the pool through getClass(); other modes store it as
                // given.
                bitmapPool.getClass();
                this.bitmapPool = bitmapPool;
                break;
            default:
                this.bitmapPool = bitmapPool;
                break;
        }
    }

    @Override
    public final boolean handles(Object data, Options options) {
        boolean result;
        switch (this.mode) {
            case 0:
                // In mode 0 the data must be a GifDecoder, or this cast throws ClassCastException;
                // frames are always accepted.
                data = (GifDecoder) data;
                break;
        }
        byte[] bArr;
        int i;
        int read;
        switch (this.mode) {
            case 0:
                return true;
        }
        InputStream stream = (InputStream) data;
        stream.getClass();
        // Without mark support the header cannot be read and then put back, so the stream is
        // accepted unchecked.
        if (stream.markSupported()) {
            try {
                // The mark limit equals the buffer size, so reset() stays valid after up to 1024
                // bytes are read.
                stream.mark(1024);
                bArr = new byte[1024];
                i = 0;
                // read() may return fewer bytes than asked. The loop keeps filling until 1024
                // bytes or end of stream, and i ends as the count actually read.
                while (i < 1024) {
                    read = stream.read(bArr, i, 1024 - i);
                    if (read < 0) {
                        break;
                    }
                    i += read;
                }
                // Rewinds the stream so the decoder later parses it from the start.
                stream.reset();
                return looksLikeSvg(i, bArr);
            } catch (IOException e) {
                // Unreadable header: leave the decision to the decoder.
            }
        }
        result = true;
        return result;
    }

    // True if "<svg" appears anywhere, or the text starts with an XML declaration after a BOM or whitespace.
    public static boolean looksLikeSvg(int i, byte[] bArr) {
        String str = new String(bArr, 0, i, Charsets.UTF_8);
        if (StringsKt.contains(str, "<svg", true)) {
            return true;
        }
        CharSequence trimmed = "";
        for (int i2 = 0; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            // Skips leading BOM and whitespace characters. If the text is entirely such
            // characters, trimmed stays empty and the XML check returns false.
            if (charAt != '\ufeff' && !CharsKt.isWhitespace(charAt)) {
                trimmed = str.subSequence(i2, str.length());
                break;
            }
        }
        // This match is case-sensitive, unlike the case-insensitive "<svg" search.
        return StringsKt.startsWith(trimmed.toString(), "<?xml", false);
    }

    @Override
    public final Resource decode(Object data, int i, int i2, Options options) throws IOException {
        switch (this.mode) {
            case 0:
                return BitmapResource.obtain(((GifDecoder) data).getNextFrame(), this.bitmapPool);
            default:
                return decodeStream((InputStream) data, i, i2, options);
        }
    }

    // Parse the SVG stream and render it to an ARGB_8888 bitmap of at most 2048 px per side.
    public Resource decodeStream(InputStream stream, int targetWidth, int targetHeight, Options options)
            throws IOException {
        stream.getClass();
        SVG svg;
        try {
            svg = SVG.getFromInputStream(stream);
        } catch (SVGParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
        // A document with a size but no viewBox gets one covering that size, so setting a new
        // document size below scales the drawing.
        if (svg.getDocumentViewBox() == null && svg.getDocumentWidth() > 0.0f && svg.getDocumentHeight() > 0.0f) {
            svg.setDocumentViewBox(0.0f, 0.0f, svg.getDocumentWidth(), svg.getDocumentHeight());
        }
        RectF documentViewBox = svg.getDocumentViewBox();
        float width = documentViewBox != null ? documentViewBox.width() : -1.0f;
        RectF documentViewBox2 = svg.getDocumentViewBox();
        float height = documentViewBox2 != null ? documentViewBox2.height() : -1.0f;
        // Width-to-height ratio, taken as 1 when either dimension is unknown.
        float f = (width > 0.0f && height > 0.0f) ? width / height : 1.0f;
        // Integer.MIN_VALUE (Glide's original-size marker) means use the document size. Width
        // falls back to 512, and height falls back to width divided by the ratio.
        if (targetWidth == Integer.MIN_VALUE || targetHeight == Integer.MIN_VALUE) {
            if (!(width > 0.0f)) {
                width = 512.0f;
            }
            if (!(height > 0.0f)) {
                height = width / f;
            }
        } else {
            float f2 = targetWidth;
            float f3 = targetHeight;
            // Widens or heightens the target to the SVG ratio so the result covers it. With ratio
            // 1, target 200x100 becomes 200x200, and target 100x200 also becomes 200x200.
            if (f2 / f3 > f) {
                f3 = f2 / f;
            } else {
                f2 = f3 * f;
            }
            height = f3;
            width = f2;
        }
        // Caps each side at 2048 px without ever upscaling. For example, 4096x1024 gives a factor
        // of 0.5, so the size becomes 2048x512. Each side is then kept at least 1 px.
        float min = Math.min(2048.0f / width, Math.min(2048.0f / height, 1.0f));
        width *= min;
        if (width < 1.0f) {
            width = 1.0f;
        }
        height *= min;
        if (height < 1.0f) {
            height = 1.0f;
        }
        svg.setDocumentWidth(width);
        svg.setDocumentHeight(height);
        int round = Math.round(width);
        int round2 = Math.round(height);
        Bitmap.Config argb8888 = Bitmap.Config.ARGB_8888;
        BitmapPool bitmapPool = this.bitmapPool;
        Bitmap bitmap = bitmapPool.get(round, round2, argb8888);
        // Null-checks the pooled bitmap before drawing into it.
        bitmap.getClass();
        svg.renderToCanvas(new Canvas(bitmap));
        // The pool is passed along so the bitmap can go back to it when the resource is recycled.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
