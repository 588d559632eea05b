package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public final class GridKeyListener implements KeyEventHandler3 {
    public final int index;
    public final CategoryItem grid;
    public final KeyEventHandler3 onSelect;
    public final MutableState state;

    public GridKeyListener(int index, CategoryItem grid, KeyEventHandler3 onSelect, MutableState state) {
        this.index = index;
        this.grid = grid;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        boolean isKeyUp = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyUp_CS__XNY());
        boolean handled = false;
        if (isKeyUp) {
            MutableState mutableState = this.state;
            // Enter or D-pad center on the focused VOD grid item selects it
            if (((FilterState2) mutableState.getValue()).gridType == CategoryGridType.VOD_GRID && ((FilterState2) mutableState.getValue()).focusedIndex == this.index) {
                long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
                Key.Companion companion = Key.Companion;
                if (Key.equals_impl0(key, companion.getEnter_EK5gGoQ()) || Key.equals_impl0(key, companion.getDirectionCenter_EK5gGoQ())) {
                    this.grid.getVodNameAlias();
                    this.onSelect.invoke(this.grid.getVodId());
                    handled = true;
                }
            }
        }
        return Boolean.valueOf(handled);
    }
}
