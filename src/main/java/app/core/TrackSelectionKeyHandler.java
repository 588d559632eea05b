/*
 * Decides whether a key event is consumed for the player's track-selection controls, looking only
 * at ACTION_DOWN events. While the track panel is hidden, left and right move the focused button
 * through nextIndexFor and previousIndexFor. The move is published as a new state copy and also as
 * the bare index. Up runs the optional upEnabled callback, and down is consumed only when that
 * callback is absent. Back or escape acts on the panel when it is shown, and otherwise calls
 * onBack.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;

/**
 * Handles directional and back key presses for the track selection controls.
 */
public final class TrackSelectionKeyHandler implements Function1 {
    public final PlayerControlsState state;
    /**
     * Maps the current focused index to the next one, and must return a Number.
     */
    public final Function1 nextIndexFor;
    public final Function1 onStateChange;
    public final Function1 onIndexChange;
    public final Function1 previousIndexFor;
    /**
     * Optional and may be null, which also changes how down is handled.
     */
    public final kotlin.jvm.functions.Function0 upEnabled;
    public final kotlin.jvm.functions.Function0 onBack;

    public TrackSelectionKeyHandler(
        PlayerControlsState state,
        Function1 nextIndexFor,
        Function1 onStateChange,
        Function1 onIndexChange,
        Function1 previousIndexFor,
        kotlin.jvm.functions.Function0 upEnabled,
        kotlin.jvm.functions.Function0 onBack
    ) {
        this.state = state;
        this.nextIndexFor = nextIndexFor;
        this.onStateChange = onStateChange;
        this.onIndexChange = onIndexChange;
        this.previousIndexFor = previousIndexFor;
        this.upEnabled = upEnabled;
        this.onBack = onBack;
    }

    @Override
    public Boolean invoke(Object event) {
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        boolean consumed = false;
        
        if (nativeEvent.getAction() == KeyEvent.ACTION_DOWN) {

            // Wraps the native code as a Compose Key value so that it compares directly with
            // Key(...) of each constant below.
            long keyCode = androidx.compose.ui.input.key.Key_androidKt.Key(nativeEvent.getKeyCode());

            if (keyCode == androidx.compose.ui.input.key.Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                if (!state.showTrackSelection) {
                    int nextIndex = ((Number) nextIndexFor.invoke(state.focusedButtonIndex)).intValue();
                    // If the function returns the same index, for example nextIndexFor(3)
                    // returning 3 at the row end, nothing is published, but the key is still
                    // consumed so later handlers do not see it.
                    if (nextIndex != state.focusedButtonIndex) {
                        // The state callback gets a copy of state carrying the new index, and the
                        // index callback is called after it.
                        onStateChange.invoke(PlayerControlsState.copy(
                            state,
                            false,
                            false,
                            null,
                            nextIndex,
                            0,
                            47
                        ));
                        onIndexChange.invoke(nextIndex);
                    }
                    consumed = true;
                }
            } else if (keyCode == androidx.compose.ui.input.key.Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
                // While the panel is shown, left and right fall through unconsumed.
                if (!state.showTrackSelection) {
                    int prevIndex = ((Number) previousIndexFor.invoke(state.focusedButtonIndex)).intValue();
                    if (prevIndex != state.focusedButtonIndex) {
                        onStateChange.invoke(PlayerControlsState.copy(
                            state,
                            false,
                            false,
                            null,
                            prevIndex,
                            0,
                            47
                        ));
                        onIndexChange.invoke(prevIndex);
                    }
                    consumed = true;
                }
            } else if (keyCode == androidx.compose.ui.input.key.Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
                // With the panel hidden, up is consumed whether or not a callback exists, and with
                // the panel shown it is left unconsumed.
                if (!state.showTrackSelection && upEnabled != null) {
                    upEnabled.invoke();
                    consumed = true;
                } else if (!state.showTrackSelection) {
                    consumed = true;
                }
            } else if (keyCode == androidx.compose.ui.input.key.Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                // Down is consumed only when the panel is hidden and no up callback was given, so
                // in all other cases later handlers receive it.
                if (!state.showTrackSelection && upEnabled == null) {
                    consumed = true;
                }
            } else if (keyCode == androidx.compose.ui.input.key.Key_androidKt.Key(KeyEvent.KEYCODE_BACK) ||
                       keyCode == androidx.compose.ui.input.key.Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE)) {
                // While the panel is shown, back publishes a state copy rather than calling
                // onBack, so back first acts on the panel.
                if (state.showTrackSelection) {
                    onStateChange.invoke(PlayerControlsState.copy(
                        state,
                        false,
                        false,
                        null,
                        0,
                        0,
                        25
                    ));
                } else {
                    onBack.invoke();
                }
                consumed = true;
            }
        }
        
        // Key-up events and unhandled keys return false.
        return consumed;
    }
}
