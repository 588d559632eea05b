/*
 * Keeps a popup window lined up with a host FrameLayout as the view tree scrolls. On each scroll
 * callback it reads the host's visible rectangle on screen and sets the popup's y coordinate to
 * the host's top or bottom edge minus a fixed offset, depending on the gravity string. The updated
 * layout params are handed to a coroutine launched on the scope's e context, together with the
 * window manager and the anchor view. Nothing happens while the host is off screen or the anchor
 * has no window token.
 */
package app.core;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PopupPositionUpdater implements ViewTreeObserver.OnScrollChangedListener {
    public final ads_mobile_sdk.tx0 anchorView;

    public final String gravity;

    /**
     * Shared with every launched coroutine and changed in place on each scroll, so each job sees
     * the latest y value.
     */
    public final WindowManager.LayoutParams layoutParams;

    public final FrameLayout layout;

    public final int offset;

    public final ads_mobile_sdk.zl1 scope;

    public final WindowManager windowManager;

    public PopupPositionUpdater(FrameLayout frameLayout, ads_mobile_sdk.tx0 anchorView, String str, WindowManager.LayoutParams layoutParams, int i, ads_mobile_sdk.zl1 scope, WindowManager windowManager) {
        this.layout = frameLayout;
        this.anchorView = anchorView;
        this.gravity = str;
        this.layoutParams = layoutParams;
        this.offset = i;
        this.scope = scope;
        this.windowManager = windowManager;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        Rect hostLocation = new Rect();
        // getGlobalVisibleRect returns false when no part of the host is visible, and the popup is
        // then left where it is.
        if (this.layout.getGlobalVisibleRect(hostLocation)) {
            ads_mobile_sdk.tx0 anchorView = this.anchorView;
            // A null window token means the anchor view is not attached to a window, so no update
            // is sent.
            if (anchorView.getWindowToken() != null) {
                String str = this.gravity;
                boolean z = true;
                boolean gravityIsOne = "1".equals(str);
                WindowManager.LayoutParams layoutParams = this.layoutParams;
                int i = this.offset;
                // Gravity "1" or "2" anchors to the host's bottom edge, and any other value, null
                // included, anchors to its top edge. For example, with top = 100, bottom = 300 and
                // offset = 20, gravity "2" gives y = 280 and gravity "0" gives y = 80.
                if (!gravityIsOne) {
                    if (!"2".equals(str)) {
                        z = false;
                    }
                    if (!z) {
                        layoutParams.y = hostLocation.top - i;
                        WindowManager windowManager = this.windowManager;
                        // The coroutine is launched with the default start mode, so it is
                        // scheduled on the scope's context instead of running inside the scroll
                        // callback.
                        BuildersKt.launch(this.scope.e, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ads_mobile_sdk.xl1(windowManager, anchorView, layoutParams, null, (byte) 1));
                        return;
                    }
                }
                layoutParams.y = hostLocation.bottom - i;
                WindowManager windowManager2 = this.windowManager;
                BuildersKt.launch(this.scope.e, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ads_mobile_sdk.xl1(windowManager2, anchorView, layoutParams, null, (byte) 1));
            }
        }
    }
}
