package app.core;

import androidx.car.app.model.OnClickListener;

import java.util.List;

/**
 * Click listener of RadioStationScreen rows that carry a list, chosen by kind. Kind 0 is the
 * header's play action over the filtered stations, kind 1 the "Filter by Country" row over the
 * country names.
 */
public final class StationListClickListener implements OnClickListener {
    public final RadioStationScreen screen;
    public final List list;
    public final byte kind;

    public StationListClickListener(RadioStationScreen screen, List list, byte kind) {
        this.screen = screen;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        RadioStationScreen screen = this.screen;
        switch (this.kind) {
            case 0:
                // Plays the first filtered station; playStation hands the ids of the whole
                // filtered list on with it. The action is only added for a non-empty list.
                screen.playStation((RadioStation) this.list.get(0));
                return;
            default:
                // The country picker: its choice comes back through DispatchFunction4 kind 23,
                // which sets the filter and restarts paging.
                screen.getScreenManager().push(new RadioFilterTemplate(screen.getCarContext(), this.list, screen.countryFilter, new DispatchFunction4(screen, (byte) 23)));
                return;
        }
    }
}
