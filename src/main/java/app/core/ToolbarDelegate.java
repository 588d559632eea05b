/*
 * Defines the toolbar operations a host calls, such as setting the title and subtitle, visibility,
 * progress and key handling, and leaves the core ones abstract. The optional hooks do nothing or
 * return false by default, so a subclass overrides only what it supports.
 */
package app.core;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ToolbarDelegate {
    public abstract Context getContext();

    public abstract int getDisplayOptions();

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public abstract void setTitleText(String str);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setSubtitle(String str);

    public abstract void setVisibleState(boolean visible);

    public abstract void setDisplayShowing(boolean visible);

    public abstract boolean isShowing();

    public boolean isInitialized() {
        return false;
    }

    public void onDestroy() {
    }

    public abstract void setProgress(int i);

    public void setIndeterminate(boolean indeterminate) {
    }

    public boolean isAutoCollapse() {
        return false;
    }

    public void setHideOnScroll(boolean hideOnScroll) {
    }

    public abstract boolean onKeyDown(int keyCode, KeyEvent event);

    public void onStop() {
    }

    public boolean isActive() {
        return false;
    }

    /**
     * Returns null unless a subclass overrides it, so callers must cope with getting no
     * ActionModeHost.
     */
    public ActionModeHost startActionMode(final androidx.appcompat.view.ActionMode.Callback callback) {
        return null;
    }

}
