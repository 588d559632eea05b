/*
 * Resumption frame for SettingsStore.setOllamaTranslateModel: on resume it keeps the value in
 * result, sets label's sign bit to mark a resume, and re-enters that method with a null first
 * argument and itself.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SettingsStore owner;
    public StateContinuation(SettingsStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.setOllamaTranslateModel(null, this);
    }
}
