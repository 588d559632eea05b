/*
 * Records where a layout pass should anchor: an adapter position, a pixel coordinate along the
 * axis, and whether layout runs from the end. Every measurement goes through the OrientationHelper
 * in orientation, which must be set before assignCoordinate or assignFromView is called, or those
 * calls throw a NullPointerException. reset returns the record to its unset state, and
 * assignFromView fills it from a child view, clamping the coordinate when the space has shrunk.
 */
package app.core;

import android.view.View;

public final class AnchorInfo {
    public int mCoordinate;
    public androidx.recyclerview.widget.OrientationHelper orientation;
    public boolean mLayoutFromEnd;
    public int mPosition;
    public boolean mValid;

    public AnchorInfo() {
        reset();
    }

    public final void reset() {
        this.mPosition = -1;
        // Integer.MIN_VALUE marks the coordinate as not yet assigned, as -1 does for the position.
        this.mCoordinate = Integer.MIN_VALUE;
        this.mLayoutFromEnd = false;
        this.mValid = false;
    }

    public final void assignCoordinate() {
        // Anchors at the padded edge the layout grows from: the end edge when laying out from the
        // end, otherwise the start edge.
        this.mCoordinate = this.mLayoutFromEnd ? this.orientation.getEndAfterPadding() : this.orientation.getStartAfterPadding();
    }

    /**
     * Stores n as mPosition on both branches and takes mCoordinate from the view's decorated
     * edges.
     */
    public final void assignFromView(final int n, final View view) {
        final int n2 = 0;
        final androidx.recyclerview.widget.OrientationHelper orientation = this.orientation;
        // Change of the total space since the last layout, 0 if it is not known.
        int n5;
        // A cachedOffset of Integer.MIN_VALUE means nothing was measured before, so the change
        // counts as zero.
        // OrientationHelper.getTotalSpaceChange() (mLastTotalSpace is package-private) gives
        // exactly this value.
        n5 = orientation.getTotalSpaceChange();
        final int n7 = n5;
        // A negative change means the space shrank since the last layout, and only then is the
        // coordinate clamped.
        if (n7 < 0) {
            this.mPosition = n;
            final boolean mLayoutFromEnd = this.mLayoutFromEnd;
            final androidx.recyclerview.widget.OrientationHelper orientation2 = this.orientation;
            if (mLayoutFromEnd) {
                // n8 is the gap left after the child's end before the shrink. Example: end 1000,
                // change -100 and decorated end 800 give n8 = 300 and a coordinate of 700. A child
                // 750 long then starts at -50 against a start of 0, so the coordinate rises by
                // min(300, 50) to 750.
                final int n8 = orientation2.getEndAfterPadding() - n7 - this.orientation.getDecoratedEnd(view);
                this.mCoordinate = this.orientation.getEndAfterPadding() - n8;
                if (n8 > 0) {
                    int n9 = this.orientation.getDecoratedMeasurement(view);
                    final int n10 = this.mCoordinate - n9;
                    final int n11 = this.orientation.getStartAfterPadding();
                    final int n12 = n10 - (n11 + Math.min(this.orientation.getDecoratedStart(view) - n11, 0));
                    if (n12 < 0) {
                        final int mCoordinate = this.mCoordinate;
                        n9 = Math.min(n8, -n12);
                        this.mCoordinate = mCoordinate + n9;
                    }
                }
            }
            else {
                // Anchors at the child's start. If there is a gap after the start padding and the
                // child overruns the end, widened by any earlier overflow, the coordinate moves
                // back by at most that gap.
                final int decoratedStart = orientation2.getDecoratedStart(view);
                final int n13 = decoratedStart - this.orientation.getStartAfterPadding();
                this.mCoordinate = decoratedStart;
                if (n13 > 0) {
                    final int decoratedMeasurement = this.orientation.getDecoratedMeasurement(view);
                    final int endAfterPadding = this.orientation.getEndAfterPadding();
                    final int n14 = endAfterPadding - n7 - this.orientation.getDecoratedEnd(view);
                    final int endAfterPadding2 = this.orientation.getEndAfterPadding();
                    final int min = Math.min(0, n14);
                    final int n15 = decoratedStart + decoratedMeasurement;
                    final int n16 = endAfterPadding2 - min - n15;
                    if (n16 < 0) {
                        this.mCoordinate -= Math.min(n13, -n16);
                    }
                }
            }
        }
        else {
            // Without a shrink, a from-end anchor sits at the decorated end plus the space change,
            // and any other anchor at the decorated start.
            if (this.mLayoutFromEnd) {
                final int decoratedEnd = this.orientation.getDecoratedEnd(view);
                final androidx.recyclerview.widget.OrientationHelper orientation3 = this.orientation;
                this.mCoordinate = orientation3.getTotalSpaceChange() + decoratedEnd;
            }
            else {
                this.mCoordinate = this.orientation.getDecoratedStart(view);
            }
            this.mPosition = n;
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AnchorInfo{mPosition=");
        sb.append(this.mPosition);
        sb.append(", mCoordinate=");
        sb.append(this.mCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.mLayoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.mValid);
        sb.append('}');
        return sb.toString();
    }
}
