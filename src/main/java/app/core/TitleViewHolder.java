/*
 * Wraps an item view. titleView is not set by the constructor, so it stays null until assigned.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

public final class TitleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public TextView titleView;

   public TitleViewHolder(View p1) {
      super(p1);
   }
}
