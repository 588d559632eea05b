package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Mode 0 measures along the horizontal axis, any other mode along the vertical axis.
public final class OrientationHelper {
    public final RecyclerView.LayoutManager layoutManager;
    public final byte mode;

    public OrientationHelper(RecyclerView.LayoutManager layoutManager, byte mode) {
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    /**
     * Mode 0 asks the layout manager for its horizontal-axis total and any other mode for the
     * vertical one.
     */
    public final int getEnd() {
        byte b = this.mode;
        RecyclerView.LayoutManager manager = this.layoutManager;
        switch (b) {
            case 0:
                return manager.getWidth();
            default:
                return manager.getHeight();
        }
    }

    /**
     * The far edge less that axis's far-side padding: the width less the right padding, or the
     * height less the bottom padding.
     */
    public final int getEndAfterPadding() {
        int i;
        int padding;
        byte b = this.mode;
        RecyclerView.LayoutManager manager = this.layoutManager;
        switch (b) {
            case 0:
                i = manager.getWidth();
                padding = manager.getPaddingRight();
                break;
            default:
                i = manager.getHeight();
                padding = manager.getPaddingBottom();
                break;
        }
        return i - padding;
    }

    // Far edge of the view, including its decoration insets and margin.
    public final int getDecoratedEnd(View view) {
        int right;
        int i;
        int bottom;
        int i2;
        switch (this.mode) {
            case 0:
                // Every measured view must carry RecyclerView.LayoutParams, or the cast throws
                // ClassCastException.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Example: right 200, right inset 4 and right margin 8 give an end of 212.
                right = view.getRight() + this.layoutManager.getRightDecorationWidth(view);
                i = params.rightMargin;
                break;
            default:
                RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) view.getLayoutParams();
                bottom = view.getBottom() + this.layoutManager.getBottomDecorationHeight(view);
                i2 = params2.bottomMargin;
                right = bottom;
                // The vertical case returns here, so it never reaches the shared return below.
                return right + i2;
        }
        return right + i;
    }

    // Near edge of the view, including its decoration insets and margin.
    public final int getDecoratedStart(View view) {
        int left;
        int i;
        int top;
        int i2;
        switch (this.mode) {
            case 0:
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Example: left 50, left inset 4 and left margin 8 give a start of 38.
                left = view.getLeft() - this.layoutManager.getLeftDecorationWidth(view);
                i = params.leftMargin;
                break;
            default:
                RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) view.getLayoutParams();
                top = view.getTop() - this.layoutManager.getTopDecorationHeight(view);
                i2 = params2.topMargin;
                left = top;
                return left - i2;
        }
        return left - i;
    }
}
