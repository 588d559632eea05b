/*
 * Pairs a fixed-size byte array with a CodedOutputStream that writes directly into it. Writing
 * more than i bytes makes the stream throw.
 */
package app.core;

import com.google.protobuf.CodedOutputStream;

public final class ProtoOutputBuffer {
    public final byte[] buffer;
    public final CodedOutputStream output;

    public ProtoOutputBuffer(int i) {
        this.buffer = new byte[i];
        this.output = CodedOutputStream.newInstance(this.buffer);
    }
}
