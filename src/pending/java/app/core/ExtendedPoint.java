package app.core;

import java.util.Arrays;

public final class ExtendedPoint {
    public final BackendRequest coords;
    public final long[] extras;

    public ExtendedPoint(ExtendedPoint extendedPoint) {
        // Starts from zeroed storage so the copy holds only values written by addInto.
        this((byte) 1);
        addInto(this, extendedPoint);
    }

    public ExtendedPoint(BackendRequest backendRequest, long[] jArr) {
        this.coords = backendRequest;
        this.extras = jArr;
    }

    public ExtendedPoint(byte b) {
        switch (b) {
            case 1:
                this.coords = new BackendRequest((byte) 18);
                this.extras = new long[10];
                return;
            default:
                // Every byte other than 1 starts from IDENTITY; extras is copied so the shared
                // constant is never changed.
                ExtendedPoint extendedPoint = BaseComponent.IDENTITY;
                this.coords = new BackendRequest(extendedPoint.coords, (byte) 0);
                this.extras = Arrays.copyOf(extendedPoint.extras, 10);
                return;
        }
    }

    /**
     * Overwrites all of out's fields from other's fields. Other's x is read again after out's x is
     * written, so out and other must be different objects.
     */
    public static void addInto(ExtendedPoint out, ExtendedPoint other) {
        BackendRequest a = out.coords;
        long[] x1 = (long[]) a.x;
        BackendRequest b = other.coords;
        ScopeFactory.multiply(x1, (long[]) b.x, other.extras);
        long[] y1 = (long[]) a.y;
        long[] y2 = (long[]) b.y;
        long[] z2 = (long[]) b.z;
        ScopeFactory.multiply(y1, y2, z2);
        ScopeFactory.multiply((long[]) a.z, z2, other.extras);
        ScopeFactory.multiply(out.extras, (long[]) b.x, y2);
    }
}
