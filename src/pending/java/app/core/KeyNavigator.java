/*
 * Turns Compose key events into moves over a grid of category rows, writing the row and column
 * into shared int states. Each successful move sets the moving flag to true and adds one to the
 * change counter, so an observer of these states sees every step. Only key-down events for the
 * four DPAD keys and Back are reported as handled; all other events return false.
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
 * Handles keyboard (DPAD) navigation over the horizontal category rows of the VOD page.
 *
 * <p>DPAD Up/Down moves between categories; Left/Right moves between items inside the focused row;
 * Back invokes [onBack]. Returns whether a key-down event was handled.</p>
 */
public final class KeyNavigator implements Function1 {
    public final List<ItemGroup> items;
    public final Function0 onBack;
    public final MutableIntState selectedIndex;
    public final MutableState<Boolean> isMoving;
    public final MutableIntState itemIndex;
    public final MutableIntState changeCount;

    public KeyNavigator(List<ItemGroup> items,
                 Function0 onBack,
                 MutableIntState selectedCategory,
                 MutableState<Boolean> isMoving,
                 MutableIntState focusedItem,
                 MutableIntState itemGeneration) {
        this.items = items;
        this.onBack = onBack;
        this.selectedIndex = selectedCategory;
        this.isMoving = isMoving;
        this.itemIndex = focusedItem;
        this.changeCount = itemGeneration;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Compose event wraps the platform event, and only the platform event's action and key
        // code are used below.
        KeyEvent it = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // A key-up for the same key falls through to the final else and is reported as not
        // handled.
        boolean isKeyDown = it.getAction() == KeyEvent.ACTION_DOWN;
        // getOrNull yields null when the row index is out of range, for example any index when
        // items is empty; Right then does nothing.
        ItemGroup category = (ItemGroup) CollectionsKt.getOrNull(this.items, this.selectedIndex.getIntValue());
        // The platform key code is converted to a Compose Key value, so every comparison below is
        // made in that form.
        long j = Key_androidKt.Key(it.getKeyCode());
        if (isKeyDown && (j == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN))) {
            // With 3 rows, Down at row 2 changes nothing but still returns true, because isKeyDown
            // stays true.
            if (this.selectedIndex.getIntValue() < this.items.size() - 1) {
                this.isMoving.setValue(Boolean.TRUE);
                this.selectedIndex.setIntValue(this.selectedIndex.getIntValue() + 1);
                // Moving to another row resets the column to 0, so the new row always starts at
                // its first item.
                this.itemIndex.setIntValue(0);
                this.changeCount.setIntValue(this.changeCount.getIntValue() + 1);
            }
        } else if (isKeyDown && j == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
            if (this.selectedIndex.getIntValue() > 0) {
                this.isMoving.setValue(Boolean.TRUE);
                this.selectedIndex.setIntValue(this.selectedIndex.getIntValue() - 1);
                this.itemIndex.setIntValue(0);
                this.changeCount.setIntValue(this.changeCount.getIntValue() + 1);
            }
        } else if (isKeyDown && j == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
            // Left stops at column 0, and a press there is still reported as handled.
            if (this.itemIndex.getIntValue() > 0) {
                this.isMoving.setValue(Boolean.TRUE);
                this.itemIndex.setIntValue(this.itemIndex.getIntValue() - 1);
                this.changeCount.setIntValue(this.changeCount.getIntValue() + 1);
            }
        } else if (isKeyDown && j == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
            // The bound comes from the focused row: with 4 items the column stops at 3, and with
            // an empty row the bound is -1, so the column never moves.
            if (category != null && this.itemIndex.getIntValue() < category.items.size() - 1) {
                this.isMoving.setValue(Boolean.TRUE);
                this.itemIndex.setIntValue(this.itemIndex.getIntValue() + 1);
                this.changeCount.setIntValue(this.changeCount.getIntValue() + 1);
            }
        } else if (isKeyDown && j == Key_androidKt.Key(KeyEvent.KEYCODE_BACK)) {
            // Back changes no state; it runs the callback and the event is reported as handled.
            this.onBack.invoke();
        } else {
            // Setting the flag to false here makes the method return false for unmatched keys and
            // for any non-down action.
            isKeyDown = false;
        }
        return Boolean.valueOf(isKeyDown);
    }
}
