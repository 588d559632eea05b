package app.core;

import androidx.compose.material3.LabelKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import okhttp3.internal.ws.RealWebSocket;

/**
 * Zero-argument factory that chooses by kind. 0 and 1 pick two specific calls, and every other
 * value falls to the third. Each receives the same holder.
 */
public final class ComposeSupplier implements NodeFactory {
    public final byte kind;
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
                return LabelKt.rhX8YioBegr6AUv9Lo(valueHolder);
            case 1:
                return RealWebSocket.EygNpP5QQLZqvsQ7ZA(valueHolder);
            default:
                return ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.rhX8YioBegr6AUv9Lo(valueHolder);
        }
    }
}
