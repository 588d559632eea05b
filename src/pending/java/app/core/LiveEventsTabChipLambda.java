/*
 * A Compose recomposition callback that holds every argument of one tab chip. When invoked with a
 * Composer, it calls LiveEventsTabContent.LiveEventsTabChipWithBorder again with those same
 * values. Only the composer comes from the call, and every other argument, including the changed
 * flags, is fixed at construction.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveEventsTabChipLambda implements Function2 {
    public final String text;
    public final String value;
    public final float borderWidth;
    public final boolean enabled;
    public final FocusRequester focusRequester;
    public final Function1 onKeyUp;
    public final Function1 onKeyDown;
    public final Function0 onCenterClick;
    /**
     * The changed-flags value captured from the original call, adjusted again on each
     * re-invocation.
     */
    public final int changedFlags;

    public LiveEventsTabChipLambda(String text, String value, float borderWidth, boolean enabled, FocusRequester focusRequester,
                             Function1 onKeyUp, Function1 onKeyDown, Function0 onCenterClick, int flags) {
        this.text = text;
        this.value = value;
        this.borderWidth = borderWidth;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.onKeyUp = onKeyUp;
        this.onKeyDown = onKeyDown;
        this.onCenterClick = onCenterClick;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Integer num = (Integer) p1;
        // Fails with NullPointerException if the second argument is null, and its value is
        // otherwise not used.
        num.getClass();
        // Sets bit 0 before passing the flags through the Compose runtime helper; for example, a
        // stored 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LiveEventsTabContent.LiveEventsTabChipWithBorder(this.text, this.value, this.borderWidth, this.enabled, this.focusRequester, this.onKeyUp, this.onKeyDown, this.onCenterClick, (Composer) p0, changed);
        return Unit.INSTANCE;
    }
}
