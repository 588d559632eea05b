/*
 * A Compose DisposableEffect body that, when invoked, turns on keep-screen-on for the captured
 * view and returns the result object Compose keeps for the effect. The variant byte chosen at
 * construction picks which result is built. Eight of its cases pass a renumbered byte into
 * KeepScreenOnEffect. Case 2 also looks up the hosting Activity's window, marks it secure, and
 * hands the view, scope and window to EffectDisposer.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.ResultKt;

public final class KeepScreenOnEffectFactory implements Function1 {
    public final byte variant;
    public final View view;

    public KeepScreenOnEffectFactory(View view, byte b) {
        this.variant = b;
        this.view = view;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
        // Result byte mapping: variants 0 and 1 pass themselves, 3 to 7 pass one less (3 gives 2,
        // 7 gives 6), and any other value, including negatives, reaches default and passes 7.
        switch (this.variant) {
            case 0:
                this.view.setKeepScreenOn(true);
                return new KeepScreenOnEffect(this.view, (byte) 0);
            case 1:
                this.view.setKeepScreenOn(true);
                return new KeepScreenOnEffect(this.view, (byte) 1);
            case 2:
                View view = this.view;
                view.setKeepScreenOn(true);
                Object result;
                // Any failure while looking up the window becomes a Result.Failure and counts as no
                // window. The flag is then skipped instead of throwing.
                try {
                    Context context = view.getContext();
                    // Unwrap context wrappers until the hosting Activity is reached
                    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    // The loop stops at the first Activity or at a context that is not a wrapper,
                    // so a plain application context ends here as null and yields no window.
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    result = activity != null ? activity.getWindow() : null;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // A null window means no Activity was found, getWindow returned null, or a failure
                // was caught. In each case FLAG_SECURE is skipped, but the keep-screen-on flag set
                // above stays on.
                Window window = (Window) (result instanceof Result.Failure ? null : result);
                if (window != null) {
                    // FLAG_SECURE keeps the window's content out of screenshots and non-secure
                    // displays.
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
                // Unlike the other cases, the scope itself is passed on, together with the window,
                // which may be null.
                return new EffectDisposer(this.view, DisposableEffect, window);
            case 3:
                this.view.setKeepScreenOn(true);
                return new KeepScreenOnEffect(this.view, (byte) 2);
            case 4:
                this.view.setKeepScreenOn(true);
                return new KeepScreenOnEffect(this.view, (byte) 3);
            case 5:
                this.view.setKeepScreenOn(true);
                return new KeepScreenOnEffect(this.view, (byte) 4);
            case 6:
                this.view.setKeepScreenOn(true);
                return new KeepScreenOnEffect(this.view, (byte) 5);
            case 7:
                this.view.setKeepScreenOn(true);
                return new KeepScreenOnEffect(this.view, (byte) 6);
            default:
                this.view.setKeepScreenOn(true);
                return new KeepScreenOnEffect(this.view, (byte) 7);
        }
    }
}
