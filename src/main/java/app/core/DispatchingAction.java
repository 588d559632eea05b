package app.core;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.runtime.EffectsKt;

import okhttp3.Handshake;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action for the given variant. Most variants return Unit; the others return
 * the result of a helper applied to the action or a value computed from the action's result.
 */
public final class DispatchingAction implements Function0 {
    /**
     * Selects the variant. Any opcode not listed takes the default branch.
     */
    public final byte opcode;
    public final Function0 action;

    @Override
    public Object invoke() {
        switch (opcode) {
            case 20: {
                // Kind 20 is left out (README): compose-runtime Effects private lambda; nothing builds kind 20.
                /*
                return EffectsKt.rhX8YioBegr6AUv9Lo(action);
                */
                return Unit.INSTANCE;
            }
            case 21: {
                // Kind 21 is left out (README): okhttp Handshake private lambda; nothing builds kind 21.
                /*
                return Handshake.fqgfJP0XvsUMBqsh4U(action);
                */
                return Unit.INSTANCE;
            }
            case 16: {
                // Kind 16 is left out (README): material3 DefaultTwoRowsTopAppBarOverride private lambda; nothing builds kind 16.
                /*
                return DefaultTwoRowsTopAppBarOverride.vjspxkHoffCjRmriWH(action);
                */
                return Unit.INSTANCE;
            }
            case 17: {
                // Kind 17 is left out (README): material3 DefaultTwoRowsTopAppBarOverride private lambda; nothing builds kind 17.
                /*
                return DefaultTwoRowsTopAppBarOverride.SBuWJ6hkhjgiyaRKjM(action);
                */
                return Unit.INSTANCE;
            }
            case 18: {
                // Kind 18 is left out (README): material3 DefaultTwoRowsTopAppBarOverride private lambda; nothing builds kind 18.
                /*
                return DefaultTwoRowsTopAppBarOverride.EygNpP5QQLZqvsQ7ZA(action);
                */
                return Unit.INSTANCE;
            }
            // The action must return a Number. For example, 0.42 gives ceil(2.1) = 3, while 0 or a
            // negative fraction gives 1.
            case 10: {
                // Scales the returned fraction by five, rounded up and at least one
                return Math.max(1, (int) (float) Math.ceil(((Number) action.invoke()).floatValue() * 5.0F));
            }
            case 19: {
                // Any Exception from the action is swallowed and Unit is still returned. Errors
                // still propagate.
                try {
                    action.invoke();
                } catch (Exception e) {
                    // ignored
                }
                return Unit.INSTANCE;
            }
            // Unlike opcode 19, exceptions from the action propagate here.
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    public DispatchingAction(Function0 action, byte opcode) {
        super();
        this.opcode = opcode;
        this.action = action;
    }
}
