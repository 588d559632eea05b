/*
 * Resumption frame for SettingsStore.fetchSettings: invokeSuspend keeps the resumed value in
 * result, sets label's sign bit to mark a resume, and calls fetchSettings(null, null, false,
 * this).
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ProcessingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SettingsStore owner;
    public ProcessingContinuation(SettingsStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.fetchSettings(null, null, false, this);
    }
}
