// Stand-in for fb, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class fb extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public fb(ads_mobile_sdk.iw1 p0, android.view.ViewGroup p1, Object p2, byte p3) {
        super(2, (kotlin.coroutines.Continuation<Object>) p2);
    }

    public fb(ads_mobile_sdk.jx1 p0, com.google.gson.JsonElement p1, Object p2, byte p3) {
        super(2, (kotlin.coroutines.Continuation<Object>) p2);
    }

    public fb(com.google.gson.JsonElement p0, ads_mobile_sdk.uk p1, Object p2, byte p3) {
        super(2, (kotlin.coroutines.Continuation<Object>) p2);
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object p0, kotlin.coroutines.Continuation<?> p1) {
        return (kotlin.coroutines.Continuation) new fb((ads_mobile_sdk.iw1) null, (android.view.ViewGroup) null, p1, (byte) 0);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return new fb((ads_mobile_sdk.iw1) null, (android.view.ViewGroup) null, p1, (byte) 0).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object p0) {
        return null;
    }
}
