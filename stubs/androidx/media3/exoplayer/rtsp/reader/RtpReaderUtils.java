// Stand-in for media3's RtpReaderUtils (androidx.media3:media3-exoplayer-rtsp), which no registry
// here serves. Only the RTP-time to sample-time step that RtpJpegReader calls is here.
package androidx.media3.exoplayer.rtsp.reader;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

final class RtpReaderUtils {

    private RtpReaderUtils() {
    }

    /** The start offset plus the RTP clock ticks since the first packet, in microseconds. */
    static long toSampleTimeUs(
            long startTimeOffsetUs, long rtpTimestamp, long firstReceivedRtpTimestamp, int mediaFrequency) {
        return startTimeOffsetUs
                + Util.scaleLargeTimestamp(
                        rtpTimestamp - firstReceivedRtpTimestamp, C.MICROS_PER_SECOND, mediaFrequency);
    }
}
