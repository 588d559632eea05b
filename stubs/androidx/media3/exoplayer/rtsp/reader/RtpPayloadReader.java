// Stand-in for media3's RtpPayloadReader (androidx.media3:media3-exoplayer-rtsp), which no
// registry here serves: the interface the tree's RTP readers implement, with the factory that
// CvRtpPayloadReaderFactory implements.
package androidx.media3.exoplayer.rtsp.reader;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.rtsp.RtpPayloadFormat;
import androidx.media3.extractor.ExtractorOutput;

public interface RtpPayloadReader {

    interface Factory {
        RtpPayloadReader createPayloadReader(RtpPayloadFormat payloadFormat);
    }

    void createTracks(ExtractorOutput extractorOutput, int trackId);

    void onReceivingFirstPacket(long timestamp, int sequenceNumber);

    void consume(ParsableByteArray data, long timestamp, int sequenceNumber, boolean rtpMarker);

    void seek(long nextRtpTimestamp, long timeUs);
}
