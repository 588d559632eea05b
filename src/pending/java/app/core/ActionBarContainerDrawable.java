/*
 * Background drawable that paints an ActionBarContainer by delegating to the container's own
 * drawables. It reads the container's fields at every draw, so any change shows on the next frame.
 * When jH5sQpOLq91R6A0y6X is set, only hXY4itPke1QVrbAcw8 is used. Otherwise zOOLl8p2UvLg3e5F6W is
 * painted, with EmezeNwbUisRTlu3aX layered over it when F4ACvKDjsudDhhcVel is set.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarContainerDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarContainerDrawable(ActionBarContainer container) {
        this.container = container;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.jH5sQpOLq91R6A0y6X) {
            Drawable drawable = actionBarContainer.hXY4itPke1QVrbAcw8;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.zOOLl8p2UvLg3e5F6W;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        // Drawn last so it sits on top of zOOLl8p2UvLg3e5F6W; skipped when it is null or the flag
        // is off.
        Drawable drawable3 = actionBarContainer.EmezeNwbUisRTlu3aX;
        if (drawable3 == null || !actionBarContainer.F4ACvKDjsudDhhcVel) {
            return;
        }
        drawable3.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        // The outline follows the same choice as draw but ignores EmezeNwbUisRTlu3aX. With no
        // drawable to ask, the outline is left untouched.
        if (actionBarContainer.jH5sQpOLq91R6A0y6X) {
            if (actionBarContainer.hXY4itPke1QVrbAcw8 != null) {
                actionBarContainer.hXY4itPke1QVrbAcw8.getOutline(outline);
            }
        } else {
            Drawable drawable = actionBarContainer.zOOLl8p2UvLg3e5F6W;
            if (drawable != null) {
                drawable.getOutline(outline);
            }
        }
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    /**
     * Does nothing; alpha and color filters stay with the delegate drawables.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
