/*
 * Adapts a Guava Function over byte arrays: apply casts the input to byte[] and forwards it, with
 * a new PrimitiveWriter built with 1, to the wrapped a63's a method. Kind 0 passes true as the
 * last flag, other kinds false, and every call returns null.
 */
package app.core;

import ads_mobile_sdk.a63;

public final class ChunkSender implements com.google.common.base.Function {
    public final a63 sender;
    public final byte kind;

    public ChunkSender(a63 sender, byte kind) {
        this.kind = kind;
        this.sender = sender;
    }

    @Override
    public final Object apply(Object input) {
        byte b = this.kind;
        a63 target = this.sender;
        byte[] bytes = (byte[]) input;
        switch (b) {
            case 0:
                target.a(new PrimitiveWriter((byte) 1), bytes, true);
                return null;
            default:
                target.a(new PrimitiveWriter((byte) 1), bytes, false);
                return null;
        }
    }
}
