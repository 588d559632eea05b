/*
 * Compose disposable-effect result that clears a View's keep-screen-on flag when dispose runs,
 * either when the effect leaves composition or when its keys change. The kind byte is stored, but
 * in dispose every value, 0 through 6 and any other, takes the same action.
 */
package app.core;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

public final class KeepScreenOnEffect implements DisposableEffectResult {
    public final byte kind;
    public final View view;

    public KeepScreenOnEffect(View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        View view = this.view;
        // Every branch, default included, calls setKeepScreenOn(false), so the choice of case
        // never changes the outcome.
        switch (b) {
            case 0:
                view.setKeepScreenOn(false);
                return;
            case 1:
                view.setKeepScreenOn(false);
                return;
            case 2:
                view.setKeepScreenOn(false);
                return;
            case 3:
                view.setKeepScreenOn(false);
                return;
            case 4:
                view.setKeepScreenOn(false);
                return;
            case 5:
                view.setKeepScreenOn(false);
                return;
            case 6:
                view.setKeepScreenOn(false);
                return;
            default:
                view.setKeepScreenOn(false);
                return;
        }
    }
}
