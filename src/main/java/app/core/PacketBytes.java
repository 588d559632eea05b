package app.core;

/**
 * Big-endian (network order) writers for UdpPacket's header fields. The first commit called them
 * as ChipComposables.writeShort and CoroutineScopes.writeInt, names declared nowhere (and
 * ChipComposables is also the name of a composables holder other files call).
 */
public final class PacketBytes {
    private PacketBytes() {
    }

    // Writes value into buffer[offset] (high byte) and buffer[offset + 1] (low byte).
    public static void writeShort(short value, byte[] buffer, int offset) {
        buffer[offset] = (byte) (value >> 8);
        buffer[offset + 1] = (byte) value;
    }

    // Writes value into buffer[offset] .. buffer[offset + 3], high byte first.
    public static void writeInt(int value, int offset, byte[] buffer) {
        buffer[offset] = (byte) (value >> 24);
        buffer[offset + 1] = (byte) (value >> 16);
        buffer[offset + 2] = (byte) (value >> 8);
        buffer[offset + 3] = (byte) value;
    }
}
