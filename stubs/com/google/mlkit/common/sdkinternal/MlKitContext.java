// Stand-in for com.google.mlkit.common.sdkinternal.MlKitContext (ML Kit's public component
// registry), which no registry here serves. ML Kit is not rebuilt: this holds only the members the
// project's files call, with ML Kit's own signatures. It registers no components: get() gives null
// for every component, so no translation model is ever reported as downloaded or available.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public class MlKitContext {

    private static final MlKitContext INSTANCE = new MlKitContext();

    public static MlKitContext initializeIfNeeded(Context context) {
        return INSTANCE;
    }

    public static MlKitContext getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> anInterface) {
        return null;
    }
}
