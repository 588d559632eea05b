/*
 * A VideoFrameProcessingTaskExecutor task that passes a target object, a stored GlTextureInfo and
 * a long value to one of two static methods, chosen by a byte selector.
 */
package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;

public final class vjspxkHoffCjRmriWH implements VideoFrameProcessingTaskExecutor.Task {
    // Selects which target method run() calls.
    public final byte fqgfJP0XvsUMBqsh4U;
    /**
     * Must be a DefaultShaderProgram when the selector is 0, and a FrameConsumptionManager for any
     * other selector.
     */
    public final Object BKlRxusYMqJ3AAGzuF;
    public final GlTextureInfo rhX8YioBegr6AUv9Lo;
    /**
     * Passed as the last argument, after the texture info.
     */
    public final long EygNpP5QQLZqvsQ7ZA;

    public vjspxkHoffCjRmriWH(Object obj, GlTextureInfo glTextureInfo, long j, byte b) {
        this.fqgfJP0XvsUMBqsh4U = b;
        this.BKlRxusYMqJ3AAGzuF = obj;
        this.rhX8YioBegr6AUv9Lo = glTextureInfo;
        this.EygNpP5QQLZqvsQ7ZA = j;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() {
        int i = this.fqgfJP0XvsUMBqsh4U;
        long j = this.EygNpP5QQLZqvsQ7ZA;
        GlTextureInfo glTextureInfo = this.rhX8YioBegr6AUv9Lo;
        Object obj = this.BKlRxusYMqJ3AAGzuF;
        switch (i) {
            case 0:
                // The target is cast to DefaultShaderProgram, while the static method called
                // belongs to DebugViewShaderProgram.
                DebugViewShaderProgram.rhX8YioBegr6AUv9Lo((DefaultShaderProgram) obj, glTextureInfo, j);
                return;
            // Every selector other than 0 reaches this branch.
            default:
                FrameConsumptionManager.rhX8YioBegr6AUv9Lo((FrameConsumptionManager) obj, glTextureInfo, j);
                return;
        }
    }
}
