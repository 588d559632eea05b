/*
 * Works on one RecyclerView and its ItemAnimatorImpl, read from the EL6TNit77p8giBmEhV field.
 * animateAppearance and animatePersistence each decide per view holder between a move, a fade-in
 * or a removal. Both mark the holder non-recyclable before queuing anything. They call
 * uOLRn9fktxGmj1jqLY only when an animation was queued or animateChange returned true.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Removes child views of a {@link RecyclerView} and queues item animations for views that
 * appear or disappear.
 */
public final class ItemAnimatorHelper {

    public final RecyclerView recyclerView;

    public ItemAnimatorHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void removeViewAnimated(int viewIndex) {
        RecyclerView recyclerView = this.recyclerView;
        View child = recyclerView.getChildAt(viewIndex);
        // When no child exists at the index, the detach callback and clearAnimation are skipped,
        // but removeViewAt is still called.
        if (child != null) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            RecyclerView.Adapter animator = recyclerView.mAdapter;
            // The adapter hears about the detach before removeViewAt, while the view is still a
            // child; both an adapter and a holder are needed.
            if (animator != null && holder != null) {
                animator.onViewDetachedFromWindow(holder);
            }
            child.clearAnimation();
        }
        recyclerView.removeViewAt(viewIndex);
    }

    public void animateAppearance(RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ItemAnimator.ItemHolderInfo beforeInfo,
                                  RecyclerView.ItemAnimator.ItemHolderInfo afterInfo) {
        viewHolder.setIsRecyclable(false);
        RecyclerView recyclerView = this.recyclerView;
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.EL6TNit77p8giBmEhV;
        boolean changed;
        // A changed left or top means a move; for example, before (0,100) and after (0,200) goes
        // to animateChange. Missing before info, or the same position, falls to the fade-in.
        if (beforeInfo != null &&
                (beforeInfo.left != afterInfo.left ||
                 beforeInfo.top != afterInfo.top)) {
            changed = animator.animateChange(viewHolder,
                    beforeInfo.left, beforeInfo.top,
                    afterInfo.left, afterInfo.top);
        } else {
            // Start fully transparent and queue the view for a fade-in
            animator.resetAnimation(viewHolder);
            viewHolder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(viewHolder);
            changed = true;
        }
        if (changed) {
            recyclerView.uOLRn9fktxGmj1jqLY();
        }
    }

    public void animatePersistence(RecyclerView.ViewHolder viewHolder,
                                   RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
                                   RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.jOsuKThaWiAI6sroGy.oMgeOT3E0eAEcKzhC1(viewHolder);
        recyclerView.ZVZCp1erxFFIMsqYzk(viewHolder);
        viewHolder.setIsRecyclable(false);
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.EL6TNit77p8giBmEhV;
        int fromX = preInfo.left;
        int fromY = preInfo.top;
        View view = viewHolder.itemView;
        // Without post info, the view's current left and top become the target.
        int toX = postInfo == null ? view.getLeft() : postInfo.left;
        int toY = postInfo == null ? view.getTop() : postInfo.top;
        boolean changed;
        // Removed holders, or ones that did not move, are queued for removal. Others are moved,
        // for example from (10,0) to (10,50).
        if (viewHolder.isRemoved() || fromX == toX && fromY == toY) {
            // Queue the view for removal
            animator.resetAnimation(viewHolder);
            animator.pendingRemovals.add(viewHolder);
            changed = true;
        } else {
            // Keeps width and height and places the view at the target corner, so animateChange
            // moves it in from the old position.
            view.layout(toX, toY, view.getWidth() + toX, view.getHeight() + toY);
            changed = animator.animateChange(viewHolder, fromX, fromY, toX, toY);
        }
        if (changed) {
            recyclerView.uOLRn9fktxGmj1jqLY();
        }
    }
}
