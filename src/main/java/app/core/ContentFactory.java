package app.core;

import androidx.car.app.CarContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The actions of MediaBrowseScreen, chosen by kind: 0 opens the latest songs, 1 a shuffle play,
 * 2 redraws the screen (the now-playing holder calls it when the track changes), 3 opens the
 * queue of what is playing (the now-playing row).
 */
public final class ContentFactory implements Function0 {
    public final MediaBrowseScreen screen;
    public final byte kind;

    public ContentFactory(MediaBrowseScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MediaBrowseScreen screen = this.screen;
        CarContext carContext = screen.getCarContext();
        switch (this.kind) {
            case 0:
                screen.getScreenManager().push(new MusicBrowseScreen(carContext, LatestMode.INSTANCE));
                break;
            case 1:
                screen.getScreenManager().push(new MusicBrowseScreen(carContext, ShuffleMode.INSTANCE));
                break;
            case 2:
                screen.invalidate();
                break;
            default:
                screen.getScreenManager().push(new AutoQueueScreen(carContext));
                break;
        }
        return Unit.INSTANCE;
    }
}
