/*
 * Holds the local values of MlTranslator.ensureModelDownloaded across suspensions, so the method
 * can continue where it stopped.
 */
package app.core;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link MlTranslator#ensureModelDownloaded}.
 */
public final class ResumableCoroutine extends ContinuationImpl {
    public final MlTranslator owner;

    // Coroutine state fields
    public ArrayList collectedItems;
    public String cursor;
    public String query;
    public Object result;
    public String label;
    public int resumeState;

    public ResumableCoroutine(MlTranslator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit, which the coroutine state machine reads as a resume rather than a
        // fresh call, so the null arguments are taken from this frame.
        this.resumeState |= 0x80000000;
        return this.owner.ensureModelDownloaded(null, null, null, this);
    }
}
