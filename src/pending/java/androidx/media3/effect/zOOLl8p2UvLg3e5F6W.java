/*
 * A VideoFrameProcessingTaskExecutor task that calls one of three static DefaultVideoCompositor
 * methods on a stored compositor, chosen by a byte selector. Because run() declares
 * GlUtil.GlException, such an exception from the called method propagates to the caller of run().
 */
package androidx.media3.effect;

import androidx.media3.common.util.GlUtil;

public final class zOOLl8p2UvLg3e5F6W implements VideoFrameProcessingTaskExecutor.Task {
    // Selects which target method run() calls.
    public final byte fqgfJP0XvsUMBqsh4U;
    /**
     * The only argument given to the chosen method.
     */
    public final DefaultVideoCompositor rhX8YioBegr6AUv9Lo;

    public zOOLl8p2UvLg3e5F6W(DefaultVideoCompositor defaultVideoCompositor, byte b) {
        this.fqgfJP0XvsUMBqsh4U = b;
        this.rhX8YioBegr6AUv9Lo = defaultVideoCompositor;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws GlUtil.GlException {
        switch (this.fqgfJP0XvsUMBqsh4U) {
            case 0:
                DefaultVideoCompositor.ZVZCp1erxFFIMsqYzk(this.rhX8YioBegr6AUv9Lo);
                return;
            case 1:
                DefaultVideoCompositor.BKlRxusYMqJ3AAGzuF(this.rhX8YioBegr6AUv9Lo);
                return;
            // Selector 2, and any value other than 0 or 1, ends here.
            default:
                DefaultVideoCompositor.EygNpP5QQLZqvsQ7ZA(this.rhX8YioBegr6AUv9Lo);
                return;
        }
    }
}
