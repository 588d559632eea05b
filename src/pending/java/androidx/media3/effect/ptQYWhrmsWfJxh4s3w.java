/*
 * A VideoFrameProcessingTaskExecutor task that calls one of six static ExternalTextureManager
 * methods on a stored manager, chosen by a byte selector. The manager is the only argument passed.
 */
package androidx.media3.effect;

public final class ptQYWhrmsWfJxh4s3w implements VideoFrameProcessingTaskExecutor.Task {
    // Selects which target method run() calls.
    public final byte fqgfJP0XvsUMBqsh4U;
    /**
     * Passed to whichever method the selector picks; the task holds no other data.
     */
    public final ExternalTextureManager rhX8YioBegr6AUv9Lo;

    public ptQYWhrmsWfJxh4s3w(ExternalTextureManager externalTextureManager, byte b) {
        this.fqgfJP0XvsUMBqsh4U = b;
        this.rhX8YioBegr6AUv9Lo = externalTextureManager;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() {
        // run() declares no checked exception, so the language forbids any of the six called
        // methods from throwing one.
        switch (this.fqgfJP0XvsUMBqsh4U) {
            case 0:
                ExternalTextureManager.BKlRxusYMqJ3AAGzuF(this.rhX8YioBegr6AUv9Lo);
                return;
            case 1:
                ExternalTextureManager.SBuWJ6hkhjgiyaRKjM(this.rhX8YioBegr6AUv9Lo);
                return;
            case 2:
                ExternalTextureManager.rhX8YioBegr6AUv9Lo(this.rhX8YioBegr6AUv9Lo);
                return;
            case 3:
                ExternalTextureManager.ZVZCp1erxFFIMsqYzk(this.rhX8YioBegr6AUv9Lo);
                return;
            case 4:
                ExternalTextureManager.PfSP7hRQTHFRgfwFv1(this.rhX8YioBegr6AUv9Lo);
                return;
            // Selector 5, and any value outside 0 to 4, lands here.
            default:
                ExternalTextureManager.jV5qxWqEW5qnH1MGXi(this.rhX8YioBegr6AUv9Lo);
                return;
        }
    }
}
