/*
 * Packs a target object, one argument and a byte selector into a Runnable, so that a call to one
 * of eleven static methods across several effect classes can run later. Each branch casts the
 * target and the argument to the types that branch needs. Selectors 0 to 9 pick the listed
 * branches, and every other value reaches the VideoFrameProcessingTaskExecutor branch.
 */
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public final class oMgeOT3E0eAEcKzhC1 implements Runnable {
    // Selects which target method run() calls.
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * Second argument of the call. Depending on the selector it is a Runnable, Size, exception,
     * ArrayList or Task.
     */
    public final Object jOsuKThaWiAI6sroGy;
    /**
     * Target of the call. The constructor stores its first parameter here, not in
     * jOsuKThaWiAI6sroGy, so the two Object parameters must be given in target-then-argument
     * order.
     */
    public final Object oMgeOT3E0eAEcKzhC1;

    public oMgeOT3E0eAEcKzhC1(Object obj, Object obj2, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = obj;
        this.jOsuKThaWiAI6sroGy = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.Pw2XURD0B4t1qcAbdW;
        Object obj = this.jOsuKThaWiAI6sroGy;
        Object obj2 = this.oMgeOT3E0eAEcKzhC1;
        // Example: selector 2 casts the target to FinalShaderProgramWrapper and the argument to
        // InterruptedException. A target or argument of another type throws ClassCastException
        // before any call is made.
        switch (b) {
            case 0:
                DefaultGlTextureFrameCompositingProcessor.PfSP7hRQTHFRgfwFv1((DefaultGlTextureFrameCompositingProcessor) obj2, (Runnable) obj);
                return;
            case 1:
                FinalShaderProgramWrapper.ZVZCp1erxFFIMsqYzk((FinalShaderProgramWrapper) obj2, (Size) obj);
                return;
            case 2:
                FinalShaderProgramWrapper.BKlRxusYMqJ3AAGzuF((FinalShaderProgramWrapper) obj2, (InterruptedException) obj);
                return;
            case 3:
                FinalShaderProgramWrapper.jV5qxWqEW5qnH1MGXi((FinalShaderProgramWrapper) obj2, (GlUtil.GlException) obj);
                return;
            case 4:
                GlShaderProgramAdapter.EygNpP5QQLZqvsQ7ZA((GlShaderProgramAdapter) obj2, (Runnable) obj);
                return;
            case 5:
                GlTextureFrameAggregator.InputFrameConsumer.rhX8YioBegr6AUv9Lo((GlTextureFrameAggregator.InputFrameConsumer) obj2, (Runnable) obj);
                return;
            case 6:
                HardwareBufferFrame.SharedState.fqgfJP0XvsUMBqsh4U((HardwareBufferFrame.SharedState) obj2, (ArrayList) obj);
                return;
            case 7:
                QueuingGlShaderProgram.fqgfJP0XvsUMBqsh4U((QueuingGlShaderProgram) obj2, (Exception) obj);
                return;
            case 8:
                SimpleGlFrameProcessor.InternalExecutor.fqgfJP0XvsUMBqsh4U((SimpleGlFrameProcessor) obj2, (RejectedExecutionException) obj);
                return;
            case 9:
                SingleInputVideoGraph$1.EygNpP5QQLZqvsQ7ZA((SingleInputVideoGraph$1) obj2, (VideoFrameProcessingException) obj);
                return;
            // Reached by selector 10 and above, or by any negative selector. Here the argument
            // must be a VideoFrameProcessingTaskExecutor.Task.
            default:
                VideoFrameProcessingTaskExecutor.rhX8YioBegr6AUv9Lo((VideoFrameProcessingTaskExecutor) obj2, (VideoFrameProcessingTaskExecutor.Task) obj);
                return;
        }
    }
}
