package app.core;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import androidx.media3.cast.RemoteCastPlayer;
import androidx.media3.common.FlagSet;
import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
// Package-private in media3; only onFrameRateEstimateChanged, left out (README), used it.
// import androidx.media3.exoplayer.video.FixedFrameRateEstimator;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.ts.SeiReader;
import androidx.media3.session.MediaController;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a multi-purpose callback method runs.
 */
// The interfaces in comments are left out (README) with their methods below.
public final class TaggedDispatcher implements /* ReorderingBufferQueue.OutputConsumer, OnSuccessListener, */ GlShaderProgram.ErrorListener, Consumer, /* Provider2, CancelListener, IoRunnable, FixedFrameRateEstimator.Listener, */ DecoderOutputBuffer.Owner, /* Handler2, CacheWriter.ProgressListener, */ ProgressiveMediaExtractor.Factory, /* TrackSelectionUtil.AdaptiveTrackSelectionFactory, */ ListenerSet.Event, Deferred.DeferredHandler, ValueMapper, /* Continuation, */ ListenerSet.IterationFinishedEvent, InputConnectionCompat.OnCommitContentListener {
    /**
     * Selects the branch in methods that switch on it; any value without its own case runs that
     * method's default branch. Methods that never read it cast target directly, so target must
     * match the callback the instance is used for, or the call throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    /**
     * Ignores kind; target must be a SimpleBasePlayer.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        ((Player.Listener) obj).onEvents((SimpleBasePlayer) this.target, new Player.Events(flagSet));
    }

    public TaggedDispatcher(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    // Kind 17 is left out (README): ProviderDiscovery and DiscoveryMarker (the only constructor of kind 17) are declared nowhere; nothing builds kind 17.
    // /**
    //  * The marker only picks this overload; kind is always fixed at 17.
    //  */
    // public TaggedDispatcher(ProviderDiscovery providerDiscovery, DiscoveryMarker marker) {
    //     this.target = providerDiscovery;
    //     this.kind = (byte) 17;
    // }

    // apply2 (Handler2) is left out (README): FactoryHolder and FactoryItemMapper are declared nowhere; nothing calls it.
    /*
    @Override
    public final Object apply2(Object obj, Object obj2) {
        FactoryHolder owner = (FactoryHolder) this.target;
        // obj2 must be a List at runtime; each element is mapped with the owner's factory and obj.
        return HttpFlagsUtil.transformList((List) ((Collection) obj2), new FactoryItemMapper(owner.factory, obj));
    }
    */

    @Override
    public final void accept(Object obj) {
        // Kind 3 releases a GL frame, kind 9 notifies a controller listener, and every other kind
        // treats obj as a route selector.
        switch (this.kind) {
            case 3:
                ((GlShaderProgram) this.target).releaseOutputFrame((GlTextureInfo) obj);
                break;
            case 9:
                ((MediaController.Listener) obj).onDisconnected((MediaController) this.target);
                break;
            default:
                ((MediaRouteButton) this.target).setRouteSelector((androidx.mediarouter.media.MediaRouteSelector) obj);
                break;
        }
    }

    @Override
    public final Object apply(final Object obj) {
        // Kind 24 runs on an open database; every other kind expects a map as target and a cursor
        // as obj.
        switch (this.kind) {
            // Kind 24 is left out (README): EventDatabase (datatransport SQLiteEventStore copy) is declared nowhere; MultiTaskHandler type 1, which built it, is left out too; nothing builds kind 24.
            /*
            case 24:
                EventDatabase eventDatabase = (EventDatabase) this.target;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                EventLogTag tag = EventDatabase.tag;
                // getClass() only forces a NullPointerException here when eventDatabase is null.
                eventDatabase.getClass();
                // Dropped-event rows are cleared first, then the current collector time is stored
                // as the last metrics upload.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.collector.getTime()).execute();
                return null;
            */
            default:
                HashMap metadataByStreamSequence = (HashMap) this.target;
                Cursor cursor = (Cursor) obj;
                // Left out (README): an unused read of the datatransport event store's static log tag
                // (EventDatabase/EventLogTag are declared nowhere).
                // final EventLogTag eventTag = EventDatabase.tag;
                // Reads every remaining row: column 0 groups rows, and columns 1 and 2 form one
                // entry in that group's set.
                while (true) {
                    if (cursor.moveToNext()) {
                        long streamSequenceNumber = cursor.getLong(0);
                        // The long is boxed to Long for both get and put, so rows with the same
                        // number share one set.
                        Set metadataEntries = (Set) metadataByStreamSequence.get(streamSequenceNumber);
                        if (metadataEntries == null) {
                            metadataEntries = new HashSet();
                            metadataByStreamSequence.put(streamSequenceNumber, metadataEntries);
                        }
                        metadataEntries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    } else {
                        break;
                    }
                }
                return null;
        }
    }

    // consume (ReorderingBufferQueue.OutputConsumer; kind 0 and the default) is left out (README): both bodies are private media3 lambdas (FragmentedMp4Extractor and SeiReader over their private CEA outputs); nothing calls it.
    /*
    @Override
    public final void consume(long j, ParsableByteArray parsableByteArray) {
        // Kind 0 feeds the fragmented MP4 extractor; any other kind feeds the SEI reader.
        switch (this.kind) {
            case 0:
                FragmentedMp4Extractor.EygNpP5QQLZqvsQ7ZA((FragmentedMp4Extractor) this.target, j, parsableByteArray);
                break;
            default:
                SeiReader.fqgfJP0XvsUMBqsh4U((SeiReader) this.target, j, parsableByteArray);
                break;
        }
    }
    */

