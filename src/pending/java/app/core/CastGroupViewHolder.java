/*
 * Row holder for a cast group in the media router dynamic controller dialog's recycler adapter.
 * The constructor finds the icon, progress bar and name views in the row. It then reads the
 * disabled alpha from the dialog's context and tints the indeterminate progress bar with that
 * context's theme.
 */
package app.core;

import androidx.mediarouter.media.MediaRouter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cv.tvplus.R;

public final class CastGroupViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Starts null; the constructor does not set it.
     */
    public MediaRouter.RouteInfo castGroup;
    public final androidx.mediarouter.app.MediaRouteDynamicControllerDialog.RecyclerAdapter adapter;
    public final View itemView;
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final TextView groupName;
    public final float disabledAlpha;

    public CastGroupViewHolder(androidx.mediarouter.app.MediaRouteDynamicControllerDialog.RecyclerAdapter viewHolderFactory, View view) {
        super(view);
        this.adapter = viewHolderFactory;
        this.itemView = view;
        // findViewById returns null when the row layout lacks the id, which leaves the matching
        // field null.
        this.icon = (ImageView) view.findViewById(R.id.mr_cast_group_icon);
        this.progressBar = (ProgressBar) view.findViewById(R.id.mr_cast_group_progress_bar);
        this.groupName = (TextView) view.findViewById(R.id.mr_cast_group_name);
        androidx.mediarouter.app.MediaRouteDynamicControllerDialog castState = viewHolderFactory.state;
        this.disabledAlpha = androidx.mediarouter.app.MediaRouterThemeHelper.getDisabledAlpha(castState.mContext);
        androidx.mediarouter.app.MediaRouterThemeHelper.setIndeterminateProgressBarColor(castState.mContext, this.progressBar);
    }
}
