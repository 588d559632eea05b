// Stand-in for bs1, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class bs1 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public bs1(ads_mobile_sdk.cs1 p0, java.lang.String p1, ads_mobile_sdk.tx0 p2, java.lang.String p3, java.lang.String p4, android.app.Activity p5, Object p6) {
        super(2, (kotlin.coroutines.Continuation<Object>) p6);
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object p0, kotlin.coroutines.Continuation<?> p1) {
        return (kotlin.coroutines.Continuation) new bs1(null, null, null, null, null, null, p1);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return new bs1(null, null, null, null, null, null, p1).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object p0) {
        return null;
    }
}
