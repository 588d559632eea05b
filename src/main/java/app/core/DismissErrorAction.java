/*
 * Wraps a zero-argument callback that takes the string held in a MutableState, resets that state
 * to null, and launches a coroutine in the given scope that runs ConnectionProbeLambda with the
 * SettingsStore and the taken string. The classId picks a switch branch, but both branches do the
 * same work, and the call returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final /* synthetic */ class DismissErrorAction implements Function0 {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ CoroutineScope f$0;
    public final /* synthetic */ MutableState f$1;
    public final /* synthetic */ SettingsStore f$2;

    /**
     * The argument order differs from the field order: the MutableState arrives second but is
     * stored in f$1, and the scope arrives third but is stored in f$0.
     */
    public /* synthetic */ DismissErrorAction(byte b, MutableState mutableState, CoroutineScope scopeProvider, SettingsStore contextHelper) {
        this.$r8$classId = b;
        this.f$0 = scopeProvider;
        this.f$1 = mutableState;
        this.f$2 = contextHelper;
    }

    @Override
    public final Object invoke() {
        byte b = this.$r8$classId;
        CoroutineScope scopeProvider = this.f$0;
        MutableState mutableState = this.f$1;
        SettingsStore contextHelper = this.f$2;
        Unit unitValue = Unit.INSTANCE;
        switch (b) {
            case 0:
                // The value is copied to a local before the state is cleared, so the coroutine
                // still receives the old string even though the state now reads null.
                String str = (String) mutableState.getValue();
                mutableState.setValue(null);
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the probe at once. This call returns without
                // waiting for the probe to finish.
                BuildersKt.launch(scopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new ConnectionProbeLambda(contextHelper, str).invoke(continuation));
                break;
            default:
                String str2 = (String) mutableState.getValue();
                mutableState.setValue(null);
                BuildersKt.launch(scopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new ConnectionProbeLambda(contextHelper, str2).invoke(continuation));
                break;
        }
        // Both branches return Unit.INSTANCE.
        return unitValue;
    }
}
