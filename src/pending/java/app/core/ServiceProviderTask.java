/*
 * Lazily builds one value from a ServicesRegistry by handing the stored registry to a single
 * static ServiceProvider method picked by a stored byte. The constructor sets both final fields
 * once, so a given instance always reaches the same provider method on every invoke. The task
 * keeps no result of its own, so each invoke runs the chosen method again and returns whatever it
 * gives back.
 */
package app.core;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

/**
 * Builds one registry-backed value chosen by the type byte. The registry is passed to whichever
 * ServiceProvider method the type selects.
 */
public final class ServiceProviderTask implements Function0 {
    /**
     * Fixed at construction and read only in invoke; for example 28 selects the last numbered
     * case, while 29 or -1 both reach the default method.
     */
    public final byte type;
    /**
     * Passed unchanged as the only argument of whichever provider method the type selects.
     */
    public final ServicesRegistry registry;

    /**
     * Stores both values without checks, so a null registry is not caught here and is first passed
     * on when invoke runs.
     */
    public ServiceProviderTask(ServicesRegistry registry, byte type) {
        this.type = type;
        this.registry = registry;
    }

    /**
     * Callers see only Object through Function0 and must cast the result to the type the selected
     * provider method returns.
     */
    @Override
    public final Object invoke() {
        // Reads both fields once into locals; both are final, so each invoke switches on the same
        // values.
        byte selector = this.type;
        ServicesRegistry context = this.registry;
        // Cases 0 through 28 each map to a fixed method. Every other byte, including negative
        // ones, falls through to the default method. Renumbering a case changes what existing
        // callers get without any error.
        switch (selector) {
            case 0: return ServiceProvider.Hhq8bRy5zQVO8LiPjH(context);
            case 1: return ServiceProvider.TH13PwfHWoaF1VI6lU(context);
            case 2: return ServiceProvider.TyycLdhv8y9Dv6UEjT(context);
            case 3: return ServiceProvider.InLkfPwMHtE5YJnPOs(context);
            case 4: return ServiceProvider.aLGLPfirMKjp6aMac6(context);
            case 5: return ServiceProvider.TIgISc8Lh0x2Wf318m(context);
            case 6: return ServiceProvider.zOOLl8p2UvLg3e5F6W(context);
            case 7: return ServiceProvider.PRfqAA4tWNcwS2QCq0(context);
            case 8: return ServiceProvider.DZUrPuhYN4QpgaV32M(context);
            case 9: return ServiceProvider.Knkhv93iIvBf2GwxNX(context);
            case 10: return ServiceProvider.KxaeD9WIGXfHQdRRGg(context);
            case 11: return ServiceProvider.BKlRxusYMqJ3AAGzuF(context);
            case 12: return ServiceProvider.lNRQt4jhx0OMP4msr9(context);
            case 13: return ServiceProvider.ptQYWhrmsWfJxh4s3w(context);
            case 14: return ServiceProvider.TfEVmkb0yLfZMGePN4(context);
            case 15: return ServiceProvider.aFo3YKvRxL2TBBA5NJ(context);
            case 16: return ServiceProvider.aSl3UAkVIavtw5PjP9(context);
            case 17: return ServiceProvider.ZWwUt9FqxyhokEBcOa(context);
            case 18: return ServiceProvider.XuBUQyAHwDbrt4oTUJ(context);
            case 19: return ServiceProvider.mYCCCPAQsX5eCVhnVP(context);
            case 20: return ServiceProvider.QujMSZqvxBj1QWdEui(context);
            case 21: return ServiceProvider.Mvez9CcP6fuU5RJZs8(context);
            case 22: return ServiceProvider.mgclgCA8f04JISgtzU(context);
            case 23: return ServiceProvider.Sz6VfWA9wlGW3sCYq5(context);
            case 24: return ServiceProvider.UZOCNiq9Zh3Ytq6G5J(context);
            case 25: return ServiceProvider.CodNrNHWmT2WiyyTOU(context);
            case 26: return ServiceProvider.GiYILls0c6wdSAcepu(context);
            case 27: return ServiceProvider.RxIzJchzn1jFXPUCQ0(context);
            case 28: return ServiceProvider.S2AfMMZ2k6hcNCVVaa(context);
            default: return ServiceProvider.PL5cW0zsUObniz1ThC(context);
        }
    }
}
