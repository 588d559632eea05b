// Stand-in for com.google.mlkit.common.sdkinternal.MlKitContext (ML Kit's public component
// registry), which no registry here serves. ML Kit is not rebuilt: this holds only the members the
// project's files call, with ML Kit's own signatures. It gives the stand-in components the project
// asks for (RemoteModelManager, LanguageIdentifierImpl.Factory, TranslatorImpl.Factory) and null
// for any other. No model ships: the clients those components make report every download,
// identification and translation as unavailable through their Tasks.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;
import java.util.HashMap;
import java.util.Map;

public class MlKitContext {

    private static final MlKitContext INSTANCE = new MlKitContext();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private MlKitContext() {
        components.put(RemoteModelManager.class, new RemoteModelManager());
        components.put(LanguageIdentifierImpl.Factory.class, new LanguageIdentifierImpl.Factory());
        components.put(TranslatorImpl.Factory.class, new TranslatorImpl.Factory());
    }

    public static MlKitContext initializeIfNeeded(Context context) {
        return INSTANCE;
    }

    public static MlKitContext getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> anInterface) {
        return anInterface.cast(components.get(anInterface));
    }
}
