/*
 * Saves suspension state for MlTranslator.ensureModelDownloaded. On resumption it stores the
 * result, sets the sign bit of label, and calls back into ensureModelDownloaded with null
 * arguments and itself, so that method continues from its saved state.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {

    public String text;
    public Object SheetState;
    public int label;
    public final MlTranslator owner;

    public SuspendingCall(MlTranslator owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // The resume result goes into SheetState before the sign bit is set on label, and both are
        // read by the re-entered method.
        this.SheetState = suspendResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureModelDownloaded(null, null, null, this);
    }
}
