/*
 * Adapts one of five MediaSessionStub mappings to a Guava Function over Bundles, binding a fixed
 * ControllerInfo. Each instance fixes a kind byte at construction, and apply casts its input to
 * Bundle and passes it with that controller to the stub method the kind selects.
 */
package androidx.media3.session;

import android.os.Bundle;

import com.google.common.base.Function;

public final class yN0Tgfr147iXYtsKF8 implements Function {
    @Override
    public final Object apply(Object obj) {
        // Kinds 0 to 3 each pick their own mapping; any other value, such as 4 or -1, takes the
        // default branch rather than being rejected.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                Bundle bundle = (Bundle) obj;
                return MediaSessionStub.QltkVJuZ7fWG6U1cND(this.oMgeOT3E0eAEcKzhC1, bundle);
            case 1:
                Bundle bundle2 = (Bundle) obj;
                return MediaSessionStub.bpbFvtjI2IsM6pP6uz(this.oMgeOT3E0eAEcKzhC1, bundle2);
            case 2:
                Bundle bundle3 = (Bundle) obj;
                return MediaSessionStub.rfu22LxK5AOLrFXUoK(this.oMgeOT3E0eAEcKzhC1, bundle3);
            case 3:
                Bundle bundle4 = (Bundle) obj;
                return MediaSessionStub.z8TTlALZSxMqMUQEYY(this.oMgeOT3E0eAEcKzhC1, bundle4);
            default:
                Bundle bundle5 = (Bundle) obj;
                return MediaSessionStub.jOsuKThaWiAI6sroGy(this.oMgeOT3E0eAEcKzhC1, bundle5);
        }
    }

    public yN0Tgfr147iXYtsKF8(MediaSession.ControllerInfo controllerInfo, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = controllerInfo;
    }

    // Selects which MediaSessionStub mapping apply() forwards to.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final MediaSession.ControllerInfo oMgeOT3E0eAEcKzhC1;
}
