package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Adds per-child span and row fields; no constructor sets them, so they start false or zero.
 */
public final class ExtendedLayoutParams extends LinearLayoutParams {
    public boolean isFirstInRow;
    public boolean isExpanded;
    public boolean isFullSpan;
    public int spanCount;
    public int spanIndex;
    public boolean isVisible;

    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
