/*
 * Base type for panels that supply a View for an integer id and report whether they are open.
 */
package app.core;

import android.view.View;

public abstract class AbstractPanel {

    public abstract View getView(int id);

    public abstract boolean isOpen();
}
