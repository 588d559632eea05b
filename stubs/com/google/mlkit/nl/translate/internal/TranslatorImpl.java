// Stand-in for com.google.mlkit.nl.translate.internal.TranslatorImpl (ML Kit translate's
// Translator) and the parts the project builds it from, which no registry here serves; the
// project's own copies are app.core ResultHolder (TranslatorImpl), TaskQueue kind 18
// (TranslateEventLogger), TaskRunnable3 kind 24 (ReleaseCallback). The real members are
// obfuscated: the public names here are the ones the project reads. No model ships: translate and
// the model download fail with MlKitException UNAVAILABLE through their Tasks.
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzsb;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.internal.mlkit_translate.zzvl;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.sdkinternal.CloseGuard;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class TranslatorImpl implements Translator {
    public final TranslatorOptions options;
    public final AtomicReference<TranslateJni> jniRef;
    public final TranslateEventLogger eventLogger;
    /** The translator's load; the model download continues from it. Nothing loads here. */
    public final Task<Void> pendingTask = Tasks.forResult(null);
    /** Cancelled when the translator is released. */
    public final CancellationTokenSource timeoutTask = new CancellationTokenSource();
    /** The executor the translator runs on; the native model is unpinned with it. */
    public final Executor executor;
    public CloseGuard leakGuard;

    public TranslatorImpl(TranslatorOptions options, Object modelSource, TranslateJni translateJni, TranslateEventLogger eventLogger, Executor executor, Object taskCallback) {
        this.options = options;
        this.jniRef = new AtomicReference<>(translateJni);
        this.eventLogger = eventLogger;
        this.executor = executor;
    }

    @Override
    public Task<String> translate(String text) {
        return Tasks.forException(new MlKitException("Translation is not available: no translation model ships", MlKitException.UNAVAILABLE));
    }

    @Override
    public void close() {
        CloseGuard guard = leakGuard;
        if (guard != null) {
            guard.close();
        }
    }

    /** Logs the translator's events; the stand-in sends none. kind is the project's case number (18), unused. */
    public static class TranslateEventLogger {
        public final zzte options;

        public TranslateEventLogger(zzuy logger, zzva loggingContext, zzte options, byte kind) {
            this.options = options;
        }

        public void logEvent(zzsb event, zzoq eventName) {
        }
    }

    /** Releases the translator's hold on its native model once (as TaskRunnable3 kind 24 does). kind is the project's case number (24), unused. */
    public static class ReleaseCallback implements Runnable {
        private final TranslatorImpl translator;

        public ReleaseCallback(TranslatorImpl translator, byte kind) {
            this.translator = translator;
        }

        @Override
        public void run() {
            translator.timeoutTask.cancel();
            // getAndSet(null) allows only one release.
            TranslateJni translateJni = translator.jniRef.getAndSet(null);
            Preconditions.checkState(translateJni != null);
            translateJni.unpin(translator.executor);
        }
    }

    /**
     * Downloads the pair's models after the translator's load. No model can be fetched here, so
     * its Task fails. kind is the project's case number (20), unused.
     */
    public static class ModelDownloadStep implements Continuation<Void, Task<Void>> {
        private final TranslatorImpl translator;

        public ModelDownloadStep(TranslatorImpl translator, boolean allowUpdate, DownloadConditions conditions, byte kind) {
            this.translator = translator;
        }

        @Override
        public Task<Void> then(Task<Void> task) {
            return Tasks.forException(new MlKitException("Translation model download is not available", MlKitException.UNAVAILABLE));
        }
    }

    /** The component that MlKitContext gives for TranslatorImpl.Factory; its parts are public under the names the project reads. */
    public static class Factory {
        /** Passed on to each translator; the stand-in has none. */
        public final Object taskCallback = null;
        public final Loggers stateStore = new Loggers();
        public final LazyInstanceMap<TranslatorOptions, TranslateJni> jniCache = new LazyInstanceMap<TranslatorOptions, TranslateJni>() {
            @Override
            protected TranslateJni create(TranslatorOptions key) {
                return new TranslateJni();
            }
        };
        public final ExecutorSelector executorSelector = new ExecutorSelector(() -> Runnable::run);
        /** The model loader; no model ships. */
        public final Object modelSource = null;
        public final CloseGuard.Factory closeGuards = new CloseGuard.Factory(null);
        public final UsageRegistry usageRegistry = new UsageRegistry();

        public Factory() {
        }
    }

    /** The translate logger and its settings. */
    public static class Loggers {
        public final zzuy logger = zzvl.zzb("translate");
        public final zzva loggingContext = zzva.zza(null);
    }

    /** Records feature use; the stand-in records nothing. */
    public static class UsageRegistry {
        public final UsageRecorder recorder = new UsageRecorder();
    }

    public static class UsageRecorder {
        public void zza(Object event) {
        }
    }
}
