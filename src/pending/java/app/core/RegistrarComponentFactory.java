package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.ndk.CrashlyticsNdkRegistrar;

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
                return CrashlyticsNdkRegistrar.fqgfJP0XvsUMBqsh4U((CrashlyticsNdkRegistrar) this.registrar, componentContainer);
            default:
                return CrashlyticsRegistrar.fqgfJP0XvsUMBqsh4U((CrashlyticsRegistrar) this.registrar, componentContainer);
        }
    }
}
