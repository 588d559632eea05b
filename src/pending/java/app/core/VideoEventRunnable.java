/*
 * A Runnable that forwards a dropped-count and a time value to one of two static EventDispatcher
 * methods on the captured dispatcher. Which constructor is used decides the target: they differ
 * only in parameter order and set switching_field.
 */
package app.core;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final byte switching_field;
    public final VideoRendererEventListener.EventDispatcher this$0;
    public final int droppedCount;
    public final long timeUs$inlined;

    /**
     * The (int, long) order sets switching_field to 0, which leads run to the EygNpP5QQLZqvsQ7ZA
     * call.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.switching_field = 0;
        this.this$0 = eventDispatcher;
        this.droppedCount = i;
        this.timeUs$inlined = j;
    }

    /**
     * The (long, int) order sets switching_field to 1, which leads run to the PfSP7hRQTHFRgfwFv1
     * call. Both targets receive count before time.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.switching_field = 1;
        this.this$0 = eventDispatcher;
        this.timeUs$inlined = j;
        this.droppedCount = i;
    }

    @Override
    public final void run() {
        long timeUs = this.timeUs$inlined;
        int count = this.droppedCount;
        VideoRendererEventListener.EventDispatcher dispatcher = this.this$0;
        // Any nonzero value takes the first branch, though the constructors only ever set 0 or 1.
        if (this.switching_field != 0) {
            VideoRendererEventListener.EventDispatcher.PfSP7hRQTHFRgfwFv1(dispatcher, count, timeUs);
        } else {
            VideoRendererEventListener.EventDispatcher.EygNpP5QQLZqvsQ7ZA(dispatcher, count, timeUs);
        }
    }
}
