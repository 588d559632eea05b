package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ExtrasMap extends ads_mobile_sdk.au0 {
    public final Map getMap() {
        return Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.vr0.fqgfJP0XvsUMBqsh4U((ads_mobile_sdk.vr0) this.b)));
    }

    public final void remove2(String str) {
        Objects.requireNonNull(str);
        b();
        ((ads_mobile_sdk.vr0) this.b).q().remove(str);
    }

    public final void put(String str, ads_mobile_sdk.g6 g6Var) {
        Objects.requireNonNull(str);
        b();
        ((ads_mobile_sdk.vr0) this.b).q().put(str, g6Var);
    }

    public ExtrasMap(ads_mobile_sdk.cu0 cu0Var) {
        super(cu0Var);
    }
}
