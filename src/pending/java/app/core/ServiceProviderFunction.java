/*
 * Defers a call to one of eight static ServiceProvider methods, each of which receives the
 * captured UnityAdsModule. switching_field picks the method when invoke runs, so nothing is
 * created until then.
 */
package app.core;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.UnityAdsModule;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderFunction implements Function0 {
    public final UnityAdsModule p$0;
    public final byte switching_field;

    public ServiceProviderFunction(UnityAdsModule unityAdsModule, byte b) {
        this.switching_field = b;
        this.p$0 = unityAdsModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return ServiceProvider.TuPusns4xvuaHHnVxS(this.p$0);
            case 1:
                return ServiceProvider.FoNNc8WsUgydeJgi6e(this.p$0);
            case 2:
                return ServiceProvider.aMtRkkE1weONM2AxJz(this.p$0);
            case 3:
                return ServiceProvider.ltKYbZZMLHJoEDr8dp(this.p$0);
            case 4:
                return ServiceProvider.gP6Ybc14JbL0z7R0zh(this.p$0);
            case 5:
                return ServiceProvider.fSNwQmRgyV8vUcAxRk(this.p$0);
            case 6:
                return ServiceProvider.FksRYQX9RqDUsW3YHQ(this.p$0);
            // Every value outside 0 to 6 lands here, including 7 and any negative byte.
            default:
                return ServiceProvider.oLiasA3AjxAWo0hiGa(this.p$0);
        }
    }
}
