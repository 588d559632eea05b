/*
 * Callback that stores a value chosen by kind into one MutableState each time it is invoked, then
 * returns Unit. Depending on kind, the write is null, false, a fixed int, a fresh
 * OnlineSttProvider, or the negation of the current Boolean. Both fields are fixed at
 * construction, so each instance always applies the same update to the same state.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import cv.tvplus.player.stt.online.OnlineSttProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Đặt lại, gán hoặc đảo giá trị của một MutableState, tùy theo kind.
public final class UiStateUpdater implements Function0 {
    public final MutableState state;
    /**
     * Values 0 through 28 have their own branch; any other byte, including negative ones, goes to
     * default and writes null.
     */
    public final byte kind;

    public UiStateUpdater(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;

        switch (kind) {

            case 0:
                state.setValue(null);
                break;

            case 1:
                // Kinds 1, 2, 3, 4 and 7 all store Boolean false.
                state.setValue(false);
                break;

            case 2:
                state.setValue(false);
                break;

            case 3:
                state.setValue(false);
                break;

            case 4:
                state.setValue(false);
                break;

            case 5:
                state.setValue(null);
                break;

            case 6:
                // Toggling unboxes the current value, so the state must already hold a non-null
                // Boolean; otherwise the call fails with ClassCastException or
                // NullPointerException. Kinds 9 and 15 do the same.
                state.setValue(!((Boolean) state.getValue()));
                break;

            case 7:
                state.setValue(false);
                break;

            case 8:
                // Creates a new provider on every invocation, so invoking twice stores two
                // different instances.
                state.setValue(new OnlineSttProvider());
                break;

            case 9:
                state.setValue(!((Boolean) state.getValue()));
                break;

            case 10:
                // Int cases store a boxed Integer; for example, kind 13 stores 12, and kinds 16
                // and 24 both store 10.
                state.setValue(11);
                break;

            case 11:
                state.setValue(0);
                break;

            case 12:
                state.setValue(1);
                break;

            case 13:
                state.setValue(12);
                break;

            case 14:
                state.setValue(2);
                break;

            case 15:
                state.setValue(!((Boolean) state.getValue()));
                break;

            case 16:
                state.setValue(10);
                break;

            case 17:
                state.setValue(9);
                break;

            case 18:
                state.setValue(3);
                break;

            case 19:
                state.setValue(8);
                break;

            case 20:
                state.setValue(4);
                break;

            case 21:
                state.setValue(5);
                break;

            case 22:
                state.setValue(6);
                break;

            case 23:
                state.setValue(7);
                break;

            case 24:
                state.setValue(10);
                break;

            case 25:
                state.setValue(null);
                break;

            case 26:
                state.setValue(null);
                break;

            case 27:
                state.setValue(null);
                break;

            case 28:
                state.setValue(null);
                break;

            default:
                state.setValue(null);
                break;
        }

        // Returning Unit lets this serve as a Kotlin no-result lambda; the updated value is never
        // returned.
        return unit;
    }
}
