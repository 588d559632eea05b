// Stand-in for media3's DefaultRtpPayloadReaderFactory (androidx.media3:media3-exoplayer-rtsp),
// which no registry here serves. It holds none of media3's readers, so it has a reader for no
// format and answers null, as the factory does for a format it does not support.
package androidx.media3.exoplayer.rtsp.reader;

import androidx.media3.exoplayer.rtsp.RtpPayloadFormat;

public final class DefaultRtpPayloadReaderFactory implements RtpPayloadReader.Factory {

    @Override
    public RtpPayloadReader createPayloadReader(RtpPayloadFormat payloadFormat) {
        return null;
    }
}
