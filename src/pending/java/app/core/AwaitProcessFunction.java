/*
 * Function reference to JobSupport's onAwaitInternalProcessResFunc with arity 3. invoke uses only
 * the third argument: it is returned as is, unless it is a CompletedExceptionally wrapper, in
 * which case the wrapper's cause is thrown. The catch block rethrows whatever was thrown through
 * sneakyThrow, so checked exceptions leave without being wrapped.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;

public final class AwaitProcessFunction extends FunctionReferenceImpl implements Function3 {
    public static final AwaitProcessFunction INSTANCE = new AwaitProcessFunction(3, JobSupport.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            JobSupport p0 = (JobSupport) obj;
            int state = JobSupport.jOsuKThaWiAI6sroGy;
            p0.getClass();
            // Values that are not CompletedExceptionally pass through unchanged. A wrapper instead has
            // its held throwable rethrown.
            if (!(obj3 instanceof CompletedExceptionally)) {
                return obj3;
            }
            throw ((CompletedExceptionally) obj3).cause;
        } catch (Throwable thrown) {
            // The throwable keeps its original type; sneakyThrow never actually returns, and the
            // throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public AwaitProcessFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through unchanged and the
        // compiler sees no checked exception.
        throw (T) thrown;
    }
}
