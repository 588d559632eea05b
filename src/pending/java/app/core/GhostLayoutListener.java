package app.core;

import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs once after the next layout. It slides each visible row from where it was before the data
 * change, and animates ghost bitmaps for keys that no longer have a row on screen.
 */
public final class GhostLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MediaRouteControllerDialog host;
    public final Map previousBounds;
    public final Map ghostDrawables;

    public GhostLayoutListener(MediaRouteControllerDialog host, HashMap previousBounds, HashMap ghostDrawables) {
        this.host = host;
        this.previousBounds = previousBounds;
        this.ghostDrawables = ghostDrawables;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener unregisters itself first, so a later layout pass cannot start the same
        // animations again.
        this.host.mVolumeGroupList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // The listener is already removed here, so without both key sets this change gets no
        // animation at all.
        if (this.host.mGroupMemberRoutesAdded == null || this.host.mGroupMemberRoutesRemoved == null) {
            return;
        }
        // Example: 3 added and 1 removed gives 2. With itemHeight 100, a row with no recorded
        // bounds starts 200 px below its new top and slides up into place.
        int itemsMoved = this.host.mGroupMemberRoutesAdded.size() - this.host.mGroupMemberRoutesRemoved.size();  // difference in item count
        AnimationCompleteListener finishL = new AnimationCompleteListener(this.host, (byte) 1);  // notifies on animation complete
        int firstVisiblePosition = this.host.mVolumeGroupList.getFirstVisiblePosition();

        boolean withTranslation = false;  // tracks whether the completion listener has been attached

        // Animate the visible items from their previous positions
        for (int i = 0; i < this.host.mVolumeGroupList.getChildCount(); i++) {
            View itemView = this.host.mVolumeGroupList.getChildAt(i);

            MediaRouter.RouteInfo item = (MediaRouter.RouteInfo) this.host.mVolumeGroupAdapter.getItem(
                    firstVisiblePosition + i
            );

            Rect previousBound = ((Map<MediaRouter.RouteInfo, Rect>) this.previousBounds)
                            .get(item);

            // Start position: the previous top, or the current top shifted by the change in item count
            int startTop = (previousBound != null) ? previousBound.top
                    : (this.host.mVolumeGroupListItemHeight * itemsMoved + itemView.getTop());

            AnimationSet animationSet = new AnimationSet(true);

            // A row for an added route does not move. The 0→0 alpha keeps it invisible for
            // the fade-in duration.
            if (this.host.mGroupMemberRoutesAdded != null
                    && this.host.mGroupMemberRoutesAdded.contains(item)) {
                startTop = itemView.getTop();
                AlphaAnimation fadeAnimation = new AlphaAnimation(0.0f, 0.0f);
                fadeAnimation.setDuration(this.host.mGroupListFadeInDurationMs);
                animationSet.addAnimation(fadeAnimation);
            }

            TranslateAnimation moveAnimation =
                    new TranslateAnimation(0.0f,
                            0.0f,
                            startTop - itemView.getTop(),
                            0.0f);

            moveAnimation.setDuration(this.host.mGroupListAnimationDurationMs);
            animationSet.addAnimation(moveAnimation);
            // Fill-after keeps each row at its final animated state once the set ends.
            animationSet.setFillAfter(true);
            animationSet.setFillEnabled(true);
            animationSet.setInterpolator(this.host.mInterpolator);

            // Only set the animation listener on the first (first visible) item
            if (!withTranslation) {
                // The listener goes on one set only, so finishL is notified once per pass rather
                // than once per row.
                animationSet.setAnimationListener(finishL);
                withTranslation = true;
            }

            itemView.clearAnimation();
            itemView.startAnimation(animationSet);

            ((Map<MediaRouter.RouteInfo, Rect>) this.previousBounds).remove(item);
            ((Map<MediaRouter.RouteInfo, BitmapDrawable>) this.ghostDrawables).remove(item);
        }

        // Animate ghost items
        for (Map.Entry<MediaRouter.RouteInfo, BitmapDrawable> e
                : ((Map<MediaRouter.RouteInfo, BitmapDrawable>) this.ghostDrawables).entrySet()) {

            MediaRouter.RouteInfo item = e.getKey();
            BitmapDrawable ghostDrawable = e.getValue();

            // This can be null when no bounds were recorded for the key.
            Rect currentBounds = ((Map<MediaRouter.RouteInfo, Rect>) this.previousBounds)
                    .get(item);

            // A ghost for a removed route gets a scale transition over the fade-out duration instead of a move.
            if (this.host.mGroupMemberRoutesRemoved.contains(item)) {
                DrawableTransition scale =
                        new DrawableTransition(ghostDrawable, currentBounds);
                scale.scale = 0.0f;
                scale.duration = this.host.mGroupListFadeOutDurationMs;
                scale.interpolator = this.host.mInterpolator;

                this.host.mVolumeGroupList.transitions.add(scale);
            } else {
                // translation animation trigger

                // Offset the ghost by the change in item count
                int offset = this.host.mVolumeGroupListItemHeight * itemsMoved;

                // Other ghosts shift by the same itemHeight × itemsMoved as rows without bounds.
                // The key is queued in pendingRemovals and the move carries an AsyncHost for it.
                DrawableTransition move =
                        new DrawableTransition(ghostDrawable, currentBounds);
                move.index = offset;
                move.duration = this.host.mGroupListAnimationDurationMs;
                move.interpolator = this.host.mInterpolator;

                move.transition = new AsyncHost(this.host, item, (byte) 1);

                this.host.mGroupMemberRoutesAnimatingWithBitmap.add(item);

                this.host.mVolumeGroupList.transitions.add(move);
            }
        }
    }
}
