/*
 * Holds the fields of one UDP message, and build lays them into a byte buffer wrapped in a
 * DatagramPacket aimed at address and port.
 */
package app.core;

import java.net.DatagramPacket;
import java.net.InetAddress;

public final class UdpPacket {
    public int checksum;
    public byte[] payload;
    public int receiverId;
    public int senderId;
    public short sessionId;
    public int timestamp;
    public short sequenceNumber = 0;

    public int payloadLength;
    public int port;
    public int retryCount;
    public java.net.DatagramPacket packet;
    public InetAddress address;
    public byte[] buffer;

    public void build(int i) {
        this.checksum = i;
        int i2 = this.payloadLength;
        // Header fields fill bytes 0-21 and the payload starts at 22; with payloadLength 10 the
        // buffer is 34 bytes, the payload fills 22-31, and bytes 32-33 stay zero.
        this.buffer = new byte[24 + i2];
        PacketBytes.writeShort(this.sequenceNumber, this.buffer, 0);
        PacketBytes.writeShort(this.sessionId, this.buffer, 2);
        PacketBytes.writeInt(this.senderId, 4, this.buffer);
        PacketBytes.writeInt(this.receiverId, 8, this.buffer);
        PacketBytes.writeInt(this.timestamp, 12, this.buffer);
        PacketBytes.writeShort((short) i2, this.buffer, 16);
        PacketBytes.writeInt(this.checksum, 18, this.buffer);
        // payload must hold at least payloadLength bytes, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(this.payload, 0, this.buffer, 22, i2);
        byte[] bArr = this.buffer;
        this.packet = new java.net.DatagramPacket(bArr, bArr.length);
        this.packet.setAddress(this.address);
        this.packet.setPort(this.port);
    }
}
