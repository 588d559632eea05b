/*
 * A Runnable that calls one of two static FinalShaderProgramWrapper methods, chosen by a byte
 * selector, with a stored wrapper and a long value.
 */
package androidx.media3.effect;

public final class pPNDMSFtxs1J5PVnRk implements Runnable {
    // Selects which target method run() calls.
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * Passed unchanged as the second argument to whichever method runs.
     */
    public final long jOsuKThaWiAI6sroGy;
    public final FinalShaderProgramWrapper oMgeOT3E0eAEcKzhC1;

    public pPNDMSFtxs1J5PVnRk(FinalShaderProgramWrapper finalShaderProgramWrapper, long j, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = finalShaderProgramWrapper;
        this.jOsuKThaWiAI6sroGy = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                FinalShaderProgramWrapper.vjspxkHoffCjRmriWH(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy);
                return;
            // Only selector 0 calls vjspxkHoffCjRmriWH. Every other value, such as 1, calls
            // PfSP7hRQTHFRgfwFv1.
            default:
                FinalShaderProgramWrapper.PfSP7hRQTHFRgfwFv1(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy);
                return;
        }
    }
}
