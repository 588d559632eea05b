package app.core;

import androidx.car.app.CarContext;
import androidx.car.app.model.OnClickListener;

import java.util.List;

/**
 * Row click of the car search screen. Kind 0 plays the song with the found songs as its queue,
 * kind 1 plays the station with the found station ids as its navigation order.
 */
public final class SearchItemClickListener implements OnClickListener {
    public final SearchScreen screen;
    public final Marker8 item;
    public final List list;
    public final byte kind;

    public SearchItemClickListener(SearchScreen screen, Marker8 item, List list, byte kind) {
        this.screen = screen;
        this.item = item;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        CarContext context = this.screen.getCarContext();
        switch (this.kind) {
            case 0:
                SharedCacheHolder.scheduleRefresh(context, ((SongItem) this.item).song, this.list, false);
                return;
            default:
                RadioStation station = ((StationItem) this.item).station;
                MediaServiceStarter.startMediaService(context);
                RadioRequest request = new RadioRequest(station.getId(), this.list, station);
                SharedCacheHolder.emitOrWait(MediaServiceStarter.scope, request);
                return;
        }
    }
}
