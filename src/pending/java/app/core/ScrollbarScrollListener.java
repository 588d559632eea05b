package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarScrollListener extends RecyclerBinder {
    public final ScrollbarController scrollbar;

    public ScrollbarScrollListener(ScrollbarController scrollbarController) {
        this.scrollbar = scrollbarController;
    }

    /**
     * Recomputes visibility and thumb geometry from the current offsets on every call.
     */
    @Override
    public final void bindRecyclerView(RecyclerView recyclerView) {
        int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        ScrollbarController scrollbarController = this.scrollbar;
        int minThumbSize = scrollbarController.minThumbSize;
        int verticalRange = scrollbarController.recyclerView.computeVerticalScrollRange();
        int verticalExtent = scrollbarController.verticalExtent;
        // An axis is shown only if its range exceeds its extent and the extent is at least
        // minThumbSize. This also keeps range positive for the divisions below.
        boolean verticalVisible = verticalRange - verticalExtent > 0 && verticalExtent >= minThumbSize;
        scrollbarController.verticalVisible = verticalVisible;
        int horizontalRange = scrollbarController.recyclerView.computeHorizontalScrollRange();
        int horizontalExtent = scrollbarController.horizontalExtent;
        boolean horizontalVisible = horizontalRange - horizontalExtent > 0 && horizontalExtent >= minThumbSize;
        scrollbarController.horizontalVisible = horizontalVisible;
        // Neither axis can scroll: hide the scrollbars
        if (!verticalVisible && !horizontalVisible) {
            // setFadeState is called only when the state actually changes.
            if (scrollbarController.fadeState != 0) {
                scrollbarController.setFadeState(0);
                return;
            }
            return;
        }
        if (verticalVisible) {
            // Length is extent²/range capped at extent. Position is (offset +
            // extent/2)·extent/range. For example, extent 500, range 2000 and offset 750 give
            // length 125 and position 250.
            scrollbarController.verticalThumbLength = Math.min(verticalExtent, (verticalExtent * verticalExtent) / verticalRange);
            scrollbarController.verticalThumbPosition = (int) (((verticalOffset + (verticalExtent / 2.0f)) * verticalExtent) / verticalRange);
        }
        if (scrollbarController.horizontalVisible) {
            scrollbarController.horizontalThumbLength = Math.min(horizontalExtent, (horizontalExtent * horizontalExtent) / horizontalRange);
            scrollbarController.horizontalThumbPosition = (int) (((horizontalOffset + (horizontalExtent / 2.0f)) * horizontalExtent) / horizontalRange);
        }
        byte fadeState = scrollbarController.fadeState;
        // Only fade states 0 and 1 are moved to 1. Any other state is left as it is.
        if (fadeState == 0 || fadeState == 1) {
            scrollbarController.setFadeState(1);
        }
    }
}
