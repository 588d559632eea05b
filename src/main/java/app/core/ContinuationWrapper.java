/*
 * Continuation for resuming SettingsStore.setSttSegmentLength: invokeSuspend keeps the resumed
 * value in result and calls that method again with this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public final SettingsStore helper;
    public int label;

    public ContinuationWrapper(SettingsStore helper, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the low bits, so the re-entered call can tell it is
        // resuming.
        this.label |= Integer.MIN_VALUE;
        return this.helper.setSttSegmentLength(null, this);
    }
}
