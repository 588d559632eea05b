/*
 * Continuation frame for SettingsStore.removeOnlineSttProvider. On resume it stores the result,
 * sets label's sign bit and calls that method again with a null first argument and itself.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerContinuation4 extends ContinuationImpl {
    public String tag;
    public Object result;
    public int label;
    public final SettingsStore owner;

    public OwnerContinuation4(SettingsStore applicationContextHelper, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = applicationContextHelper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's coroutine convention, the set sign bit tells the suspend function that it is
        // resuming this frame rather than starting fresh.
        this.label |= 0x80000000;
        return this.owner.removeOnlineSttProvider(null, this);
    }
}
