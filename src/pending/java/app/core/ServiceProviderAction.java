/*
 * Defers a call into a ServicesRegistry. The kind byte, fixed at construction, picks one of 22
 * ServiceProvider static methods, and invoke calls it with the stored registry. Kinds 0 to 20 each
 * have their own method, and every other value goes to the default one.
 */
package app.core;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderAction implements Function0 {
    /**
     * Fixed per instance; values outside 0 to 20, including negative bytes, reach the default
     * branch.
     */
    public final byte kind;
    public final ServicesRegistry registry;

    public ServiceProviderAction(ServicesRegistry servicesRegistry, byte kind) {
        this.kind = kind;
        this.registry = servicesRegistry;
    }

    /**
     * Nothing is resolved until invoke runs, so an instance can be handed out and called later;
     * each call runs the selected method again.
     */
    @Override
    public final Object invoke() {
        // Adding a kind means a new case here and a matching byte at each place that builds this
        // class; reusing a number changes which method existing callers reach.
        switch (this.kind) {
            case 0:
                return ServiceProvider.U1xC6vlEjxTosrmRS8(this.registry);
            case 1:
                return ServiceProvider.XuNkhEsJZc9Hs2uHDk(this.registry);
            case 2:
                return ServiceProvider.sfKFCr5I6Vrv1iEBek(this.registry);
            case 3:
                return ServiceProvider.MhtQJdI7Ds9NSDa7KA(this.registry);
            case 4:
                return ServiceProvider.psbSo6LvajJdfOItWj(this.registry);
            case 5:
                return ServiceProvider.NCbmYqQwriuGP6qTv6(this.registry);
            case 6:
                return ServiceProvider.koeh4cTuu7L2fbNE8l(this.registry);
            case 7:
                return ServiceProvider.AYyY261qvVUZMnpdxz(this.registry);
            case 8:
                return ServiceProvider.oRcUV9oHhtacBBFI2i(this.registry);
            case 9:
                return ServiceProvider.M35Cuj07zDV2Cv5tyk(this.registry);
            case 10:
                return ServiceProvider.gc8DMjswkHoi55rMD3(this.registry);
            case 11:
                return ServiceProvider.td9qfdhiOCrVp064uV(this.registry);
            case 12:
                return ServiceProvider.dHQmRkySS5AYO46uWx(this.registry);
            case 13:
                return ServiceProvider.nYxpODrF6B2a73QIFm(this.registry);
            case 14:
                return ServiceProvider.nYIYAoKhMww2qGWFFG(this.registry);
            case 15:
                return ServiceProvider.ETTz71SbbvCrcXwMzG(this.registry);
            case 16:
                return ServiceProvider.cVXMsLiTlDPaHGvNaV(this.registry);
            case 17:
                return ServiceProvider.DDTE2tigIaY9wvSd9F(this.registry);
            case 18:
                return ServiceProvider.vnP1pFcajtewA6yHda(this.registry);
            case 19:
                return ServiceProvider.dg6P4zVnPYpjwGWUf4(this.registry);
            case 20:
                return ServiceProvider.mnCKDsJ4NCPAARpOyT(this.registry);
            // Any kind not listed above ends here, so an unexpected byte calls this method instead
            // of throwing.
            default:
                return ServiceProvider.oYbjgaRIaxxpbS87yJ(this.registry);
        }
    }
}
