/*
 * Kotlin function adapter that forwards each WindowLayoutInfo it receives to the MulticastConsumer
 * stored as the reference's receiver, then returns Unit.
 */
package app.core;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function1;

public final class WindowLayoutAdapter extends AdaptedFunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A non-WindowLayoutInfo argument throws ClassCastException here. A null one throws
        // NullPointerException at getClass() before accept is reached.
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        ((Object) windowLayoutInfo).getClass();
        ((MulticastConsumer) this.receiver).accept(windowLayoutInfo);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The receiver passed as obj must be a MulticastConsumer, because invoke casts it to one.
     */
    public WindowLayoutAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
