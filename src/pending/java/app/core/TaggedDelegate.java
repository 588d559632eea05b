/*
 * Routes calls from many callback interfaces to one held target object, and each method casts that
 * target to the type it needs. Where one interface serves several uses, the tag byte set at
 * construction picks the branch in a switch, and any tag not listed falls to the default branch.
 * Both fields are final, so an instance stays bound to one target and one tag. Two methods carry
 * their own logic. sendRequest posts a gzip-compressed log batch over HTTP and turns the outcome
 * into a response. provide builds the template for the top car screen and records the templates of
 * the whole screen stack.
 */
package app.core;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.car.app.Screen;
import androidx.car.app.ScreenManager;
import androidx.car.app.model.Template;
import androidx.car.app.model.TemplateInfo;
import androidx.car.app.model.TemplateWrapper;
import androidx.compose.runtime.State;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.media3.cast.Cast;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.util.Consumer;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.ffmpeg.FfmpegAudioDecoder;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.RankingDataComparator;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import cv.tvplus.service.AutoMediaService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.android.AndroidDns;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;

import org.json.JSONException;

import kotlin.jvm.functions.Function1;

public final class TaggedDelegate implements ResultCallback3, OnSuccessListener, DnsQuery.Factory, ResultSink, ValueProvider2, AudioCapabilitiesReceiver.Listener, ResolvingDataSource.Resolver, RankingDataComparator.InvalidationListener, ByteArrayDataSource.UriResolver, RecordingListener, OnCompleteListener, ObjectConstructor, Deferred.DeferredHandler, Continuation, Consumer, TrackSelector.InvalidationListener, DefaultTrackSelector.TrackInfo.Factory, GlShaderProgram.ErrorListener, RequirementsWatcher.Listener, PredicateFactory, DecoderOutputBuffer.Owner, BinarySearchSeeker.SeekTimestampConverter {
    /**
     * Receives every forwarded call. A method reached with a target of another type fails with
     * ClassCastException at its cast.
     */
    public final Object target;
    /**
     * Read only by then, construct, onTrackSelectionsInvalidated and onSuccess. The other methods
     * ignore it.
     */
    public final byte tag;

    public TaggedDelegate(Object obj, byte b) {
        this.tag = b;
        this.target = obj;
    }

