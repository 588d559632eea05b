/*
 * Callback contract for an action mode: each method receives the host, and the create, prepare and
 * item-click hooks return a boolean.
 */
package app.core;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {

    boolean onActionItemClicked(ActionModeHost actionModeHost, MenuItem menuItem);

    boolean onCreateActionMode(ActionModeHost actionModeHost, Menu menu);

    void onDestroyActionMode(ActionModeHost actionModeHost);

    boolean onPrepareActionMode(ActionModeHost actionModeHost, Menu actionMenu);
}
