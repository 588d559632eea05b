/*
 * One object holding two references and a kind byte stands in for many small library callbacks.
 * Each interface method casts the two references to the types its target needs and forwards the
 * call to a media player, credential, telemetry store, DNS, fragment or permission API. Only run,
 * accept, apply, invoke(Object) and onFailure read kind to choose a branch; every other method
 * serves a single target and ignores it. A dispatcher must therefore be built with the kind and
 * references that match the method the caller will invoke, or the casts fail with
 * ClassCastException. Non-public library members are reached through the reflection helpers at the
 * end, which look them up by name on each call.
 */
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
import androidx.core.os.CancellationSignal.OnCancelListener;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialCancellationException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialInterruptedException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.CredentialProviderBaseController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
// import androidx.media3.common.video.SyncFenceWrapper; (media3-common 1.11 only; see release below)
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

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import cv.tvplus.service.RadioPlayerService;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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
import com.google.common.base.Preconditions;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class implements many callback interfaces at once so that a single instance can be handed to
 * whichever library expects one of them. The instance holds no mutable state: all three fields are
 * final and set only in the constructors.
 */
public final class MultiTaskDispatcher implements SlotTableEditor.VisitSlotsInRememberOrderCallback, IoTask, /* HardwareBufferFrame.ReleaseCallback, */ ResultCallback3, OnFailureListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, OnCancelListener, OnCompleteListener, Consumer, /* IoRunnable, */ DefaultAudioSink.AudioTrackBufferSizeProvider, DnsQuery.Factory, ValueMapper {
    // Selects which behaviour the shared callback methods run
    public final byte kind;
    /**
     * Usually the receiver of the forwarded call, for example the SQLiteEventStore in apply, the
     * AnalyticsListener.EventTime in invoke(Object), or the RealDnsCache in newQuery.
     */
    public final Object primary;
    /**
     * Usually the argument passed on to the target, such as the URL in run, the AdPlaybackState or
     * MediaLoadData in accept, or the SQL string in kind 27 of apply.
     */
    public final Object secondary;

