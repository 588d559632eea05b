/*
 * A stateless error listener that hands each VideoFrameProcessingException to the static method
 * QueuingGlShaderProgram.rhX8YioBegr6AUv9Lo.
 */
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

public final class jyiSAHX4Ir1DCawHg4 implements GlShaderProgram.ErrorListener {
    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        QueuingGlShaderProgram.rhX8YioBegr6AUv9Lo(videoFrameProcessingException);
    }
}
