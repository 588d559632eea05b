package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
// Import of the left-out kind 0 (README): crashlytics-ndk is not a dependency of the build.
// import com.google.firebase.crashlytics.ndk.CrashlyticsNdkRegistrar;

/**
 * The type byte selects the target: 0 goes to the NDK registrar and any other value to the plain
 * one. The registrar passed in must match, or the cast fails.
 */
public final class RegistrarComponentFactory implements ComponentFactory {
    public final byte type;
    public final ComponentRegistrar registrar;

    public RegistrarComponentFactory(ComponentRegistrar container, byte i) {
        this.type = i;
        this.registrar = container;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                // Kind 0 is left out (README): CrashlyticsNdkRegistrar (crashlytics-ndk, not in the build) and its private R8-merged factory lambda; nothing builds kind 0.
                /* return CrashlyticsNdkRegistrar.fqgfJP0XvsUMBqsh4U((CrashlyticsNdkRegistrar) this.registrar, componentContainer); */
            default:
                // The default kind is left out (README): CrashlyticsRegistrar.fqgfJP0XvsUMBqsh4U is an R8-merged private crashlytics factory lambda no public member reaches; nothing builds the default kind.
                /* return CrashlyticsRegistrar.fqgfJP0XvsUMBqsh4U((CrashlyticsRegistrar) this.registrar, componentContainer); */
        }
        return null;
    }
}
