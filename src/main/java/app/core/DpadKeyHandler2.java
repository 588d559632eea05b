/*
 * Translates D-pad key presses into moves of a row/column cursor over a list of content rows, with
 * the cursor held in Compose state that other code reads. Only key-down events are handled. Each
 * move within the grid sets the navigation flag, updates the indices and bumps the focus version.
 * Pressing up on the first row hands control to the top-edge callback, and pressing left on the
 * first column hands it to the left-edge callback. The result tells the caller whether the event
 * was consumed: true for any of the four D-pad directions, false for every other key and for all
 * key-up events.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.collections.CollectionsKt;

/**
 * Acts as a Function1 over Compose key events, so it can be passed wherever a key-event lambda
 * returning a Boolean is expected.
 */
public final class DpadKeyHandler2 implements Function1 {
    public final List rows;
    public final Function0 onTopEdge;
    public final Function0 onLeftEdge;
    public final MutableIntState rowIndex;
    public final MutableState navigationFlag;
    public final MutableIntState columnIndex;
    /**
     * Incremented on every in-grid move, so its value changes even when the new row and column
     * match an earlier position.
     */
    public final MutableIntState focusVersion;

    public DpadKeyHandler2(List list, Function0 composeNodeFactory, Function0 composeNodeFactory2, MutableIntState mutableIntState, MutableState mutableState, MutableIntState mutableIntState2, MutableIntState mutableIntState3) {
        this.rows = list;
        this.onTopEdge = composeNodeFactory;
        this.onLeftEdge = composeNodeFactory2;
        this.rowIndex = mutableIntState;
        this.navigationFlag = mutableState;
        this.columnIndex = mutableIntState2;
        this.focusVersion = mutableIntState3;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Key-up and repeat-free filtering rest on this: anything other than ACTION_DOWN falls
        // through and returns false.
        boolean isKeyDown = keyEvent.getAction() == KeyEvent.ACTION_DOWN;
        boolean handled = false;
        if (isKeyDown) {
            MutableIntState rowIndex = this.rowIndex;
            List list = this.rows;
            // getOrNull yields null for an empty list or an out-of-range row index instead of
            // throwing; the right-arrow branch then does nothing.
            ContentRow currentRow = (ContentRow) CollectionsKt.getOrNull(list, rowIndex.getIntValue());
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            Key.Companion companion = Key.Companion;
            boolean isDown = key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
            MutableState navigationFlag = this.navigationFlag;
            MutableIntState columnIndex = this.columnIndex;
            MutableIntState focusVersion = this.focusVersion;
            if (isDown) {
                // Down stops at the last row: with 3 rows, index 2 fails 2 < 2 and stays put, yet
                // the event is still reported as handled.
                if (rowIndex.getIntValue() < list.size() - 1) {
                    navigationFlag.setValue(Boolean.TRUE);
                    rowIndex.setIntValue(rowIndex.getIntValue() + 1);
                    // Changing rows always restarts at the first column rather than keeping the
                    // previous column.
                    columnIndex.setIntValue(0);
                    focusVersion.setIntValue(focusVersion.getIntValue() + 1);
                }
                handled = true;
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
                if (rowIndex.getIntValue() > 0) {
                    navigationFlag.setValue(Boolean.TRUE);
                    rowIndex.setIntValue(rowIndex.getIntValue() - 1);
                    columnIndex.setIntValue(0);
                    focusVersion.setIntValue(focusVersion.getIntValue() + 1);
                } else {
                    navigationFlag.setValue(Boolean.TRUE);
                    this.onTopEdge.invoke();
                }
                handled = true;
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
                if (columnIndex.getIntValue() > 0) {
                    navigationFlag.setValue(Boolean.TRUE);
                    columnIndex.setIntValue(columnIndex.getIntValue() - 1);
                    focusVersion.setIntValue(focusVersion.getIntValue() + 1);
                } else {
                    this.onLeftEdge.invoke();
                }
                handled = true;
            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                // With 4 items the last column is 3, so from column 3 the test 3 < 3 fails and the
                // cursor stays.
                if (currentRow != null && columnIndex.getIntValue() < currentRow.items.size() - 1) {
                    navigationFlag.setValue(Boolean.TRUE);
                    columnIndex.setIntValue(columnIndex.getIntValue() + 1);
                    focusVersion.setIntValue(focusVersion.getIntValue() + 1);
                }
                handled = true;
            }
        }
        return handled;
    }
}
