/*
 * Wraps one object and a byte selector as a ThrowingRunnable whose run() takes one step on that
 * object. The step is closing an aggregator or converter, deleting a pool's textures, or handing a
 * frame to a static GlTextureFrameAggregator method.
 */
package androidx.media3.effect;

import androidx.media3.common.util.ThrowingRunnable;

public final class jV5qxWqEW5qnH1MGXi implements ThrowingRunnable {
    // Selects which release action run() performs.
    public final byte fqgfJP0XvsUMBqsh4U;
    /**
     * The selector fixes the expected type: GlTextureFrameAggregator for 0,
     * DefaultGlFrameProcessor.HardwareBufferConverter for 1, TexturePool for 2, and GlTextureFrame
     * otherwise. A mismatch fails with ClassCastException.
     */
    public final Object rhX8YioBegr6AUv9Lo;

    public jV5qxWqEW5qnH1MGXi(Object obj, byte b) {
        this.fqgfJP0XvsUMBqsh4U = b;
        this.rhX8YioBegr6AUv9Lo = obj;
    }

    @Override // androidx.media3.common.util.ThrowingRunnable
    public final void run() {
        switch (this.fqgfJP0XvsUMBqsh4U) {
            case 0:
                ((GlTextureFrameAggregator) this.rhX8YioBegr6AUv9Lo).close();
                return;
            case 1:
                ((DefaultGlFrameProcessor.HardwareBufferConverter) this.rhX8YioBegr6AUv9Lo).close();
                return;
            case 2:
                ((TexturePool) this.rhX8YioBegr6AUv9Lo).deleteAllTextures();
                return;
            // Selectors of 3 and above, and negative ones, reach this branch.
            default:
                GlTextureFrameAggregator.rhX8YioBegr6AUv9Lo((GlTextureFrame) this.rhX8YioBegr6AUv9Lo);
                return;
        }
    }
}
