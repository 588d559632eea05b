package app.core;

import android.view.View;
import androidx.media3.ui.PlayerView;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the PlayerView controller's visibility to a callback as a Boolean: true while the
 * controls are shown. PlayerViewFactory builds it with kind 1 (the only kind the project builds).
 */
public final class ControlsAlignmentAdapter implements PlayerView.ControllerVisibilityListener {
    public final byte kind;
    public final Function1 onVisibilityChanged;

    public ControlsAlignmentAdapter(Function1 onVisibilityChanged, byte kind) {
        this.kind = kind;
        this.onVisibilityChanged = onVisibilityChanged;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        this.onVisibilityChanged.invoke(Boolean.valueOf(visibility == View.VISIBLE));
    }
}
