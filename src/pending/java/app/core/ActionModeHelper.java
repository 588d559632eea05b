/*
 * Lifecycle callbacks acting on an ActionBarContextView taken from a ListItemConfig along with its
 * kind byte; stopped starts as the config's enabled flag. onStart does nothing while stopped is
 * true and otherwise clears a field on the view and passes the mode to a static method. onStop
 * sets stopped, and onDestroy calls another static method and clears stopped.
 */
package app.core;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.car.app.model.constraints.RowConstraints;

public final class ActionModeHelper implements LifecycleCallbacks2 {
    public byte mode;
    public Object view;
    public boolean stopped;

    public ActionModeHelper(ListItemConfig config) {
        RowConstraints type = RowConstraints.UNCONSTRAINED;
        this.mode = config.kind;
        this.view = config.view;
        this.stopped = config.enabled;
    }

    @Override
    public void onStart() {
        if (this.stopped) return;
        ActionBarContextView abcv = (ActionBarContextView) this.view;
        abcv.hXY4itPke1QVrbAcw8 = null;
        ActionBarContextView.rhX8YioBegr6AUv9Lo(abcv, this.mode);
    }

    @Override
    public void onStop() {
        this.stopped = true;
    }

    @Override
    public void onDestroy() {
        ActionBarContextView.fqgfJP0XvsUMBqsh4U((ActionBarContextView) this.view);
        this.stopped = false;
    }

    public ActionModeHelper() {
    }
}
