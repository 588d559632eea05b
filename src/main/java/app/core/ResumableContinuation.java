/*
 * Saves the state of a suspended SettingsStore.setSttLangModel call; on resume it stores the
 * result, sets label's top bit and re-enters setSttLangModel with itself to continue.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ SettingsStore this$0;

    public ResumableContinuation(SettingsStore settingsStore, ContinuationImpl d) {
        super(d);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setSttLangModel(null, null, this);
    }
}
