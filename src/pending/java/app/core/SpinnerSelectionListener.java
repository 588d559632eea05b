/*
 * When the adapter view reports a real selection, the owning ListPopupWindow's drop-down list
 * shows its selection highlight again. onNothingSelected does nothing.
 */
package app.core;

import androidx.appcompat.widget.ListPopupWindow;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopupWindow owner;

    public SpinnerSelectionListener(ListPopupWindow listScreen) {
        this.owner = listScreen;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long l) {
        // -1 is AdapterView.INVALID_POSITION, meaning no item is selected, so the highlight state
        // is left as it is.
        if (i != -1) {
            androidx.appcompat.widget.DropDownListView list = this.owner.mDropDownList;
            // The drop-down list can be null, and in that case the call is skipped.
            if (list != null) {
                list.setListSelectionHidden(false);
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
