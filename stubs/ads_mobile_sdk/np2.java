// Stand-in for np2, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class np2 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public np2(ads_mobile_sdk.dq2 p0, Object p1, byte p2) {
        super(2, (kotlin.coroutines.Continuation<Object>) p1);
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object p0, kotlin.coroutines.Continuation<?> p1) {
        return (kotlin.coroutines.Continuation) new np2(null, p1, (byte) 0);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return new np2(null, p1, (byte) 0).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object p0) {
        return kotlin.Unit.INSTANCE;
    }
}
