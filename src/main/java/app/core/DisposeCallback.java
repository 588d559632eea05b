package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * On dispose, mode 0 invokes the transform with Boolean.FALSE; every other mode invokes it with
 * null.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final Function1 transform;
    public final byte mode;

    public DisposeCallback(Function1 transform, byte mode) {
        this.mode = mode;
        this.transform = transform;
    }

    @Override
    public void dispose() {
        byte mode = this.mode;
        if (mode == 0) {
            transform.invoke(Boolean.FALSE);
        } else {
            transform.invoke(null);
        }
    }
}
