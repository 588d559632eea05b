/*
 * Keeps the suspended state of AppSettingsDatabase.Companion.emit: on resume it stores the result,
 * marks label, and calls emit again with itself so emit can tell a resumed call from a fresh one.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadBroadModeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppSettingsDatabase.Companion this$0;

    public ReadBroadModeContinuation(AppSettingsDatabase.Companion companion, Continuation continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