    /**
     * Posts the encoded batch to request.url and returns an HttpResponse made of the status code,
     * an optional redirect URL and the wait in milliseconds before the next request.
     */
    public final com.google.android.datatransport.cct.CctTransportBackend.HttpResponse sendRequest(com.google.android.datatransport.cct.CctTransportBackend.HttpRequest request) throws IOException {
        com.google.android.datatransport.cct.CctTransportBackend uploader = (com.google.android.datatransport.cct.CctTransportBackend) this.target;
        URL url = (URL) request.url;
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Allows 30 seconds to connect and 130 seconds to read the response.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Redirects must stay unfollowed so that the 301, 302 and 307 branch below ever sees those
        // codes.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // Declares gzip because the body is written through the GZIPOutputStream opened below.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Connection failures map to 500, encoding and other I/O failures to 400
        try {
            // Resources close in reverse order, so the gzip stream closes and writes its trailer
            // before the connection's output stream closes. The response code is read only after
            // that.
            try (OutputStream outputStream = connection.getOutputStream();
                 OutputStream stream = new GZIPOutputStream(outputStream)) {
                uploader.dataEncoder.encode((BatchedLogRequest) request.requestBody, new BufferedWriter(new OutputStreamWriter(stream)));
            }
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend");
            return new com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend");
            return new com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            String.format("Status Code: %d", responseCode);
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Returns the Location header as a URL so the caller can resend the batch there.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
        }
        // Any code other than 200 returns with a zero delay, and the response body is not read.
        if (responseCode != 200) {
            return new com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            // The wait before the next upload comes from the JSON body through LogResponse.
            long nextRequestDelayMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).getNextRequestWaitMillis();
            return new com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(responseCode, null, nextRequestDelayMillis);
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((Exception) this.target).addSuppressed((VideoFrameProcessingException) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Passes the held logger and the incoming session event to a static helper of
        // EventGDTLogger.
        return EventGDTLogger.fqgfJP0XvsUMBqsh4U((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        byte b = this.tag;
        Object obj = this.target;
        // Tag 15 treats the target as a Runnable. Every other tag treats it as a
        // SuccessContinuation. Both cases hand the completed task to a CrashlyticsWorker helper.
        switch (b) {
            case 15:
                return CrashlyticsWorker.BKlRxusYMqJ3AAGzuF((Runnable) obj, task);
            default:
                return CrashlyticsWorker.ZVZCp1erxFFIMsqYzk((SuccessContinuation) obj, task);
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        byte b = this.tag;
        Object obj = this.target;
        // Tag 12 expects the target to be a Constructor. Any other tag expects a Class, and the
        // matching ConstructorConstructor helper receives it.
        switch (b) {
            case 12:
                return ConstructorConstructor.ZVZCp1erxFFIMsqYzk((Constructor) obj);
            default:
                return ConstructorConstructor.fqgfJP0XvsUMBqsh4U((Class) obj);
        }
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Supplies the stored selector parameters together with the caller's index, track group
        // and int array to a DefaultTrackSelector helper.
        return DefaultTrackSelector.rhX8YioBegr6AUv9Lo((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    @Override
    public final void onResult(Object obj) {
        ((Function1) ((State) this.target).getValue()).invoke(obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Hands the finished task and the held Cast instance to a static helper of Cast.
        Cast.EygNpP5QQLZqvsQ7ZA((Cast) this.target, task);
    }

    @Override // androidx.media3.decoder.DecoderOutputBuffer.Owner
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        // The buffer is cast to SimpleDecoderOutputBuffer before it goes to the decoder's helper.
        FfmpegAudioDecoder.fqgfJP0XvsUMBqsh4U((FfmpegAudioDecoder) this.target, (SimpleDecoderOutputBuffer) decoderOutputBuffer);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Passes the provider to the held proxy's static helper once the deferred component is
        // available.
        CrashlyticsNativeComponentDeferredProxy.rhX8YioBegr6AUv9Lo((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override // androidx.media3.datasource.ResolvingDataSource.Resolver
    public final DataSpec resolveDataSpec(DataSpec dataSpec) {
        // Lets AutoMediaService return a replacement DataSpec for each request before playback
        // opens it.
        return AutoMediaService.resolvePlayerDataSpec((AutoMediaService) this.target, dataSpec);
    }

    @Override // androidx.media3.datasource.ByteArrayDataSource.UriResolver
    public final byte[] resolve(Uri uri) {
        // The target is a byte array, handed with the requested Uri to a ByteArrayDataSource
        // helper.
        return ByteArrayDataSource.rhX8YioBegr6AUv9Lo((byte[]) this.target, uri);
    }

    @Override // okhttp3.internal.dns.DnsQuery.Factory
    public final DnsQuery newQuery(Question question) {
        // Each DNS question produces a query through the held AndroidDns.
        return AndroidDns.rhX8YioBegr6AUv9Lo((AndroidDns) this.target, question);
    }

    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public final void onError(VideoFrameProcessingException e) {
        ((VideoFrameProcessor.Listener) this.target).onError(e);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated(TrackSelectionParameters trackSelectionParameters) {
        byte b = this.tag;
        Object obj = this.target;
        // Tag 22 calls onParametersActivated through the TrackSelector type. Any other tag calls
        // it through DefaultTrackSelector.
        switch (b) {
            case 22:
                ((TrackSelector) obj).onParametersActivated(trackSelectionParameters);
                break;
            default:
                ((DefaultTrackSelector) obj).onParametersActivated(trackSelectionParameters);
                break;
        }
    }

    @Override // androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver.Listener
    public final void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        ((AudioTrackAudioOutputProvider) this.target).onAudioCapabilitiesChanged(audioCapabilities);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        byte b = this.tag;
        Object obj2 = this.target;
        // Tag 1 sends the result with a SwitchFunction to an AndroidAppSetIdDataSource helper.
        // Tags 17, 18 and 19 all invoke a SwitchFunction3 with the result. Any other tag treats
        // the target as a Function1 and uses a CredentialProviderPlayServicesImpl helper.
        switch (b) {
            case 1:
                AndroidAppSetIdDataSource.fqgfJP0XvsUMBqsh4U((SwitchFunction) obj2, obj);
                break;
            case 17:
                ((SwitchFunction3) obj2).invoke(obj);
                break;
            case 18:
                ((SwitchFunction3) obj2).invoke(obj);
                break;
            case 19:
                ((SwitchFunction3) obj2).invoke(obj);
                break;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((Function1) obj2, obj);
                break;
        }
    }

    @Override // androidx.media3.exoplayer.source.preload.RankingDataComparator.InvalidationListener
    public final void onRankingDataComparatorInvalidated() {
        ((BasePreloadManager) this.target).invalidate();
    }

    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // Reports the watcher and its new requirement state to a DownloadManager helper.
        DownloadManager.fqgfJP0XvsUMBqsh4U((DownloadManager) this.target, requirementsWatcher, i);
    }

    @Override
    public final void onStopRecording() {
        ((RecordingController) this.target).stop();
    }

    @Override
    public final Object provide() {
        // Builds the template for the screen on top of the stack and attaches template info for
        // every screen in the stack. The thread check runs before any screen is touched.
        ScreenManager navigator = (ScreenManager) this.target;
        androidx.car.app.utils.ThreadUtils.checkMainThread();
        Screen top = navigator.getTop();
        if (Log.isLoggable("CarApp", 3)) {
            top.toString();
        }
        Template template = top.onGetTemplate();
        TemplateWrapper lastWrapper;
        TemplateWrapper wrapper;
        // Keep the previous template id when the screen asked to reuse it
        if (top.mUseLastTemplateId && (lastWrapper = top.mTemplateWrapper) != null) {
            // Keeps the identifier derived from the previous template's class and id, so the
            // template id stays the same across this refresh.
            wrapper = TemplateWrapper.wrap(template, new TemplateInfo(lastWrapper.getTemplate().getClass(), lastWrapper.getId()).getTemplateId());
        } else {
            wrapper = TemplateWrapper.wrap(template);
        }
        // Clears the flag so the id is reused only once per request.
        top.mUseLastTemplateId = false;
        // Stores the new wrapper first, so the stack loop below reads the top screen's fresh id.
        top.mTemplateWrapper = wrapper;
        if (Log.isLoggable("CarApp", 3)) {
            Objects.toString(template);
            top.toString();
        }
        ArrayList<TemplateInfo> list = new ArrayList<>();
        // A screen that has never been rendered gets its template built and cached now, so each
        // stack entry contributes an id. The list follows the deque's iteration order.
        for (Screen screen : (ArrayDeque<Screen>) navigator.mScreenStack) {
            TemplateWrapper screenWrapper = screen.mTemplateWrapper;
            if (screenWrapper == null) {
                screenWrapper = TemplateWrapper.wrap(screen.onGetTemplate());
                screen.mTemplateWrapper = screenWrapper;
            }
            list.add(new TemplateInfo(screenWrapper.getTemplate().getClass(), screen.mTemplateWrapper.getId()));
        }
        wrapper.setTemplateInfosForScreenStack(list);
        return wrapper;
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        // Forwards the view and its insets to the held web view container's helper and returns the
        // adjusted insets.
        return AndroidWebViewContainer.rhX8YioBegr6AUv9Lo((AndroidWebViewContainer) this.target, view, insets);
    }

    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        // Converts a time in microseconds to a FLAC sample number, which the binary search seeker
        // uses as its target value.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }
}
