/*
 * Coroutine body that fetches speech-to-text model files through a shared ModelManager, in one of
 * two kinds. Kind 0 either downloads the configured archive or builds one download task per needed
 * file, drops the ones already on disk, sizes the rest from the server and downloads them in order
 * against a shared byte total. It then publishes DownloadComplete to the manager's state flow if
 * the model is ready, otherwise calls validate, and routes any throwable to setError. Other kinds
 * fetch only the voice detector and return a Boolean telling whether it is now on disk. The body
 * never suspends, so invoke runs it to completion in one call.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

// Kind 0 downloads every missing model file; any other kind only fetches the voice detector.
public final class SttModelLoadingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every copy that create makes; it supplies the context, config, state flow and file
     * paths.
     */
    public final ModelManager downloader;
    /**
     * create keeps 0 and turns any other value into 1, so a copy it builds always has kind 0 or 1.
     */
    public final byte kind;

    /**
     * Arity 2 matches the (scope, continuation) arguments of invoke.
     */
    public SttModelLoadingJob(ModelManager modelManager, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.downloader = modelManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte b = this.kind;
        ModelManager modelManager = this.downloader;
        switch (b) {
            case 0:
                return new SttModelLoadingJob(modelManager, continuation, (byte) 0);
            default:
                return new SttModelLoadingJob(modelManager, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((SttModelLoadingJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                return ((SttModelLoadingJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Long l;
        Object outcome;
        switch (this.kind) {
            case 0:
                // Rethrows a failure carried in the resumption value before any work starts.
                ResultKt.throwOnFailure(result);
                HttpLoggingInterceptor httpLoggingInterceptor = HttpClientFactory.loggingInterceptor;
                ModelManager manager = this.downloader;
                Context context = manager.getContext();
                MutableStateFlow stateFlow = manager.getStateFlow();
                OkHttpClient client = HttpClientFactory.create(context);
                SttModel itemsHolder = manager.getConfig();
                String archiveUrl = itemsHolder.archiveUrl;
                DownloadComplete downloadComplete = DownloadComplete.INSTANCE;
                // With an archive URL, a single downloadArchive call replaces the per-file tasks,
                // but readiness is still checked afterwards.
                if (archiveUrl != null) {
                    try {
                        manager.downloadArchive(client);
                        // Readiness is re-checked rather than assumed from a normal return; if not
                        // ready, validate runs instead of publishing DownloadComplete.
                        if (manager.isReady()) {
                            stateFlow.getClass();
                            stateFlow.setValue(downloadComplete);
                            Log.i("SttModelManager", "STT model '" + itemsHolder.name + "' ready in " + manager.getModelDir().getAbsolutePath());
                        } else {
                            manager.validate();
                        }
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        manager.setError(message == null ? "Download failed" : message);
                    }
                } else {
                    // The voice detector task goes first and is left out in STREAMING_ZIPFORMER
                    // mode; its size floor is 100000 bytes.
                    List extraFiles = itemsHolder.mode != SttMode.STREAMING_ZIPFORMER ? CollectionsKt.listOf(new DownloadTask("https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/silero_vad.onnx", manager.getVadFile(), "Voice detector", 100000L)) : CollectionsKt.emptyList();
                    Iterable iterable = (Iterable) itemsHolder.files;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        SttFile sttFile = (SttFile) it.next();
                        // Each configured file becomes a task saved at its model-file path, with
                        // its minBytes as the size floor.
                        arrayList.add(new DownloadTask(sttFile.url, manager.modelFile(sttFile.name), sttFile.label, sttFile.minBytes));
                    }
                    List allFiles = CollectionsKt.plus(extraFiles, arrayList);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = allFiles.iterator();
                    while (true) {
                        boolean hasNext = it2.hasNext();
                        if (!hasNext) {
                            break;
                        } else {
                            Object next = it2.next();
                            DownloadTask item = (DownloadTask) next;
                            // Keeps only files that are missing or below their floor: a 40000-byte
                            // file against a floor of 100000 is fetched again, a complete one is
                            // skipped, so a rerun fetches only what is missing.
                            if (!ModelManager.isFileAtLeast(item.file, item.size)) {
                                arrayList2.add(next);
                            }
                        }
                    }
                    // The map is sized for the pending count, at least 16, and keeps the same
                    // order as the pending list.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    Iterator it3 = arrayList2.iterator();
                    while (true) {
                        boolean hasNext2 = it3.hasNext();
                        if (!hasNext2) {
                            break;
                        }
                        Object next2 = it3.next();
                        DownloadTask item2 = (DownloadTask) next2;
                        // A non-positive remote size counts as unknown and falls back to the
                        // task's floor: a remote 0 with floor 100000 stores 100000, while a remote
                        // 2500000 stores 2500000.
                        long remoteSize = ModelManager.remoteSize(client, item2.url);
                        Long size = new Long(remoteSize);
                        if (remoteSize <= 0) {
                            size = null;
                        }
                        linkedHashMap.put(next2, Long.valueOf(size != null ? size.longValue() : item2.size));
                    }
                    Iterable iterable2 = (Iterable) linkedHashMap.values();
                    iterable2.getClass();
                    Iterator it4 = iterable2.iterator();
                    long sum = 0;
                    while (it4.hasNext()) {
                        sum += ((Number) it4.next()).longValue();
                    }
                    // Clamped to at least 1; when every file is already present the sum is 0 and 1
                    // is passed on.
                    long totalBytes = sum >= 1 ? sum : 1L;
                    try {
                        int count = arrayList2.size();
                        // The running byte count is threaded through: each downloadFile gets the
                        // bytes done so far and returns the new count for the next file, one file
                        // at a time in list order.
                        long downloaded = 0;
                        int i = 0;
                        while (i < count) {
                            Object next3 = arrayList2.get(i);
                            i++;
                            DownloadTask item3 = (DownloadTask) next3;
                            ModelManager modelManager = this.downloader;
                            // A task missing from the map passes 0 as its expected size.
                            Long expected = (Long) linkedHashMap.get(item3);
                            downloaded = modelManager.downloadFile(client, item3, downloaded, totalBytes, expected != null ? expected.longValue() : 0L);
                        }
                        if (manager.isReady()) {
                            stateFlow.getClass();
                            stateFlow.setValue(downloadComplete);
                            Log.i("SttModelManager", "STT model '" + itemsHolder.name + "' ready in " + manager.getModelDir().getAbsolutePath());
                        } else {
                            manager.validate();
                        }
                    } catch (Throwable e) {
                        String message2 = e.getMessage();
                        manager.setError(message2 == null ? "Download failed" : message2);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Voice-detector-only kind: the Boolean result is returned to invoke's caller.
                ResultKt.throwOnFailure(result);
                ModelManager vadManager = this.downloader;
                // A file already at its 100000-byte floor gives TRUE without any network call.
                if (ModelManager.isFileAtLeast(vadManager.getVadFile(), 100000L)) {
                    outcome = Boolean.TRUE;
                } else {
                    try {
                        HttpLoggingInterceptor httpLoggingInterceptor2 = HttpClientFactory.loggingInterceptor;
                        OkHttpClient vadClient = HttpClientFactory.create(vadManager.getContext());
                        DownloadTask vadItem = new DownloadTask("https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/silero_vad.onnx", vadManager.getVadFile(), "Voice detector", 100000L);
                        long vadRemoteSize = ModelManager.remoteSize(vadClient, "https://github.com/k2-fsa/sherpa-onnx/releases/download/asr-models/silero_vad.onnx");
                        Long remote = new Long(vadRemoteSize);
                        if (vadRemoteSize <= 0) {
                            l = null;
                        } else {
                            l = remote;
                        }
                        // The single file's size serves as both total and expected, starting from
                        // 0 downloaded bytes, with the 100000 floor when the server size is
                        // non-positive.
                        long vadSize = l != null ? l.longValue() : 100000L;
                        vadManager.downloadFile(vadClient, vadItem, 0L, vadSize, vadSize);
                        // The result reflects the file on disk after the download, not the value
                        // downloadFile returned.
                        outcome = Boolean.valueOf(ModelManager.isFileAtLeast(vadManager.getVadFile(), 100000L));
                    } catch (Throwable e) {
                        // Unlike kind 0, a failure here is not reported through setError; the
                        // caller just gets FALSE.
                        outcome = Boolean.FALSE;
                        return outcome;
                    }
                }
                return outcome;
        }
    }
}
