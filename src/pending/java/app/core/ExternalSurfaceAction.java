package app.core;

import android.view.SurfaceView;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import kotlin.jvm.functions.Function1;

public final class ExternalSurfaceAction implements Function1 {

    public final boolean secure;
    public final boolean onTop;
    public final int zOrder;
    public final long value;

    /**
     * Constructor parameters come in the order zOrder, secure, value, onTop, but invoke passes
     * them on as value, secure, zOrder, onTop.
     */
    public ExternalSurfaceAction(int zOrder, boolean secure, long value, boolean onTop) {
        this.value = value;
        this.secure = secure;
        this.zOrder = zOrder;
        this.onTop = onTop;
    }

    @Override
    public final Object invoke(Object view) {
        // A view that is not a SurfaceView throws ClassCastException.
        return AndroidExternalSurface_androidKt.PfSP7hRQTHFRgfwFv1(this.value, this.secure, this.zOrder, this.onTop, (SurfaceView) view);
    }
}
