/*
 * Connects an AlertDialog that lists a MenuBuilder's items to that menu and its ListMenuPresenter.
 * A click runs the chosen adapter item on the menu, and dismissing the dialog reports the menu as
 * closed to the presenter. Menu and back keys are tracked on press and close both the menu and the
 * dialog on release; other keys are tried as menu shortcuts. Three fields must be set before any
 * callback runs, because menu, presenter and, in onKey, dialog are used without null checks.
 */
package app.core;

import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.Callback {
   public MenuBuilder menu;
   public ListMenuPresenter presenter;
   public AlertDialog dialog;

   @Override
   public final boolean onOpenSubMenu(MenuBuilder subMenu) {
      // Returning false means this callback does not take over opening submenus.
      return false;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      MenuBuilder menu = this.menu;
      ListMenuPresenter presenter = this.presenter;
      MenuItemAdapter adapter = presenter.mAdapter;
      // The adapter is created on first use and stored on the presenter, so later clicks reuse it.
      if (adapter == null) {
         adapter = new MenuItemAdapter(presenter);
         presenter.mAdapter = adapter;
      }
      // The clicked row index is the adapter position; the item runs with no preferred presenter
      // and flags 0.
      menu.performItemAction(adapter.getItem(which), null, 0);
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      this.presenter.onCloseMenu(this.menu, true);
   }

   @Override
   public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      MenuBuilder menu = this.menu;
      // Menu and back keys close the menu when released after a tracked press.
      if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
         // A first press that is not a repeat starts tracking through the decor view's dispatcher
         // state and consumes the key. If the window, decor view or state is null, the key falls
         // through to shortcut handling.
         if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  if (dispatcherState != null) {
                     dispatcherState.startTracking(event, this);
                     return true;
                  }
               }
            }
         } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  // Only an uncanceled release of a tracked press closes the menu and dismisses
                  // the dialog. A release without a matching press is not acted on.
                  if (dispatcherState != null && dispatcherState.isTracking(event)) {
                     menu.close(true);
                     dialogInterface.dismiss();
                     return true;
                  }
               }
            }
         }
      }

      // Other keys, and menu or back events not consumed above, are tried as menu shortcuts.
      return menu.performShortcut(keyCode, event, 0);
   }

   @Override
   public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      // The dialog closes when all menus close or when this handler's own menu closes. A submenu
      // closing alone leaves it open.
      if (allMenusAreClosing || menu == this.menu) {
         AlertDialog dialog = this.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      }
   }
}
