package app.core;

import androidx.car.app.model.OnClickListener;

/**
 * The "Show previous" (kind 0) and "Show more" (kind 1) rows of RadioStationScreen. Each moves the
 * page start by the number of stations on the shown page.
 */
public final class PageClickListener implements OnClickListener {
    public final RadioStationScreen screen;
    public final StationPage page;
    public final byte kind;

    public PageClickListener(RadioStationScreen screen, StationPage page, byte kind) {
        this.screen = screen;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        int count = this.page.stations.size();
        switch (this.kind) {
            case 0:
                // shiftOffset clamps at 0, so a short first page still lands on the start.
                this.screen.shiftOffset(-count);
                return;
            default:
                // The next page starts right after the last station of this one.
                this.screen.shiftOffset(count);
                return;
        }
    }
}
