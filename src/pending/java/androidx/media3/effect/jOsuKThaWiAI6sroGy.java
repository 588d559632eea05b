/*
 * Packages a target object, a long value and a byte selector as a VideoFrameProcessingTaskExecutor
 * task. Its run() passes the object and the long to one of three static methods, chosen by the
 * selector. Because run() declares GlUtil.GlException, a GlException thrown by the chosen method
 * reaches whoever calls run().
 */
package androidx.media3.effect;

import androidx.media3.common.util.GlUtil;

public final class jOsuKThaWiAI6sroGy implements VideoFrameProcessingTaskExecutor.Task {
    // Selects which target method run() calls.
    public final byte fqgfJP0XvsUMBqsh4U;
    /**
     * The type must match the selector: DefaultVideoCompositor for 0, DefaultVideoFrameProcessor
     * for 1, FinalShaderProgramWrapper otherwise. A mismatch makes the cast in run() throw
     * ClassCastException.
     */
    public final Object EygNpP5QQLZqvsQ7ZA;
    /**
     * Passed unchanged as the second argument to whichever method the selector picks.
     */
    public final long rhX8YioBegr6AUv9Lo;

    public jOsuKThaWiAI6sroGy(Object obj, long timeUs, byte b) {
        this.fqgfJP0XvsUMBqsh4U = b;
        this.EygNpP5QQLZqvsQ7ZA = obj;
        this.rhX8YioBegr6AUv9Lo = timeUs;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws GlUtil.GlException {
        int i = this.fqgfJP0XvsUMBqsh4U;
        long j = this.rhX8YioBegr6AUv9Lo;
        Object obj = this.EygNpP5QQLZqvsQ7ZA;
        switch (i) {
            case 0:
                DefaultVideoCompositor.fqgfJP0XvsUMBqsh4U((DefaultVideoCompositor) obj, j);
                return;
            case 1:
                DefaultVideoFrameProcessor.jV5qxWqEW5qnH1MGXi((DefaultVideoFrameProcessor) obj, j);
                return;
            // Any selector other than 0 or 1, for example 2 or -1, lands here.
            default:
                FinalShaderProgramWrapper.dzSOdcapWE0AJFZtSH((FinalShaderProgramWrapper) obj, j);
                return;
        }
    }
}
