/*
 * Runs many unrelated coroutine bodies through one suspend-lambda class. stateIndex is fixed when
 * an instance is built and picks the body in create, invoke and invokeSuspend. Each instance
 * carries up to three captured values in receiver, firstArg and secondArg. create copies them into
 * a fresh instance and, for the kinds that need it, stores the coroutine's own argument (a scope
 * or a database) in receiver. invoke chains create and invokeSuspend; it returns the body's result
 * for a few kinds and Unit for the rest. The bodies include launching per-item child coroutines,
 * JSON parsing, bounded HTTP fetches, Glide preloading, palette extraction and Compose state
 * updates.
 */
package app.core;

import ads_mobile_sdk.b03;
import ads_mobile_sdk.bs3;
import ads_mobile_sdk.d33;
import ads_mobile_sdk.e23;
import ads_mobile_sdk.lp3;
import ads_mobile_sdk.qe3;
import ads_mobile_sdk.y13;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.webkit.Profile;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cv.tvplus.CVTVApplication;
import cv.tvplus.data.repository.BackgroundConfigRepository;
import cv.tvplus.service.AutoMediaService;
import cv.tvplus.service.MusicPlaybackService;
import cv.tvplus.viewmodel.NetworkProbeViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.IndexedValue;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.Result;

// Suspend lambda shared by several call sites; stateIndex selects which body runs.
public final class LiveTVLaunchedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once by a constructor and never reassigned. create copies it into each new instance, so
     * a kind keeps its body across runs. An index with no case of its own in create falls to the
     * default there and yields a kind 29 instance.
     */
    public final byte stateIndex;
    /**
     * Left non-final because create assigns it after construction. For kinds built through the
     * four-argument constructors it starts null and later holds the value passed to invoke. For
     * the other kinds it holds a captured value from the constructor.
     */
    public Object receiver;
    /**
     * First captured value. Its type depends on stateIndex, and each case casts it back to that
     * type, so a wrong type shows up as a ClassCastException when the body runs.
     */
    public final Object firstArg;
    /**
     * Second captured value. Like firstArg, it is cast per case, and the same slot holds different
     * types for different kinds.
     */
    public final Object secondArg;

    /**
     * Captures all three values directly. create uses it for the kinds whose receiver is a
     * captured object rather than the coroutine argument, such as 10, 12, 13 and 18 through 29.
     * The arity 2 passed to super matches Function2.
     */
    public LiveTVLaunchedEffect(Object receiver, Object firstArg, Object secondArg, Continuation completion, byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Leaves receiver null. create sets it to the value given to invoke right after building,
     * which is how kinds 0, 1, 4, 6, 8, 11, 16 and 28 get their scope, database or message.
     */
    public LiveTVLaunchedEffect(Object firstArg, Object secondArg, Continuation completion, byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Takes secondArg before firstArg, the reverse of the overload above. The boolean only gives
     * this overload a signature distinct from that one. Kinds 2 and 3 are built through it, and
     * receiver is filled in later by create.
     */
    public LiveTVLaunchedEffect(Object secondArg, Object firstArg, Continuation completion, byte stateIndex, boolean flag) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Dedicated constructor for kind 7. wt goes into receiver, the JSON object into firstArg and
     * it into secondArg. invokeSuspend reads the JSON from firstArg and writes the parsed reasons
     * into secondArg's p and q fields.
     */
    public LiveTVLaunchedEffect(ads_mobile_sdk.it1 it, ads_mobile_sdk.wt1 wt, JsonObject jsonObject, Continuation completion) {
        super(2, completion);
        this.stateIndex = (byte) 7;
        this.receiver = wt;
        this.firstArg = jsonObject;
        this.secondArg = it;
    }

    /**
     * Dedicated constructor for kind 15. receiver holds whatever Glide should load as the artwork
     * source, and secondArg holds the state that receives the computed wave palette.
     */
    public LiveTVLaunchedEffect(Context context, Object receiver, MutableState mutableState, Continuation completion) {
        super(2, completion);
        this.stateIndex = (byte) 15;
        this.firstArg = context;
        this.receiver = receiver;
        this.secondArg = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte index = this.stateIndex;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (index) {
            case 0:
                {
                    LiveTVLaunchedEffect lambda = new LiveTVLaunchedEffect((List) first, (AutoMediaService) second, completion, (byte) 0);
                    lambda.receiver = value;
                    return lambda;
                }
            case 1:
                {
                    LiveTVLaunchedEffect lambda = new LiveTVLaunchedEffect((String) first, (ads_mobile_sdk.kv0) second, completion, (byte) 1);
                    lambda.receiver = value;
                    return lambda;
                }
            case 2:
                {
                    // second is passed first because the flagged overload takes secondArg first.
                    // This keeps each value in the same field it came from.
                    LiveTVLaunchedEffect lambda = new LiveTVLaunchedEffect((e23) second, (String) first, completion, (byte) 2, false);
                    lambda.receiver = value;
                    return lambda;
                }
            case 3:
                {
                    LiveTVLaunchedEffect lambda = new LiveTVLaunchedEffect((ads_mobile_sdk.jx1) second, (JsonArray) first, completion, (byte) 3, false);
                    lambda.receiver = value;
                    return lambda;
                }
            case 4:
                {
                    LiveTVLaunchedEffect lambda = new LiveTVLaunchedEffect((ads_mobile_sdk.n42) first, (String) second, completion, (byte) 4);
                    lambda.receiver = value;
                    return lambda;
                }
            // Kind 5 is left out (README): R8-merged ads SDK lambda needing the SDK's internal loader types (AdLoadRequest, AdFormatLoader, AdLoadError, typed qe3 loaders) that no public member reaches; nothing builds kind 5.
            /*
            case 5:
                return new LiveTVLaunchedEffect((AdLoadRequest) this.receiver, (qe3) first, (ResultContinuation) second, completion, (byte) 5);
            */
            case 6:
                {
                    LiveTVLaunchedEffect lambda = new LiveTVLaunchedEffect((String) first, (String) second, completion, (byte) 6);
                    lambda.receiver = value;
                    return lambda;
                }
            case 7:
                // Arguments are reordered to match the dedicated (it, wt, json) constructor, which
                // stores them back into secondArg, receiver and firstArg. The result has the same
                // layout as this instance.
                return new LiveTVLaunchedEffect((ads_mobile_sdk.it1) second, (ads_mobile_sdk.wt1) this.receiver, (JsonObject) first, completion);
            case 8:
                {
                    LiveTVLaunchedEffect lambda = new LiveTVLaunchedEffect((JsonArray) first, (ads_mobile_sdk.uk) second, completion, (byte) 8);
                    lambda.receiver = value;
                    return lambda;
                }
            // Kind 9 is left out (README): R8-merged ads SDK lambda needing the SDK-internal executor bs3.g.d and an OutcomeReceiverCompat callback (new SdkUtils((byte) 24)) that no class here provides; nothing builds kind 9.
            /*
            case 9:
                return new LiveTVLaunchedEffect((Profile) this.receiver, (String) first, (bs3) second, completion, (byte) 9);
            */
            case 10:
                // value is ignored here. Kind 10's two URLs come from receiver and firstArg, and
                // the repository comes from secondArg.
                return new LiveTVLaunchedEffect((String) this.receiver, (String) first, (BackgroundConfigRepository) second, completion, (byte) 10);
            case 11:
                {
                    LiveTVLaunchedEffect lambda = new LiveTVLaunchedEffect((CVTVApplication) first, (NotificationManager) second, completion, (byte) 11);
                    lambda.receiver = value;
                    return lambda;
                }
            case 12:
                return new LiveTVLaunchedEffect((String) this.receiver, (String) first, (Map) second, completion, (byte) 12);
            case 13:
                return new LiveTVLaunchedEffect((TranslationClient2) this.receiver, (String) first, (String) second, completion, (byte) 13);
            // Kind 14 is left out (README): R8-merged library lambda on a back-stack host's private store (items.$$delegate_0); ComposeContext, BackStackHost and BackStackEntry are declared nowhere; nothing builds kind 14.
            /*
            case 14:
                return new LiveTVLaunchedEffect((State) this.receiver, (ComposeContext) first, (SnapshotStateList) second, completion, (byte) 14);
            */
            case 15:
                return new LiveTVLaunchedEffect((Context) first, this.receiver, (MutableState) second, completion);
            case 16:
                {
                    LiveTVLaunchedEffect lambda = new LiveTVLaunchedEffect((Context) first, (HomeUiState) second, completion, (byte) 16);
                    lambda.receiver = value;
                    return lambda;
                }
            // Kind 17 is left out (README): MemoryStatePoller is declared nowhere and its uses (a flag state and kind 3) do not show enough to write it; nothing builds kind 17.
            /*
            case 17:
                return new LiveTVLaunchedEffect((CoroutineScope) this.receiver, (MutableState) first, (MutableState) second, completion, (byte) 17);
            */
            case 18:
                return new LiveTVLaunchedEffect((String) this.receiver, (Function1) first, (MutableState) second, completion, (byte) 18);
            case 19:
                return new LiveTVLaunchedEffect((ComposeModifier) this.receiver, (MutableState) first, (MutableState) second, completion, (byte) 19);
            case 20:
                return new LiveTVLaunchedEffect((ComposeModifier) this.receiver, (Context) first, (MutableState) second, completion, (byte) 20);
            case 21:
                return new LiveTVLaunchedEffect((SnapshotStateMap) this.receiver, (MutableState) first, (MutableState) second, completion, (byte) 21);
            case 22:
                return new LiveTVLaunchedEffect((MutableState) this.receiver, (MutableState) first, (MutableState) second, completion, (byte) 22);
            case 23:
                return new LiveTVLaunchedEffect((GeoLocationViewModel) this.receiver, (String) first, (String) second, completion, (byte) 23);
            case 24:
                return new LiveTVLaunchedEffect((LoginViewModel) this.receiver, (AppForegroundTracker) first, (State) second, completion, (byte) 24);
            case 25:
                return new LiveTVLaunchedEffect((Context) this.receiver, (NetworkUiState) first, (NetworkProbeViewModel) second, completion, (byte) 25);
            case 26:
                return new LiveTVLaunchedEffect((State) this.receiver, (MutableState) first, (MutableState) second, completion, (byte) 26);
            case 27:
                return new LiveTVLaunchedEffect((Song) this.receiver, (MutableState) first, (MutableState) second, completion, (byte) 27);
            case 28:
                {
                    LiveTVLaunchedEffect lambda = new LiveTVLaunchedEffect((List) first, (MusicViewModel) second, completion, (byte) 28);
                    lambda.receiver = value;
                    return lambda;
                }
            default:
                // Reached by index 29 and by any index without its own case above. It always
                // produces a kind 29 instance, which invokeSuspend runs through its default login
                // branch.
                return new LiveTVLaunchedEffect((LoginViewModel) this.receiver, (State) first, (MutableState) second, completion, (byte) 29);
        }
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        byte index = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 1:
                return ((LiveTVLaunchedEffect) create((ads_mobile_sdk.ze) value, (Continuation) obj)).invokeSuspend(unit);
            case 2:
                return ((LiveTVLaunchedEffect) create((y13) value, (Continuation) obj)).invokeSuspend(unit);
            case 3:
            // For these kinds the body's result is passed back. Kinds 3 and 8 return a list of
            // Deferred values, and kinds 12 and 13 return the fetched or translated text, or null.
            case 8:
            case 12:
            case 13:
                return ((LiveTVLaunchedEffect) create((CoroutineScope) value, (Continuation) obj)).invokeSuspend(unit);
            case 4:
                ((LiveTVLaunchedEffect) create((SQLiteDatabase) value, (Continuation) obj)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((LiveTVLaunchedEffect) create((ads_mobile_sdk.cq0) value, (Continuation) obj)).invokeSuspend(unit);
            default:
                ((LiveTVLaunchedEffect) create((CoroutineScope) value, (Continuation) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte index = this.stateIndex;
            DownloadFailed failed = null;
            ads_mobile_sdk.tf1 defaultReason = null;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            Object second = this.secondArg;
            Object first = this.firstArg;
            switch (index) {
                case 0:
                    {
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        // If the coroutine was resumed with a failed Result, the failure is thrown
                        // here before the body runs. Every case calls throwOnFailure before doing
                        // its work.
                        ResultKt.throwOnFailure(obj);
                        Iterable iterable = (Iterable) (List) first;
                        AutoMediaService autoMediaService = (AutoMediaService) second;
                        // The list elements must be IndexedValue pairs, such as those produced by
                        // withIndex, because each one is cast on the way out. Each song is passed
                        // along with its position, so the element at index 2 launches a job
                        // carrying i = 2.
                        for (IndexedValue indexed : (Iterable<IndexedValue>) iterable) {
                            int i = indexed.getIndex();
                            Song song = (Song) indexed.getValue();
                            // Each launch starts a child of the given scope and returns
                            // immediately. The healing jobs run concurrently, and this body
                            // returns Unit before they finish.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new MetadataHealContinuation(autoMediaService, song, i, null, (byte) 1));
                        }
                        return unit;
                    }
                // Kinds 1 and 2 are left out (README): ads SDK protobuf lambdas on the messages ze and y13, whose map and
                // field accessors stand under obfuscated names that no real member name reaches; nothing builds kinds 1 and 2.
                /*
                case 1:
                    {
                        ResultKt.throwOnFailure(obj);
                        ads_mobile_sdk.cu0 message = (ads_mobile_sdk.ze) this.receiver;
                        String key = (String) first;
                        ads_mobile_sdk.kv0 argValue = (ads_mobile_sdk.kv0) second;
                        ads_mobile_sdk.au0 builder = (ads_mobile_sdk.au0) message.n();
                        Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.ze.fqgfJP0XvsUMBqsh4U((ads_mobile_sdk.ze) builder.b)));
                        builder.b();
                        ads_mobile_sdk.ze mutable = (ads_mobile_sdk.ze) builder.b;
                        ads_mobile_sdk.gn1 mutableMap = ads_mobile_sdk.ze.fqgfJP0XvsUMBqsh4U(mutable);
                        if (!mutableMap.a) {
                            ads_mobile_sdk.ze.rhX8YioBegr6AUv9Lo(mutable, mutableMap.b());
                        }
                        ads_mobile_sdk.ze.fqgfJP0XvsUMBqsh4U(mutable).put(key, argValue);
                        return (ads_mobile_sdk.ze) builder.a();
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(obj);
                        ads_mobile_sdk.cu0 message = (y13) this.receiver;
                        String str = (String) first;
                        ads_mobile_sdk.au0 builder = (ads_mobile_sdk.au0) message.n();
                        builder.b();
                        ((y13) builder.b).b(str);
                        long currentTimeMillis = System.currentTimeMillis();
                        builder.b();
                        y13 mutable = (y13) builder.b;
                        y13.rhX8YioBegr6AUv9Lo(mutable, 2 | y13.fqgfJP0XvsUMBqsh4U(mutable));
                        y13.EygNpP5QQLZqvsQ7ZA(mutable, currentTimeMillis);
                        return (y13) builder.a();
                    }
                */
                case 3:
                    {
                        ResultKt.throwOnFailure(obj);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        Iterable iterable = (JsonArray) first;
                        ads_mobile_sdk.jx1 source = (ads_mobile_sdk.jx1) second;
                        // A JsonArray is an Iterable rather than a Collection, so
                        // collectionSizeOrDefault falls back to 10 for the initial capacity. The
                        // list still grows to one entry per element.
                        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (JsonElement element : (Iterable<JsonElement>) iterable) {
                            // One async job per array element, started immediately in the caller's
                            // scope. The returned list keeps array order, so the caller can await
                            // results by position. An empty array gives an empty list.
                            items.add(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new ads_mobile_sdk.fb(source, element, null, (byte) 6)));
                        }
                        // Only the Deferred handles are returned here. The caller must await them
                        // to get values or to observe failures.
                        return items;
                    }
                case 4:
                    {
                        ResultKt.throwOnFailure(obj);
                        SQLiteDatabase database = (SQLiteDatabase) this.receiver;
                        ads_mobile_sdk.n42 pingStore = (ads_mobile_sdk.n42) first;
                        // The query id is bound as a selection argument rather than spliced into
                        // the SQL, so quotes in the id cannot alter the WHERE clause.
                        String[] selectionArgs = {(String) second};
                        String storeField = ads_mobile_sdk.n42.f;
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("event_state", 1);
                        // Sets event_state to 1 on every buffered ping row whose gws_query_id
                        // matches. If no row matches, nothing changes and the follow-up call on
                        // the same database still runs.
                        database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", selectionArgs);
                        // Runs only after the update, so it sees the rows already marked.
                        ads_mobile_sdk.n42.a(pingStore, database);
                        return unit;
                    }
                // Kind 5 is left out (README): R8-merged ads SDK lambda needing the SDK's internal loader types (AdLoadRequest, AdFormatLoader, AdLoadError, typed qe3 loaders) that no public member reaches; nothing builds kind 5.
                /*
                case 5:
                    {
                        AdLoadRequest request = (AdLoadRequest) this.receiver;
                        ResultContinuation continuation = (ResultContinuation) second;
                        qe3 loader = (qe3) first;
                        ads_mobile_sdk.z1 loaderConfig = loader.f;
                        d33 loaderContext = loader.h;
                        ResultKt.throwOnFailure(obj);
                        // The same flag goes to every callback object and is checked below. The
                        // error path resumes the continuation only while the flag is still false.
                        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                        try {
                            // A request matching none of these three types calls no loader and
                            // does not resume the continuation here.
                            if (request instanceof ads_mobile_sdk.ko1) {
                                loader.l.a(loaderContext, loaderConfig, request, new ads_mobile_sdk.r6(loader, atomicBoolean, continuation));
                            } else if (request instanceof b03) {
                                loader.m.a(loaderContext, loaderConfig, request, new ads_mobile_sdk.r6(loader, atomicBoolean, continuation));
                            } else if (request instanceof ads_mobile_sdk.e52) {
                                ((AdFormatLoader) loader.n.get()).a(loaderContext, loaderConfig, request, new ads_mobile_sdk.r6(loader, atomicBoolean, continuation));
                            }
                        } catch (Throwable e) {
                            // getAndSet tests and claims the flag in one step. A failure after the
                            // flag is already set therefore does not resume the continuation
                            // again.
                            if (!atomicBoolean.getAndSet(true)) {
                                String message = e.getMessage();
                                // Falls back to toString() when the throwable has no message, so
                                // the error always carries text.
                                if (message == null) {
                                    message = e.toString();
                                }
                                continuation.resumeWith(new ads_mobile_sdk.su0(new AdLoadError(HashUtil.of(1).code, message,
                                        "com.google.android.libraries.ads.mobile.sdk")));
                            }
                        }
                        return unit;
                    }
                */
                // Kind 6 is left out (README): ads SDK protobuf lambda on the message cq0, whose map accessors stand under
                // obfuscated names that no real member name reaches; nothing builds kind 6.
                /*
                case 6:
                    {
                        ResultKt.throwOnFailure(obj);
                        ads_mobile_sdk.cu0 message = (ads_mobile_sdk.cq0) this.receiver;
                        String string = (String) first;
                        String key = (String) second;
                        ads_mobile_sdk.au0 builder = (ads_mobile_sdk.au0) message.n();
                        // A null or empty value removes the key instead of storing it. A
                        // whitespace-only value is still stored.
                        if (string == null || string.length() == 0) {
                            Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.cq0.EygNpP5QQLZqvsQ7ZA((ads_mobile_sdk.cq0) builder.b)));
                            builder.b();
                            ads_mobile_sdk.cq0 mutable = (ads_mobile_sdk.cq0) builder.b;
                            ads_mobile_sdk.gn1 mutableMap = ads_mobile_sdk.cq0.EygNpP5QQLZqvsQ7ZA(mutable);
                            if (!mutableMap.a) {
                                ads_mobile_sdk.cq0.PfSP7hRQTHFRgfwFv1(mutable, mutableMap.b());
                            }
                            ads_mobile_sdk.cq0.EygNpP5QQLZqvsQ7ZA(mutable).remove(key);
                        } else {
                            Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.cq0.EygNpP5QQLZqvsQ7ZA((ads_mobile_sdk.cq0) builder.b)));
                            builder.b();
                            ads_mobile_sdk.cq0 mutable = (ads_mobile_sdk.cq0) builder.b;
                            ads_mobile_sdk.gn1 mutableMap = ads_mobile_sdk.cq0.EygNpP5QQLZqvsQ7ZA(mutable);
                            if (!mutableMap.a) {
                                ads_mobile_sdk.cq0.PfSP7hRQTHFRgfwFv1(mutable, mutableMap.b());
                            }
                            ads_mobile_sdk.cq0.EygNpP5QQLZqvsQ7ZA(mutable).put(key, string);
                        }
                        return (ads_mobile_sdk.cq0) builder.a();
                    }
                */
                case 7:
                    {
                        ads_mobile_sdk.it1 target = (ads_mobile_sdk.it1) second;
                        ResultKt.throwOnFailure(obj);
                        JsonObject json = (JsonObject) first;
                        JsonObject mute = null;
                        try {
                            // getAsJsonObject throws when "mute" is present but is not an object.
                            // Catching that makes a malformed "mute" behave the same as a missing
                            // one.
                            mute = json.getAsJsonObject("mute");
                        } catch (Exception ignored) {
                        }
                        JsonArray reasons;
                        List list;
                        // The reasons array is read only when "mute" is an object. Otherwise the
                        // list stays empty and nothing is added to target.p.
                        if (mute != null && (reasons = ads_mobile_sdk.d62.e(mute, "reasons")) != null) {
                            ArrayList parsed = new ArrayList<>();
                            list = parsed;
                            for (JsonElement element : reasons) {
                                ads_mobile_sdk.tf1 reason;
                                try {
                                    JsonObject asJsonObject = element.getAsJsonObject();
                                    String reasonText = ads_mobile_sdk.d62.a(asJsonObject, "reason", "");
                                    String pingUrl = ads_mobile_sdk.d62.a(asJsonObject, "ping_url", "");
                                    // An entry is kept only when both its reason and ping_url
                                    // values are non-blank. For example,
                                    // {"reason":"x","ping_url":""} is dropped.
                                    if (!StringsKt.isBlank(reasonText) && !StringsKt.isBlank(pingUrl)) {
                                        reason = new ads_mobile_sdk.tf1(reasonText, pingUrl);
                                    } else {
                                        reason = null;
                                    }
                                } catch (Exception ignored) {
                                    reason = null;
                                }
                                if (reason != null) {
                                    parsed.add(reason);
                                }
                            }
                        } else {
                            list = CollectionsKt.emptyList();
                        }
                        for (ads_mobile_sdk.tf1 reason : (List<ads_mobile_sdk.tf1>) list) {
                            // Parsed reasons are appended, so entries already in target.p are
                            // kept. Running this twice on the same JSON adds the same reasons
                            // twice.
                            target.p.add(reason);
                        }
                        JsonObject muteAgain = null;
                        try {
                            // "mute" is read again, with the same tolerance for a non-object
                            // value, to pick out default_reason independently of the reasons
                            // array.
                            muteAgain = json.getAsJsonObject("mute");
                        } catch (Exception ignored) {
                        }
                        if (muteAgain != null) {
                            JsonObject defaultJson = null;
                            try {
                                defaultJson = muteAgain.getAsJsonObject("default_reason");
                            } catch (Exception ignored) {
                            }
                            if (defaultJson != null) {
                                String reasonText = ads_mobile_sdk.d62.a(defaultJson, "reason", "");
                                String pingUrl = ads_mobile_sdk.d62.a(defaultJson, "ping_url", "");
                                // The default reason follows the same non-blank rule as list
                                // entries. If either field is blank, defaultReason stays null.
                                if (!StringsKt.isBlank(reasonText) && !StringsKt.isBlank(pingUrl)) {
                                    defaultReason = new ads_mobile_sdk.tf1(reasonText, pingUrl);
                                    result = defaultReason;
                                }
                            }
                        }
                        // target.q is always overwritten. With no usable default_reason it becomes
                        // null, even if it held a value before. Example: {"mute":{"reasons":[]}}
                        // leaves p unchanged and sets q to null.
                        target.q = defaultReason;
                        return unit;
                    }
                case 8:
                    {
                        ResultKt.throwOnFailure(obj);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        Iterable iterable = (JsonArray) first;
                        ads_mobile_sdk.uk source = (ads_mobile_sdk.uk) second;
                        // Same capacity fallback as kind 3, because the source is again a
                        // JsonArray.
                        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (JsonElement element : (Iterable<JsonElement>) iterable) {
                            // Like kind 3, this starts one async job per element and returns them
                            // in array order. The element and source are passed in the opposite
                            // order and with a different selector byte than kind 3.
                            items.add(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new ads_mobile_sdk.fb(element, source, null, (byte) 19)));
                        }
                        return items;
                    }
                // Kind 9 is left out (README): R8-merged ads SDK lambda needing the SDK-internal executor bs3.g.d and an OutcomeReceiverCompat callback (new SdkUtils((byte) 24)) that no class here provides; nothing builds kind 9.
                /*
                case 9:
                    {
                        ResultKt.throwOnFailure(obj);
                        AtomicBoolean prefetchState = lp3.a;
                        Profile profile = (Profile) this.receiver;
                        String url = (String) first;
                        DelegatingListeningExecutorService executor = ((bs3) second).g.d;
                        // Prefetch is attempted only while this flag holds. The first throw clears
                        // it, so later runs skip prefetching.
                        if (lp3.d.get()) {
                            try {
                                profile.prefetchUrlAsync(url, null, executor, new SdkUtils((byte) 24));
                            } catch (Throwable e) {
                                lp3.d.set(false);
                            }
                        }
                        return unit;
                    }
                */
                case 10:
                    {
                        BackgroundConfigRepository repository = (BackgroundConfigRepository) second;
                        // This set is owned by the repository and shared across runs. A URL stays
                        // in it while a preload is considered started, which is what blocks
                        // duplicates.
                        Set inFlight = repository.inFlightDownloadIds;
                        ResultKt.throwOnFailure(obj);
                        // Both captured URLs, receiver first and then firstArg, go through the
                        // same loop. If they are equal, the second add returns false and only one
                        // preload is issued.
                        for (String url : (List<String>) ArraysKt.asList(new String[]{(String) this.receiver, (String) first})) {
                            // Blank URLs are skipped. add returns false for a URL already in the
                            // set, so a URL with a preload already started is not requested again.
                            if (!StringsKt.isBlank(url) && inFlight.add(url)) {
                                try {
                                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(repository.context);
                                    com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) requestManager.downloadOnly()
                                            .priority(com.bumptech.glide.Priority.HIGH))
                                            .load(url);
                                    // preload starts the request and returns without waiting for
                                    // the download, so this loop does not block on network I/O.
                                    request.preload();
                                } catch (Exception ignored) {
                                    // If starting the request throws, the URL is removed so a
                                    // later run can try it again. After a successful start this
                                    // body does not remove it.
                                    inFlight.remove(url);
                                }
                            }
                        }
                        return unit;
                    }
                case 11:
                    {
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        ResultKt.throwOnFailure(obj);
                        CVTVApplication cVTVApplication = (CVTVApplication) first;
                        NotificationManager notificationManager = (NotificationManager) second;
                        try {
                            // Any throwable from channel cleanup is swallowed, so a failure here
                            // never cancels the scope that launched this body.
                            cVTVApplication.deleteObsoleteFcmChannels(notificationManager);
                        } catch (Throwable ignored) {
                        }
                        return unit;
                    }
                case 12:
                    {
                        ResultKt.throwOnFailure(obj);
                        KeyExtractor keyExtractor = KeyExtractor.INSTANCE;
                        String url = (String) this.receiver;
                        String userAgent = (String) first;
                        Map map = (Map) second;
                        String text = null;
                        try {
                            // An invalid URL makes url() throw. The outer catch then turns that
                            // into a null result.
                            Request.Builder builder = new Request.Builder().url(url);
                            Set<Map.Entry<String, String>> entrySet = map.entrySet();

                            for (Map.Entry<String, String> entry : entrySet) {
                                String key = entry.getKey();
                                String value = entry.getValue();

                                try {
                                    // Each header is added in its own try, so a bad name or value
                                    // drops only that header and the request still goes out.
                                    builder.header(key, value);
                                } catch (Throwable ignored) {
                                }
                            }
                            if (userAgent != null && !StringsKt.isBlank(userAgent)) {
                                try {
                                    // Added after the map's headers, and header() replaces any
                                    // earlier value with the same name. A User-Agent in the map is
                                    // therefore overridden whenever userAgent is non-blank.
                                    builder.header("User-Agent", userAgent);
                                } catch (Throwable ignored) {
                                }
                            }

                            Request request = builder.get().build();
                            // The call runs synchronously on the current thread through the client
                            // held by KeyExtractor.textCodec.
                            Response response = ((OkHttpClient) KeyExtractor.textCodec.getValue())
                                    .newCall(request)
                                    .execute();
                            String body = null;
                            try {
                                if (response.isSuccessful()) {
                                    ByteArrayOutputStream output = new ByteArrayOutputStream();

                                    InputStream stream = response.body().byteStream();
                                    try {
                                        byte[] dataBuffer = new byte[8192];
                                        int bytesRead;
                                        // The body is capped at 256 * 1024 = 262144 bytes. Each
                                        // read asks for at most the space left, so output never
                                        // goes past the cap. A 300 KB body is cut off at exactly
                                        // 262144 bytes.
                                        int maxBytes = 256 * 1024;
                                        // The loop also stops when read returns 0 or -1, so a
                                        // short body ends at its real length.
                                        while (output.size() < maxBytes && (bytesRead = stream.read(dataBuffer, 0,
                                                Math.min(dataBuffer.length, maxBytes - output.size()))) > 0) {
                                            output.write(dataBuffer, 0, bytesRead);
                                        }
                                    } catch (Throwable firstThrowable) {
                                        try {
                                            throw firstThrowable;
                                        } catch (Throwable secondThrowable) {
                                            // The stream is closed with the original failure
                                            // attached, and then that failure is rethrown to the
                                            // outer handler, which also closes the response.
                                            CloseableKt.closeFinally(stream, firstThrowable);
                                            throw secondThrowable;
                                        }
                                    }
                                    CloseableKt.closeFinally(stream, null);
                                    // The collected bytes are decoded as UTF-8. On a non-success
                                    // status body stays null and the method returns null.
                                    body = output.toString("UTF-8");
                                } else {
                                    response.code();
                                }
                            } catch (Throwable firstThrowable) {
                                try {
                                    throw firstThrowable;
                                } catch (Throwable secondThrowable) {
                                    // The response is closed with the original failure attached
                                    // before rethrowing. The catch below then converts it to a
                                    // null result.
                                    CloseableKt.closeFinally(response, firstThrowable);
                                    throw secondThrowable;
                                }
                            }
                            // Closes the response on the normal path. Result.Failure paths have already
                            // closed it before rethrowing.
                            response.close();
                            text = body;
                        } catch (Exception ignored) {
                        }
                        return text;
                    }
                case 13:
                    {
                        ResultKt.throwOnFailure(obj);
                        TranslationClient2 translationClient = (TranslationClient2) this.receiver;
                        String text = (String) first;
                        String targetLang = (String) second;
                        MediaType mediaType = TranslationClient2.Companion.getJSON_MEDIA_TYPE();
                        JSONObject payload = new JSONObject()
                                .put("text", text)
                                .put("source_lang", "auto")
                                .put("target_lang", targetLang);
                        // The API key is trimmed, and an empty result counts as no key. A key of "
                        // abc " is sent as "abc", and "   " sends nothing.
                        String token = StringsKt.trim((CharSequence) translationClient.getApiKey()).toString();
                        if (token.length() <= 0) {
                            token = null;
                        }
                        if (token != null) {
                            // When a key exists it is sent twice: as a token field in the JSON
                            // body and, below, as a Bearer header.
                            payload.put("token", token);
                        }

                        // Create HTTP request body and headers for translation request
                        Request.Builder url = new Request.Builder().url(translationClient.getEndpointUrl());
                        RequestBody.Companion companion = RequestBody.Companion;
                        // The payload is serialized only after the optional token is added, so the
                        // request body includes it.
                        RequestBody requestBody = companion.create(payload.toString(), TranslationClient2.Companion.getJSON_MEDIA_TYPE());

                        Request.Builder post = url.post(requestBody);
                        String bearer = StringsKt.trim((CharSequence) translationClient.getApiKey()).toString();
                        if (bearer.length() <= 0) {
                            bearer = null;
                        }
                        if (bearer != null) {
                            // Uses the same trimmed key as the token field, so the header is
                            // omitted exactly when the token is.
                            post.header("Authorization", "Bearer ".concat(bearer));
                        }

                        // Execute POST request to provided URL
                        Response response = translationClient.getHttpClient().newCall(post.build()).execute();
                        String translated = null;
                        try {
                            // The whole body is read before the status check, so it is available
                            // for both the success and error branches.
                            String responseText = response.body().string();
                            if (response.isSuccessful()) {
                                try {
                                    JSONObject json = new JSONObject(responseText);
                                    String data = json.optString("data", "");
                                    // A non-blank "data" string wins. Otherwise the text of the
                                    // first translations entry is used. Example:
                                    // {"translations":[{"text":"Hola"}]} returns "Hola".
                                    if (StringsKt.isBlank(data)) {
                                        JSONArray translations = json.optJSONArray("translations");
                                        if (translations != null) {
                                            JSONObject firstTranslation = translations.optJSONObject(0);
                                            if (firstTranslation != null) {
                                                String candidate = firstTranslation.optString("text");
                                                // A missing, empty or blank candidate leaves
                                                // translated null, so the caller gets null rather
                                                // than an empty string.
                                                if (candidate != null && !StringsKt.isBlank(candidate)) {
                                                    translated = candidate;
                                                }
                                            }
                                        }
                                    } else {
                                        translated = data;
                                    }
                                } catch (Throwable ignored) {
                                }
                            } else {
                                response.code();
                                StringsKt.take(responseText, 200);
                            }
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                // The response is closed with the failure attached in a finally,
                                // so it is released even as the error propagates.
                                CloseableKt.closeFinally(response, error);
                            }
                        }
                        // On the normal path the response is closed once before the possibly null
                        // translation is returned.
                        response.close();
                        return translated;
                    }
                // Kind 14 is left out (README): R8-merged library lambda on a back-stack host's private store (items.$$delegate_0); ComposeContext, BackStackHost and BackStackEntry are declared nowhere; nothing builds kind 14.
                /*
                case 14:
                    {
                        ResultKt.throwOnFailure(obj);
                        Iterable entries = (Iterable) (Set) ((State) this.receiver).getValue();
                        BackStackHost host = (ComposeContext) first;
                        SnapshotStateList snapshotStateList = (SnapshotStateList) second;
                        // Adds each entry of the set that is in neither the store nor
                        // snapshotStateList, so a repeat run adds nothing new. Entries are added
                        // in the set's iteration order.
                        for (BackStackEntry backStackEntry : (Iterable<BackStackEntry>) entries) {
                            if (!((List) host.getStore().items.$$delegate_0.getValue()).contains(backStackEntry)
                                    && !snapshotStateList.contains(backStackEntry)) {
                                host.getStore().add(backStackEntry);
                            }
                        }
                        return unit;
                    }
                */
                case 15:
                    {
                        MutableState mutableState = (MutableState) second;
                        ResultKt.throwOnFailure(obj);
                        try {
                            // submit().get() blocks this coroutine's thread until Glide delivers
                            // the bitmap. A load failure throws, and the catch below then sets the
                            // default palette.
                            Bitmap bitmap = (Bitmap) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with((Context) first)
                                    .asBitmap().load(this.receiver)
                                    .override(96, 96))
                                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                            // A recycled bitmap cannot be sampled, so in that case the state is
                            // left unchanged rather than reset.
                            if (!bitmap.isRecycled()) {
                                Palette palette = new Palette.Builder(bitmap).generate();
                                Palette.Swatch dominant = (Palette.Swatch) palette.getDominantSwatch();
                                Target vibrant = Target.VIBRANT;
                                Palette.Swatch primary = palette.getSwatchForTarget(vibrant);
                                // Primary falls back from vibrant to light vibrant, then to the
                                // dominant swatch, and to dark vibrant only when there is no
                                // dominant.
                                if (primary == null) {
                                    primary = palette.getSwatchForTarget(Target.LIGHT_VIBRANT);
                                    if (primary == null) {
                                        if (dominant == null) {
                                            primary = palette.getSwatchForTarget(Target.DARK_VIBRANT);
                                        } else {
                                            primary = dominant;
                                        }
                                    }
                                }
                                Palette.Swatch secondary = palette.getSwatchForTarget(Target.LIGHT_VIBRANT);
                                // Secondary falls back from light vibrant to muted, dark muted and
                                // finally dominant. The dominant used here is the original one,
                                // before it is replaced below.
                                if (secondary == null) {
                                    secondary = palette.getSwatchForTarget(Target.MUTED);
                                    if (secondary == null) {
                                        secondary = palette.getSwatchForTarget(Target.DARK_MUTED);
                                        if (secondary == null) {
                                            secondary = dominant;
                                        }
                                    }
                                }
                                Palette.Swatch tertiary = palette.getSwatchForTarget(Target.MUTED);
                                // Tertiary tries muted, light muted and dark muted before falling
                                // back to the original dominant swatch.
                                if (tertiary == null) {
                                    tertiary = palette.getSwatchForTarget(Target.LIGHT_MUTED);
                                    if (tertiary == null) {
                                        tertiary = palette.getSwatchForTarget(Target.DARK_MUTED);
                                        if (tertiary == null) {
                                            tertiary = dominant;
                                        }
                                    }
                                }
                                // A missing dominant swatch is replaced by vibrant, or failing
                                // that by the secondary swatch. This happens after the three
                                // chains above have already read the original value.
                                if (dominant == null) {
                                    dominant = palette.getSwatchForTarget(vibrant);
                                    if (dominant == null) {
                                        dominant = secondary;
                                    }
                                }
                                // Each of the three layers is converted with its own fixed pair of
                                // values and then mixed with white by its own fraction (0.55, 0.7,
                                // 0.82). A missing swatch takes the matching slot of
                                // WavePalette.DEFAULT.
                                long lowColor = primary != null
                                        ? ComposeJavaCallsKt.lerpColor(FlowingWaveBackgroundKt.hslToColor(primary.getRgb(), 0.22f, 0.76f), ComposeValuesKt.getColorWhite(), 0.55f)
                                        : WavePalette.DEFAULT.low;
                                long mediumColor = secondary != null
                                        ? ComposeJavaCallsKt.lerpColor(FlowingWaveBackgroundKt.hslToColor(secondary.getRgb(), 0.2f, 0.84f), ComposeValuesKt.getColorWhite(), 0.7f)
                                        : WavePalette.DEFAULT.mid;
                                long highColor = tertiary != null
                                        ? ComposeJavaCallsKt.lerpColor(FlowingWaveBackgroundKt.hslToColor(tertiary.getRgb(), 0.16f, 0.9f), ComposeValuesKt.getColorWhite(), 0.82f)
                                        : WavePalette.DEFAULT.high;
                                // The glow colour is not mixed with white. It uses only the
                                // hslToColor conversion with its own pair of values, or the
                                // default glow when there is no dominant swatch.
                                long glowColor = dominant != null
                                        ? FlowingWaveBackgroundKt.hslToColor(dominant.getRgb(), 0.34f, 0.3f)
                                        : WavePalette.DEFAULT.glow;
                                WavePalette wavePalette = new WavePalette(lowColor, mediumColor, highColor, glowColor);
                                float f = FlowingWaveBackgroundKt.getWaveHeight();
                                // The state is set once, after all four colours are computed, so
                                // observers never see a partly built palette.
                                mutableState.setValue(wavePalette);
                            }
                        } catch (Exception e) {
                            // Any Exception during loading or palette work, including an
                            // interrupted get(), resets the state to the full default palette.
                            WavePalette wavePalette = WavePalette.DEFAULT;
                            float f = FlowingWaveBackgroundKt.getWaveHeight();
                            mutableState.setValue(wavePalette);
                        }
                        return unit;
                    }
                case 16:
                    {
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        ResultKt.throwOnFailure(obj);
                        CoroutineDispatcher taskDispatcher = Dispatchers.getDefault();
                        // The preloader runs on the IO dispatcher as a child of the given scope.
                        // This body returns at once, without waiting for it.
                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new RadioLogoPreloader((Context) first, (HomeUiState) second, null, (byte) 1));
                        return unit;
                    }
                // Kind 17 is left out (README): MemoryStatePoller is declared nowhere and its uses (a flag state and kind 3) do not show enough to write it; nothing builds kind 17.
                /*
                case 17:
                    {
                        MutableState jobState = (MutableState) second;
                        ResultKt.throwOnFailure(obj);
                        MutableState enabled = (MutableState) first;
                        // The stored job is cancelled before a new one starts, so at most one
                        // poller started here runs at a time. When the flag is false the stored
                        // job is neither cancelled nor cleared.
                        if ((Boolean) enabled.getValue()) {
                            Job job = (Job) jobState.getValue();
                            if (job != null) {
                                job.cancel(null);
                            }
                            jobState.setValue(BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoryStatePoller(enabled, null, (byte) 3)));
                        }
                        return unit;
                    }
                */
                case 18:
                    {
                        ResultKt.throwOnFailure(obj);
                        MutableState mutableState = (MutableState) second;
                        String text = (String) this.receiver;
                        Regex pattern = LiveTvMpvUtilsKt.getKEY_ID_HEX_REGEX();
                        // The state is updated before the callback runs, so code inside the
                        // callback already sees the new text in the state.
                        mutableState.setValue(text);
                        ((Function1) first).invoke(text);
                        return unit;
                    }
                case 19:
                    {
                        ResultKt.throwOnFailure(obj);
                        MutableState mutableState = (MutableState) first;
                        List speeds = LiveTVPlayerKt.playbackSpeeds;
                        // Only when the flag is set and the download state is DownloadComplete is
                        // the flag cleared and the second state switched on. Any other combination
                        // leaves both states as they are.
                        if ((Boolean) mutableState.getValue() && (ComposeModifier) this.receiver instanceof DownloadComplete) {
                            mutableState.setValue(Boolean.FALSE);
                            ((MutableState) second).setValue(Boolean.TRUE);
                        }
                        return unit;
                    }
                case 20:
                    {
                        ResultKt.throwOnFailure(obj);
                        ComposeModifier downloadState = (ComposeModifier) this.receiver;
                        // result is non-null only for a DownloadFailed state, so the toast and the
                        // state reset happen only on failure.
                        if (downloadState instanceof DownloadFailed) {
                            failed = (DownloadFailed) downloadState;
                            result = failed;
                        }
                        if (result != null) {
                            Context context = (Context) first;
                            MutableState mutableState = (MutableState) second;
                            List speeds = LiveTVPlayerKt.playbackSpeeds;
                            mutableState.setValue(Boolean.FALSE);
                            // The toast shows for Toast.LENGTH_LONG (value 1) and ends with the
                            // failure's reason text.
                            Toast.makeText(context,
                                    "Speech-to-text model download failed: ".concat(failed.reason), 1).show();
                        }
                        return unit;
                    }
                case 21:
                    {
                        ResultKt.throwOnFailure(obj);
                        State enabled = (MutableState) first;
                        List speeds = LiveTVPlayerKt.playbackSpeeds;
                        // When the flag is false, every player keeps its current volume.
                        if ((Boolean) enabled.getValue()) {
                            Map players = (SnapshotStateMap) this.receiver;
                            State selected = (MutableState) second;
                            for (Map.Entry entry : (Set<Map.Entry>) players.entrySet()) {
                                // Map keys are compared with the selected id as longs. With keys 3
                                // and 5 and selected 5, player 5 plays at full volume and player 3
                                // is muted.
                                long longValue = ((Number) entry.getKey()).longValue();
                                ((ExoPlayer) entry.getValue())
                                        .setVolume(longValue == ((Number) selected.getValue()).longValue() ? 1.0f : 0.0f);
                            }
                        }
                        return unit;
                    }
                case 22:
                    {
                        ResultKt.throwOnFailure(obj);
                        State primaryFlag = (MutableState) this.receiver;
                        List speeds = LiveTVPlayerKt.playbackSpeeds;
                        // Either flag being true clears the second state. If both are false it is
                        // left as it is.
                        if ((Boolean) primaryFlag.getValue() || (Boolean) ((MutableState) first).getValue()) {
                            ((MutableState) second).setValue(Boolean.FALSE);
                        }
                        return unit;
                    }
                case 23:
                    ResultKt.throwOnFailure(obj);
                    ((GeoLocationViewModel) this.receiver).restartLoad((String) first, (String) second);
                    return unit;
                case 24:
                    ResultKt.throwOnFailure(obj);
                    // Only a true state clears loading and resets the tracker's pending flag. A
                    // false state changes neither.
                    if ((Boolean) ((State) second).getValue()) {
                        ((LoginViewModel) this.receiver).setLoading(false);
                        MutableStateFlow pendingState = ((AppForegroundTracker) first).pendingState;
                        Boolean bool = Boolean.FALSE;
                        pendingState.setValue(bool);
                    }
                    return unit;
                case 25:
                    {
                        ResultKt.throwOnFailure(obj);
                        Context context = (Context) this.receiver;
                        NetworkUiState networkUiState = (NetworkUiState) first;
                        // Shows a long toast with the measured bandwidth and network type taken
                        // from the captured snapshot of the UI state.
                        Toast.makeText(context, "Slow network detected (" + networkUiState.downstreamBandwidthKbps + " Kbps on "
                                + networkUiState.networkType + "). Streaming quality may be affected.", 1).show();
                        MutableStateFlow uiState = ((NetworkProbeViewModel) second).getUiState();
                        Object current;
                        // Retry until the update wins the compare-and-set.
                        while (!uiState.compareAndSet(current = uiState.getValue(),
                                NetworkUiState.copy$default((NetworkUiState) current, null, false, false, false, null, null, false, false,
                                false, 0L, false, false, false, null, null, 0, false, null, null, 67043327))) {
                        }
                        return unit;
                    }
                case 26:
                    {
                        State serviceState = (MutableState) first;
                        ResultKt.throwOnFailure(obj);
                        State uiState = (State) this.receiver;
                        // Lyrics are pushed only when the parsed list is non-empty, a service is
                        // bound and the flag is true. Each condition reads its state fresh.
                        if (!((Collection) ((PlaybackState2) uiState.getValue()).parsedLyrics).isEmpty()
                                && (MusicPlaybackService) serviceState.getValue() != null
                                && (Boolean) ((MutableState) second).getValue()) {
                            ((PlaybackState2) uiState.getValue()).parsedLyrics.size();
                            MusicPlaybackService service = (MusicPlaybackService) serviceState.getValue();
                            // The service state is read again before use, so a service that became
                            // null after the check above is skipped.
                            if (service != null) {
                                service.setLyrics(((PlaybackState2) uiState.getValue()).parsedLyrics);
                            }
                        }
                        return unit;
                    }
                case 27:
                    {
                        ResultKt.throwOnFailure(obj);
                        Song song = (Song) ((MutableState) first).getValue();
                        // Songs are matched by id, not by identity. A null current song never sets
                        // the flag.
                        if (song != null && song.getId() == ((Song) this.receiver).getId()) {
                            ((MutableState) second).setValue(Boolean.TRUE);
                        }
                        return unit;
                    }
                case 28:
                    {
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        ResultKt.throwOnFailure(obj);
                        Iterable iterable = (Iterable) (List) first;
                        MusicViewModel musicViewModel = (MusicViewModel) second;
                        for (PlaylistItem item : (Iterable<PlaylistItem>) iterable) {
                            // One independent child job per playlist item. They run concurrently,
                            // and this body returns Unit without waiting for them.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new LoadRankCoroutine(musicViewModel, item, (byte) 0));
                        }
                        return unit;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(obj);
                        State loginState = (State) first;
                        String username = ((LoginUiState) loginState.getValue()).savedUsername;
                        String password = ((LoginUiState) loginState.getValue()).savedPassword;
                        MutableState attempted = (MutableState) second;
                        // Auto-login runs only once. Both saved credentials must be non-blank, no
                        // error may be shown, and the attempted flag must still be false.
                        if (!(Boolean) attempted.getValue()
                                && username != null && !StringsKt.isBlank(username)
                                && password != null && !StringsKt.isBlank(password)
                                && ((LoginUiState) loginState.getValue()).errorMessage == null) {
                            // The flag is set before login is called, so a repeat run of this body
                            // cannot trigger a second attempt, even if login fails.
                            attempted.setValue(Boolean.TRUE);
                            ((LoginViewModel) this.receiver).login(username, password, false);
                        }
                        return unit;
                    }
            }
        } catch (Throwable theThrow) {
            // Any throwable, checked or not, is passed on unchanged rather than wrapped.
            throw rethrow$(theThrow);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked throwable can be thrown without a
     * throws clause. Declaring a RuntimeException return type lets the caller write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable defThrow) throws T {
        throw (T) defThrow;
    }
}
