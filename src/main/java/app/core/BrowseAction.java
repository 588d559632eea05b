package app.core;

import androidx.car.app.CarContext;
import androidx.car.app.model.OnClickListener;

/**
 * The two rows of the car home screen: kind 0 opens the music library (MediaBrowseScreen type 1),
 * any other kind the radio categories.
 */
public final class BrowseAction implements OnClickListener {
    public final MediaBrowseScreen screen;
    public final byte kind;

    public BrowseAction(MediaBrowseScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        MediaBrowseScreen screen = this.screen;
        CarContext carContext = screen.getCarContext();
        switch (this.kind) {
            case 0:
                screen.getScreenManager().push(new MediaBrowseScreen(carContext, (byte) 1));
                return;
            default:
                screen.getScreenManager().push(new RadioScreen(carContext));
                return;
        }
    }
}
