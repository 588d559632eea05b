/*
 * Implements one Kotlin Function1 whose behavior is picked by classId at construction, each branch
 * acting on the single MutableState it was given. Most branches store the argument (a Boolean,
 * String, Integer, Long, List, MPV instance, controls state or key handler) into that state and
 * return Unit, or forward a FocusState to BorderModifiers.updateFocusBorder or
 * LiveTVPlayerKt.setBooleanState. The others release a PlayerView's player, hand a held WebView to
 * WebViewFactory2, update a GridSelection or the controls' visibility, or return an
 * ExoPlayerDisposer for a DisposableEffect. Callers must pass the type the chosen branch casts to,
 * or invoke throws ClassCastException.
 */
package app.core;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import is.xyz.mpv.MPV;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback shared by several composables; {@code classId} selects which state update is performed.
 */
public final class PlayerStateCallback implements Function1 {
    /**
     * Fixed per instance; values 0 to 28 select a branch and every other value reaches the default
     * focus-border branch.
     */
    public final byte classId;
    public final MutableState state;

    public PlayerStateCallback(MutableState mutableState, byte b) {
        this.classId = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                FocusState it7 = (FocusState) obj;
                BorderModifiers.updateFocusBorder(it7, this.state);
                return Unit.INSTANCE;
            case 1:
                FocusState it8 = (FocusState) obj;
                // getHasFocus is true when this node or any of its children holds focus.
                this.state.setValue(Boolean.valueOf(it8.getHasFocus()));
                return Unit.INSTANCE;
            case 2:
                // Only a true argument changes the selection; false leaves the state untouched.
                if (((Boolean) obj).booleanValue()) {
                    MutableState mutableState = this.state;
                    mutableState.setValue(GridSelection.copyWith((GridSelection) mutableState.getValue(), null, -1, true, 9));
                }
                return Unit.INSTANCE;
            case 3:
                Boolean it5 = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument before the state is
                // written.
                it5.booleanValue();
                this.state.setValue(it5);
                return Unit.INSTANCE;
            case 4:
                PlayerView playerView = (PlayerView) obj;
                // The state is cleared first, so it no longer refers to the view's player by the
                // time that player is released.
                this.state.setValue(null);
                Player player = playerView.getPlayer();
                if (player != null) {
                    player.release();
                }
                return Unit.INSTANCE;
            case 5:
                // The WebView currently held in the state is passed to WebViewFactory2 with
                // selector 0, then the state is cleared; the argument itself is not read.
                if (this.state.getValue() != null) new WebViewFactory2(this.state, (byte) 0).invoke((WebView) this.state.getValue());
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                Boolean it9 = (Boolean) obj;
                it9.booleanValue();
                this.state.setValue(it9);
                return Unit.INSTANCE;
            case 7:
                FocusState it10 = (FocusState) obj;
                this.state.setValue(Boolean.valueOf(it10.getHasFocus()));
                return Unit.INSTANCE;
            case 8:
                FocusState it11 = (FocusState) obj;
                BorderModifiers.updateFocusBorder(it11, this.state);
                return Unit.INSTANCE;
            case 9:
                FocusState it12 = (FocusState) obj;
                BorderModifiers.updateFocusBorder(it12, this.state);
                return Unit.INSTANCE;
            case 10:
                FocusState it13 = (FocusState) obj;
                // Uses isFocused, which is true only when this node itself has focus, unlike the
                // getHasFocus branches.
                LiveTVPlayerKt.setBooleanState(this.state, it13.isFocused());
                return Unit.INSTANCE;
            case 11:
                PlayerControlsState it14 = (PlayerControlsState) obj;
                this.state.setValue(it14);
                return Unit.INSTANCE;
            case 12:
                Boolean it4 = (Boolean) obj;
                it4.booleanValue();
                this.state.setValue(it4);
                return Unit.INSTANCE;
            case 13:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Returns the disposer instead of Unit, so this branch works as a DisposableEffect
                // body bound to the state and the effect's scope.
                return new ExoPlayerDisposer(this.state, scope);
            case 14:
                String it15 = (String) obj;
                this.state.setValue(it15);
                return Unit.INSTANCE;
            case 15:
                Integer it16 = (Integer) obj;
                it16.intValue();
                this.state.setValue(it16);
                return Unit.INSTANCE;
            case 16:
                Integer it17 = (Integer) obj;
                it17.intValue();
                this.state.setValue(it17);
                return Unit.INSTANCE;
            case 17:
                String it18 = (String) obj;
                this.state.setValue(it18);
                return Unit.INSTANCE;
            case 18:
                FocusState it19 = (FocusState) obj;
                BorderModifiers.updateFocusBorder(it19, this.state);
                return Unit.INSTANCE;
            case 19:
                FocusState it20 = (FocusState) obj;
                BorderModifiers.updateFocusBorder(it20, this.state);
                return Unit.INSTANCE;
            case 20:
                List it21 = (List) obj;
                this.state.setValue(it21);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue((MPV) obj);
                return Unit.INSTANCE;
            case 22:
                PlayerControlsState it22 = (PlayerControlsState) obj;
                this.state.setValue(it22);
                return Unit.INSTANCE;
            case 23:
                KeyHandler it23 = (KeyHandler) obj;
                this.state.setValue(it23);
                return Unit.INSTANCE;
            case 24:
                Long it24 = (Long) obj;
                it24.longValue();
                this.state.setValue(it24);
                return Unit.INSTANCE;
            case 25:
                Offset offset = (Offset) obj;
                List iterable = LiveTVPlayerKt.playbackSpeeds;
                MutableState mutableState2 = this.state;
                MutableState mutableState3 = mutableState2;
                // Toggles the controls' visibility
                mutableState3.setValue(PlayerControlsState.copy((PlayerControlsState) mutableState3.getValue(), !((PlayerControlsState) mutableState2.getValue()).isVisible, false, null, 0, 0, 24));
                return Unit.INSTANCE;
            case 26:
                FocusState it25 = (FocusState) obj;
                BorderModifiers.updateFocusBorder(it25, this.state);
                return Unit.INSTANCE;
            case 27:
                FocusState it26 = (FocusState) obj;
                BorderModifiers.updateFocusBorder(it26, this.state);
                return Unit.INSTANCE;
            case 28:
                FocusState it27 = (FocusState) obj;
                BorderModifiers.updateFocusBorder(it27, this.state);
                return Unit.INSTANCE;
            default:
                FocusState it28 = (FocusState) obj;
                BorderModifiers.updateFocusBorder(it28, this.state);
                return Unit.INSTANCE;
        }
    }
}
