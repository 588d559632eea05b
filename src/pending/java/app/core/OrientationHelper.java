package app.core;

import android.view.View;

import androidx.recyclerview.widget.vjspxkHoffCjRmriWH;

// Mode 0 measures along the horizontal axis, any other mode along the vertical axis.
public final class OrientationHelper {
    public final vjspxkHoffCjRmriWH layoutManager;
    public final byte mode;

    public OrientationHelper(vjspxkHoffCjRmriWH layoutManager, byte mode) {
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    /**
     * Mode 0 asks the layout manager for its horizontal-axis total and any other mode for the
     * vertical one.
     */
    public final int getTotalSpace() {
        byte b = this.mode;
        vjspxkHoffCjRmriWH manager = this.layoutManager;
        switch (b) {
            case 0:
                return manager.BKidiz6cu0gBkBiTi5();
            default:
                return manager.Knkhv93iIvBf2GwxNX();
        }
    }

    /**
     * Available space is the field for this axis minus that axis's padding value.
     */
    public final int getAvailableSpace() {
        int i;
        int padding;
        byte b = this.mode;
        vjspxkHoffCjRmriWH manager = this.layoutManager;
        switch (b) {
            case 0:
                i = manager.jOsuKThaWiAI6sroGy;
                padding = manager.PRfqAA4tWNcwS2QCq0();
                break;
            default:
                i = manager.zOOLl8p2UvLg3e5F6W;
                padding = manager.pPNDMSFtxs1J5PVnRk();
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
                // Every measured view must carry ItemLayoutParams, or the cast throws
                // ClassCastException.
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // Example: right 200, right inset 4 and right margin 8 give an end of 212.
                right = view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right;
                i = params.rightMargin;
                break;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                bottom = view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom;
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
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // Example: left 50, left inset 4 and left margin 8 give a start of 38.
                left = view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left;
                i = params.leftMargin;
                break;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                top = view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top;
                i2 = params2.topMargin;
                left = top;
                return left - i2;
        }
        return left - i;
    }
}
