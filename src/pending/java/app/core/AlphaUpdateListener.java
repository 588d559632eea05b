package app.core;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final androidx.recyclerview.widget.FastScroller holder;

    public AlphaUpdateListener(androidx.recyclerview.widget.FastScroller holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation) {
        // The animated value is taken as a Float from 0 to 1 and scaled to 0–255 alpha; 0.5 gives
        // 127, since the cast truncates.
        int intValue = (int) ((Float) updatedAnimation.getAnimatedValue() * 255.0f);
        androidx.recyclerview.widget.FastScroller animatorHolder = this.holder;
        animatorHolder.mVerticalThumbDrawable.setAlpha(intValue);
        animatorHolder.mVerticalTrackDrawable.setAlpha(intValue);
        animatorHolder.mRecyclerView.invalidate();
    }
}
