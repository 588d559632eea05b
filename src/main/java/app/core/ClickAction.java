package app.core;

import androidx.car.app.model.OnClickListener;

import kotlin.jvm.functions.Function0;

/**
 * A car row click that runs the action it holds: kind 2 for the browse rows of MediaBrowseScreen
 * (createRow), kind 3 for its now-playing row. The play action (kind 0) is
 * ContextActionClickListener.
 */
public final class ClickAction implements OnClickListener {
    public final Object target;
    public final byte kind;

    public ClickAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        ((Function0) this.target).invoke();
    }
}
