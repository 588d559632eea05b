/*
 * Runs eighteen small coroutine bodies, chosen by a kind byte, that update player, list, ad and
 * navigation state, fetch a URL, write a temp file, save shown notices or run a suspending
 * callback. Each instance holds the kind and up to two captured values. Running it always goes
 * through invoke, which calls create to build a fresh instance bound to the given continuation and
 * then calls invokeSuspend on that copy. invokeSuspend switches on the kind and runs one body. Any
 * throwable, checked or not, leaves through rethrow unchanged.
 */
package app.core;

import ads_mobile_sdk.g0;
import ads_mobile_sdk.od1;
import ads_mobile_sdk.ru2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;

import cv.tvplus.service.MusicPlaybackService;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlinx.coroutines.Job;

/**
 * Implementing Function2 lets an instance stand in for a two-argument suspending block: the first
 * argument is the CoroutineScope and the second is the Continuation, as invoke casts them.
 */
public final class LiveEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend; it is final, so a copy made by create
     * always runs the same kind. Values 0 to 16 have their own branches, and every other value
     * falls to the default branches.
     */
    public final byte caseIndex;
    /**
     * Usually the first captured value. For kinds 7 and 9, create stores the scope here, and for
     * kind 11 this field holds the callback.
     */
    public Object firstArg;
    /**
     * Usually the second captured value. For kind 11, create stores the scope here instead.
     */
    public Object secondArg;

    /**
     * Used for kinds 7 and 9, which capture one value; firstArg stays null until create fills it
     * with the scope passed as value.
     */
    public LiveEventCoroutine(Object arg, Continuation continuation, byte caseIndex) {
        // Arity 2 matches Function2, so the lambda base class expects two invocation arguments.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = arg;
    }

    /**
     * Kind 11 is fixed by this constructor; secondArg is filled later by create with the scope.
     */
    public LiveEventCoroutine(Function2 callback, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 11;
        this.firstArg = callback;
    }

    /**
     * General two-value constructor used by the remaining kinds; the argument order must match the
     * field order that create reads back.
     */
    public LiveEventCoroutine(Object obj, Object obj2, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Copies the captured fields into a new instance so each start has its own fields. For kinds
     * 7, 9 and 11, the incoming value (the scope) goes into the free slot. For example, kind 9
     * keeps the MusicViewModel in secondArg and puts the scope into firstArg.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new LiveEventCoroutine((Function2)this.firstArg,  (State)this.secondArg, continuation,(byte)0);
            case 1:
                return new LiveEventCoroutine((List)this.firstArg, (MutableIntState)this.secondArg, continuation,(byte)1);
            case 2:
                return new LiveEventCoroutine((ModelManager)this.firstArg, (MutableState)this.secondArg, continuation,(byte)2);
            case 3:
                return new LiveEventCoroutine((PlayerControlsState)this.firstArg, (Function1)this.secondArg, continuation,(byte)3);
            case 4:
                return new LiveEventCoroutine((String)this.firstArg, (ChannelSource2)this.secondArg, continuation,(byte)4);
            case 5:
                return new LiveEventCoroutine((NetworkUiState)this.firstArg, (AdViewModel)this.secondArg, continuation,(byte)5);
            case 6:
                return new LiveEventCoroutine((Context)this.firstArg, (AdViewModel)this.secondArg, continuation,(byte)6);
            case 7:
                LiveEventCoroutine holderCoroutine = new LiveEventCoroutine(this.secondArg, continuation,(byte)7);
                holderCoroutine.firstArg = value;
                return (Continuation)holderCoroutine;
            case 8:
                return new LiveEventCoroutine((MutableState)this.firstArg, (MutableFloatState)this.secondArg, continuation,(byte)8);
            case 9:
                LiveEventCoroutine musicCoroutine = new LiveEventCoroutine((MusicViewModel)this.secondArg, continuation,(byte)9);
                musicCoroutine.firstArg = value;
                return (Continuation)musicCoroutine;
            case 10:
                return new LiveEventCoroutine((PlayerViewModel)this.firstArg, (NoticeState)this.secondArg, continuation,(byte)10);
            case 11:
                LiveEventCoroutine callbackCoroutine = new LiveEventCoroutine((Function2)this.firstArg, continuation);
                callbackCoroutine.secondArg = value;
                return callbackCoroutine;
            case 12:
                return new LiveEventCoroutine((LazyListState)this.firstArg, (Function0)this.secondArg, continuation,(byte)12);
            case 13:
                return new LiveEventCoroutine((String)this.firstArg, (String)this.secondArg, continuation,(byte)13);
            case 14:
                return new LiveEventCoroutine((ApkUpdater)this.firstArg, (MutableState)this.secondArg, continuation,(byte)14);
            case 15:
                return new LiveEventCoroutine((List)this.firstArg, (HomeViewModel2)this.secondArg, continuation,(byte)15);
            case 16:
                return new LiveEventCoroutine((Integer)this.firstArg, (MutableState)this.secondArg, continuation,(byte)16);
            // Any caseIndex outside 0 to 16 is rebuilt as kind 17, so an unknown value becomes 17
            // on the copy.
            default:
                return new LiveEventCoroutine((BannerAdView)this.firstArg, (Marker3)this.secondArg, continuation,(byte)17);
        }
    }

    /**
     * Casts the scope and continuation, builds a copy through create and runs it with Unit as the
     * resumed value. Kinds 4, 9, 11 and 13 return what invokeSuspend produced. The other kinds
     * drop that result and return Unit.
     */
    @Override
    public final Object invoke(Object  coroutine, Object  o) {
        CoroutineScope instance;
        switch (this.caseIndex)
        {
            case 0:
                instance = (CoroutineScope) coroutine;
                Continuation continuation = (Continuation) o;
                Unit unit = Unit.INSTANCE;
                ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                // The fetched response body string is passed back to the caller as the block's
                // result.
                return ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
            case 5:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine)create(instance,continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine)create(instance,continuation)).invokeSuspend(unit);
                throw null;
            case 8:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                // Returns the Job of the last collector that the body launched.
                return ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
            case 10:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                return ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
            case 12:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                return ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
            case 14:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                instance = (CoroutineScope) coroutine;
                continuation = (Continuation) o;
                unit = Unit.INSTANCE;
                ((LiveEventCoroutine) create(instance,continuation)).invokeSuspend(unit);
                return unit;
            // This branch builds the kind 17 copy directly, with the same field casts as the
            // default branch of create, instead of calling create.
            default:
                instance = (CoroutineScope) coroutine;
                Unit unit2 = Unit.INSTANCE;
                new LiveEventCoroutine((BannerAdView)this.firstArg,(Marker3)this.secondArg, (Continuation)o,(byte)17).invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * Most bodies call ResultKt.throwOnFailure first, so a failed resume value is thrown before
     * any side effect. Kind 9 reads firstArg before that check.
     */
    @Override
    public final Object invokeSuspend(Object  obj) {
        // The whole switch is wrapped so that checked exceptions, such as the IOException from
        // kind 4, can pass through rethrow without being declared.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.caseIndex)
            {
                // Reads the UI state through the State twice, once for the source and once for the
                // event. The work happens only for a CVTV_LIVETV source that also has event
                // detail.
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    // channelId stays null when the URL lacks the prefix or the parsing throws,
                    // which leads to the log branch below.
                    String channelId = null;
                    State loadedEvent$delegate = (State)this.secondArg;
                    PlaybackSource currentSource = ((EventPlayerUiState)loadedEvent$delegate.getValue()).currentSource;
                    EventDetail currentEvent = ((EventPlayerUiState)loadedEvent$delegate.getValue()).eventDetail;
                    if (currentSource != null && currentSource.getType() == StreamType.CVTV_LIVETV) {
                        if (currentEvent != null) {
                            String url2 = currentSource.getUrl();
                            try {
                                if (StringsKt.startsWith(url2, "cvtv_livetv://", true)) {
                                    channelId = StringsKt.trim(StringsKt.substringAfter(url2, "cvtv_livetv://", url2)).toString();
                                }
                            }catch (Exception ignored){

                            }
                            // A null id is logged with the full URL instead of invoking the
                            // callback.
                            if (channelId != null) {
                                ((Function2) this.firstArg).invoke(channelId, currentEvent.getName());
                            } else {
                                Log.e("LiveEventPlayerScreen", "Failed to extract channel ID from URL: " + currentSource.getUrl());
                            }
                        }
                    }
                    return unit;
                }
                // Clamps the selected index to the last valid list position.
                case  1: {
                    ResultKt.throwOnFailure(obj);
                    // For a size of 3 and an index of 5, 5 > 2, so the index becomes 2. For an
                    // empty list, size-1 is -1, so any non-negative index is reset to 0.
                    if (((MutableIntState)this.secondArg).getIntValue() > ((List)this.firstArg).size() - 1) {
                        int lastIndex = ((List)this.firstArg).size() - 1 >= 0 ? ((List)this.firstArg).size() - 1 : 0;
                        ((MutableIntState)this.secondArg).setIntValue(lastIndex);
                    }
                    return unit;
                }
                case 2 : {
                    // emitState runs before the flag is cleared, so observers of the flag see
                    // false only after the state has been emitted.
                    ResultKt.throwOnFailure(obj);
                    ((ModelManager)this.firstArg).emitState();
                    List playbackSpeeds = LiveTVPlayerKt.playbackSpeeds;
                    ((MutableState)this.secondArg).setValue(Boolean.FALSE);
                    return unit;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    PlayerControlsState controls = (PlayerControlsState)this.firstArg;
                    // The focus callback runs only while the controls are visible and the track
                    // selection panel is closed. It receives the focused button index boxed as an
                    // Integer.
                    if (controls.isVisible && !controls.showTrackSelection) {
                        Function1 onFocus = (Function1)this.secondArg;
                        int focusedIndex = controls.focusedButtonIndex;
                        onFocus.invoke(new Integer(focusedIndex));
                    }
                    return unit;
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    // The URL comes from firstArg. The cast below throws ClassCastException for
                    // schemes that do not give an HttpURLConnection, and getClass throws
                    // NullPointerException on a null connection.
                    URLConnection connection = new URL((String)this.firstArg).openConnection();
                    connection.getClass();
                    URLConnection connection2 = (HttpURLConnection)connection;
                    ChannelSource2 source = (ChannelSource2)this.secondArg;
                    // An empty user agent leaves the connection's default User-Agent in place.
                    if (source.getUserAgent().length() > 0) {
                        connection2.setRequestProperty("User-Agent", source.getUserAgent());
                    }
                    // Custom headers are parsed from a single string. setRequestProperty replaces
                    // any earlier value for the same key, including a User-Agent set above.
                    if (source.getCustomHeaders().length() > 0) {
                        for (Map.Entry entry : (Set<Map.Entry>) (Set) LiveTVPlayerKt.parseKeyValueMap(source.getCustomHeaders()).entrySet()) {
                            connection2.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                    // Both the connect and read limits are 8000 ms. A timeout surfaces as an
                    // exception and is passed on through rethrow.
                    connection2.setConnectTimeout(8000);
                    connection2.setReadTimeout(8000);
                    // HttpURLConnection throws from getInputStream for error statuses, so a 4xx or
                    // 5xx response ends the body with an exception. The reader uses the platform
                    // default charset.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection2.getInputStream()));
                    String body;
                    // If reading fails, closeFinally closes the reader with the failure attached
                    // and the original throwable propagates. On success, the reader is closed
                    // explicitly below.
                    try {
                        body = kotlin.io.TextStreamsKt.readText(bufferedReader);
                    }
                    catch (Throwable t) {
                        try {
                            throw t;
                        }
                        finally {
                            kotlin.io.CloseableKt.closeFinally(bufferedReader, t);
                        }
                    }
                    bufferedReader.close();
                    return body;
                }
                // Acts only when a DNS ad blocker was detected. retryCount is set to 3 directly on
                // the view model, outside the state flow.
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    if (((NetworkUiState)this.firstArg).dnsAdBlockerDetected) {
                        AdViewModel channelState = (AdViewModel)this.secondArg;
                        channelState.retryCount = 3;
                        MutableStateFlow state = channelState.adState;
                        Object mutate;
                        AdState s;
                        // retry until the copied state is stored without a concurrent change;
                        // only isCooldown and isProvidingBidToken become true (the two true
                        // arguments of the former masked copy), every other field is kept.
                        while (!state.compareAndSet(mutate = state.getValue(), (s = (AdState) mutate).copy(s.isUnityInitialized, s.unityAdConfig, s.error, s.canBanner, s.canInterstitial, s.showBanner, s.lastLoadTime, s.retryCount, s.isLoadError, s.retryDelay, s.retryCountAtFailure, s.showInterstitialRequest, true, true, s.lastReloadTime, s.reloadCount, s.ready, s.unityInitError, s.interactionCount, s.lastShownCount, s.showInterval))) {}
                    }
                    return unit;
                }
                case 6 : {
                    ResultKt.throwOnFailure(obj);
                    // Shows a long toast on the given context and then runs the same read, copy
                    // and compareAndSet loop on adState. It builds each field from the value it
                    // just read and retries until no other writer changed the flow in between.
                    Toast.makeText((Context)this.firstArg, "Your network connection is unstable. Please check your internet connection.", Toast.LENGTH_LONG).show();
                    MutableStateFlow state = ((AdViewModel)this.secondArg).adState;
                    Object mutate;
                    AdState s;
                    while (!state.compareAndSet(mutate = state.getValue(), (s = (AdState) mutate).copy(s.isUnityInitialized, s.unityAdConfig, s.error, s.canBanner, s.canInterstitial, s.showBanner, s.lastLoadTime, s.retryCount, s.isLoadError, s.retryDelay, s.retryCountAtFailure, s.showInterstitialRequest, s.isCooldown, s.isProvidingBidToken, s.lastReloadTime, s.reloadCount, s.ready, s.unityInitError, s.interactionCount, s.lastShownCount, s.showInterval))) {}
                    return unit;
                }
                case 7 : {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope)this.firstArg;
                    throw null;
                }
                // A null service skips the whole body. Otherwise the float state's value is stored
                // on the service first, even when no player exists.
                case 8 : {
                    ResultKt.throwOnFailure(obj);
                    MusicPlaybackService musicPlaybackService = (MusicPlaybackService)((MutableState)this.firstArg).getValue();
                    if (musicPlaybackService != null) {
                        float volume = musicPlaybackService.volume = ((MutableFloatState)this.secondArg).getFloatValue();
                        // Exceptions from setVolume are dropped, so the service's stored volume
                        // can differ from what the player actually uses.
                        try {
                            Player player = musicPlaybackService.player;
                            if (player != null) {
                                player.setVolume(volume);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    return unit;
                }
                case 9 : {
                    // The scope here is the one that create placed in firstArg.
                    CoroutineScope $this$LaunchedEffect2 = (CoroutineScope)this.firstArg;
                    ResultKt.throwOnFailure(obj);
                    MusicViewModel viewModel;
                    // Four SttListCollector jobs of kinds 0 to 3 are launched as children of this
                    // scope, so cancelling the scope cancels them all. The Jobs of the first three
                    // are not kept.
                    BuildersKt.launch($this$LaunchedEffect2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SttListCollector(viewModel = (MusicViewModel)this.secondArg, (byte)0));
                    BuildersKt.launch($this$LaunchedEffect2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SttListCollector(viewModel, (byte)1));
                    BuildersKt.launch($this$LaunchedEffect2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SttListCollector(viewModel, (byte)2));
                    return BuildersKt.launch($this$LaunchedEffect2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SttListCollector(viewModel, (byte)3));
                }
                case 10 : {
                    ResultKt.throwOnFailure(obj);
                    // Adds the notice id as a string to the set of shown notices. getClass throws
                    // NullPointerException if the repository field is null.
                    NoticeRepository repository = ((PlayerViewModel)this.firstArg).repository;
                    int id3 = ((NoticeState)this.secondArg).getId();
                    repository.getClass();
                    try
                    {
                        // toMutableSet keeps the iteration order, and a Set drops duplicates. For
                        // example, shown {"3","5"} plus id 5 stays "3,5", while id 7 gives
                        // "3,5,7".
                        Set set = CollectionsKt.toMutableSet((Iterable)repository.getShownNotices());
                        set.add(String.valueOf(id3));
                        SettingsStore settings = repository.getPrefs();
                        // A limit of -1 means no truncation, so the "..." marker is never appended
                        // and every id is written.
                        String joinToString$default = CollectionsKt.joinToString((Iterable) set, ",", "", "", -1, "...", null);
                        settings.editSecurePrefs(new DatabaseAction(joinToString$default, (byte)27));
                    }
                    catch (Exception ignored) {
                    }
                    return unit;
                }
                case 11 : {
                    ResultKt.throwOnFailure(obj);
                    // Takes the Job from the caller's scope context. getClass throws
                    // NullPointerException when the context has no Job.
                    CoroutineContext.Element element = ((CoroutineScope)this.secondArg).getCoroutineContext().get((CoroutineContext.Key) Job.Key);
                    element.getClass();
                    Job job = (Job)element;
                    // The deferred has no parent job; the task launched below is expected to
                    // complete it with the callback's outcome.
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                    RunCoroutineTask task = new RunCoroutineTask(deferred, (Function2)this.firstArg, null, (byte)26);
                    // Launching in GlobalScope with the caller's Job as context ties the task to
                    // that Job. UNDISPATCHED starts it on the current thread until its first
                    // suspension.
                    BuildersKt.launch(GlobalScope.INSTANCE, job, CoroutineStart.UNDISPATCHED, task);
                    Object result;
                    // block on the job until the deferred result is available, retrying after interrupts
                    while (!deferred.isCompleted()) {
                        try {
                            // keeps the InterruptedException handler valid for the compiler
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // runBlocking runs on the same Job and returns the awaited value as
                            // soon as the deferred completes.
                            result = BuildersKt.runBlocking(job, new AwaitResultTask(deferred, null, (byte)14));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    // This path is reached when the deferred was already complete before the loop,
                    // for example when the callback finished during the undispatched start.
                    // getCompleted rethrows if the deferred completed exceptionally.
                    result = deferred.getCompleted();
                    return result;
                }
                case 12 : {
                    ResultKt.throwOnFailure(obj);
                    // The callback runs only if a scroll is in progress at the moment the body
                    // runs; later scrolling does not trigger it.
                    if (((LazyListState)this.firstArg).isScrollInProgress()) {
                        ((Function0)this.secondArg).invoke();
                    }
                    return unit;
                }
                case 13: {
                    // firstArg is the temp file prefix and secondArg is the text, written as UTF-8
                    // into a new file in the default temp directory with a .vtt suffix.
                    ResultKt.throwOnFailure(obj);
                    Object absolutePath;
                    try {
                        // createTempFile throws IllegalArgumentException when the prefix is
                        // shorter than three characters. Any exception here comes back as a
                        // Result.Failure inside the ResultBox rather than being thrown.
                        File temp = File.createTempFile((String)this.firstArg, ".vtt");
                        temp.getClass();
                        kotlin.io.FilesKt.writeText(temp, (String)this.secondArg, kotlin.text.Charsets.UTF_8);
                        temp.getAbsolutePath();
                        absolutePath = temp.getAbsolutePath();
                    }
                    catch (Exception x0) {
                        absolutePath = ResultKt.createFailure(x0);
                    }
                    // The boxed value is either the absolute path string or the failure object
                    // created in the catch block.
                    return ResultBoxesKt.boxResult(absolutePath);
                }
                // Replaces the updater's adapter with a new one of kind 4 that wraps the given
                // MutableState; the previous adapter is discarded.
                case 14 : {
                    ResultKt.throwOnFailure(obj);
                    ((ApkUpdater)this.firstArg).adapter = new ModelBridgeAdapter((MutableState)this.secondArg,(byte)4);
                    return unit;
                }
                case 15: {
                    ResultKt.throwOnFailure(obj);
                    // An empty list is skipped, so the items already in the view model are not
                    // replaced by nothing.
                    List list = (List)this.firstArg;
                    if (!list.isEmpty()) {
                        ((HomeViewModel2)this.secondArg).updateItems(list);
                    }
                    return unit;
                }
                case 16 : {
                    ResultKt.throwOnFailure(obj);
                    // Any non-null value, including 0, switches the slot to CONTENT; null leaves
                    // the slot unchanged.
                    Integer n21 = (Integer)this.firstArg;
                    if (n21 != null) {
                        ((MutableState)this.secondArg).setValue(NavigationSlot.CONTENT);
                    }
                    return unit;
                }
                // The default kind (17) is left out (README): the banner body needs ads SDK internals declared nowhere (ru2.e.u, GlobalSettings.INSTANCE, yu.a_2().getResponseInfo()); nothing builds kind 17.
                /*
                default: {
                    ResultKt.throwOnFailure(obj);
                    BannerAdView bannerAdView = (BannerAdView)this.firstArg;
                    Marker3 marker = (Marker3)this.secondArg;
                    int defaultFlags = BannerAdView.CLINIT_MARKER;
                    Context context = bannerAdView.getContext();
                    // The activity-level call below runs only when the view's context is an
                    // Activity.
                    Activity activity = (context instanceof Activity) ? (Activity)context : null;
                    // Old children are cleared before the new banner is attached, so only one
                    // banner is shown.
                    bannerAdView.removeAllViews();
                    bannerAdView.bannerAd = marker;
                    ru2 ru2 = (ru2)marker;
                    View c = (View) ru2.c;
                    bannerAdView.adSize = (AdSizeBundle) ((od1) ru2.e.u.a("The backing field has not yet been initialized.")).l();
                    bannerAdView.updateLayoutSize();
                    if (activity != null) {
                        GlobalSettings.INSTANCE.getClass();
                        ((g0) ((ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a()).E.get()).a$1(activity, 4);
                    }
                    // Android refuses to add a view that still has a parent, so the banner view is
                    // detached from any earlier ViewGroup before addView below.
                    ViewParent parent = c.getParent();
                    if (parent instanceof ViewGroup) {
                        String adapterName = ((ads_mobile_sdk.yu) marker).a_2().getResponseInfo().rhX8YioBegr6AUv9Lo();
                        Object logger = ads_mobile_sdk.mu0.a;
                        ads_mobile_sdk.mu0.c("Banner view provided from " + adapterName
                                + " already has a parent view. Removing its old parent.", null);
                        ((ViewGroup)parent).removeView(c);
                    }
                    bannerAdView.addView(c);
                    return unit;
                }
                */
                default:
                    return MissingCaseBodyKt.missingCaseBody(caseIndex);
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as the same object, not wrapped, so callers see the
            // original type and stack trace.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time. The
        // RuntimeException return type only lets the caller write throw rethrow(...) as a
        // statement.
        throw (T) thrown;
    }
}
