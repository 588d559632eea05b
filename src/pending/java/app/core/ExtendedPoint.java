/*
 * A point made of Ed25519 XYZ coordinates plus a ten-limb field element in extras. It can be built
 * as a zeroed point, as a copy of BaseComponent.IDENTITY, or by filling a zeroed point from
 * another point through Field25519 products.
 */
package app.core;

import java.util.Arrays;

public final class ExtendedPoint {
    public final com.google.crypto.tink.subtle.Ed25519.XYZ coords;
    public final long[] extras;

    /**
     * Starts from a zeroed point (byte 1), then overwrites every coordinate and extras with
     * products of the argument's fields.
     */
    public ExtendedPoint(ExtendedPoint extendedPoint) {
        this((byte) 1);
        addInto(this, extendedPoint);
    }

    /**
     * Keeps the given references without copying, so later writes through either holder are seen
     * by both.
     */
    public ExtendedPoint(com.google.crypto.tink.subtle.Ed25519.XYZ backendRequest, long[] jArr) {
        this.coords = backendRequest;
        this.extras = jArr;
    }

    public ExtendedPoint(byte b) {
        switch (b) {
            case 1:
                this.coords = new com.google.crypto.tink.subtle.Ed25519.XYZ();
                this.extras = new long[10];
                return;
            // Every byte except 1 ends up here. The identity's coords are copied through the XYZ
            // copy constructor and extras through a ten-element Arrays.copyOf, so writing to this
            // point leaves the identity unchanged.
            default:
                ExtendedPoint extendedPoint = BaseComponent.IDENTITY;
                this.coords = new com.google.crypto.tink.subtle.Ed25519.XYZ(extendedPoint.coords);
                this.extras = Arrays.copyOf(extendedPoint.extras, 10);
                return;
        }
    }

    /**
     * Sets out.x = other.x·other.extras, out.y = other.y·other.z, out.z = other.z·other.extras and
     * out.extras = other.x·other.y. out and other must be different objects, because out.x is
     * written first and other.x is read again in the last step.
     */
    public static void addInto(ExtendedPoint out, ExtendedPoint other) {
        com.google.crypto.tink.subtle.Ed25519.XYZ a = out.coords;
        long[] x1 = (long[]) a.x;
        com.google.crypto.tink.subtle.Ed25519.XYZ b = other.coords;
        com.google.crypto.tink.subtle.Field25519.mult(x1, (long[]) b.x, other.extras);
        long[] y1 = (long[]) a.y;
        long[] y2 = (long[]) b.y;
        long[] z2 = (long[]) b.z;
        com.google.crypto.tink.subtle.Field25519.mult(y1, y2, z2);
        com.google.crypto.tink.subtle.Field25519.mult((long[]) a.z, z2, other.extras);
        com.google.crypto.tink.subtle.Field25519.mult(out.extras, (long[]) b.x, y2);
    }
}
