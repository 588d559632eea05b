/*
 * Defers one of three no-argument static MediaSessionImpl calls on a stored session behind a
 * Runnable; the kind byte selects the first for 0, the second for 1, and the third for any other
 * value.
 */
package androidx.media3.session;

public final class H3NS6ca187QeHfczju implements Runnable {

    public final MediaSessionImpl oMgeOT3E0eAEcKzhC1;
    // Selects which session call run() makes.
    public final byte Pw2XURD0B4t1qcAbdW;

    public H3NS6ca187QeHfczju(MediaSessionImpl sessionImpl, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = sessionImpl;
    }

    @Override
    public final void run() {
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaSessionImpl.EqZ50GOOCsdS4QEM0E(this.oMgeOT3E0eAEcKzhC1);
                return;
            case 1:
                MediaSessionImpl.zg5u6kY7V4TmS3Tv0K(this.oMgeOT3E0eAEcKzhC1);
                return;
            // Kinds other than 0 and 1, for example 2 or -1, reach this call.
            default:
                MediaSessionImpl.rhX8YioBegr6AUv9Lo(this.oMgeOT3E0eAEcKzhC1);
        }
    }
}
