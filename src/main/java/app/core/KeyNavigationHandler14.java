/*
 * Turns one Compose key event into list navigation for a remote-driven menu. Each instance
 * captures the selected row, the lists it can pick from, a TrackType mode and the callbacks to
 * fire, and invoke returns whether the event was consumed. Up and down move within bounds, left
 * and right adjust speed only on the speed row, Enter or center picks an item from a list chosen
 * by the mode's ordinal, and Back or Escape calls onBack. Key-up events and other keys return
 * false so they can reach other handlers.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyNavigationHandler14 implements Function1 {
    /**
     * Row selected when this handler was built; moves are computed from it and reported through
     * onSelect, since the field itself is final.
     */
    public final int index;
    public final Function1 onSelect;
    public final List items;
    public final TrackType mode;
    public final int speedIndex;
    public final Function1 onSpeedChange;
    public final Function1 onIndexSelect;
    public final List gridItems;
    public final Function1 onGridSelect;
    public final Function1 onListSelect;
    /**
     * With wrapAround set, Enter on lastIndex calls onWrap instead of selecting from listItems and
     * skips onBack.
     */
    public final boolean wrapAround;
    public final int lastIndex;
    public final Function0 onWrap;
    public final ArrayList listItems;
    public final Function1 onItemSelect;
    public final Function0 onBack;

    public KeyNavigationHandler14(int index, Function1 onSelect, List items, TrackType mode,
                                  int speedIndex, Function1 onSpeedChange, Function1 onIndexSelect, List gridItems,
                                  Function1 onGridSelect, Function1 onListSelect, boolean wrapAround, int lastIndex,
                                  Function0 onWrap, ArrayList listItems, Function1 onItemSelect, Function0 onBack) {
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
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Dereferences the native event so a null one fails here, before any callback runs.
        event.getClass();
        // Only key-down is acted on; key-up and other actions fall through to the final false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            long key = Key_androidKt.Key(event.getKeyCode());
            Key.Companion companion = Key.Companion;
            if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
                int prev = index - 1;
                // At index 0, prev is -1 and is clamped to 0; it then equals index, so no callback
                // runs, but the key is still consumed.
                if (prev < 0) {
                    prev = 0;
                }
                if (prev != index) {
                    onSelect.invoke(prev);
                }
                return Boolean.TRUE;
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                int next = index + 1;
                int max = items.size() - 1;
                // With 5 items at index 4, next is 5 and is clamped to 4, so onSelect is skipped
                // and the key is still consumed.
                if (next > max) {
                    next = max;
                }
                if (next != index) {
                    onSelect.invoke(next);
                }
                return Boolean.TRUE;
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT) ||
                    key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                // Left and right are consumed only on the speed row in SPEED mode; elsewhere false
                // lets them reach other handlers.
                if (mode == TrackType.SPEED && index == speedIndex) {
                    // Right yields +0.05 and left -0.05, passed to onSpeedChange as a step.
                    float step = Key_androidKt.Key(event.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT) ? 0.05f : -0.05f;
                    onSpeedChange.invoke(step);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) ||
                    key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                // Chooses by ordinal, so reordering TrackType constants changes which branch runs.
                switch (mode.ordinal()) {
                    case 3:
                        onIndexSelect.invoke(index);
                        onBack.invoke();
                        return Boolean.TRUE;
                    // Out-of-range indexes skip onGridSelect, but onBack still runs.
                    case 5:
                        if (index < gridItems.size()) {
                            Object gridItem = gridItems.get(index);
                            onGridSelect.invoke(gridItem);
                        }
                        onBack.invoke();
                        return Boolean.TRUE;
                    // Unlike the grid case, onBack runs only when index falls within
                    // playbackSpeeds.
                    case 6:
                        if (index < LiveTVPlayerKt.playbackSpeeds.size()) {
                            Object speed = LiveTVPlayerKt.playbackSpeeds.get(index);
                            onListSelect.invoke(speed);
                            onBack.invoke();
                        }
                        return Boolean.TRUE;
                    default:
                        // Any other ordinal selects from listItems, unless it is the wrap row.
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
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_BACK) ||
                    key == Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE)) {
                onBack.invoke();
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }
}
