package app.core;

import androidx.car.app.model.OnClickListener;

/**
 * The "Show previous" (kind 0) and "Show more" (kind 1) rows of RadioStationScreen. "Show more"
 * moves the page start by the number of stations on the shown page; "Show previous" goes back to
 * the start of the page whose "Show more" led here.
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
            case 0: {
                // Pages differ in size (the first has no "Show previous" row), so the pages are
                // walked from the start as "Show more" steps through them.
                int reservedRows = this.screen.getCountries().size() >= 2 ? 1 : 0;
                int start = 0;
                StationPage previous = this.screen.getPage(reservedRows, 0);
                while (previous != null && start + previous.stations.size() < this.page.offset) {
                    start += previous.stations.size();
                    previous = this.screen.getPage(reservedRows, start);
                }
                // shiftOffset clamps at 0, so a short first page still lands on the start.
                this.screen.shiftOffset(start - this.page.offset);
                return;
            }
            default:
                // The next page starts right after the last station of this one.
                this.screen.shiftOffset(count);
                return;
        }
    }
}
