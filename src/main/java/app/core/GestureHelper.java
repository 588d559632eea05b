/*
 * Wraps a GestureDetector built from a context and a listener; the null handler leaves the
 * detector to use the creating thread's looper.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

public final class GestureHelper {
    public final GestureDetector detector;

    public GestureHelper(Context context, GestureDetector.SimpleOnGestureListener gestureListener) {
        this.detector = new GestureDetector(context, gestureListener, (Handler) null);
    }
}
