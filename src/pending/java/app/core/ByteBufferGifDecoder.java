/*
 * Decodes GIF data held in a ByteBuffer into an animated drawable resource for Glide. handles
 * accepts a buffer only when animation is not disabled and the header parsers detect a GIF. decode
 * then borrows a header parser from a pool shared by every instance, points it at a read-only view
 * of the buffer and passes it to decodeGif. decodeGif reads the header, picks a bitmap config and
 * a power-of-two sample size, renders the first frame and wraps a frame loader in a GifDrawable.
 * The parser goes back to the pool whether decoding succeeds, returns null or throws.
 */
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.gifdecoder.GifHeader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * GIF解码器封装
 */
public final class ByteBufferGifDecoder implements ResourceDecoder {
    /**
     * Static, so all decoders draw header parsers from one pool; decode locks on it while taking a
     * parser.
     */
    public static final com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder.GifHeaderParserPool PROCESSOR_POOL = new com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder.GifHeaderParserPool((byte) 0);
    public final Context appContext;
    public final Plaintext bitmapProvider;
    public final ArrayList parsers;
    public final com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder.GifHeaderParserPool processorPool;

    public ByteBufferGifDecoder(Context context, ArrayList parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.appContext = context.getApplicationContext();
        this.parsers = parsers;
        // Built once per decoder from the given bitmap and array pools and handed to every
        // StandardGifDecoder it creates.
        this.bitmapProvider = new Plaintext(bitmapPool, false, arrayPool, (byte) 24);
        this.processorPool = PROCESSOR_POOL;
    }

    public final DrawableResource decodeGif(ByteBuffer buffer, int width, int height, GifHeaderParser parser,
                                       Options options) {

        StandardGifDecoder gifDecoder;
        Object decodeFormat;
        int sampleSize;
        DrawableResource result = null;
        SystemClock.elapsedRealtimeNanos();
        try {
            GifHeader header = parser.parseHeader();
            // When the header has no frames or reports an error, no decoder is built and null is
            // returned.
            if ((header.getNumFrames() > 0) && (!header.err)) {
                decodeFormat = options.get(GifOptions.DECODE_FORMAT);
                Bitmap.Config bitmapConfig;
                if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                    bitmapConfig = Bitmap.Config.RGB_565;
                } else {
                    bitmapConfig = Bitmap.Config.ARGB_8888;
                }
                // Width and height must be nonzero or the integer division throws. The sample is
                // the largest power of two not above the smaller shrink ratio, at least 1: a
                // 400x300 GIF for a 100x100 target gives ratios 4 and 3, so 2; a target larger
                // than the GIF gives ratio 0 and sample 1.
                sampleSize = Math.max(1, Math.min((header.getHeight() / height), (header.getWidth() / width)) == 0 ?
                        0 :
                        Integer.highestOneBit(Math.min((header.getHeight() / height), (header.getWidth() / width))));

                gifDecoder = new StandardGifDecoder(bitmapProvider, header, buffer, sampleSize);
                gifDecoder.setDefaultBitmapConfig(bitmapConfig);
                // 前进到第一帧
                gifDecoder.framePointer = (gifDecoder.framePointer + 1) % gifDecoder.header.frameCount;
                Bitmap firstFrame = gifDecoder.getNextFrame();
                // If the first frame cannot be rendered, the method returns null.
                if (firstFrame != null) {
                    com.bumptech.glide.Glide glideInstance = com.bumptech.glide.Glide.get(
                            this.appContext);
                    com.bumptech.glide.load.resource.gif.GifFrameLoader state = new com.bumptech.glide.load.resource.gif.GifFrameLoader(glideInstance, gifDecoder, width, height,
                            firstFrame);
                    WrappedConstantState constantState = new WrappedConstantState(state);
                    com.bumptech.glide.load.resource.gif.GifDrawable wrappedDrawable = new com.bumptech.glide.load.resource.gif.GifDrawable(constantState);
                    result = new DrawableResource(wrappedDrawable, (byte) 0);
                }
            }
            return result;

        } finally {
            if (Log.isLoggable("BufferGifDecoder", Log.VERBOSE)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }

    @Override
    public boolean handles(Object obj, Options options) {
        return !((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() &&
                ImageHeaderParserUtils.getType(this.parsers, (ByteBuffer) obj) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource decode(Object obj, int width, int height, Options options) {

        com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder.GifHeaderParserPool pool;
        GifHeaderParser gifHeaderParser;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        pool = this.processorPool;
        synchronized (pool) {
            GifHeaderParser gifHeaderParser2 = (GifHeaderParser) pool.pool.poll();
            if (gifHeaderParser2 == null) {
                gifHeaderParser2 = new GifHeaderParser();
            }
            gifHeaderParser = gifHeaderParser2;
            // Clears state left by the previous user before attaching the new buffer; the view is
            // rewound to 0 and set little-endian because GIF stores its multi-byte fields that
            // way.
            gifHeaderParser.data = null;
            Arrays.fill(gifHeaderParser.block, (byte) 0);
            gifHeaderParser.header = new GifHeader();
            gifHeaderParser.blockSize = 0;
            gifHeaderParser.data = byteBuffer.asReadOnlyBuffer();
            ((Buffer) gifHeaderParser.data).position(0);
            gifHeaderParser.data.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeGif(byteBuffer, width, height, gifHeaderParser, options);

        } finally {
            this.processorPool.release(gifHeaderParser);
        }
    }
}
