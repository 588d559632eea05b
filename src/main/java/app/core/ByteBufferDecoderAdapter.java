package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lets a stream decoder take ByteBuffer sources: each buffer is read through a stream over its
 * remaining bytes and handed to the wrapped decoder.
 */
public final class ByteBufferDecoderAdapter implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final ResourceDecoder<InputStream, Bitmap> streamDecoder;

    public ByteBufferDecoderAdapter(ResourceDecoder<InputStream, Bitmap> streamDecoder) {
        this.streamDecoder = streamDecoder;
    }

    @Override
    public final boolean handles(ByteBuffer source, Options options) throws IOException {
        return this.streamDecoder.handles(ByteBufferUtil.toStream(source), options);
    }

    @Override
    public final Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
        return this.streamDecoder.decode(ByteBufferUtil.toStream(source), width, height, options);
    }
}
