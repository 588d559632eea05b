/*
 * Configures a SurfaceView from four stored settings whenever it is invoked with one: the surface
 * buffer size, the pixel format, the z-ordering and the secure flag. The constructor only captures
 * values, and each invocation reapplies all of them to the view's holder and the view itself.
 */
package app.core;

import android.view.SurfaceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExternalSurfaceAction implements Function1 {

    public final boolean secure;
    public final boolean onTop;
    public final int zOrder;
    public final long value;

    public ExternalSurfaceAction(int zOrder, boolean secure, long value, boolean onTop) {
        this.value = value;
        this.secure = secure;
        this.zOrder = zOrder;
        this.onTop = onTop;
    }

    @Override
    public final Object invoke(Object view) {
        // A view that is not a SurfaceView throws ClassCastException.
        // Body of foundation's private AndroidExternalSurface update lambda (javap -c): size,
        // format, z-order (Behind 0, MediaOverlay 1, OnTop 2), then secure.
        SurfaceView surfaceView = (SurfaceView) view;
        if (this.value != 0L) {
            // The high 32 bits are the width and the low 32 bits the height, so value (1920L <<
            // 32) | 1080 gives setFixedSize(1920, 1080).
            surfaceView.getHolder().setFixedSize((int) (this.value >> 32), (int) (this.value & 4294967295L));
        } else {
            // A packed value of zero means no fixed size, so the surface follows the view's layout
            // size.
            surfaceView.getHolder().setSizeFromLayout();
        }
        // -1 is PixelFormat.OPAQUE and -3 is PixelFormat.TRANSLUCENT, so a true secure field picks
        // an opaque buffer.
        surfaceView.getHolder().setFormat(this.secure ? -1 : -3);
        // Any zOrder other than 0, 1 or 2 leaves the view's z-ordering as it was.
        if (this.zOrder == 0) {
            surfaceView.setZOrderOnTop(false);
        } else if (this.zOrder == 1) {
            surfaceView.setZOrderMediaOverlay(true);
        } else if (this.zOrder == 2) {
            surfaceView.setZOrderOnTop(true);
        }
        surfaceView.setSecure(this.onTop);
        return Unit.INSTANCE;
    }
}
