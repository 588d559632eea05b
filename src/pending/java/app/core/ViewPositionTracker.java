/*
 * Keeps a layout cursor for a RecyclerView. It returns the view at currentPosition and then moves
 * the cursor in direction. When items is set, views come from that held list of view holders;
 * otherwise they come from the Recycler.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ViewPositionTracker {
    public int direction;
    public int extraLayoutSpace;
    public int lookAhead;
    public List<RecyclerView.ViewHolder> items;
    public boolean hasNearbyView;
    public int currentPosition;
    public boolean recycling;
    public int spanCount;
    public int offset;
    public int startOffset;
    public int endOffset;
    public int scrollStep;

    /**
     * Needs items to be non-null. Every child's layout params must be RecyclerView.LayoutParams, and
     * removed holders are never chosen.
     */
    public final void rememberNearestPosition(View nearest) {
        // Moves currentPosition to the closest item at or after it in direction, skipping the given view
        View nearView = null;
        // Starts at MAX_VALUE so the first non-negative distance found replaces it.
        int nearDist = Integer.MAX_VALUE;
        int size = this.items.size();

        for (int i = 0; i < size; i++) {
            View child = this.items.get(i).itemView;
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (child != nearest) {
                if (!lp.isItemRemoved()) {
                    // Multiplying by direction makes items behind the cursor negative. Example:
                    // direction -1 and currentPosition 10 give an item at 7 a distance of
                    // (7-10)*-1 = 3, so it is a candidate, while an item at 12 gets -2 and is
                    // skipped.
                    int dist = (lp.getViewLayoutPosition() - this.currentPosition) * direction;
                    if (dist >= 0) {
                        if (dist < nearDist) {
                            nearView = child;
                            nearDist = dist;
                            // No distance can beat 0, so the scan stops early.
                            if (dist == 0) {
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (nearView == null) {
            // -1 records that no remaining item lies ahead in direction.
            this.currentPosition = -1;
        } else {
            this.currentPosition =
                    ((RecyclerView.LayoutParams) nearView.getLayoutParams()).getViewLayoutPosition();
        }
    }

    /**
     * With a held list, returns the non-removed item at currentPosition and moves the cursor
     * through rememberNearestPosition, which skips the returned view; returns null if no item
     * matches. Without a list, takes the view from the recycler and steps by direction, e.g.
     * position 4 with direction 1 becomes 5.
     */
    public final View getNearbyView(RecyclerView.Recycler recycler) {
        View foundView;
        if (this.items != null) {
            int size = this.items.size();
            for (int i = 0; i < size; i++) {
                View child = this.items.get(i).itemView;
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (!lp.isItemRemoved()) {
                    if (this.currentPosition == lp.getViewLayoutPosition()) {
                        this.rememberNearestPosition(child);
                        return child;
                    }
                }
            }
            return null;
        } else {
            foundView =
                    recycler.getViewForPosition(this.currentPosition);
            this.currentPosition = this.currentPosition + this.direction;
            return foundView;
        }
    }
}
