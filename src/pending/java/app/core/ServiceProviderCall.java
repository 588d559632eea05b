/*
 * Binds a ServicesRegistry to a kind byte and exposes the pair as a no-argument callback. On each
 * invoke, the kind selects one of thirty static ServiceProvider methods, all given the same
 * registry, and that method's return value is passed back as is. Nothing is cached, so every
 * invoke calls the chosen method again. Because the kind is final, one instance always targets the
 * same method.
 */
package app.core;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderCall implements Function0 {
    /**
     * Values 0 through 28 each have their own branch. Every other byte value, including negatives
     * and 29 to 127, takes the default branch.
     */
    public final byte kind;
    public final ServicesRegistry registry;

    /**
     * The parameters arrive as registry then kind, the reverse of the field order, and are stored
     * without checks.
     */
    public ServiceProviderCall(ServicesRegistry servicesRegistry, byte b) {
        this.kind = b;
        this.registry = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ServicesRegistry servicesRegistry = this.registry;
        // The byte is widened to int for the switch, so kind 5 calls the mtPEdyOVnzi6mp3g54 method
        // and kind 40 reaches the default.
        switch (b) {
            case 0:
                return ServiceProvider.AlNCjjRzOdmoSpRq4B(servicesRegistry);
            case 1:
                return ServiceProvider.ueWB7VbXmIa8U0dyU9(servicesRegistry);
            case 2:
                return ServiceProvider.mJEyNbfFcezhOKFOnl(servicesRegistry);
            case 3:
                return ServiceProvider.xV7zFQjKgb6SfkQvYD(servicesRegistry);
            case 4:
                return ServiceProvider.lAQHELM1fLGz5pWlgQ(servicesRegistry);
            case 5:
                return ServiceProvider.mtPEdyOVnzi6mp3g54(servicesRegistry);
            case 6:
                return ServiceProvider.RoNjjrRaeRzsJBu9sD(servicesRegistry);
            case 7:
                return ServiceProvider.hhKXxaRz1D3aYZPBdW(servicesRegistry);
            case 8:
                return ServiceProvider.zg5u6kY7V4TmS3Tv0K(servicesRegistry);
            case 9:
                return ServiceProvider.FYmGUL3UicN3wbh8TP(servicesRegistry);
            case 10:
                return ServiceProvider.hotUwoovc3mzgMr9fx(servicesRegistry);
            case 11:
                return ServiceProvider.YXCCG4IZ7hJ1I3Qavf(servicesRegistry);
            case 12:
                return ServiceProvider.dzSOdcapWE0AJFZtSH(servicesRegistry);
            case 13:
                return ServiceProvider.VznTsXxgkjXj4gjEvV(servicesRegistry);
            case 14:
                return ServiceProvider.lqmzV4PA1oOVuyy8DC(servicesRegistry);
            case 15:
                return ServiceProvider.lFfw2sxJtrKyqJB5l5(servicesRegistry);
            case 16:
                return ServiceProvider.MMs8I1Wpe1oMEnjdqS(servicesRegistry);
            case 17:
                return ServiceProvider.YbUpbIIYurNFj1wT2P(servicesRegistry);
            case 18:
                return ServiceProvider.E4FOvxeq8nAhYKhZXd(servicesRegistry);
            case 19:
                return ServiceProvider.ZHZMzAod0jFWBhfqMa(servicesRegistry);
            case 20:
                return ServiceProvider.LrxQiq2MEfuWkr2bBD(servicesRegistry);
            case 21:
                return ServiceProvider.mkOPN4qsgXaVRiAeSO(servicesRegistry);
            case 22:
                return ServiceProvider.iOuj3l1Z5p90aRPClp(servicesRegistry);
            case 23:
                return ServiceProvider.mBWqAvHsqzelbJfPUC(servicesRegistry);
            case 24:
                return ServiceProvider.EOn2Iq69ZDsQYPJCNT(servicesRegistry);
            case 25:
                return ServiceProvider.BCNVFz8yihRVGh8LEP(servicesRegistry);
            case 26:
                return ServiceProvider.wDVf2NFe6yfeT2gqxS(servicesRegistry);
            case 27:
                return ServiceProvider.sV1rEVt6qTBIn4BGtO(servicesRegistry);
            case 28:
                return ServiceProvider.VCkx9Ru9TNqxAXKXPc(servicesRegistry);
            // The default covers every kind outside 0 to 28, so an unexpected kind does not throw.
            // It calls this last method with the registry instead.
            default:
                return ServiceProvider.F4qRzV8rsu7HfpkL9J(servicesRegistry);
        }
    }
}