    /**
     * No check is made here. Any kind is accepted, and in the multi-branch methods a kind that
     * matches no case runs the default branch.
     */
    public MultiTaskDispatcher(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object run() throws IOException {
        byte kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Kind 0 opens a connection for the URL held in secondary, through the handler of the
        // holder in primary. Every other kind returns null without doing any work.
        switch (kind) {
            case 0:
                return ((ConnectionFactoryHolder) primary).handler.openConnection((URL) secondary);
            // The default kind of run is left out (README): ResponseCallbackHolder (the Cronet-on-HttpEngine response wrapper) is declared nowhere; nothing builds a MultiTaskDispatcher of that kind.
            default:
                /* ((ResponseCallbackHolder) primary).callback.onResponseStarted(((ResponseCallbackHolder) primary).request, CronetResponseInfo.wrap((UrlResponseInfo) secondary)); */
                return null;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Kind is ignored here. The collector's private setPlayer lambda is called with the player
        // from secondary, the listener being iterated and the accumulated flags, as if the library
        // had registered it directly.
        callHidden((DefaultAnalyticsCollector) this.primary, DefaultAnalyticsCollector.class, "lambda$setPlayer$0", new Class<?>[]{Player.class, AnalyticsListener.class, FlagSet.class}, (Player) this.secondary, (AnalyticsListener) obj, flagSet);
    }

    /**
     * The kind is fixed at 25 for this constructor. getBufferSizeInBytes, the only method that
     * uses these two types, does not read kind.
     */
    public MultiTaskDispatcher(DefaultAudioTrackBufferSizeProvider primary, RadioPlayerService secondary, long timeout) {
        this.kind = (byte) 25;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        byte kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Kind 21 reports an HLS interstitial stop. Any other kind forwards a downstream format
        // change, taking its window index and period id from the EventDispatcher in primary.
        switch (kind) {
            case 21:
                ((HlsInterstitialsAdsLoader.Listener) obj).onStop(((AdsMediaSource) primary).getMediaItem(), ((AdsMediaSource) primary).getAdsId(), Preconditions.checkNotNull((AdPlaybackState) secondary));
                return;
            default:
                ((MediaSourceEventListener) obj).onDownstreamFormatChanged(((MediaSourceEventListener.EventDispatcher) primary).windowIndex, ((MediaSourceEventListener.EventDispatcher) primary).mediaPeriodId, (MediaLoadData) secondary);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Object secondary = this.secondary;
        SQLiteEventStore eventDatabase = (SQLiteEventStore) this.primary;
        // Kind 27 runs a statement and then purges events that have been retried too often. Any
        // other kind loads a batch of persisted events along with their metadata. Both kinds
        // expect primary to be a SQLiteEventStore and obj to be the open SQLiteDatabase.
        switch (kind) {
            case 27:
                String str = (String) secondary;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // This throws NullPointerException when the store is null, before any SQL runs.
                eventDatabase.getClass();
                sQLiteDatabase.compileStatement(str).execute();
                // Counting happens before the delete on purpose, so each dropped event is
                // reported. For example, if three rows for transport "a" have 16 or more attempts,
                // recordLogEventDropped(3, MAX_RETRIES_REACHED, "a") is called, and only then are
                // those rows removed.
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        int count = rawQuery.getInt(0);
                        String string = rawQuery.getString(1);
                        eventDatabase.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                    }
                } finally {
                    // The cursor is closed even if recording a drop throws; in that case the
                    // delete below does not run.
                    rawQuery.close();
                }
                sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            default:
                TransportContext transportContext = (TransportContext) secondary;
                SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                final Object eventStoreConfig = readField(eventDatabase, SQLiteEventStore.class, "config");
                // The config is read through reflection because the store does not expose it. The
                // first load, for the requested priority, is capped at the full batch size.
                final ArrayList loadEvents = (ArrayList) loadEvents(eventDatabase, sQLiteDatabase2, transportContext, loadBatchSize(eventStoreConfig));
                // The remaining capacity is filled from the other priorities, in the order of
                // Priority.values(), skipping the context's own priority. For example, with a
                // batch size of 200 and 150 events first loaded, the next priority is asked for at
                // most 50. If it returns 50, the room left is 0 and the loop breaks.
                for (Priority priority : Priority.values()) {
                    if (priority != transportContext.getPriority()) {
                        // The batch size is read again through reflection on each pass. The room
                        // left is recomputed from the current list size, so the total never
                        // exceeds the batch size.
                        int size = loadBatchSize(eventStoreConfig) - loadEvents.size();
                        if (size > 0) {
                            loadEvents.addAll(loadEvents(eventDatabase, sQLiteDatabase2, transportContext.withPriority(priority), size));
                        } else {
                            break;
                        }
                    }
                }
                final HashMap hashMap = new HashMap();
                // This builds a clause such as "event_id IN (4,7,9)", with commas only between
                // ids. With no events loaded, the clause is "event_id IN ()".
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < loadEvents.size(); i++) {
                    sb.append(((PersistedEvent) loadEvents.get(i)).getId());
                    if (i < loadEvents.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = sQLiteDatabase2.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    // The cursor rows are collected into hashMap. Below, that map is read as an
                    // event id (Long) mapped to a set of MetadataEntry objects.
                    new TaggedDispatcher(hashMap, (byte) 25).apply(query);
                } finally {
                    // The metadata cursor is closed even if filling the map throws.
                    query.close();
                }
                // A ListIterator is used so that each event can be replaced in place, which keeps
                // the loaded order. Events with no metadata rows stay exactly as they were loaded.
                ListIterator listIterator = loadEvents.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent storedEvent = (PersistedEvent) listIterator.next();
                    long j = storedEvent.getId();
                    if (hashMap.containsKey(Long.valueOf(j))) {
                        EventInternal.Builder builder = storedEvent.getEvent().toBuilder();
                        for (MetadataEntry metadataEntry : (Set<MetadataEntry>) hashMap.get(Long.valueOf(j))) {
                            builder.addMetadata(metadataEntry.key, metadataEntry.value);
                        }
                        // The rebuilt event keeps its id and transport context and gains every
                        // metadata pair found for that id.
                        listIterator.set(PersistedEvent.create(j, storedEvent.getTransportContext(), builder.build()));
                    }
                }
                return loadEvents;
        }
    }

