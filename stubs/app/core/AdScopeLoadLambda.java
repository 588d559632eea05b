// Stand-in for the Google Mobile Ads SDK's banner load coroutine that BannerAdView.loadAd launches
// on the SDK's scope with its AdScope. No registry here serves the SDK; its real name is not
// known. It loads nothing: it completes at once without asking for an ad.
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdScopeLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final AdScope adScope;

    public AdScopeLoadLambda(AdScope adScope, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.adScope = adScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdScopeLoadLambda(this.adScope, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdScopeLoadLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
