package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback of RadioStationScreen's now-playing holder (ColorQuantizer), chosen by kind; 6 redraws
 * the screen when the track changes (as ScreenCallback does for RadioScreen).
 */
public final class StationCallback implements Function0 {
    public final RadioStationScreen screen;
    public final byte kind;

    public StationCallback(RadioStationScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.screen.invalidate();
        return Unit.INSTANCE;
    }
}
