/*
 * Decides whether a Compose key event is consumed, reacting only to key-down. Up launches a
 * coroutine that requests focus on the given FocusRequester. Right or Down launches a coroutine to
 * move focus to the first album song when the list has songs. Center, Enter and numpad Enter pass
 * the first song and the whole list to the action, guarded by the isSubmitting flag. Every other
 * key, and every key-up, returns false so it is handled elsewhere.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class FocusKeyHandler8 implements Function1 {
    public final Function2 action;
    public final CoroutineScope scope;
    /**
     * Set to true on the first submit and never reset here, so later Enter presses are consumed
     * but do nothing.
     */
    public final MutableState isSubmitting;
    public final State selectionState;
    public final FocusRequester focusRequester;
    /**
     * Passed on to FocusFirstSongCoroutine together with the selection state when focus moves to
     * the first song.
     */
    public final Map itemMap;

    public FocusKeyHandler8(Function2 action, CoroutineScope scope,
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

    @Override
    public final Object invoke(Object obj) {
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Key-up and repeat-free filtering: only ACTION_DOWN can be handled, so the up event of a
        // handled key still returns false.
        boolean isKeyDown = nativeEvent.getAction() == KeyEvent.ACTION_DOWN;
        boolean handled = false;
        if (isKeyDown) {
            // The native key code is converted with the same Key() call used for each constant
            // below, so the comparisons are between like values.
            long keyCode = Key_androidKt.Key(nativeEvent.getKeyCode());
            Key.Companion companion = Key.Companion;
            boolean isCenter = keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER);
            State sel = this.selectionState;
            // This branch covers direction keys; the else branch covers the three confirm keys.
            if (!isCenter && !(keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER))
                    && !(keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER))) {
                boolean isUp = keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
                CoroutineScope currentScope = this.scope;
                if (isUp) {
                    BuildersKt.launch(currentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RequestFocusLambda(this.focusRequester, null, (byte) 4));
                    handled = true;
                } else if (keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)
                        || keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                    // The selection is read at key time, so the check sees the current album list.
                    if (!((Collection) ((PlaybackState2) sel.getValue()).albumSongs).isEmpty()) {
                        BuildersKt.launch(currentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new FocusFirstSongCoroutine(this.itemMap, sel, 3));
                    }
                    // Right and Down are consumed even when the list is empty, so focus does not
                    // move elsewhere.
                    handled = true;
                }
            } else {
                // Center/Enter passes the first song and the whole list to the action, only once.
                MutableState submitting = this.isSubmitting;
                if (!(Boolean) submitting.getValue()
                        && !((Collection) ((PlaybackState2) sel.getValue()).albumSongs).isEmpty()) {
                    // The flag is set before the action runs, so a second confirm press during or
                    // after it is ignored.
                    submitting.setValue(Boolean.TRUE);
                    Object first = CollectionsKt.first(((PlaybackState2) sel.getValue()).albumSongs);
                    List all = ((PlaybackState2) sel.getValue()).albumSongs;
                    this.action.invoke(first, all);
                }
                // Confirm keys are consumed even when already submitting or when the list is
                // empty.
                handled = true;
            }
        }
        return Boolean.valueOf(handled);
    }
}
