/*
 * Holds the suspended state of MlTranslator.translate between resumptions. When resumed, it stores
 * the result and enters translate again with itself as the continuation.
 */
package app.core;

public final class SessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public String url;
    public Object email;
    public int step;
    public Object result;
    public String userId;
    public String source;
    public String target;
    public final MlTranslator translator;

    public SessionContinuation(MlTranslator mlTranslator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.translator = mlTranslator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of step marks this call as a resumption rather than a fresh call.
        this.step |= Integer.MIN_VALUE;
        return this.translator.translate(null, null, this);
    }
}
