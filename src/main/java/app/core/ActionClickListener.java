package app.core;

import androidx.car.app.model.OnClickListener;

import kotlin.Unit;

/**
 * Click listener of RadioStationScreen actions, chosen by kind. Kind 0 is the error message's
 * "Retry" action, kind 1 the header's favourites action.
 */
public final class ActionClickListener implements OnClickListener {
    public final RadioStationScreen screen;
    public final byte kind;

    public ActionClickListener(RadioStationScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        RadioStationScreen screen = this.screen;
        switch (this.kind) {
            case 0:
                // reloadStations clears the error, so the screen falls back to the spinner.
                screen.reloadStations();
                return;
            default:
                // Kind 1 (the header's favourites action): the media service toggles the favourite of
                // the station playing (ToggleFavouriteCoroutine); the rows' hearts follow the
                // favourites table (FavouriteIdsCollector). A failed emit is retried once.
                MediaServiceStarter.startMediaService(screen.getCarContext());
                if (!CarFavouriteRequests.requests.tryEmit(Unit.INSTANCE)) {
                    CarFavouriteRequests.requests.tryEmit(Unit.INSTANCE);
                }
                return;
        }
    }
}
