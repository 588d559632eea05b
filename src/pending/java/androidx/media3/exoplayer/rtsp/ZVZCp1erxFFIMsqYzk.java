/*
 * Comparator for raw objects that casts both arguments to
 * RtpPacketReorderingQueue.RtpPacketContainer and returns the result of a static
 * RtpPacketReorderingQueue method.
 */
package androidx.media3.exoplayer.rtsp;

import java.util.Comparator;

/** Orders {@link RtpPacketReorderingQueue.RtpPacketContainer} instances via {@link RtpPacketReorderingQueue}. */
public final class ZVZCp1erxFFIMsqYzk implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        // Any argument that is not a container throws ClassCastException here.
        return RtpPacketReorderingQueue.fqgfJP0XvsUMBqsh4U(
                (RtpPacketReorderingQueue.RtpPacketContainer) object,
                (RtpPacketReorderingQueue.RtpPacketContainer) object2);
    }
}
