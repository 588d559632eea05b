/*
 * Single callback type used as a focus or selection listener, whose behavior is fixed by the
 * variant byte passed at construction. Variants 0 to 2 store a FocusItem for the VOD_ITEMS,
 * LIVE_EVENTS or RADIO_ITEMS row, built with 0 and 120, into the shared MutableState and then run
 * the callback. Every other byte takes a Compose FocusState, and the callback runs only while it
 * reports focus. Every path returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusStateHandler2 implements Function1 {
    // 0-2 select a content row when the input is true; the others mirror focus into the state
    public final byte variant;
    public final Function0 callback;
    public final MutableState state;

    public FocusStateHandler2(Function0 callback, MutableState state, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        Function0 nodeFactory = this.callback;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                // Variants 0 to 2 cast the argument to Boolean, so passing them a FocusState
                // throws ClassCastException. A false value leaves both the state and the callback
                // untouched.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    // The state is written before the callback runs, so the callback already sees
                    // the new FocusItem.
                    mutableState.setValue(new FocusItem(ContentType2.VOD_ITEMS, 0, 120));
                    nodeFactory.invoke();
                }
                return unitValue;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                if (booleanValue2) {
                    mutableState.setValue(new FocusItem(ContentType2.LIVE_EVENTS, 0, 120));
                    nodeFactory.invoke();
                }
                return unitValue;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                if (booleanValue3) {
                    mutableState.setValue(new FocusItem(ContentType2.RADIO_ITEMS, 0, 120));
                    nodeFactory.invoke();
                }
                return unitValue;
            case 3:
                FocusState focusState = (FocusState) obj;
                // Here the state receives a Boolean, not a FocusItem, so the MutableState given to
                // these variants must hold a flag. Losing focus still writes false but does not
                // invoke the callback.
                mutableState.setValue(focusState.isFocused());
                if (focusState.isFocused()) {
                    nodeFactory.invoke();
                }
                return unitValue;
            case 4:
                FocusState focusState2 = (FocusState) obj;
                mutableState.setValue(focusState2.isFocused());
                if (focusState2.isFocused()) {
                    nodeFactory.invoke();
                }
                return unitValue;
            case 5:
                FocusState focusState3 = (FocusState) obj;
                mutableState.setValue(focusState3.isFocused());
                if (focusState3.isFocused()) {
                    nodeFactory.invoke();
                }
                return unitValue;
            case 6:
                FocusState focusState4 = (FocusState) obj;
                mutableState.setValue(focusState4.isFocused());
                if (focusState4.isFocused()) {
                    nodeFactory.invoke();
                }
                return unitValue;
            // Any byte outside 0 to 6 lands here and behaves exactly like variants 3 to 6.
            default:
                FocusState focusState5 = (FocusState) obj;
                mutableState.setValue(focusState5.isFocused());
                if (focusState5.isFocused()) {
                    nodeFactory.invoke();
                }
                return unitValue;
        }
    }
}
