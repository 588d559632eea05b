/*
 * Base image target fixed at width and height Integer.MIN_VALUE. It keeps the current request, and
 * most lifecycle callbacks do nothing.
 */
package app.core;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

public abstract class SizedTarget implements ImageTarget {
    public Request request;
    public final int height;
    public final int width;

    public SizedTarget(int i) {
        // Per its own message, the check accepts Integer.MIN_VALUE for both sides as the
        // original-size marker, so the failure branch runs only if isValidSize rejects that pair.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            Intrinsics.throwIllegalArgument("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
            throw null;
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void requestSize(SizeReadyCallback callback) {
        // A size request is answered at once with the fixed width and height.
        callback.onSizeReady(this.width, this.height);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onResourceError(Drawable loadError) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void setRequest(Request request2) {
        // Stores the request so that getRequest can return it later.
        this.request = request2;
    }
}
