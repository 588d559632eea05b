// Stand-in for media3's RtpPacket (androidx.media3:media3-exoplayer-rtsp), which no registry here
// serves. Only the sequence-number step that RtpJpegReader calls is here.
package androidx.media3.exoplayer.rtsp;

public final class RtpPacket {

    private RtpPacket() {
    }

    /** RTP sequence numbers are 16 bits wide and wrap from 65535 to 0. */
    public static int getNextSequenceNumber(int sequenceNumber) {
        return (sequenceNumber + 1) & 0xFFFF;
    }
}
