/*
 * Coroutine body that refreshes a LiveEventsViewModel when the timestamp in its focus state is
 * more than two minutes old. Both variants run the same check. create passes the variant on to the
 * copy it builds. invoke runs that copy at once and always returns Unit, whatever invokeSuspend
 * returns.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ExpiryCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public final LiveEventsViewModel this$0;

    /**
     * Arity 2 fits the Function2 form of scope plus continuation; the byte chooses the variant.
     */
    public ExpiryCheckContinuation(LiveEventsViewModel liveEventsViewModel, Continuation completion, byte b) {
        super(2, completion);
        this.variant = b;
        this.this$0 = liveEventsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Variant 0 stays 0; every other byte becomes 1 in the copy.
        switch (this.variant) {
            case 0:
                return new ExpiryCheckContinuation(this.this$0, completion, (byte) 0);
            default:
                return new ExpiryCheckContinuation(this.this$0, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completionArg) {
        Unit unitValue = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) completionArg;
        switch (this.variant) {
            // The result of invokeSuspend is discarded, and Unit is returned.
            case 0:
                ((ExpiryCheckContinuation) create(coroutineScope, completion)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((ExpiryCheckContinuation) create(coroutineScope, completion)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Rethrows the failure if the coroutine was resumed with one.
                ResultKt.throwOnFailure(result);
                long currentTimeMillis = System.currentTimeMillis();
                LiveEventsViewModel liveEventsViewModel = this.this$0;
                // Refresh when the last update is older than two minutes.
                if (currentTimeMillis - ((FocusUiState) liveEventsViewModel.focusState.getValue()).timestamp > 120000L) {
                    liveEventsViewModel.refresh();
                }
                return unitValue;
            }
            // Same staleness check and refresh as variant 0.
            default: {
                ResultKt.throwOnFailure(result);
                long currentTimeMillis = System.currentTimeMillis();
                LiveEventsViewModel liveEventsViewModel = this.this$0;
                if (currentTimeMillis - ((FocusUiState) liveEventsViewModel.focusState.getValue()).timestamp > 120000L) {
                    liveEventsViewModel.refresh();
                }
                return unitValue;
            }
        }
    }
}
