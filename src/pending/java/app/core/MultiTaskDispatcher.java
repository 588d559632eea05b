package app.core;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.HardwareBuffer;
import android.net.http.UrlResponseInfo;
import android.os.CancellationSignal;
import android.os.RemoteException;

import androidx.car.app.CarAppPermissionActivity;
import androidx.car.app.IOnRequestPermissionsListener;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.video.SyncFenceWrapper;
import androidx.media3.effect.BitmapToHardwareBufferProcessor;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioTrackBufferSizeProvider;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import cv.tvplus.service.RadioPlayerService;

import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;
import okhttp3.internal.dns.RealDnsCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves many callback interfaces: each method casts primary and secondary to the types
 * its branch expects, so the kind and both operands must be chosen together, or the casts throw
 * ClassCastException.
 */
public final class MultiTaskDispatcher implements SlotTableEditor.VisitSlotsInRememberOrderCallback, IoTask, HardwareBufferFrame.ReleaseCallback, ResultCallback3, OnFailureListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, SignInCallback, OnCompleteListener, Consumer, IoRunnable, DefaultAudioSink.AudioTrackBufferSizeProvider, DnsQuery.Factory, ValueMapper {
    // Selects which behaviour the shared callback methods run
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The caller must pass operands whose types match what the methods read for this kind; nothing
     * here checks the pairing.
     */
    public MultiTaskDispatcher(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 0 opens a connection to the URL in secondary and returns it; every other kind reports
     * the start of a response and returns null.
     */
    @Override
    public final Object run_2() throws IOException {
        byte kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                return ((ConnectionFactoryHolder) primary).handler.openConnection((URL) secondary);
            default:
                ((ResponseCallbackHolder) primary).callback.onResponseStarted(((ResponseCallbackHolder) primary).request, CronetResponseInfo.wrap((UrlResponseInfo) secondary));
                return null;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.Knkhv93iIvBf2GwxNX((DefaultAnalyticsCollector) this.primary, (Player) this.secondary, (AnalyticsListener) obj, flagSet);
    }

    /**
     * Always sets kind 25, but getBufferSizeInBytes never reads kind, so only the operand types
     * matter for that method.
     */
    public MultiTaskDispatcher(DefaultAudioTrackBufferSizeProvider primary, RadioPlayerService secondary, long timeout) {
        this.kind = (byte) 25;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 21 goes to the ads-loader branch; any other kind goes to the event dispatcher.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        byte kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 21:
                HlsInterstitialsAdsLoader.dzSOdcapWE0AJFZtSH((AdsMediaSource) primary, (AdPlaybackState) secondary, (HlsInterstitialsAdsLoader.Listener) obj);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.ZVZCp1erxFFIMsqYzk((MediaSourceEventListener.EventDispatcher) primary, (MediaLoadData) secondary, (MediaSourceEventListener) obj);
                return;
        }
    }

