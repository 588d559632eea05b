/*
 * Declares the contract for an action-mode bar. Subclasses own its menu, title, subtitle and
 * custom view, and report whether it is still active. Callers use invalidate to refresh it and
 * finish to end it.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeHost {
    /**
     * Holds any object a caller attaches; nothing here reads it.
     */
    public Object tag;
    public boolean titleOptional;

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract View getCustomView();

    public abstract void invalidate();

    public abstract boolean isActive();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitleResource(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleOptional(boolean z);

    public abstract void setTitleResource(int i);
}
