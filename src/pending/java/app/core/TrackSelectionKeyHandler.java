package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Handles directional and back key presses for the track selection controls.
 */
public final class TrackSelectionKeyHandler implements Transform {
    public final PlayerControlsState state;
    public final Transform nextIndexFor;
    public final Transform onStateChange;
    public final Transform onIndexChange;
    public final Transform previousIndexFor;
    public final NodeFactory upEnabled;
    public final NodeFactory onBack;

    public TrackSelectionKeyHandler(
        PlayerControlsState state,
        Transform nextIndexFor,
        Transform onStateChange,
        Transform onIndexChange,
        Transform previousIndexFor,
        NodeFactory upEnabled,
        NodeFactory onBack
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
        // Takes the platform KeyEvent out of the Compose wrapper to read its type and key.
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).unbox_impl();
        boolean consumed = false;
        
        // Only key-down is handled; key-up and other types return false and pass on.
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(nativeEvent),
                KeyEventType.Companion.getKeyDown_CS__XNY())) {

            long keyCode = KeyEvent_androidKt.getKey_ZmokQxo(nativeEvent);

            if (Key.equals_impl0(keyCode, Key.Companion.getDirectionRight_EK5gGoQ())) {
                // Left and right move between buttons only while collapsed; when expanded they are
                // not consumed.
                if (!state.isExpanded) {
                    int nextIndex = ((Number) nextIndexFor.invoke(state.focusedButtonIndex)).intValue();
                    // At an edge the index function returns the same index, so no callback fires,
                    // but the key is still consumed.
                    if (nextIndex != state.focusedButtonIndex) {
                        // onStateChange always runs before onIndexChange.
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
            } else if (Key.equals_impl0(keyCode, Key.Companion.getDirectionLeft_EK5gGoQ())) {
                if (!state.isExpanded) {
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
            } else if (Key.equals_impl0(keyCode, Key.Companion.getDirectionUp_EK5gGoQ())) {
                // Up while collapsed is always consumed; upEnabled runs only when present.
                if (!state.isExpanded && upEnabled != null) {
                    upEnabled.invoke();
                    consumed = true;
                } else if (!state.isExpanded) {
                    consumed = true;
                }
            } else if (Key.equals_impl0(keyCode, Key.Companion.getDirectionDown_EK5gGoQ())) {
                // Down is consumed only when collapsed and upEnabled is null; otherwise it
                // propagates.
                if (!state.isExpanded && upEnabled == null) {
                    consumed = true;
                }
            } else if (Key.equals_impl0(keyCode, Key.Companion.getBack_EK5gGoQ()) ||
                       Key.equals_impl0(keyCode, Key.Companion.getEscape_EK5gGoQ())) {
                // Back and Escape first collapse an expanded panel; only when already collapsed do
                // they call onBack. Both are always consumed.
                if (state.isExpanded) {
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
        
        return consumed;
    }
}
