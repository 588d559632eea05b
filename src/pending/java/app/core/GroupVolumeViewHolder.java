/*
 * View holder for the group volume row of a media route dialog. It hands the row's mute button and
 * volume slider to the shared slider holder base, keeps the group name label, and works out the
 * group list item height in pixels once, at construction.
 */
package app.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteVolumeSlider;

import cv.tvplus.R;

public final class GroupVolumeViewHolder extends androidx.mediarouter.app.MediaRouteDynamicControllerDialog.MediaRouteVolumeSliderHolder {
    public final TextView groupNameView;
    public final androidx.mediarouter.app.MediaRouteDynamicControllerDialog.RecyclerAdapter holderFactory;
    public final int groupItemHeight;

    public GroupVolumeViewHolder(androidx.mediarouter.app.MediaRouteDynamicControllerDialog.RecyclerAdapter vhFactory, View itemView) {
        super(vhFactory.host, itemView, (ImageButton)itemView.findViewById(R.id.mr_cast_mute_button), (MediaRouteVolumeSlider)itemView.findViewById(R.id.mr_cast_volume_slider));
        this.holderFactory = vhFactory;
        this.groupNameView = (TextView)itemView.findViewById(R.id.mr_group_volume_route_name);
        Resources res = vhFactory.host.mContext.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        TypedValue groupHeightAttr = new TypedValue();
        // Passing true resolves resource references. getDimension then converts the value with the
        // display metrics, and the int cast drops the fraction, so for example 56.5 pixels becomes
        // 56.
        res.getValue(R.dimen.mr_dynamic_volume_group_list_item_height, groupHeightAttr, true);
        this.groupItemHeight = (int)groupHeightAttr.getDimension(dm);
    }
}
