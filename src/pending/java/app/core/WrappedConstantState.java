/*
 * Recreates GIF drawables from one shared GifFrameLoader. Both newDrawable overloads build a fresh
 * GifDrawable from this state and ignore the Resources.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Wrapped constant state
 */
public final class WrappedConstantState extends Drawable.ConstantState {
    public final com.bumptech.glide.load.resource.gif.GifFrameLoader wrappedState;

    @Override
    public Drawable newDrawable(final Resources res) {
        return new com.bumptech.glide.load.resource.gif.GifDrawable(this);
    }

    public WrappedConstantState(final com.bumptech.glide.load.resource.gif.GifFrameLoader wrappedState) {
        this.wrappedState = wrappedState;
    }

    @Override
    public int getChangingConfigurations() {
        // Returning 0 reports that no configuration change affects drawables made from this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        return new com.bumptech.glide.load.resource.gif.GifDrawable(this);
    }
}
