// Stand-in for media3's FFmpeg audio decoder (androidx.media3 decoder-ffmpeg extension), which no
// registry here serves. The project names only the decoder's output-buffer release callback (in
// TaggedDelegate, under a made-up member name with no known real name); the stand-in decodes
// nothing, makes no buffers, and the callback does nothing.
package androidx.media3.decoder.ffmpeg;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;

public final class FfmpegAudioDecoder {

    private FfmpegAudioDecoder() {
    }

    public static void fqgfJP0XvsUMBqsh4U(FfmpegAudioDecoder decoder, SimpleDecoderOutputBuffer buffer) {
    }
}
