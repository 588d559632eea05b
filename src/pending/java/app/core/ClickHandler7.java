package app.core;

import androidx.mediarouter.media.MediaRouter;
import androidx.appcompat.view.menu.ActionMenuItem;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ClickHandler7 implements View.OnClickListener {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public ClickHandler7(androidx.mediarouter.app.MediaRouteDynamicChooserDialog.RecyclerAdapter.RouteViewHolder host, MediaRouter.RouteInfo activeTag) {
        this.kind = 0;
        this.target = host;
        this.payload = activeTag;
    }

    public ClickHandler7(ToolbarWidgetWrapper dialog) {
        this.kind = 1;
        this.target = dialog;
        Context context = dialog.decorView.getContext();
        CharSequence title = dialog.title;
        ActionMenuItem menuItem = new ActionMenuItem();
        menuItem.shortcutNumericModifiers = 4096;
        menuItem.shortcutAlphabeticModifiers = 4096;
        menuItem.iconTintList = null;
        menuItem.iconTintMode = null;
        menuItem.hasIconTint = false;
        menuItem.hasIconTintMode = false;
        menuItem.flags = 16;
        menuItem.context = context;
        menuItem.title = title;
        this.payload = menuItem;
    }

    @Override
    public final void onClick(View v) {
        byte type = kind;
        Object payloadRef = this.payload;
        Object targetRef = this.target;
        switch (type) {
            case 0 -> {
                androidx.mediarouter.app.MediaRouteDynamicChooserDialog.RecyclerAdapter.RouteViewHolder host = (androidx.mediarouter.app.MediaRouteDynamicChooserDialog.RecyclerAdapter.RouteViewHolder) targetRef;
                MediaRouter.RouteInfo tag = (MediaRouter.RouteInfo) payloadRef;
                host.contentView.state.mSelectingRoute = tag;
                tag.setSelected(true);
                host.mImageView.setVisibility(4);
                host.mProgressBar.setVisibility(0);
            }
            default -> {
                ToolbarWidgetWrapper d = (ToolbarWidgetWrapper) targetRef;
                ActionMenuItem m = (ActionMenuItem) payloadRef;
                Window.Callback callback = d.callback;
                if (callback != null && d.menuOpen) {
                    callback.onMenuItemSelected(0, m);
                }
            }
        }
    }
}
