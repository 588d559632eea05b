/*
 * Runs one fixed action on a MutableState and a one-argument callback, chosen by a kind byte.
 * Kinds 0, 1 and 6 clear the state and then notify the callback. Kinds 2 to 5 step a float from
 * the state through LiveTVPlayerKt helpers. Every kind above 6 passes the id of the Song held in
 * the state.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RadioSelectionAction implements Function0 {
    public final byte kind;
    public final MutableState state;
    public final Function1 callback;

    public RadioSelectionAction(Function1 callback, MutableState state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Differs from the other constructor only in parameter order.
     */
    public RadioSelectionAction(MutableState state, Function1 callback, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function1 callback = this.callback;
        switch (this.kind) {
            // The state is cleared before the callback runs, so any read of the state from inside
            // the callback gets null.
            case 0:
                state.setValue(null);
                callback.invoke("Radio");
                return unit;
            case 1:
                state.setValue(null);
                callback.invoke("Radio");
                return unit;
            case 2:
                // Steps of 0.02 go through updateStepValue, so 1.0 becomes 0.98 here or 1.02 in
                // kind 3. Kinds 4 and 5 use updateClampedValue with steps of 0.04.
                LiveTVPlayerKt.updateStepValue(callback, state, LiveTVPlayerKt.readMutableFloat(state) - 0.02F);
                return unit;
            case 3:
                LiveTVPlayerKt.updateStepValue(callback, state, LiveTVPlayerKt.readMutableFloat(state) + 0.02F);
                return unit;
            case 4:
                LiveTVPlayerKt.updateClampedValue(callback, state, LiveTVPlayerKt.getFloatValue(state) - 0.04F);
                return unit;
            case 5:
                LiveTVPlayerKt.updateClampedValue(callback, state, LiveTVPlayerKt.getFloatValue(state) + 0.04F);
                return unit;
            case 6:
                // reads the static list, which initialises LiveTVPlayerKt
                List speeds = LiveTVPlayerKt.playbackSpeeds;
                state.setValue(null);
                callback.invoke(false);
                return unit;
            case 7:
                // The state must hold a Song. A null value throws NullPointerException at getId.
                Song song = (Song) state.getValue();
                callback.invoke(song.getId());
                return unit;
            default:
                Song current = (Song) state.getValue();
                callback.invoke(current.getId());
                return unit;
        }
    }
}
