// Stand-in for media3's RtpPayloadFormat (androidx.media3:media3-exoplayer-rtsp), which no
// registry here serves. It holds only the media format that the tree's RTP readers read.
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.Format;

public final class RtpPayloadFormat {
    public final Format format;

    RtpPayloadFormat(Format format) {
        this.format = format;
    }
}