    @Override
    public final void onResult(Object obj) {
        Activity activity = (CarAppPermissionActivity) this.primary;
        IOnRequestPermissionsListener iOnRequestPermissionsListener = (IOnRequestPermissionsListener) this.secondary;
        Map map = (Map) obj;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Each permission name is sorted by its value: TRUE counts as granted, while FALSE or a
        // null value counts as denied. An empty map reports two empty arrays.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Boolean bool = (Boolean) entry.getValue();
            if (bool == null || !bool.booleanValue()) {
                arrayList2.add((String) entry.getKey());
            } else {
                arrayList.add((String) entry.getKey());
            }
        }
        // A RemoteException from the listener is swallowed, so the activity below still finishes.
        try {
            iOnRequestPermissionsListener.onRequestPermissionsResult((String[]) arrayList.toArray(new String[0]), (String[]) arrayList2.toArray(new String[0]));
        } catch (RemoteException unused) {
        }
        // The permission activity finishes after every result, whatever the listener did.
        activity.finish();
    }

    @Override // androidx.media3.exoplayer.audio.DefaultAudioSink.AudioTrackBufferSizeProvider
    public final int getBufferSizeInBytes(int i, int i2, int i3, int i4, int i5, int i6, double d) {
        DefaultAudioTrackBufferSizeProvider defaultAudioTrackBufferSizeProvider = (DefaultAudioTrackBufferSizeProvider) this.primary;
        RadioPlayerService radioPlayerService = (RadioPlayerService) this.secondary;
        // The size itself comes unchanged from the default provider; this wrapper only records how
        // long that buffer lasts.
        int bufferSizeInBytes = defaultAudioTrackBufferSizeProvider.getBufferSizeInBytes(i, i2, i3, i4, i5, i6, d);
        // The fifth and sixth arguments are multiplied to give bytes per second, and the widening
        // to long comes first so the product cannot overflow int. For example, 4 and 48000 give
        // 192000; a 38400-byte buffer then gives 38400 * 1000 / 192000 = 200 ms.
        long j = (long) i4 * i5;
        // Buffer length in milliseconds, or 0 when the byte rate is unknown
        long duration = j > 0L ? bufferSizeInBytes * 1000L / j : 0L;
        // The duration is stored as an int in the state of the service's holder. A byte rate that
        // is zero or negative stores 0 instead of dividing by it.
        radioPlayerService.getSttEngineHolder().state = (int) duration;
        return bufferSizeInBytes;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Each kind forwards one player event to the AnalyticsListener, with the EventTime from
        // primary and the payload from secondary.
        switch (this.kind) {
            case 7:
                ((AnalyticsListener) obj).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.primary, (PlaybackParameters) this.secondary);
                return;
            case 8:
                ((AnalyticsListener) obj).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.primary, (TrackSelectionParameters) this.secondary);
                return;
            case 9:
                ((AnalyticsListener) obj).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.primary, (Player.Commands) this.secondary);
                return;
            case 11:
                ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.primary, (AudioAttributes) this.secondary);
                return;
            case 12:
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.primary, (Metadata) this.secondary);
                return;
            case 13:
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.primary, (Tracks) this.secondary);
                return;
            // Kind 14 calls both onDrmKeysLoaded overloads, first the one without KeyRequestInfo,
            // so that listeners overriding either overload are notified.
            case 14:
                ((AnalyticsListener) obj).onDrmKeysLoaded((AnalyticsListener.EventTime) this.primary);
                ((AnalyticsListener) obj).onDrmKeysLoaded((AnalyticsListener.EventTime) this.primary, (KeyRequestInfo) this.secondary);
                return;
            case 15:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.primary, (List) this.secondary);
                return;
            case 16:
                ((AnalyticsListener) obj).onDeviceInfoChanged((AnalyticsListener.EventTime) this.primary, (DeviceInfo) this.secondary);
                return;
            // Kind 17 also calls the older four-argument onVideoSizeChanged. That call passes 0
            // for the rotation degrees and reads the width, height and pixel ratio from the
            // VideoSize.
            case 17:
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.primary, (VideoSize) this.secondary);
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.primary, ((VideoSize) this.secondary).width, ((VideoSize) this.secondary).height, 0, ((VideoSize) this.secondary).pixelWidthHeightRatio);
                return;
            // The default kind delivers a CueGroup, whereas kind 15 delivers a plain List of cues
            // to the other onCues overload.
            default:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.primary, (CueGroup) this.secondary);
                return;
        }
    }

    @Override // okhttp3.internal.dns.DnsQuery.Factory
    public final DnsQuery newQuery(Question question) {
        // Each query comes from the factory in secondary as wrapped by the cache in primary, so
        // that lookups pass through the cache. Kind is ignored.
        return ((RealDnsCache) this.primary).wrap((DnsQuery.Factory) this.secondary).newQuery(question);
    }

    @Override
    public final void onCancel() {
        Animator animator = (Animator) this.primary;
        SpecialEffectsController.Operation fragment = (SpecialEffectsController.Operation) this.secondary;
        // Ending the animator, rather than cancelling it, moves it to its final values and runs
        // its end listeners when the operation is cancelled.
        animator.end();
        if (FragmentManager.isLoggingEnabled(2)) {
            fragment.toString();
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The service's private onStartCommand lambda is called with the intent from secondary and
        // the completed task.
        callHidden((EnhancedIntentService) this.primary, EnhancedIntentService.class, "lambda$onStartCommand$1", new Class<?>[]{Intent.class, Task.class}, (Intent) this.secondary, task);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        byte kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Kind 5 handles a failed begin-sign-in request, and any other kind handles a failed
        // password save. Each branch maps the exception to a credential error type and then
        // delivers it only if the cancellation check on the signal returns false.
        switch (kind) {
            case 5: {
                CredentialProviderBeginSignInController signInRequest = (CredentialProviderBeginSignInController) primary;
                CancellationSignal cancellationSignal = (CancellationSignal) secondary;
                // This throws NullPointerException for a null exception before any mapping is
                // done.
                exception.getClass();
                // An ApiException whose status code is in the retryable set becomes
                // GET_INTERRUPTED. Every other failure becomes GET_NO_CREDENTIALS, so the chain
                // below produces either an interrupted error or a NoCredentialException.
                String str = (!(exception instanceof ApiException) || !CredentialProviderBaseController.Companion.getRetryables().contains(Integer.valueOf(((ApiException) exception).getStatusCode()))) ? "GET_NO_CREDENTIALS" : "GET_INTERRUPTED";
                String str2 = "During begin sign in, failure response from one tap: " + exception.getMessage();
                GetCredentialException error;
                if (str.equals("GET_CANCELED_TAG")) {
                    error = new GetCredentialCancellationException(str2);
                } else if (str.equals("GET_INTERRUPTED")) {
                    error = new GetCredentialInterruptedException(str2);
                } else if (str.equals("GET_NO_CREDENTIALS")) {
                    error = new NoCredentialException(str2);
                } else {
                    error = new GetCredentialUnknownException(str2);
                }
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!CredentialProviderPlayServicesImpl.Companion.cancellationReviewer$credentials_play_services_auth(cancellationSignal)) {
                    final GetCredentialException getError = error;
                    // The error is delivered on the controller's executor rather than on the
                    // thread that reported the failure.
                    signInRequest.getExecutor().execute(() -> signInRequest.getCallback().onError(getError));
                }
                return;
            }
            default: {
                CredentialProviderCreatePasswordController executorHolder = (CredentialProviderCreatePasswordController) primary;
                CancellationSignal cancellationSignal2 = (CancellationSignal) secondary;
                exception.getClass();
                // A retryable ApiException status becomes CREATE_INTERRUPTED, and anything else
                // becomes CREATE_UNKNOWN. The message text follows the same pattern as in the
                // sign-in branch.
                String str3 = (!(exception instanceof ApiException) || !CredentialProviderBaseController.Companion.getRetryables().contains(Integer.valueOf(((ApiException) exception).getStatusCode()))) ? "CREATE_UNKNOWN" : "CREATE_INTERRUPTED";
                String str4 = "During save password, found password failure response from one tap " + exception.getMessage();
                CreateCredentialException error = str3.equals("CREATE_CANCELED") ? new CreateCredentialCancellationException(str4)
                        : str3.equals("CREATE_INTERRUPTED") ? new CreateCredentialInterruptedException(str4)
                        : new CreateCredentialUnknownException(str4);
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!CredentialProviderPlayServicesImpl.Companion.cancellationReviewer$credentials_play_services_auth(cancellationSignal2)) {
                    // The executor is read reflectively from the controller. When it is null, a
                    // Kotlin UninitializedPropertyAccessException naming "executor" is thrown
                    // instead of delivering the error.
                    Executor executor = (Executor) readField(executorHolder, CredentialProviderCreatePasswordController.class, "executor");
                    if (executor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("executor");
                        throw null;
                    }
                    // The error is handed over inside a CallbackRunnable of kind 1, together with
                    // the controller.
                    executor.execute(new CallbackRunnable(executorHolder, error, (byte) 1));
                }
                return;
            }
        }
    }

    // Kinds 2 and the default of release are left out (README): HardwareBufferFrame.ReleaseCallback takes
    // androidx.media3.common.video.SyncFenceWrapper, a media3-common 1.11 class (media3-effect 1.11.1 on media3-common 1.10.1
    // here), and kind 2 is a private BitmapToHardwareBufferProcessor lambda; nothing builds kind 2 or the frame-linking kind.
    /*
    @Override // androidx.media3.effect.HardwareBufferFrame.ReleaseCallback
    public final void release(SyncFenceWrapper syncFenceWrapper) {
        byte kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 2:
                callHidden((BitmapToHardwareBufferProcessor) primary, BitmapToHardwareBufferProcessor.class, "lambda$process$0", new Class<?>[]{HardwareBuffer.class, SyncFenceWrapper.class}, (HardwareBuffer) secondary, syncFenceWrapper);
                return;
            default:
                ((HardwareBufferFrame) primary).release(syncFenceWrapper);
                ((HardwareBufferFrame) secondary).release(null);
                return;
        }
    }
    */

    // getPrimitive is left out (README): KeyRequest, KeysetRegistry, KeyTemplate, KeyRunner and the Variant*Primitive
    // classes (a Tink key-manager lambda) are declared nowhere; nothing calls it.
    /*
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
    */

    // run (IoRunnable) is left out (README): ChannelReader, DispatchEntry, CallbackExecutor, ReadCompletedTask and
    // FireDisconnectTask (Cronet-on-HttpEngine upload/read internals) are declared nowhere, and IoRunnable.run() clashes
    // with IoTask.run(); nothing builds a MultiTaskDispatcher for it.
    /*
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
    */

    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public final boolean visit(int i, int i2, Object obj) {
        // The static deactivateGroup lambda is called with the editor and remember manager held
        // here, plus the slot position and value. Its Boolean result is unboxed, so a null result
        // would throw NullPointerException.
        return (Boolean) callHidden(null, SlotTableEditorKt.class, "deactivateGroup$lambda$0", new Class<?>[]{SlotTableEditor.class, RememberManager.class, int.class, int.class, Object.class}, (SlotTableEditor) this.primary, (RememberManager) this.secondary, i, i2, obj);
    }

    // The library lambdas and fields below are not public; they are found by name and used as they
    // are. A failure inside one is rethrown as it was thrown.
    private static Object callHidden(Object target, Class<?> owner, String name, Class<?>[] parameterTypes, Object... arguments) {
        try {
            // getDeclaredMethod searches only the owner class's own methods, not inherited ones. A
            // null target is used for the static lambda in visit.
            Method method = owner.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, arguments);
        } catch (InvocationTargetException e) {
            // rethrow never returns normally; the throw keyword here only satisfies the compiler's
            // flow check.
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            // A missing method, a wrong signature or a denied access is reported as
            // IllegalStateException, which keeps it apart from failures raised inside the target.
            throw new IllegalStateException(e);
        }
    }

    // SQLiteEventStore.loadEvents and EventStoreConfig.getLoadBatchSize are not public in the
    // library.
    private static List loadEvents(SQLiteEventStore eventStore, SQLiteDatabase db, TransportContext transportContext, int limit) {
        // The limit is passed as an int and the result is cast to List. apply then treats it as an
        // ArrayList so that it can append to it.
        return (List) callHidden(eventStore, SQLiteEventStore.class, "loadEvents", new Class<?>[]{SQLiteDatabase.class, TransportContext.class, int.class}, db, transportContext, limit);
    }

    private static int loadBatchSize(Object eventStoreConfig) {
        try {
            // The config class is looked up by its full name on each call, because it is not
            // accessible by type here. An absent class is reported as IllegalStateException, like
            // the other reflection failures.
            return (Integer) callHidden(eventStoreConfig, Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig"), "getLoadBatchSize", new Class<?>[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object readField(Object target, Class<?> owner, String name) {
        try {
            // Only fields declared directly on owner are found; a field inherited from a
            // superclass would throw NoSuchFieldException, which is wrapped in
            // IllegalStateException.
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The return type lets callers write throw rethrow(...). Unchecked causes are rethrown as they
     * are, and checked ones, such as an IOException, are wrapped in a RuntimeException whose cause
     * is the original.
     */
    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new RuntimeException(cause);
    }
}
