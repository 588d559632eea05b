/*
 * Shows a menu's items as a list and opens each submenu that has visible items as an alert dialog.
 * showSubMenuDialog builds a second presenter of this type on the dialog's context, registers it
 * with the submenu, and sets a DialogKeyHandler as that presenter's callback and as the dialog's
 * click, key and dismiss listener. Item clicks go through onItemClick to the menu, and menu-closed
 * events are passed to whichever callback is set.
 */
package app.core;

import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuListPresenter implements MenuPresenter, AdapterView.OnItemClickListener {

   public MenuBuilder menu;

   public LayoutInflater inflater;

   public Context context;

   public ExpandedMenuView menuView;

   public androidx.appcompat.view.menu.ListMenuPresenter.MenuAdapter adapter;

   public MenuPresenter.Callback callback;

   public MenuListPresenter(final Context context) {
      this.context = context;
      inflater = LayoutInflater.from(context);
   }

   @Override
   public final void initForMenu(final Context context, final MenuBuilder menu) {
      // The new context is adopted only if one was already set, and the inflater is rebuilt only
      // when missing, so an existing inflater stays tied to the earlier context.
      if (this.context != null) {
         this.context = context;
         if (inflater == null) {
            inflater = LayoutInflater.from(context);
         }
      }
      this.menu = menu;
      // Refreshes an existing adapter so the list reflects the newly attached menu.
      final androidx.appcompat.view.menu.ListMenuPresenter.MenuAdapter adapter = this.adapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
   }

   @Override
   public final boolean showSubMenuDialog(final SubMenuBuilder subMenu) {
      boolean result;
      // A submenu with no visible items opens no dialog and returns false.
      if (result = subMenu.hasVisibleItems()) {
         result = true;
         final Context context = subMenu.mContext;
         final DialogKeyHandler listener = new DialogKeyHandler();
         listener.subMenu = subMenu;
         final AlertDialog.Builder builder = new AlertDialog.Builder(context);
         // The nested presenter supplies the dialog's list; registering it with the submenu calls
         // its initForMenu, which sets its menu before any click can reach onItemClick.
         listener.dialogState = new MenuListPresenter(builder.getContext());
         listener.dialogState.callback = listener;
         subMenu.addMenuPresenter(listener.dialogState, context);
         androidx.appcompat.view.menu.ListMenuPresenter.MenuAdapter adapter = listener.dialogState.adapter;
         // The adapter is stored on the nested presenter so later refreshMenuItems and initForMenu
         // calls reach it.
         if (adapter == null) {
            listener.dialogState.adapter = adapter = new androidx.appcompat.view.menu.ListMenuPresenter.MenuAdapter(listener.dialogState);
         }
         final AlertController.AlertParams params = builder.P;
         params.mAdapter = adapter;
         params.mOnClickListener = listener;
         // A custom header view replaces the title; otherwise the submenu's header icon and title
         // are used.
         final View headerView = subMenu.mHeaderView;
         if (headerView != null) {
            params.mCustomTitleView = headerView;
         } else {
            params.mIcon = subMenu.mHeaderIcon;
            builder.setTitle(subMenu.mHeaderTitle);
         }
         builder.P.mOnKeyListener = listener;
         listener.activity = builder.create();
         listener.activity.setOnDismissListener(listener);
         final WindowManager.LayoutParams lp = listener.activity.getWindow().getAttributes();
         // Marks the window as an attached application dialog and sets FLAG_ALT_FOCUSABLE_IM,
         // which Android uses to flip how the window interacts with the input method.
         lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
         lp.flags = lp.flags | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
         listener.activity.show();
         // The outer callback hears about the submenu only after the dialog is shown.
         final MenuPresenter.Callback callback = this.callback;
         if (callback != null) {
            callback.onOpenSubMenu(subMenu);
         }
      } else {
         result = false;
      }
      return result;
   }

   @Override
   public final void refreshMenuItems() {
      final androidx.appcompat.view.menu.ListMenuPresenter.MenuAdapter adapter = this.adapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
   }

   @Override
   public final void setCallback(final MenuPresenter.Callback callback) {
      throw null;
   }

   @Override
   public final boolean onSubMenuSelected(final SubMenuBuilder item2) {
      return false;
   }

   @Override
   public final boolean flagActionItems() {
      return false;
   }

   @Override
   public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
      // Maps the clicked position to its item through the adapter and performs it with this
      // presenter as the source and no flags; menu and adapter must both be set first.
      menu.performItemAction(adapter.getItem(position), this, 0);
   }

   @Override
   public final void onMenuClosed(final MenuBuilder menu, final boolean closeAll) {
      // With no callback set, the close event is dropped; for a dialog presenter the callback is
      // its DialogKeyHandler.
      final MenuPresenter.Callback callback = this.callback;
      if (callback != null) {
         callback.onCloseMenu(menu, closeAll);
      }
   }

   @Override
   public final boolean onSubMenuOpened(final MenuBuilder subMenu) {
      return false;
   }
}
