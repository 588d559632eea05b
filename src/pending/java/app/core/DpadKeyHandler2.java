package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.List;

/**
 * D-pad navigation over rows of items, tracked by row and column indexes.
 */
public final class DpadKeyHandler2 implements KeyEventHandler3 {
    public final List rows;
    public final ComposeNodeFactory onTopEdge;
    public final ComposeNodeFactory onLeftEdge;
    public final MutableIntState rowIndex;
    public final MutableState navigationFlag;
    public final MutableIntState columnIndex;
    public final MutableIntState focusVersion;

    public DpadKeyHandler2(List list, ComposeNodeFactory composeNodeFactory, ComposeNodeFactory composeNodeFactory2, MutableIntState mutableIntState, MutableState mutableState, MutableIntState mutableIntState2, MutableIntState mutableIntState3) {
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
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        boolean isKeyDown = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY());
        boolean handled = false;
        // Only key-down events are handled. Key-up and other types return false.
        if (isKeyDown) {
            MutableIntState rowIndex = this.rowIndex;
            List list = this.rows;
            ContentRow currentRow = (ContentRow) ListUtils.getOrNull(rowIndex.getIntValue(), list);
            long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
            Key.Companion companion = Key.Companion;
            boolean isDown = Key.equals_impl0(key, companion.getDirectionDown_EK5gGoQ());
            MutableState navigationFlag = this.navigationFlag;
            MutableIntState columnIndex = this.columnIndex;
            MutableIntState focusVersion = this.focusVersion;
            if (isDown) {
                // The row stops at the last row, but down on the last row is still consumed.
                if (rowIndex.getIntValue() < list.size() - 1) {
                    ComposeStates.setFlag(navigationFlag, true);
                    rowIndex.setIntValue(rowIndex.getIntValue() + 1);
                    // Changing rows always resets the column to 0.
                    columnIndex.setIntValue(0);
                    // Every move increments focusVersion along with the index change.
                    focusVersion.setIntValue(focusVersion.getIntValue() + 1);
                }
                handled = true;
            } else if (Key.equals_impl0(key, companion.getDirectionUp_EK5gGoQ())) {
                if (rowIndex.getIntValue() > 0) {
                    ComposeStates.setFlag(navigationFlag, true);
                    rowIndex.setIntValue(rowIndex.getIntValue() - 1);
                    columnIndex.setIntValue(0);
                    focusVersion.setIntValue(focusVersion.getIntValue() + 1);
                } else {
                    ComposeStates.setFlag(navigationFlag, true);
                    this.onTopEdge.invoke();
                }
                handled = true;
            } else if (Key.equals_impl0(key, companion.getDirectionLeft_EK5gGoQ())) {
                if (columnIndex.getIntValue() > 0) {
                    ComposeStates.setFlag(navigationFlag, true);
                    columnIndex.setIntValue(columnIndex.getIntValue() - 1);
                    focusVersion.setIntValue(focusVersion.getIntValue() + 1);
                } else {
                    this.onLeftEdge.invoke();
                }
                handled = true;
            } else if (Key.equals_impl0(key, companion.getDirectionRight_EK5gGoQ())) {
                // A null current row, meaning rowIndex is outside rows, blocks the move. Right on
                // the last item is still consumed.
                if (currentRow != null && columnIndex.getIntValue() < currentRow.items.size() - 1) {
                    ComposeStates.setFlag(navigationFlag, true);
                    columnIndex.setIntValue(columnIndex.getIntValue() + 1);
                    focusVersion.setIntValue(focusVersion.getIntValue() + 1);
                }
                handled = true;
            }
        }
        // Keys other than the four directions return false so they pass on.
        return handled;
    }
}
