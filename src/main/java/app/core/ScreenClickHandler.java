package app.core;

import androidx.car.app.model.OnClickListener;

import java.util.List;

/**
 * The header and retry actions of MusicBrowseScreen. Kind 0 (retry) reloads the list; any other
 * kind (play all) queues the loaded songs from the first one, shuffled in ShuffleMode.
 */
public final class ScreenClickHandler implements OnClickListener {
    public final byte kind;
    public final MusicBrowseScreen screen;

    public ScreenClickHandler(MusicBrowseScreen screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick() {
        MusicBrowseScreen screen = this.screen;
        switch (this.kind) {
            case 0:
                screen.refresh();
                return;
            default:
                List songs = screen.songs;
                SharedCacheHolder.scheduleRefresh(screen.getCarContext(), (Song) songs.get(0), songs, screen.mode instanceof ShuffleMode);
                return;
        }
    }
}
