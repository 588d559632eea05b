package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FocusKeyHandler8 implements Transform {
    public final TwoArgFunction action;
    public final CoroutineScopeProvider scope;
    public final MutableState isSubmitting;
    public final State selectionState;
    public final FocusRequester focusRequester;
    public final Map itemMap;

    public FocusKeyHandler8(TwoArgFunction action, CoroutineScopeProvider scope,
                     MutableState isSubmitting,
                     State selectionState,
                     FocusRequester focusRequester,
                     Map itemMap) {
        this.action = action;
        this.scope = scope;
        this.isSubmitting = isSubmitting;
        this.selectionState = selectionState;
        this.focusRequester = focusRequester;
        this.itemMap = itemMap;
    }

    /**
     * Returns true when the key is consumed; key-up events and unlisted keys are never consumed.
     */
    @Override
    public final Object invoke(Object obj) {
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        boolean isKeyDown = KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(nativeEvent),
                KeyEventType.Companion.getKeyDown_CS__XNY());
        boolean handled = false;
        if (isKeyDown) {
            long keyCode = KeyEvent_androidKt.getKey_ZmokQxo(nativeEvent);
            Key.Companion companion = Key.Companion;
            boolean isCenter = Key.equals_impl0(keyCode, companion.getDirectionCenter_EK5gGoQ());
            State sel = this.selectionState;
            // Enter, numpad Enter and D-pad centre all submit; other keys are treated as
            // navigation.
            if (!isCenter && !Key.equals_impl0(keyCode, companion.getEnter_EK5gGoQ())
                    && !Key.equals_impl0(keyCode, companion.getNumPadEnter_EK5gGoQ())) {
                boolean isUp = Key.equals_impl0(keyCode, companion.getDirectionUp_EK5gGoQ());
                CoroutineScopeProvider currentScope = this.scope;
                // Up moves focus back to the given requester.
                if (isUp) {
                    CoroutineLauncher.launch(currentScope, null, null,
                        new FocusRequestCoroutine(this.focusRequester, null, (byte) 4), 3);
                    handled = true;
                } else if (Key.equals_impl0(keyCode, companion.getDirectionRight_EK5gGoQ())
                        || Key.equals_impl0(keyCode, companion.getDirectionDown_EK5gGoQ())) {
                    // Right and Down are consumed even with an empty song list, so focus does not
                    // leave this element.
                    if (!((Collection) ((MusicUiState) sel.getValue()).albumSongs).isEmpty()) {
                        CoroutineLauncher.launch(currentScope, null, null,
                            new FocusFirstSongCoroutine(this.itemMap, sel, null, (byte) 3), 3);
                    }
                    handled = true;
                }
            } else {
                // Center/Enter passes the first song and the whole list to the action, only once.
                MutableState submitting = this.isSubmitting;
                // The flag is never reset here, so a later press does nothing until something else
                // clears it.
                if (!(Boolean) submitting.getValue()
                        && !((Collection) ((MusicUiState) sel.getValue()).albumSongs).isEmpty()) {
                    submitting.setValue(Boolean.TRUE);
                    Object first = CollectionUtils2.first(((MusicUiState) sel.getValue()).albumSongs);
                    List all = ((MusicUiState) sel.getValue()).albumSongs;
                    this.action.invoke(first, all);
                }
                handled = true;
            }
        }
        return Boolean.valueOf(handled);
    }
}
