// Stand-in for com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl (ML Kit
// language-id's LanguageIdentifier) and its Factory, which no registry here serve. The real
// members are obfuscated: the public names here are the ones the project reads. No language-id
// model ships: identifyLanguage fails with MlKitException UNAVAILABLE through its Task.
package com.google.mlkit.nl.languageid.internal;

import com.google.android.gms.internal.mlkit_language_id_common.zzhy;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.ModelResource;
import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class LanguageIdentifierImpl implements Closeable {
    /** The model's details for the create event; none without a model. */
    public final Object modelInfo = null;
    public final AtomicReference<ModelResource> modelRef;

    public LanguageIdentifierImpl(ModelResource model, EventLogger logger, Executor executor) {
        this.modelRef = new AtomicReference<>(model);
    }

    /** ML Kit's default confidence threshold. */
    public static Float confidenceThreshold() {
        return 0.5f;
    }

    public Task<String> identifyLanguage(String text) {
        return Tasks.forException(new MlKitException("Language identification is not available: no model ships", MlKitException.UNAVAILABLE));
    }

    @Override
    public void close() {
        ModelResource model = modelRef.getAndSet(null);
        if (model != null) {
            model.refCount.decrementAndGet();
        }
    }

    /** Logs language-id events; the stand-in sends none. */
    public static class EventLogger {
        public void zzc(Object event, zzhy eventName) {
        }
    }

    /** The component that MlKitContext gives for LanguageIdentifierImpl.Factory. */
    public static class Factory {
        /** The language-id model: nothing is ever loaded into it. */
        public final ModelResource modelSource = new ModelResource() {
        };
        public final EventLogger settings = new EventLogger();
        public final ExecutorSelector languageIdOptions = new ExecutorSelector(() -> Runnable::run);

        public Factory() {
        }
    }
}
