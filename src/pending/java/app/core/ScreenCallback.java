package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback of RadioScreen's now-playing holder (ColorQuantizer), chosen by kind; 4 redraws the
 * screen when the track changes (as ContentFactory kind 2 does for MediaBrowseScreen).
 */
public final class ScreenCallback implements Function0 {
    public final RadioScreen screen;
    public final byte kind;

    public ScreenCallback(RadioScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.screen.invalidate();
        return Unit.INSTANCE;
    }
}
