package androidx.media3.exoplayer.rtsp.reader;

import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.rtsp.RtpPayloadFormat;

/** Creates an {@link RtpJpegReader} for MJPEG and delegates all other formats to the default factory. */
public final class CvRtpPayloadReaderFactory implements RtpPayloadReader.Factory {
    private final DefaultRtpPayloadReaderFactory delegate =
            new DefaultRtpPayloadReaderFactory();

    @Override
    public RtpPayloadReader createPayloadReader(RtpPayloadFormat rtpPayloadFormat) {
        // Only an exact MJPEG sample MIME type selects the JPEG reader; a null MIME type compares
        // unequal and falls through to the delegate.
        if (MimeTypes.VIDEO_MJPEG.equals(rtpPayloadFormat.format.sampleMimeType)) {
            return new RtpJpegReader(rtpPayloadFormat);
        }

        return delegate.createPayloadReader(rtpPayloadFormat);
    }
}
