/*
 * Coroutine continuation frame for SettingsStore.setAccessToken. On resumption it stores the
 * incoming result, sets the label's sign bit, and calls setAccessToken again with a null argument
 * and itself as the continuation.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore owner;

    public OwnerContinuation3(SettingsStore owner, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setAccessToken(null, this);
    }
}
