/*
 * Continuation for PreferenceFlowMapper.emit: it saves the resumed result and re-enters emit with
 * itself, so emit can continue from the stored label.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper flowMapper;

    public CollectContinuation10(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.flowMapper = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as a resumption, distinct from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.flowMapper.emit(null, this);
    }
}