    // createAdaptiveTrackSelection is left out (README): the body is media3 RandomTrackSelection.Factory's lambda over its private Random; nothing calls it.
    /*
    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.fqgfJP0XvsUMBqsh4U((RandomTrackSelection.Factory) this.target, definition);
    }
    */

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    // get (Provider2) is left out (README): ProvidedValue is declared nowhere; nothing calls it.
    /*
    @Override
    public final Object get() {
        // Builds a new value on every call; nothing is cached.
        return new ProvidedValue();
    }
    */

    @Override
    public final void handle(Provider provider) {
        FirebaseRemoteConfigInterop interop = (FirebaseRemoteConfigInterop) provider.get();
        interop.registerRolloutsStateSubscriber("firebase", (CrashlyticsRemoteConfigListener) this.target);
        com.google.firebase.crashlytics.internal.Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber");
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 18 to 21 pick the listener call for the target's type; any other kind expects
        // Tracks as target.
        switch (this.kind) {
            case 18:
                ((Player.Listener) obj).onTrackSelectionParametersChanged((TrackSelectionParameters) this.target);
                break;
            case 19:
                ((Player.Listener) obj).onPlaybackParametersChanged((PlaybackParameters) this.target);
                break;
            case 20:
                ((Player.Listener) obj).onMediaItemTransition((MediaItem) this.target, 2);
                break;
            case 21:
                ((Player.Listener) obj).onTimelineChanged((Timeline) this.target, 1);
                break;
            default:
                ((Player.Listener) obj).onTracksChanged((Tracks) this.target);
                break;
        }
    }

    // onCancel (CancelListener) is left out (README): CancelListener and the obfuscated fragment class androidx.fragment.app.Knkhv93iIvBf2GwxNX are declared nowhere; nothing calls it.
    /*
    @Override
    public final void onCancel() {
        ((androidx.fragment.app.Knkhv93iIvBf2GwxNX) this.target).fqgfJP0XvsUMBqsh4U();
    }
    */

    @Override
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts) {
        View imageKeyboardFrameLayout = (View) this.target;
        // Bit 1 is the read-URI grant flag: permission must be requested before the content is
        // passed on, and a failure rejects the commit.
        if ((flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception unused) {
                return false;
            }
            Parcelable inputContentInfo = (Parcelable) contentInfo.unwrap();
            // Copying keeps the caller's bundle unchanged; a null bundle becomes an empty one.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentInfoCompat holder = contentInfo;
        InputContentInfoCompat holder2 = contentInfo;
        ClipData clip = new ClipData(holder.getDescription(), new ClipData.Item(holder2.getContentUri()));
        // ContentInfoCompat.Builder uses the platform-backed builder on API 31 and later and sets
        // the legacy fields by hand below that. Both use source 2, so receivers see the same
        // origin on every level.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
        builder.setLinkUri(holder2.getLinkUri());
        builder.setExtras(opts);
        // Success only when nothing is handed back, meaning the view consumed all of the content.
        return ViewCompat.performReceiveContent(imageKeyboardFrameLayout, builder.build()) == null;
    }

    @Override
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        ((Consumer) this.target).accept(videoFrameProcessingException);
    }

    // onFrameRateEstimateChanged is left out (README): FixedFrameRateEstimator is package-private in media3 and the body is a private MediaCodecVideoRenderer lambda; nothing calls it.
    /*
    @Override
    public final void onFrameRateEstimateChanged(float f) {
        MediaCodecVideoRenderer.rhX8YioBegr6AUv9Lo((MediaCodecVideoRenderer) this.target, f);
    }
    */

    // onProgress (CacheWriter.ProgressListener) is left out (README): the body is media3 ProgressiveDownloader's private onProgress; nothing calls it.
    /*
    @Override
    public final void onProgress(long j, long j2, long j3) {
        ProgressiveDownloader.fqgfJP0XvsUMBqsh4U((ProgressiveDownloader) this.target, j, j2, j3);
    }
    */

    // onSuccess (OnSuccessListener) is left out (README): ActionDispatchLambda is declared nowhere; nothing calls it.
    /*
    @Override
    public final void onSuccess(Object obj) {
        ((ActionDispatchLambda) this.target).invoke(obj);
    }
    */

    @Override
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((MjpegDecoder) this.target).releaseOutputBuffer((VideoDecoderOutputBuffer) decoderOutputBuffer);
    }

    // run (IoRunnable; kind 6 and the default) is left out (README): CronetRequestContext, DispatchEntry and DataProviderListener (cronet data-source internals) are declared nowhere; nothing calls it.
    /*
    @Override
    public final void run() throws IOException {
        // Kind 6 closes the request context; any other kind expects a dispatch entry as target.
        switch (this.kind) {
            case 6:
                ((CronetRequestContext) this.target).close();
                break;
            default:
                DispatchEntry innerFactory = (DispatchEntry) this.target;
                DataProviderListener cronetRequestContext = innerFactory.target;
                // Only report the response start once, on the transition from state 1 to 4.
                if (cronetRequestContext.state.compareAndSet(1, 4)) {
                    innerFactory.callback.onResponseStarted(cronetRequestContext, cronetRequestContext.responseInfo);
                    break;
                }
                break;
        }
    }
    */

    // then (gms Continuation) is left out (README): the body is crashlytics SessionReportingCoordinator's private onReportSendComplete; nothing calls it.
    /*
    @Override
    public final Object then(Task task) {
        return SessionReportingCoordinator.rhX8YioBegr6AUv9Lo((SessionReportingCoordinator) this.target, task);
    }
    */
}
