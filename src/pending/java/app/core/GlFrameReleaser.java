/*
 * Runs one release or close action on a stored target, chosen by the kind byte. The target must
 * match the type that its kind expects, or the cast throws ClassCastException when run executes.
 */
package app.core;

import androidx.media3.common.util.ThrowingRunnable;
import androidx.media3.effect.DefaultGlFrameProcessor;
import androidx.media3.effect.DefaultGlTextureFrameCompositingProcessor;
import androidx.media3.effect.GlTextureFrame;
import androidx.media3.effect.GlTextureFrameConsumer;

public final class GlFrameReleaser implements ThrowingRunnable {
    public final byte kind;
    public final Object target;

    public GlFrameReleaser(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // androidx.media3.common.util.ThrowingRunnable
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        // Kinds 0 and 2 pass the target to static DefaultGlFrameProcessor methods. Kind 1 closes a
        // consumer and kind 3 releases a compositor program. Any other value is treated as a frame
        // processor to close.
        switch (b) {
            case 0:
                DefaultGlFrameProcessor.dzSOdcapWE0AJFZtSH((GlTextureFrame) obj);
                return;
            case 1:
                ((GlTextureFrameConsumer) obj).close();
                return;
            case 2:
                DefaultGlFrameProcessor.jV5qxWqEW5qnH1MGXi((DefaultGlFrameProcessor) obj);
                return;
            case 3:
                ((DefaultGlTextureFrameCompositingProcessor.CompositorGlProgram) obj).release();
                return;
            default:
                ((GlTextureFrameConsumer.GlTextureFrameProcessor) obj).close();
                return;
        }
    }
}
