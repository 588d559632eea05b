/*
 * Routes an Android Drawable's callbacks into Compose state for a DrawablePainter. Each
 * invalidation bumps a counter state and refreshes the stored size, so composables that read those
 * states draw again. Scheduled frames are posted to, and removed from, the Handler held in
 * DrawableHost.handlerState.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Size;

public final class DrawableInvalidator implements Drawable.Callback {
    public final DrawablePainter painter;

    public DrawableInvalidator(DrawablePainter drawablePainter) {
        this.painter = drawablePainter;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        // getClass() only forces a NullPointerException when the drawable is null.
        drawable.getClass();
        DrawablePainter drawablePainter = this.painter;
        MutableState invalidateCount = drawablePainter.invalidateCount;
        // The count changes on every call, even when the size stays the same, so readers are
        // invalidated each time.
        invalidateCount.setValue(Integer.valueOf(((Number) invalidateCount.getValue()).intValue() + 1));
        drawablePainter.sizeState.setValue(ComposeJavaCallsKt.boxSize(DrawableHost.computeSize(drawablePainter.drawable)));
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        drawable.getClass();
        runnable.getClass();
        ((Handler) DrawableHost.handlerState.getValue()).postAtTime(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        drawable.getClass();
        runnable.getClass();
        ((Handler) DrawableHost.handlerState.getValue()).removeCallbacks(runnable);
    }
}
