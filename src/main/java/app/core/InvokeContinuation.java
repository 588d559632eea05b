/*
 * Holds resume state for a suspended setOnlineSttWarningAck call on its SettingsStore: when
 * resumed it stores the result, sets the sign bit of label, and calls that method again with
 * itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 协程续体
 */
public final class InvokeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsStore owner;

    public InvokeContinuation(SettingsStore applicationContextHelper, ContinuationImpl parent) {
        super(parent);
        this.owner = applicationContextHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.setOnlineSttWarningAck(null, null, this);
    }
}
