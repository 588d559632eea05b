/*
 * Runnable that hands a stored IllegalStateException to a SurfaceHolderFrameWriter on whichever
 * thread runs it.
 */
package app.core;

import androidx.media3.common.video.SurfaceHolderFrameWriter;

public final class FrameWriterTask implements Runnable {
    // Selects which writer callback receives the error.
    public final byte action;
    public final SurfaceHolderFrameWriter writer;
    public final IllegalStateException error;

    public FrameWriterTask(SurfaceHolderFrameWriter writer, IllegalStateException error, byte action) {
        this.action = action;
        this.writer = writer;
        this.error = error;
    }

    @Override
    public final void run() {
        // Action 0 routes to one static writer callback; every other action value routes to the
        // second.
        switch (action) {
            case 0:
                SurfaceHolderFrameWriter.PfSP7hRQTHFRgfwFv1(this.writer, this.error);
                return;
            default:
                SurfaceHolderFrameWriter.jyiSAHX4Ir1DCawHg4(this.writer, this.error);
                return;
        }
    }
}
