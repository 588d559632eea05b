/*
 * An ImageView that adds AppCompat background and image tinting through two helpers built in the
 * constructor. Every path that replaces the background or image notifies the matching helper so
 * the tint is reapplied, and drawable state changes reapply both tints. The image tint list and
 * mode are stored in a PlaybackFlags holder kept in the image helper's mImageTint slot and created
 * on first use. The levelSet flag records whether setImageLevel has run; until then,
 * setImageDrawable keeps the incoming drawable's own level instead of the view's.
 */
package app.core;

import androidx.appcompat.widget.AppCompatBackgroundHelper;
import androidx.appcompat.widget.AppCompatImageHelper;
import androidx.appcompat.widget.ThemeUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TintImageView extends ImageView {
    /**
     * Becomes true on the first setImageLevel call, and no method here resets it.
     */
    public boolean levelSet = false;
    /**
     * ImageView's constructor can call setImageDrawable or setBackgroundDrawable before these
     * fields are assigned, which is why the overrides check the helpers for null.
     */
    public final AppCompatBackgroundHelper backgroundHelper;
    public final AppCompatImageHelper imageHelper;

    public TintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Checks the context theme before either helper reads its attributes.
        ThemeUtils.checkAppCompatTheme(this, getContext());
        AppCompatBackgroundHelper backgroundHelper = new AppCompatBackgroundHelper(this);
        this.backgroundHelper = backgroundHelper;
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        AppCompatImageHelper imageHelper = new AppCompatImageHelper(this);
        this.imageHelper = imageHelper;
        imageHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override // android.view.View
    public final void drawableStateChanged() {
        // super runs first so the drawables already carry the new state when the tints are
        // reapplied.
        super.drawableStateChanged();
        AppCompatBackgroundHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyTint();
        }
        AppCompatImageHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applySupportImageTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        AppCompatBackgroundHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        AppCompatBackgroundHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintMode();
        }
        return null;
    }

    public ColorStateList getSupportImageTintList() {
        PlaybackFlags info;
        AppCompatImageHelper imageTintHelper = this.imageHelper;
        // Returns null until a tint list or mode has been set, because the PlaybackFlags holder is
        // created only by the setters.
        if (imageTintHelper == null || (info = (PlaybackFlags) imageTintHelper.mImageTint) == null) {
            return null;
        }
        // The tint list is kept in the holder's tag field.
        return (ColorStateList) info.tag;
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        PlaybackFlags info;
        AppCompatImageHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper == null || (info = (PlaybackFlags) imageTintHelper.mImageTint) == null) {
            return null;
        }
        // The tint mode is kept in the holder's payload field.
        return (PorterDuff.Mode) info.payload;
    }

    @Override // android.view.View
    public final boolean hasOverlappingRendering() {
        // The helper's view is this view, so this reads the current background; a RippleDrawable
        // background forces false and any other defers to ImageView.
        boolean background = !(((ImageView) this.imageHelper.mView).getBackground() instanceof RippleDrawable);
        return background ? super.hasOverlappingRendering() : background;
    }

    @Override // android.view.View
    public void setBackgroundDrawable(Drawable background) {
        // super runs first so the helper acts on the background that was just installed.
        super.setBackgroundDrawable(background);
        AppCompatBackgroundHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundDrawable();
        }
    }

    @Override // android.view.View
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        AppCompatBackgroundHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            // The resource id is passed so the helper can look up a tint tied to that resource.
            backgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override // android.widget.ImageView
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        AppCompatImageHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applySupportImageTint();
        }
    }

    @Override // android.widget.ImageView
    public void setImageDrawable(Drawable drawable) {
        AppCompatImageHelper imageTintHelper = this.imageHelper;
        // The incoming level is captured before super, because ImageView applies its own level to
        // a drawable it installs; a null drawable leaves the stored level unchanged.
        if (imageTintHelper != null && drawable != null && !this.levelSet) {
            imageTintHelper.mLevel = drawable.getLevel();
        }
        super.setImageDrawable(drawable);
        AppCompatImageHelper imageTintHelper2 = this.imageHelper;
        if (imageTintHelper2 != null) {
            imageTintHelper2.applySupportImageTint();
            // Restores the captured level, so a drawable arriving at level 5000 still shows 5000
            // rather than the view's level, as long as setImageLevel was never called.
            if (!this.levelSet) {
                ImageView imageView = (ImageView) imageTintHelper2.mView;
                if (imageView.getDrawable() != null) {
                    imageView.getDrawable().setLevel(imageTintHelper2.mLevel);
                }
            }
        }
    }

    @Override // android.widget.ImageView
    public void setImageLevel(int level) {
        super.setImageLevel(level);
        // Set after super so an explicit level prevails over levels carried by later drawables.
        this.levelSet = true;
    }

    @Override // android.widget.ImageView
    public void setImageResource(int resId) {
        // super is not called; the drawable is loaded here and passed to this view's
        // setImageDrawable, so the level handling there still applies.
        AppCompatImageHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            ImageView imageView = (ImageView) imageTintHelper.mView;
            // A resource id of 0 clears the image.
            if (resId != 0) {
                Drawable d = HttpFlagsUtil.getDrawable(imageView.getContext(), resId);
                if (d != null) {
                    DrawableHelper.fix(d);
                }
                imageView.setImageDrawable(d);
            } else {
                imageView.setImageDrawable(null);
            }
            imageTintHelper.applySupportImageTint();
        }
    }

    @Override // android.widget.ImageView
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        AppCompatImageHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applySupportImageTint();
        }
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        AppCompatBackgroundHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        AppCompatBackgroundHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintMode(tintMode);
        }
    }

    public void setSupportImageTintList(ColorStateList tint) {
        AppCompatImageHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            PlaybackFlags info = (PlaybackFlags) imageTintHelper.mImageTint;
            // Created once and then reused, so a tint list and a tint mode set separately share
            // one holder.
            if (info == null) {
                info = new PlaybackFlags();
                imageTintHelper.mImageTint = info;
            }
            info.tag = tint;
            // hasTintList is set to true even when tint is null, and the tint is reapplied at
            // once.
            info.hasTintList = true;
            imageTintHelper.applySupportImageTint();
        }
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        AppCompatImageHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            PlaybackFlags info = (PlaybackFlags) imageTintHelper.mImageTint;
            if (info == null) {
                info = new PlaybackFlags();
                imageTintHelper.mImageTint = info;
            }
            info.payload = tintMode;
            // enabled marks the mode as explicitly set before the tint is reapplied.
            info.enabled = true;
            imageTintHelper.applySupportImageTint();
        }
    }
}
