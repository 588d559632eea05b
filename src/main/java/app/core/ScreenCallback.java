package app.core;

import androidx.car.app.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback of a car radio screen's now-playing holder (ColorQuantizer), chosen by kind: RadioScreen
 * passes 4 and RadioStationScreen 6, and each redraws its screen when the track changes (as
 * ContentFactory kind 2 does for MediaBrowseScreen).
 */
public final class ScreenCallback implements Function0 {
    public final Screen screen;
    public final byte kind;

    public ScreenCallback(Screen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.screen.invalidate();
        return Unit.INSTANCE;
    }
}
