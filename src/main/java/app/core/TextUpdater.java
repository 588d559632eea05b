/*
 * Acts as a one-argument callback that takes a possibly null string and returns Unit. When the
 * string is non-null and enabledState holds false, it writes the string straight into textState;
 * otherwise it launches a TextUpdateCoroutine on the scope with the model and the string. The two
 * modes differ only in the kind byte given to that coroutine.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TextUpdater implements Function1 {
    public final byte mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final State enabledState;
    public final SettingsStore model;
    public final MutableState textState;

    public TextUpdater(kotlinx.coroutines.CoroutineScope scope, State enabledState, SettingsStore model, MutableState textState, byte b) {
        this.mode = b;
        this.scope = scope;
        this.enabledState = enabledState;
        this.model = model;
        this.textState = textState;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String text = (String) obj;
                MutableState state = this.textState;
                // enabledState is cast to Boolean, so it must hold one; a null text always takes
                // the coroutine path, even when enabledState is false.
                if (text != null && !((Boolean) this.enabledState.getValue()).booleanValue()) {
                    state.setValue(text);
                } else {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(this.model, text, null, (byte) 4));
                }
                return Unit.INSTANCE;
            default:
                String text2 = (String) obj;
                MutableState state2 = this.textState;
                if (text2 != null && !((Boolean) this.enabledState.getValue()).booleanValue()) {
                    state2.setValue(text2);
                } else {
                    // Every mode other than 0 lands here and passes kind 15 instead of 4.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateCoroutine(this.model, text2, null, (byte) 15));
                }
                return Unit.INSTANCE;
        }
    }
}
