/*
 * On each bind, works out from a RecyclerView's scroll offsets and ranges which FastScroller bars
 * are needed and how large each thumb is and where it sits, then moves the scroller into state 0
 * or 1. The offsets are read from the RecyclerView passed in, while the ranges come from the
 * scroller's own mRecyclerView, and the extents are the view height and width it has stored.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarScrollListener extends RecyclerBinder {
    public final androidx.recyclerview.widget.FastScroller scrollbar;

    public ScrollbarScrollListener(androidx.recyclerview.widget.FastScroller scrollbarController) {
        this.scrollbar = scrollbarController;
    }

    @Override
    public final void bindRecyclerView(RecyclerView recyclerView) {
        int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        androidx.recyclerview.widget.FastScroller scrollbarController = this.scrollbar;
        int minThumbSize = scrollbarController.mScrollbarMinimumRange;
        int verticalRange = scrollbarController.mRecyclerView.computeVerticalScrollRange();
        int verticalExtent = scrollbarController.mRecyclerViewHeight;
        // An axis gets a bar only when its content is longer than the view and the view is at
        // least the minimum range; for example, range 1000, extent 400 and minimum 100 show the
        // bar, and range 400 with the same extent does not.
        boolean verticalVisible = verticalRange - verticalExtent > 0 && verticalExtent >= minThumbSize;
        scrollbarController.mNeedVerticalScrollbar = verticalVisible;
        int horizontalRange = scrollbarController.mRecyclerView.computeHorizontalScrollRange();
        int horizontalExtent = scrollbarController.mRecyclerViewWidth;
        boolean horizontalVisible = horizontalRange - horizontalExtent > 0 && horizontalExtent >= minThumbSize;
        scrollbarController.mNeedHorizontalScrollbar = horizontalVisible;
        // Neither axis can scroll: hide the scrollbars
        if (!verticalVisible && !horizontalVisible) {
            // Switches to state 0 only when the scroller is not in it already, so repeated binds
            // with nothing to scroll change nothing.
            if (scrollbarController.mState != 0) {
                scrollbarController.setState(0);
                return;
            }
            return;
        }
        if (verticalVisible) {
            // Thumb length is extent squared over range, capped at extent, and the centre maps the
            // middle of the viewport into view pixels: with extent 400, range 1000 and offset 300,
            // the length is 160 and the centre is (300 + 200) * 400 / 1000 = 200.
            scrollbarController.mVerticalThumbHeight = Math.min(verticalExtent, (verticalExtent * verticalExtent) / verticalRange);
            scrollbarController.mVerticalThumbCenterY = (int) (((verticalOffset + (verticalExtent / 2.0f)) * verticalExtent) / verticalRange);
        }
        // Reads back the field set above, which holds the same value as horizontalVisible.
        if (scrollbarController.mNeedHorizontalScrollbar) {
            scrollbarController.mHorizontalThumbWidth = Math.min(horizontalExtent, (horizontalExtent * horizontalExtent) / horizontalRange);
            scrollbarController.mHorizontalThumbCenterX = (int) (((horizontalOffset + (horizontalExtent / 2.0f)) * horizontalExtent) / horizontalRange);
        }
        byte fadeState = scrollbarController.mState;
        // Only states 0 and 1 are moved to 1, and any other state is left as it is.
        if (fadeState == 0 || fadeState == 1) {
            scrollbarController.setState(1);
        }
    }
}