    /**
     * Kind 27 runs a statement and purges events; any other kind loads a batch of events for a
     * transport context.
     */
    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Object secondary = this.secondary;
        EventDatabase eventDatabase = (EventDatabase) this.primary;
        switch (kind) {
            case 27:
                String str = (String) secondary;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                EncodingType encodingType = EventDatabase.encodingType;
                eventDatabase.getClass();
                // The caller's statement runs before the count, so its effects are included in the
                // count and the delete below.
                sQLiteDatabase.compileStatement(str).execute();
                // Counts must be read and logged before the delete below removes the same rows, or
                // the dropped events would go unreported.
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        int count = rawQuery.getInt(0);
                        String string = rawQuery.getString(1);
                        eventDatabase.logDroppedEvents(count, RetryReason.MAX_RETRIES_REACHED, string);
                    }
                } finally {
                    // Closing in finally releases the cursor even when logging throws.
                    rawQuery.close();
                }
                // Uses the same threshold of 16 as the count, so every logged row is the one
                // deleted.
                sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            default:
                TransportContext transportContext = (TransportContext) secondary;
                SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                EncodingType encodingType2 = EventDatabase.encodingType;
                final EventStoreConfig eventStoreConfig = (EventStoreConfig) eventDatabase.config;
                // Events of the context's own priority fill the batch first.
                final ArrayList loadEvents = eventDatabase.loadEvents(sQLiteDatabase2, transportContext, eventStoreConfig.loadBatchSize);
                for (Priority priority : Priority.values()) {
                    if (priority != transportContext.priority) {
                        // Other priorities only top up what is left. With a batch size of 200 and
                        // 150 loaded, the next priority may add at most 50, and the loop stops
                        // once the batch is full.
                        int size = eventStoreConfig.loadBatchSize - loadEvents.size();
                        if (size > 0) {
                            loadEvents.addAll(eventDatabase.loadEvents(sQLiteDatabase2, transportContext.withPriority(priority), size));
                        } else {
                            break;
                        }
                    }
                }
                final HashMap hashMap = new HashMap();
                // The ids are joined with commas and no trailing comma, so ids 3, 7 and 9 give the
                // clause event_id IN (3,7,9).
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < loadEvents.size(); i++) {
                    sb.append(((StoredEvent) loadEvents.get(i)).id);
                    if (i < loadEvents.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = sQLiteDatabase2.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                EventDatabase.readMetadata(query, new TaggedDispatcher(hashMap, (byte) 25));
                // Events are replaced in place, so the list keeps its order and ids. Events with
                // no metadata rows are returned unchanged.
                ListIterator listIterator = loadEvents.listIterator();
                while (listIterator.hasNext()) {
                    StoredEvent storedEvent = (StoredEvent) listIterator.next();
                    long j = storedEvent.id;
                    if (hashMap.containsKey(Long.valueOf(j))) {
                        EventBuilder builder = storedEvent.event.toBuilder();
                        for (MetadataEntry metadataEntry : (Set<MetadataEntry>) hashMap.get(Long.valueOf(j))) {
                            builder.addMetadata(metadataEntry.key, metadataEntry.value);
                        }
                        // A new StoredEvent is built because the metadata is added through a
                        // builder rather than to the stored event.
                        listIterator.set(new StoredEvent(j, storedEvent.transportContext, builder.build()));
                    }
                }
                return loadEvents;
        }
    }

    /**
     * Splits the permission results into granted and denied, reports both, then closes the
     * activity.
     */
    @Override
    public final void onResult(Object obj) {
        Activity activity = (CarAppPermissionActivity) this.primary;
        IOnRequestPermissionsListener iOnRequestPermissionsListener = (IOnRequestPermissionsListener) this.secondary;
        Map map = (Map) obj;
        int i = CarAppPermissionActivity.Pw2XURD0B4t1qcAbdW;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Boolean bool = (Boolean) entry.getValue();
            // A null result counts as denied, just like false.
            if (bool == null || !bool.booleanValue()) {
                arrayList2.add((String) entry.getKey());
            } else {
                arrayList.add((String) entry.getKey());
            }
        }
        try {
            iOnRequestPermissionsListener.onRequestPermissionsResult((String[]) arrayList.toArray(new String[0]), (String[]) arrayList2.toArray(new String[0]));
        } catch (RemoteException unused) {
        }
        activity.finish();
    }

    /**
     * The size from the wrapped provider is returned unchanged. The only extra effect is recording
     * the buffer length on the service.
     */
    @Override // androidx.media3.exoplayer.audio.DefaultAudioSink.AudioTrackBufferSizeProvider
    public final int getBufferSizeInBytes(int i, int i2, int i3, int i4, int i5, int i6, double d) {
        DefaultAudioTrackBufferSizeProvider defaultAudioTrackBufferSizeProvider = (DefaultAudioTrackBufferSizeProvider) this.primary;
        RadioPlayerService radioPlayerService = (RadioPlayerService) this.secondary;
        int bufferSizeInBytes = defaultAudioTrackBufferSizeProvider.getBufferSizeInBytes(i, i2, i3, i4, i5, i6, d);
        // The multiplication is done in long so a large product cannot overflow int.
        long j = (long) i4 * i5;
        // Buffer length in milliseconds, or 0 when the byte rate is unknown
        long duration = j > 0L ? bufferSizeInBytes * 1000L / j : 0L;
        // A buffer of 176400 bytes with a product of 176400 gives 1000 ms.
        radioPlayerService.getSttEngineHolder().state = (int) duration;
        return bufferSizeInBytes;
    }

    /**
     * Kinds 7 to 17 each pair the event time with one event payload type. Any other kind,
     * including 10, takes the CueGroup branch.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 7:
                DefaultAnalyticsCollector.Hhq8bRy5zQVO8LiPjH((AnalyticsListener.EventTime) this.primary, (PlaybackParameters) this.secondary, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.fqgfJP0XvsUMBqsh4U((AnalyticsListener.EventTime) this.primary, (TrackSelectionParameters) this.secondary, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.BCNVFz8yihRVGh8LEP((AnalyticsListener.EventTime) this.primary, (Player.Commands) this.secondary, (AnalyticsListener) obj);
                return;
            case 11:
                DefaultAnalyticsCollector.PfSP7hRQTHFRgfwFv1((AnalyticsListener.EventTime) this.primary, (AudioAttributes) this.secondary, (AnalyticsListener) obj);
                return;
            case 12:
                DefaultAnalyticsCollector.Cyz5IDHBQcIsEZ3bQy((AnalyticsListener.EventTime) this.primary, (Metadata) this.secondary, (AnalyticsListener) obj);
                return;
            case 13:
                DefaultAnalyticsCollector.zg5u6kY7V4TmS3Tv0K((AnalyticsListener.EventTime) this.primary, (Tracks) this.secondary, (AnalyticsListener) obj);
                return;
            case 14:
                DefaultAnalyticsCollector.ZHZMzAod0jFWBhfqMa((AnalyticsListener.EventTime) this.primary, (KeyRequestInfo) this.secondary, (AnalyticsListener) obj);
                return;
            case 15:
                DefaultAnalyticsCollector.V8fZn7C0Up8JuQKusi((AnalyticsListener.EventTime) this.primary, (List) this.secondary, (AnalyticsListener) obj);
                return;
            case 16:
                DefaultAnalyticsCollector.PRfqAA4tWNcwS2QCq0((AnalyticsListener.EventTime) this.primary, (DeviceInfo) this.secondary, (AnalyticsListener) obj);
                return;
            case 17:
                DefaultAnalyticsCollector.hXY4itPke1QVrbAcw8((AnalyticsListener.EventTime) this.primary, (VideoSize) this.secondary, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.rfu22LxK5AOLrFXUoK((AnalyticsListener.EventTime) this.primary, (CueGroup) this.secondary, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // okhttp3.internal.dns.DnsQuery.Factory
    public final DnsQuery newQuery(Question question) {
        return RealDnsCache.rhX8YioBegr6AUv9Lo((RealDnsCache) this.primary, (DnsQuery.Factory) this.secondary, question);
    }

    /**
     * The animator is always ended. The fragment's toString runs only when the check passes, and
     * its result is not kept.
     */
    @Override
    public final void onCancel() {
        Animator animator = (Animator) this.primary;
        androidx.fragment.app.Knkhv93iIvBf2GwxNX fragment = (androidx.fragment.app.Knkhv93iIvBf2GwxNX) this.secondary;
        animator.end();
        if (androidx.fragment.app.dHQmRkySS5AYO46uWx.K4f9LzQkekXiVe4DVZ(2)) {
            fragment.toString();
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        EnhancedIntentService.rhX8YioBegr6AUv9Lo((EnhancedIntentService) this.primary, (Intent) this.secondary, task);
    }

    /**
     * Kind 5 handles a failed sign-in; every other kind handles a failed password save.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        byte kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 5: {
                SignInRequest signInRequest = (SignInRequest) primary;
                CancellationSignal cancellationSignal = (CancellationSignal) secondary;
                // Throws NullPointerException right away if the exception is null.
                exception.getClass();
                // Only an ApiException whose status code is in the interrupted set counts as
                // interrupted. Every other failure is treated as no credentials.
                String str = (!(exception instanceof ApiException) || !OnFailureTypes.interruptedStatusCodes.contains(Integer.valueOf(((ApiException) exception).getStatusCode()))) ? "GET_NO_CREDENTIALS" : "GET_INTERRUPTED";
                String str2 = "During begin sign in, failure response from one tap: " + exception.getMessage();
                GetCredentialError error;
                if (str.equals("GET_CANCELED_TAG")) {
                    error = new CanceledResult(str2);
                } else if (str.equals("GET_INTERRUPTED")) {
                    error = new ProviderException(str2, (byte) 1);
                } else if (str.equals("GET_NO_CREDENTIALS")) {
                    error = new NoCredentialException(str2);
                } else {
                    error = new ProviderException(str2, (byte) 3);
                }
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // When the request was cancelled the error is dropped and no callback runs.
                if (!CancellationHelper.isCancelled(cancellationSignal)) {
                    signInRequest.getExecutor().execute(new SignInResultNotifier(signInRequest, error, (byte) 0));
                }
                return;
            }
            default: {
                ExecutorHolder executorHolder = (ExecutorHolder) primary;
                CancellationSignal cancellationSignal2 = (CancellationSignal) secondary;
                exception.getClass();
                // Only an ApiException whose status code is in the interrupted set counts as
                // interrupted. Every other failure is treated as unknown.
                String str3 = (!(exception instanceof ApiException) || !OnFailureTypes.interruptedStatusCodes.contains(Integer.valueOf(((ApiException) exception).getStatusCode()))) ? "CREATE_UNKNOWN" : "CREATE_INTERRUPTED";
                String str4 = "During save password, found password failure response from one tap " + exception.getMessage();
                CreateCredentialError error = str3.equals("CREATE_CANCELED") ? new UserCanceledCredentialException(str4)
                        : str3.equals("CREATE_INTERRUPTED") ? new DecodeException(str4, (byte) 1)
                        : new DecodeException(str4, (byte) 3);
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!CancellationHelper.isCancelled(cancellationSignal2)) {
                    Executor executor = executorHolder.executor;
                    // A null executor never reaches execute; the branch ends by throwing.
                    if (executor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("executor");
                        throw null;
                    }
                    executor.execute(new CallbackRunnable(executorHolder, error, (byte) 1));
                }
                return;
            }
        }
    }

    /**
     * Kind 2 releases a hardware buffer back to the processor. Any other kind links two frames.
     * The two branches pass their operands in different orders.
     */
    @Override // androidx.media3.effect.HardwareBufferFrame.ReleaseCallback
    public final void release(SyncFenceWrapper syncFenceWrapper) {
        byte kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 2:
                BitmapToHardwareBufferProcessor.PfSP7hRQTHFRgfwFv1((HardwareBuffer) secondary, syncFenceWrapper, (BitmapToHardwareBufferProcessor) primary);
                return;
            default:
                BitmapToHardwareBufferProcessor.jV5qxWqEW5qnH1MGXi((HardwareBufferFrame) primary, (HardwareBufferFrame) secondary, syncFenceWrapper);
                return;
        }
    }

    /**
     * The key template's variant decides which primitive class the registry builds for the
     * request's runner.
     */
    public final Object getPrimitive(KeyRequest keyRequest) throws GeneralSecurityException {
        KeysetRegistry keysetRegistry = (KeysetRegistry) this.primary;
        KeyTemplate keyTemplate = (KeyTemplate) this.secondary;
        KeyRunner keyRunner = keyRequest.getRunner();
        // Primitive class chosen by the template's variant
        Class primitiveClass;
        switch (keyTemplate.variant) {
            case 0:
                primitiveClass = VariantZeroPrimitive.class;
                break;
            case 1:
                primitiveClass = VariantOnePrimitive.class;
                break;
            case 2:
                primitiveClass = VariantTwoPrimitive.class;
                break;
            case 3:
                primitiveClass = VariantThreePrimitive.class;
                break;
            case 4:
                primitiveClass = VariantFourPrimitive.class;
                break;
            case 5:
                primitiveClass = VariantFivePrimitive.class;
                break;
            // A variant outside 0 to 5 falls back to the default primitive rather than failing.
            default:
                primitiveClass = DefaultVariantPrimitive.class;
                break;
        }
        return keysetRegistry.getPrimitive(keyRunner, primitiveClass);
    }

    /**
     * Reads once into the buffer. A missing channel is treated the same as end of stream.
     */
    @Override
    public final void run() throws IOException {
        ChannelReader channelReader = (ChannelReader) this.primary;
        ByteBuffer byteBuffer = (ByteBuffer) this.secondary;
        ReadableByteChannel readableByteChannel = channelReader.channel;
        int read = -1;
        if (readableByteChannel != null) {
            // The counter grows only when a read is actually attempted.
            channelReader.readCount++;
            read = readableByteChannel.read(byteBuffer);
        }
        DispatchEntry dispatchEntry = channelReader.dispatch;
        // A read of 0 bytes is not end of stream, so onReadCompleted is still posted for it.
        if (read != -1) {
            CallbackExecutor callbackExecutor = channelReader.callbackExecutor;
            dispatchEntry.getClass();
            dispatchEntry.post(new ReadCompletedTask(dispatchEntry, callbackExecutor, byteBuffer, (byte) 7), "onReadCompleted");
            return;
        }
        // At end of stream the channel is closed before completion is reported.
        Channel channel = channelReader.channel;
        if (channel != null) {
            channel.close();
        }
        // Only the call that wins this state change schedules disconnect and success, so both fire
        // at most once even if end of stream is reached again.
        if (channelReader.state.compareAndSet(5, 7)) {
            channelReader.schedule("fireDisconnect", new FireDisconnectTask(channelReader, (byte) 2));
            CallbackExecutor callbackExecutor2 = channelReader.callbackExecutor;
            dispatchEntry.getClass();
            dispatchEntry.schedule("onSucceeded", new CallbackNotifier(dispatchEntry, callbackExecutor2, (byte) 1));
        }
    }

    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public final boolean visit(int i, int i2, Object obj) {
        return SlotTableEditorKt.fqgfJP0XvsUMBqsh4U((SlotTableEditor) this.primary, (RememberManager) this.secondary, i, i2, obj);
    }
}
