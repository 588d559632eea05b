/*
 * A no-argument callback whose kind byte picks one of three actions on the value inside a shared
 * ValueHolder: return the LayoutCoordinates held in a MutableState, close a Closeable, or invoke a
 * stored Function0 and return Unit.
 */
package app.core;

import androidx.compose.material3.LabelKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import okhttp3.internal.ws.RealWebSocket;

public final class ComposeSupplier implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    /**
     * Its value must be a MutableState for kind 0, a Closeable for kind 1 and a Function0
     * otherwise; it is read on each call, so later changes to it take effect.
     */
    public final ValueHolder state;

    public ComposeSupplier(ValueHolder valueHolder, byte b) {
        this.kind = b;
        this.state = valueHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ValueHolder valueHolder = this.state;
        switch (b) {
            case 0:
                // material3 LabelKt Label$lambda$4$lambda$3 body (javap -c).
                return (androidx.compose.ui.layout.LayoutCoordinates) ((androidx.compose.runtime.MutableState) valueHolder.value).getValue();
            case 1:
                // okhttp RealWebSocket failWebSocket$lambda$0$0 body (javap -c).
                okhttp3.internal._UtilCommonKt.closeQuietly((java.io.Closeable) valueHolder.value);
                return kotlin.Unit.INSTANCE;
            default:
                // ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed installFor lambda: { disposer.element() }.
                ((kotlin.jvm.functions.Function0) valueHolder.value).invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
