/*
 * Interface whose default resolve ignores its argument and returns Unit; implementors must supply
 * getSource.
 */
package app.core;


import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public interface ResultSource extends BaseInterface {
    default Object resolve(SuspendLambda sb) {
        return Unit.INSTANCE;
    }

    Source getSource();
}
