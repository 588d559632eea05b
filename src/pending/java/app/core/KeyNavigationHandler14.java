package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Key handler for a list-style picker. It returns TRUE when the key is consumed. Only key-down
 * events are handled; all other event types return FALSE.
 */
public final class KeyNavigationHandler14 implements Transform {
    public final int index;
    public final Transform onSelect;
    public final List items;
    public final TrackType mode;
    public final int speedIndex;
    public final Transform onSpeedChange;
    public final Transform onIndexSelect;
    public final ItemList gridItems;
    public final Transform onGridSelect;
    public final Transform onListSelect;
    public final boolean wrapAround;
    public final int lastIndex;
    public final ComposeNodeFactory onWrap;
    public final ArrayList listItems;
    public final Transform onItemSelect;
    public final ComposeNodeFactory onBack;

    public KeyNavigationHandler14(int index, Transform onSelect, List items, TrackType mode,
                                  int speedIndex, Transform onSpeedChange, Transform onIndexSelect, ItemList gridItems,
                                  Transform onGridSelect, Transform onListSelect, boolean wrapAround, int lastIndex,
                                  ComposeNodeFactory onWrap, ArrayList listItems, Transform onItemSelect, ComposeNodeFactory onBack) {
        this.index = index;
        this.onSelect = onSelect;
        this.items = items;
        this.mode = mode;
        this.speedIndex = speedIndex;
        this.onSpeedChange = onSpeedChange;
        this.onIndexSelect = onIndexSelect;
        this.gridItems = gridItems;
        this.onGridSelect = onGridSelect;
        this.onListSelect = onListSelect;
        this.wrapAround = wrapAround;
        this.lastIndex = lastIndex;
        this.onWrap = onWrap;
        this.listItems = listItems;
        this.onItemSelect = onItemSelect;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        // Throws NullPointerException if the unboxed platform event is null.
        event.getClass();
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
            Key.Companion companion = Key.Companion;
            // Up clamps at 0. At the top it skips onSelect but still consumes the key.
            if (Key.equals_impl0(key, companion.getDirectionUp_EK5gGoQ())) {
                int prev = index - 1;
                if (prev < 0) {
                    prev = 0;
                }
                if (prev != index) {
                    onSelect.invoke(prev);
                }
                return Boolean.TRUE;
            } else if (Key.equals_impl0(key, companion.getDirectionDown_EK5gGoQ())) {
                int next = index + 1;
                // Down clamps to the last item of items, e.g. index 4 with 5 items stays 4.
                int max = items.size() - 1;
                if (next > max) {
                    next = max;
                }
                if (next != index) {
                    onSelect.invoke(next);
                }
                return Boolean.TRUE;
            } else if (Key.equals_impl0(key, companion.getDirectionLeft_EK5gGoQ()) ||
                    Key.equals_impl0(key, companion.getDirectionRight_EK5gGoQ())) {
                // Left/right are consumed only on the speed row in SPEED mode. Elsewhere they
                // return FALSE so focus can move.
                if (mode == TrackType.SPEED && index == speedIndex) {
                    // Each press moves speed by a fixed 0.05 step, positive for right and negative
                    // for left.
                    float step = Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(event), companion.getDirectionRight_EK5gGoQ()) ? 0.05f : -0.05f;
                    onSpeedChange.invoke(step);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            } else if (Key.equals_impl0(key, companion.getEnter_EK5gGoQ()) ||
                    Key.equals_impl0(key, companion.getDirectionCenter_EK5gGoQ())) {
                // Dispatch is by enum ordinal, so reordering TrackType constants changes which
                // branch runs.
                switch (mode.ordinal()) {
                    case 3:
                        onIndexSelect.invoke(index);
                        onBack.invoke();
                        return Boolean.TRUE;
                    case 5:
                        // An out-of-range index skips the selection, but onBack still runs.
                        if (index < gridItems.size()) {
                            Object gridItem = gridItems.get(index);
                            onGridSelect.invoke(gridItem);
                        }
                        onBack.invoke();
                        return Boolean.TRUE;
                    case 6:
                        // Unlike the grid case, onBack runs only when the index is within
                        // playbackSpeeds.
                        if (index < LiveTVPlayerKt.playbackSpeeds.size()) {
                            Object speed = LiveTVPlayerKt.playbackSpeeds.get(index);
                            onListSelect.invoke(speed);
                            onBack.invoke();
                        }
                        return Boolean.TRUE;
                    default:
                        // On the last index with wrapAround, onWrap runs instead of a selection,
                        // and onBack is not called.
                        if (wrapAround && index == lastIndex) {
                            onWrap.invoke();
                        } else {
                            if (index < listItems.size()) {
                                Object channel = listItems.get(index);
                                onItemSelect.invoke(channel);
                            }
                            onBack.invoke();
                        }
                        return Boolean.TRUE;
                }
            } else if (Key.equals_impl0(key, companion.getBack_EK5gGoQ()) ||
                    Key.equals_impl0(key, companion.getEscape_EK5gGoQ())) {
                onBack.invoke();
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }
}
