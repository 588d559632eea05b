package app.core;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * On dispose, mode 0 invokes the transform with Boolean.FALSE; every other mode invokes it with
 * null.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final Transform transform;
    public final byte mode;

    public DisposeCallback(Transform transform, byte mode) {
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
