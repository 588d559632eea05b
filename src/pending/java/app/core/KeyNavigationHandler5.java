/*
 * Handles key events for streams laid out in a grid of columnCount columns, moving focus by
 * calling onStreamClick with a target index and returning whether the event was consumed. Only
 * key-down events act, and nothing is handled while the list is empty or the UI state reports
 * loading. Right and down moves past the last item ask the view model for another page, recording
 * the step in the pending-load state and setting the loading-more flag first. Left from the first
 * column goes to onBackgroundClick, up from the first row to onBack, and Enter or center passes
 * the focused stream to onStreamSelected.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyNavigationHandler5 implements Function1 {
    public final List $streams;
    public final Function1 $onStreamClick;
    public final int $columnCount;
    public final CredentialSyncViewModel $streamListViewModel;
    public final Function0 $onBackgroundClick;
    public final Function0 $onBack;
    public final Function1 $onStreamSelected;
    /**
     * UI state read on each event for its isLoading, hasMore and loadingMore flags.
     */
    public final State $uiState$delegate;
    public final MutableState $streamListState$delegate;
    /**
     * Index into $streams of the focused item.
     */
    public final MutableIntState $focusedIndex$delegate;
    public final MutableState $isLoadingMore$delegate;
    /**
     * Receives the step size, 1 for right or columnCount for down, when a page load starts.
     */
    public final MutableState $pendingLoadMoreIndex$delegate;

    public KeyNavigationHandler5(List list, Function1 transform, int columnCount, CredentialSyncViewModel credentialSyncViewModel, Function0 onBackgroundClick, Function0 onBack, Function1 transform2, State state, MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, MutableState mutableState3) {
        this.$streams = list;
        this.$onStreamClick = transform;
        this.$columnCount = columnCount;
        this.$streamListViewModel = credentialSyncViewModel;
        this.$onBackgroundClick = onBackgroundClick;
        this.$onBack = onBack;
        this.$onStreamSelected = transform2;
        this.$uiState$delegate = state;
        this.$streamListState$delegate = mutableState;
        this.$focusedIndex$delegate = mutableIntState;
        this.$isLoadingMore$delegate = mutableState2;
        this.$pendingLoadMoreIndex$delegate = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unwraps the Compose event to the Android event to read action and key code.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        keyEvent.getClass();
        // FALSE leaves the event unhandled; acting only on key-down means each press moves once,
        // not twice.
        if (!(keyEvent.getAction() == KeyEvent.ACTION_DOWN) || this.$streams.isEmpty() || ((StreamListUiState) this.$uiState$delegate.getValue()).isLoading) {
            return Boolean.FALSE;
        }
        // Converts the Android key code to a Compose Key value so it can be compared with the
        // arrow and enter keys.
        long key = Key_androidKt.Key(keyEvent.getKeyCode());
        if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
            MutableState mutableState = this.$streamListState$delegate;
            // When readEnabled reports true for the list state, right goes straight to index 0.
            if (StreamListHelpers.readEnabled(mutableState)) {
                return Boolean.valueOf(((Boolean) this.$onStreamClick.invoke(0)).booleanValue());
            }
            // Focus is already in the last column of its row
            if (this.$focusedIndex$delegate.getIntValue() % this.$columnCount == this.$columnCount - 1) {
                return Boolean.TRUE;
            }
            MutableIntState mutableIntState = this.$focusedIndex$delegate;
            // Example: columnCount 4, focus 5 gives 5 % 4 = 1, so the target is 6 if the list has
            // more than 6 items.
            int intValue = mutableIntState.getIntValue() + 1;
            List list = this.$streams;
            if (intValue < list.size()) {
                return Boolean.valueOf(((Boolean) this.$onStreamClick.invoke(Integer.valueOf(intValue))).booleanValue());
            }
            // Past the end of the list: request the next page unless one is already on its way
            if (((StreamListUiState) this.$uiState$delegate.getValue()).hasMore && !((StreamListUiState) this.$uiState$delegate.getValue()).loadingMore && !((Boolean) this.$isLoadingMore$delegate.getValue()).booleanValue()) {
                // The loading flag is set before loadMore so a repeated press sees it and does not
                // start a second load.
                this.$pendingLoadMoreIndex$delegate.setValue(1);
                this.$isLoadingMore$delegate.setValue(Boolean.TRUE);
                this.$streamListViewModel.loadMore();
            }
            // Consumed even when no load starts, so focus does not leave the grid.
            return Boolean.TRUE;
        }
        if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
            MutableState mutableState2 = this.$streamListState$delegate;
            MutableIntState mutableIntState2 = this.$focusedIndex$delegate;
            if (StreamListHelpers.readEnabled(mutableState2)) {
                this.$onBackgroundClick.invoke();
                return Boolean.TRUE;
            }
            // Example: columnCount 3, focus 4 gives 4 % 3 = 1, so focus moves to 3; at focus 3 the
            // remainder is 0 and the background is clicked.
            if (mutableIntState2.getIntValue() % this.$columnCount != 0) {
                return Boolean.valueOf(((Boolean) this.$onStreamClick.invoke(mutableIntState2.getIntValue() - 1)).booleanValue());
            }
            this.$onBackgroundClick.invoke();
            return Boolean.TRUE;
        }
        if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
            MutableState mutableState3 = this.$streamListState$delegate;
            if (StreamListHelpers.readEnabled(mutableState3)) {
                return Boolean.valueOf(((Boolean) this.$onStreamClick.invoke(0)).booleanValue());
            }
            // Example: columnCount 3, focus 4, 6 items gives 7, which is not below 6, so the
            // branch below may load more.
            int intValue2 = this.$focusedIndex$delegate.getIntValue() + this.$columnCount;
            List list2 = this.$streams;
            if (intValue2 < list2.size()) {
                return Boolean.valueOf(((Boolean) this.$onStreamClick.invoke(Integer.valueOf(intValue2))).booleanValue());
            }
            // Past the end of the list: request the next page unless one is already on its way
            if (((StreamListUiState) this.$uiState$delegate.getValue()).hasMore && !((StreamListUiState) this.$uiState$delegate.getValue()).loadingMore && !((Boolean) this.$isLoadingMore$delegate.getValue()).booleanValue()) {
                this.$pendingLoadMoreIndex$delegate.setValue(this.$columnCount);
                this.$isLoadingMore$delegate.setValue(Boolean.TRUE);
                this.$streamListViewModel.loadMore();
            }
            return Boolean.TRUE;
        }
        if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
            MutableState mutableState4 = this.$streamListState$delegate;
            int i = this.$columnCount;
            if (StreamListHelpers.readEnabled(mutableState4)) {
                // Up is consumed without moving while readEnabled is true.
                return Boolean.TRUE;
            }
            int intValue3 = this.$focusedIndex$delegate.getIntValue() - i;
            // Example: columnCount 3, focus 1 gives -2, so the result of onBack is returned
            // instead of a move.
            return intValue3 >= 0 ? Boolean.valueOf(((Boolean) this.$onStreamClick.invoke(Integer.valueOf(intValue3))).booleanValue()) : Boolean.valueOf(((Boolean) this.$onBack.invoke()).booleanValue());
        }
        // Keys other than the four arrows, Enter and center are left unhandled.
        if (!(key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER)) && !(key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER))) {
            return Boolean.FALSE;
        }
        MutableState mutableState5 = this.$streamListState$delegate;
        List list3 = this.$streams;
        MutableIntState mutableIntState3 = this.$focusedIndex$delegate;
        if (StreamListHelpers.readEnabled(mutableState5)) {
            return Boolean.FALSE;
        }
        int intValue4 = mutableIntState3.getIntValue();
        // Bounds check keeps get from throwing, for example when focus is -1.
        if (intValue4 < 0 || intValue4 >= list3.size()) {
            return Boolean.FALSE;
        }
        this.$onStreamSelected.invoke(list3.get(mutableIntState3.getIntValue()));
        return Boolean.TRUE;
    }
}
