/*
 * Continuation for Repository2.translateVariants that keeps key, prefix, name and the items list
 * across suspensions; resuming records the result, sets the sign bit of label and calls
 * translateVariants again with null arguments and this object.
 */
package app.core;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiStepContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public final Repository2 owner;
    public String prefix;
    public Object result;
    public ArrayList items;
    public String name;

    public MultiStepContinuation(Repository2 translationClient2, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = translationClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.translateVariants(null, null, null, this);
    }
}
