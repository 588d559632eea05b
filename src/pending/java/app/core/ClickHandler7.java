/*
 * Serves two click behaviours chosen by kind. With 0, it selects a media route from a chooser
 * dialog row. With 1, it sends a toolbar's home item to the window callback. Each constructor
 * fixes kind and stores the matching target and payload, and onClick casts them back according to
 * kind.
 */
package app.core;

import androidx.mediarouter.media.MediaRouter;
import androidx.appcompat.view.menu.ActionMenuItem;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ClickHandler7 implements View.OnClickListener {
    /**
     * target and payload hold different types for each kind, so kind must agree with the
     * constructor that set them or the casts in onClick fail.
     */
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
        // Builds the home menu item once, at construction, from the toolbar's context and its
        // title at that moment; a later title change does not reach this item.
        Context context = dialog.mToolbar.getContext();
        CharSequence title = dialog.mTitle;
        ActionMenuItem menuItem = new ActionMenuItem();
        menuItem.mId = android.R.id.home;
        menuItem.mShortcutNumericModifiers = 4096;
        menuItem.mShortcutAlphabeticModifiers = 4096;
        menuItem.mIconTintList = null;
        menuItem.mIconTintMode = null;
        menuItem.mHasIconTint = false;
        menuItem.mHasIconTintMode = false;
        menuItem.mFlags = 16;
        menuItem.mContext = context;
        menuItem.mTitle = title;
        this.payload = menuItem;
    }

    @Override
    public final void onClick(View v) {
        byte type = kind;
        Object payloadRef = this.payload;
        Object targetRef = this.target;
        switch (type) {
            // Records the route as being selected on the dialog state before calling select, then
            // hides the icon (4 is INVISIBLE) and shows the progress bar (0 is VISIBLE).
            case 0 -> {
                androidx.mediarouter.app.MediaRouteDynamicChooserDialog.RecyclerAdapter.RouteViewHolder host = (androidx.mediarouter.app.MediaRouteDynamicChooserDialog.RecyclerAdapter.RouteViewHolder) targetRef;
                MediaRouter.RouteInfo tag = (MediaRouter.RouteInfo) payloadRef;
                host.contentView.state.mSelectingRoute = tag;
                tag.select(true);
                host.mImageView.setVisibility(4);
                host.mProgressBar.setVisibility(0);
            }
            // Any kind other than 0 lands here, so only the toolbar constructor's objects may
            // reach this branch.
            default -> {
                ToolbarWidgetWrapper d = (ToolbarWidgetWrapper) targetRef;
                ActionMenuItem m = (ActionMenuItem) payloadRef;
                Window.Callback callback = d.mWindowCallback;
                // The home item is forwarded only when a callback exists and the menu has been
                // prepared; feature id 0 is the options panel.
                if (callback != null && d.mMenuPrepared) {
                    callback.onMenuItemSelected(0, m);
                }
            }
        }
    }
}
