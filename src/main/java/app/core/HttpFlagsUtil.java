/*
 * Collects static helpers used alongside Android, OkHttp, Gson, Guava, kotlinx and Cronet code.
 * The main flow loads HTTP flags. getHttpFlags2 takes the class lock and returns the cached
 * ResolvedFlags when one exists. Otherwise it calls loadFlagsFromProvider, which finds the
 * provider app's data directory and hands the flags.binarypb file to loadFlagsFile. The resolved
 * result stays in cachedFlags with the version it was first requested for, so later calls with
 * another version fail. The other methods stand alone: JSON conversion of requests and ad
 * responses, list wrappers, channel construction, column lookups, crash-report keys and small
 * bit-mask routines.
 */
package app.core;

import com.google.common.primitives.Ints;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Base64;

import androidx.sqlite.SQLiteStatement;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.GeneratedMessageLite;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import androidx.appcompat.widget.ResourceManagerInternal;
import com.google.common.base.Preconditions;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.chromium.net.httpflags.Flags;
import org.chromium.net.httpflags.ResolvedFlags;
import org.chromium.net.impl.CronetManifest;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class HttpFlagsUtil {
    public static final int NO_FLAGS = 0;
    /**
     * Holds the result of the first successful flag load. getHttpFlags2 reads and writes it only
     * inside synchronized (lock), and nothing here clears it.
     */
    public static ResolvedFlags cachedFlags;
    /**
     * Holds the version passed to the first getHttpFlags2 call. It is set before loading starts,
     * so it stays set even when that load throws, and any retry must use the same version.
     */
    public static String loadedVersion;
    public static volatile String cachedFlagsKey = null;
    /**
     * Monitor that serializes getHttpFlags2, so concurrent first callers load the flags file only
     * once and the rest wait for the cached result.
     */
    public static final Object lock = new Object();
    /**
     * Shared zero-length array; having no elements, it has nothing to modify, so one instance can
     * be handed out to every caller.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    // Left out (README): Marker is a member-less interface and the Marker class with byte kinds is declared
    // nowhere (Markers.java has the same gap); nothing reads HttpFlagsUtil.MARKER.
    // public static final Marker MARKER = new Marker((byte) 3);

    public static final Executor asExecutor(CoroutineDispatcher continuationInterceptor) {
        Executor executorAsExecutor;
        ExecutorCoroutineDispatcher coroutineDispatcher = continuationInterceptor instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) continuationInterceptor : null;
        // Reuses the dispatcher's own executor when it is an ExecutorCoroutineDispatcher exposing
        // a non-null one. Any other dispatcher, or a null executor, is wrapped by
        // ExecutorsKt.asExecutor instead.
        return (coroutineDispatcher == null || (executorAsExecutor = coroutineDispatcher.getExecutor()) == null) ? ExecutorsKt.asExecutor(continuationInterceptor) : executorAsExecutor;
    }

    public static ArrayList newArrayList(Object... objArr) {
        int length = objArr.length;
        // Guava CollectPreconditions.checkNonnegative is package-private; same check and message.
        Preconditions.checkArgument(length >= 0, "%s cannot be negative but was: %s", "arraySize", length);
        // The capacity is 5 + n + n/10, computed in long and clamped to the int range by
        // saturatedCast, which leaves room to grow; for 20 elements it is 5 + 20 + 2 = 27. The
        // check above always passes because an array length is never negative.
        ArrayList arrayList = new ArrayList(Ints.saturatedCast(length + 5L + (length / 10)));
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }

    /**
     * Builds a JSON object with a firstline object holding uri and verb. A headers array of
     * name/value objects is added only when at least one header exists, and a Base64 body only
     * when the request has one. A failing body write surfaces as IOException.
     */
    public static final JsonObject requestToJson(Request okRequest) throws IOException {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("uri", okRequest.url().toString());
        requestJson.addProperty("verb", okRequest.method());
        jsonObject.add("firstline", requestJson);
        Headers headerList = okRequest.headers();
        if (headerList.size() > 0) {
            JsonArray headers = new JsonArray();
            for (Pair segment : headerList) {
                JsonObject header = new JsonObject();
                header.addProperty("name", (String) segment.getFirst());
                header.addProperty("value", (String) segment.getSecond());
                headers.add(header);
            }
            jsonObject.add("headers", headers);
        }

        RequestBody requestBody = okRequest.body();
        if (requestBody != null) {
            Buffer bodyBuffer = new Buffer();
            // Copies the whole body into an in-memory okio Buffer, so the full body is held in
            // memory before encoding.
            requestBody.writeTo(bodyBuffer);
            byte[] body = bodyBuffer.readByteArray();
            // Flags 0 select the DEFAULT Base64 mode, so the encoded text keeps padding and line
            // breaks.
            String encodedBody = Base64.encodeToString(body, 0);
            jsonObject.addProperty("body", encodedBody);
        }

        return jsonObject;
    }

    /**
     * Returns a reverse-order view, not a reordered copy. An ImmutableList yields its own
     * immutable reversed list; any other list gets a Lists.reverse view backed by the original, so
     * later changes to the original show through. For [a, b, c] both give [c, b, a].
     */
    public static List asReadOnlyList(List originalList) {
        // Guava Lists.reverse: its ReverseList/RandomAccessReverseList are package-private, so
        // the unwrap and wrap steps go through Lists.reverse itself.
        List list = originalList instanceof com.google.common.collect.ImmutableList
                ? ((com.google.common.collect.ImmutableList) originalList).reverse()
                : com.google.common.collect.Lists.reverse(originalList);
        return list;
    }

    public static final int getColumnIndex(SQLiteStatement sQLiteStatement, String name) {
        return SpeechModelHelper.getColumnIndex(sQLiteStatement, name);
    }

    /**
     * Picks the wrapper class by whether the source list implements RandomAccess; the transformer
     * is passed unchanged to whichever wrapper is built.
     */
    public static AbstractList transformList(List originalList, com.google.common.base.Function transformer) {
        AbstractList transformedList = originalList instanceof RandomAccess
                ? new TransformingList(originalList, transformer)
                : new TransformingList2(originalList, transformer);
        return transformedList;
    }

    /**
     * Blocks until the future finishes, calling get() again after each interruption instead of
     * giving up. The finally block then sets the thread's interrupt flag again if any interruption
     * was seen, so callers still observe it. ExecutionException and unchecked exceptions such as
     * cancellation pass straight out.
     */
    public static Object awaitFuture(Future future) throws ExecutionException {
        boolean check_interruption = false;

        try {
            while (true) {
                try {
                    Object result = future.get();
                    return result;
                } catch (InterruptedException ex) {
                    check_interruption = true;
                }
            }
        } finally {
            // Re-interrupt if necessary to preserve interrupt status
            if (check_interruption) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static Drawable getDrawable(Context context, int i) {
        return ResourceManagerInternal.get().getDrawable(context, i);
    }

    // Where mask is 1, copies longArray2 into longArray1; where it is 0, leaves longArray1 as is, without branching.
    public static void blendLongArrays(long[] longArray1, long[] longArray2, int mask) {
        // Negating a 0 or 1 mask gives 0 or -1, which has all bits set, so the XOR blend keeps
        // current or takes other; any other mask value mixes bits. Only indices 0 to 9 are
        // visited, so both arrays need at least 10 entries.
        int inverseMask = -mask;
        for (int offset = 0; offset < 10; offset++) {
            int current = (int) longArray1[offset];
            int other = (int) longArray2[offset];
            longArray1[offset] = current ^ ((other ^ current) & inverseMask);
        }

    }

    /**
     * Holds lock for the whole call, so the first caller loads while any others wait and then
     * receive cachedFlags. A later call with a different version throws IllegalStateException even
     * after a successful load, while the same version just returns the cached object; z only
     * matters for the load that fills the cache.
     */
    public static ResolvedFlags getHttpFlags2(Context context, final String version, final boolean z) {
        synchronized (lock) {
            final String str = loadedVersion;
            if (str != null && !version.equals(str)) {
                throw new IllegalStateException("getHttpFlags() called multiple times with different versions");
            }

            final ResolvedFlags flags = cachedFlags;
            if (flags == null) {
                // Recorded before loading, so a later call with another version is rejected even
                // if this load fails.
                loadedVersion = version;
                TraceSection.beginSection("HttpFlagsLoader#getHttpFlags loading flags");
                ResolvedFlags loadedFlags;
                try {
                    Flags flagsMessage3;
                    // When the manifest check says not to read flags, or the provider yields
                    // nothing, an empty Flags message from a fresh builder is resolved instead, so
                    // a successful call always returns a ResolvedFlags.
                    if (!CronetManifest.shouldReadHttpFlags(context)) {
                        flagsMessage3 = null;
                    } else {
                        flagsMessage3 = loadFlagsFromProvider(context);
                    }

                    final Flags flagsMessage = flagsMessage3;
                    final Flags flags2;
                    if (flagsMessage == null) {
                        final Flags.Builder builder = Flags.newBuilder();
                        flags2 = (Flags) builder.build();
                    } else {
                        flags2 = flagsMessage;
                    }
                    context.getPackageName();
                    // Resolution combines the message with this app's package name, the requested
                    // version and z. The result becomes the cache before the log-flag lookup runs.
                    final ResolvedFlags create = ResolvedFlags.resolve(flags2, context.getPackageName(), version, z);
                    cachedFlags = create;

                    // The logging flag only asks for a log line; its presence doesn't fail the load.
                    Collections.unmodifiableMap(create.flags()).get("Cronet_log_me");
                    loadedFlags = cachedFlags;
                } catch (Throwable e) {
                    // On any failure the trace section is still closed, with an endSection failure
                    // attached as suppressed, and the original error is rethrown. If the failure
                    // comes before the cache is assigned, cachedFlags stays null and the next call
                    // tries again.
                    try {
                        Trace.endSection();
                    } catch (Throwable endError) {
                        e.addSuppressed(endError);
                    }
                    throw e;
                }
                Trace.endSection();
                return loadedFlags;
            }
            return flags;
        }
    }

    /**
     * i is the requested capacity and i2 a bit mask of defaulted arguments: bit 1 replaces i with
     * 0, and bit 2 replaces the overflow policy with SUSPEND. Capacities follow kotlinx's
     * constants: -2 is BUFFERED, -1 CONFLATED, 0 RENDEZVOUS and Integer.MAX_VALUE UNLIMITED; any
     * other value is a fixed buffer size.
     */
    public static BufferedChannel createChannel(int i, int i2, BufferOverflow bufferOverflow) {
        int i3 = (i2 & 1) != 0 ? 0 : i;
        if ((i2 & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        // BUFFERED with SUSPEND takes Channel's default capacity; with any other policy it becomes
        // a one-slot ConflatedBufferedChannel using that policy.
        if (i3 == -2) {
            if (bufferOverflow != BufferOverflow.SUSPEND) {
                return new ConflatedBufferedChannel(1, bufferOverflow, null);
            }
            Object udfValue = Channel.Factory;
            return new BufferedChannel(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), null);
        }
        if (i3 != -1) {
            if (i3 == 0) {
                // A rendezvous channel cannot drop elements, so a non-SUSPEND policy turns it into
                // a one-slot conflated channel. For example, createChannel(0, 0, DROP_LATEST)
                // returns ConflatedBufferedChannel(1, DROP_LATEST).
                return bufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(0, null) : new ConflatedBufferedChannel(1, bufferOverflow, null);
            }
            if (i3 == Integer.MAX_VALUE) {
                return new BufferedChannel(Integer.MAX_VALUE, null);
            }
            // createChannel(5, 2, DROP_OLDEST) ignores the given policy because bit 2 is set, and
            // returns BufferedChannel(5). With i2 = 0 it would return ConflatedBufferedChannel(5,
            // DROP_OLDEST).
            return bufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(i3, null) : new ConflatedBufferedChannel(i3, bufferOverflow, null);
        }
        // CONFLATED becomes a one-slot channel that drops the oldest element. It accepts only the
        // default SUSPEND policy and throws IllegalArgumentException for any other.
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
        }
        Intrinsics.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
        return null;
    }

    /**
     * Reads the int marker written before the object. Zero yields null; any other value lets the
     * creator read the object from the current position, so the writer must have used the same
     * layout.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /**
     * Bits set in i2 but not in i, found by (~i) & i2, are reported as missing, and each set bit
     * index is turned into that element's name. For i = 0b101 and i2 = 0b111 the difference is
     * 0b010, so only element 1 is named. The method always ends by throwing MissingFieldException
     * with those names and the descriptor's serial name.
     */
    public static final void throwInvalidFlags(int i, int i2, SerialDescriptor serialDescriptor) {
        ArrayList arrayList = new ArrayList();
        int i3 = (~i) & i2;
        for (int i4 = 0; i4 < 32; i4++) {
            if ((i3 & 1) != 0) {
                arrayList.add(serialDescriptor.getElementName(i4));
            }
            // The unsigned shift treats the sign bit like any other, so all 32 positions are
            // examined.
            i3 >>>= 1;
        }

        throw new MissingFieldException(arrayList, serialDescriptor.getSerialName());
    }

    /**
     * Sets Crashlytics custom keys for the speech model: its name and its file list, joined with
     * commas and no length limit. It adds the VAD file size for any mode other than
     * STREAMING_ZIPFORMER, a hardware description and memory figures. Any Throwable is swallowed,
     * so keys set before a failure remain and the caller never sees a reporting error.
     */
    public static void reportSttCrashKeys(Context context, SttModel itemsHolder, ModelManager modelManager) {
        String modelId = itemsHolder.name;
        boolean hasVad;
        try {
            ActivityManager activityManager;
            String itemsList;
            FirebaseCrashlytics instance;
            instance = FirebaseCrashlytics.getInstance();
            instance.setCustomKey("stt_model", modelId);
            itemsList = CollectionsKt.joinToString(itemsHolder.files, ",", "", "", -1, "...", new DispatchFunction2(modelManager, (byte) 21));
            instance.setCustomKey("stt_files", itemsList);
            hasVad = itemsHolder.mode != SttMode.STREAMING_ZIPFORMER;
            if (hasVad) {
                instance.setCustomKey("stt_vad_bytes", modelManager.getVadFile().length());
            }

            instance.setCustomKey("stt_hw", AccelDetector.describeDevice());
            // When the service is not an ActivityManager, the memory keys and the summary log line
            // are skipped, while the earlier keys stay set.
            Object systemService = context.getSystemService("activity");
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            } else {
                activityManager = null;
            }

            if (activityManager != null) {
                ActivityManager.MemoryInfo nMem = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(nMem);
                // Dividing by 1048576 (2^20) converts bytes to whole MiB, truncating; 4294967296
                // total bytes gives 4096.
                instance.setCustomKey("mem_total_mb", (int) (nMem.totalMem / 1048576L));
                instance.setCustomKey("mem_avail_mb", (int) (nMem.availMem / 1048576L));
                instance.setCustomKey("mem_low", nMem.lowMemory);
                FirebaseCrashlytics firebase = instance;
                StringBuilder sb = new StringBuilder();
                // The summary log repeats the model, files and memory figures on one line, so they
                // appear in the Crashlytics log next to the keys.
                sb.append("STT build model=").append(modelId).append(" files=[").append(itemsList).append("] memTotalMb=").append(nMem.totalMem / 1048576L).append(" memAvailMb=").append(nMem.availMem / 1048576L).append(" low=").append(nMem.lowMemory);
                String logMessage = sb.toString();
                firebase.log(logMessage);
            }
        } catch (Throwable t) {
            // Swallow exceptions
        }
    }

    /**
     * Looks up the service answering the FLAGS_FILE_PROVIDER action, takes its app's
     * device-protected data directory and reads app_httpflags/flags.binarypb from it. It returns
     * null when no service resolves, when the file is missing or empty, or on any
     * RuntimeException, including a read error wrapped by loadFlagsFile.
     */
    public static Flags loadFlagsFromProvider(Context context) {
        try {
            TraceSection.beginSection("HttpFlagsLoader#getProviderApplicationInfo");
            ApplicationInfo applicationInfo = null;
            try {
                final ResolveInfo resolve = context.getPackageManager()
                        .resolveService(new Intent("android.net.http.FLAGS_FILE_PROVIDER"), 1048576);
                if (resolve != null) {
                    applicationInfo = resolve.serviceInfo.applicationInfo;
                }
            } catch (Throwable e) {
                // The trace section opened for the lookup is closed before rethrowing, with any
                // endSection failure added as suppressed. The rethrown error is swallowed by the
                // outer catch only if it is a RuntimeException.
                try {
                    Trace.endSection();
                } catch (Throwable endError) {
                    e.addSuppressed(endError);
                }
                throw e;
            }
            Trace.endSection();
            if (applicationInfo != null) {
                final String deviceProtectedDataDir = applicationInfo.deviceProtectedDataDir;
                File providerDir = new File(deviceProtectedDataDir);
                File httpDir = new File(providerDir, "app_httpflags");
                File flagFile = new File(httpDir, "flags.binarypb");
                flagFile.getAbsolutePath();
                final Flags flagsMessage = loadFlagsFile(flagFile);
                if (flagsMessage != null) {
                    flagsMessage.toString();
                    return flagsMessage;
                }
            }
        } catch (RuntimeException ex) {
            // Suppress
        }
        return null;
    }

    /**
     * A negative index from the helper means the name did not match. Every column name of the
     * statement is then listed in the exception, e.g. "Column 'age' does not exist. Available
     * columns: [id, name]".
     */
    public static final int getColumnIndexOrThrow(SQLiteStatement sQLiteStatement, String name) {
        int columnIndex = SpeechModelHelper.getColumnIndex(sQLiteStatement, name);
        if (columnIndex >= 0) {
            return columnIndex;
        }

        int columnCount = sQLiteStatement.getColumnCount();
        ArrayList columnNames = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            columnNames.add(sQLiteStatement.getColumnName(i));
        }

        String availableColumns = CollectionsKt.joinToString(columnNames, ", ", "", "", -1, "...", null);
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + availableColumns + "]");
    }

    /**
     * Maps a single-bit value to its bit position, from 1 to 0 up to 512 to 9. Zero, values with
     * several bits set such as 3, and powers above 512 throw IllegalArgumentException with the
     * type in the message.
     */
    public static int flagTypeToIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        if (i == 512) {
            return 9;
        }
        Intrinsics.throwIllegalArgument(BuildHelpers.concatIntAndString(i, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    /**
     * Walks every entry of the response object, overwrites the matching local default, then builds
     * the result from all the locals. A null object yields a result holding only the defaults.
     * Unknown keys are ignored, and a value of the wrong JSON type for a plain field throws from
     * its getAs call and ends the parse.
     */
    public static ads_mobile_sdk.hv parseAdResponse(JsonObject json) {
        ArrayList nofillUris = new ArrayList();
        DurationUnit timeSource = DurationUnit.SECONDS;

        // Duration.ZERO plus one second (Duration.plus is not callable from Java; ZERO + d == d).
        long refreshLoadDelay = DurationKt.toDuration(1, timeSource);

        JsonObject biddingData = new JsonObject();
        JsonObject responseInfoExtras = new JsonObject();
        JsonObject inspectorTransaction = new JsonObject();
        JsonObject headers = new JsonObject();
        String adRequestURL = "";
        String adRequestPostBody = "";
        String adResponseBody = "";
        String adapterReplacementKey = "";
        String analyticsEventId = "";
        String gwsQueryId = "";
        JsonObject throttleConfiguration = null;
        ads_mobile_sdk.mp publicError = null;
        int responseCode = 0;
        int maxParallelRenderers = 1;
        long latency = 0L, refreshInterval = 0L;
        boolean isIdless = false, isCrossProcess = false, isPersistentAdEnabled = false;

        if (json == null) {
            return new ads_mobile_sdk.hv(adapterReplacementKey, adRequestPostBody, adRequestURL, adResponseBody, headers, biddingData, publicError, gwsQueryId, inspectorTransaction, isIdless, latency, maxParallelRenderers, nofillUris, refreshInterval, refreshLoadDelay, responseCode, responseInfoExtras, analyticsEventId, isPersistentAdEnabled, throttleConfiguration, isCrossProcess);
        }

        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (key == null) {
                continue;
            }
            switch ((String) key) {
                case "is_persistent_ad_enabled":
                    isPersistentAdEnabled = ((JsonElement) value).getAsBoolean();
                    continue;

                case "adRequestUrl":
                    adRequestURL = ((JsonElement) value).getAsString();
                    adRequestURL.getClass();
                    continue;

                case "inspector_ad_transaction_extras":
                    // Object-valued keys first go through d62.a. When that gives null, the
                    // element's string form is parsed as JSON with Gson.
                    JsonObject extras = ads_mobile_sdk.d62.a((JsonElement) value);
                    if (extras == null) {
                        try {
                            extras = (JsonObject) new Gson().fromJson(((JsonElement) value).getAsString(), JsonObject.class);
                        } catch (Exception ex) {
                            // A parse failure records its message, or the exception class name
                            // when the message is null, in the list from toErrorResult instead of
                            // propagating.
                            List errors = (List) BuildHelpers.toErrorResult(ex).s;
                            String msg = ex.getMessage();
                            if (msg == null) msg = ex.getClass().getName();
                            errors.add(msg);
                            extras = null;
                        }
                        if (extras == null) {
                            // break only leaves the switch, so the loop moves on to the next entry
                            // and the field keeps its earlier value.
                            break;
                        }
                    }
                    inspectorTransaction = extras;
                    continue;

                case "nofill_urls":
                    int i = 0;
                    for (Object el : ((JsonElement) value).getAsJsonArray()) {
                        int ix = i++;
                        // ix turns negative only after int overflow past Integer.MAX_VALUE
                        // elements, which raises the collection index-overflow error.
                        if (ix < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String urlStr = ((JsonElement) el).getAsString();
                        urlStr.getClass();

                        Uri parsed = Uri.parse(urlStr);
                        if (parsed != null) {
                            nofillUris.add(parsed);
                        }
                    }
                    continue;

                case "adapter_response_replacement_key":
                    adapterReplacementKey = ((JsonElement) value).getAsString();
                    adapterReplacementKey.getClass();
                    continue;

                case "adResponseHeaders":
                    JsonObject hd = ads_mobile_sdk.d62.a((JsonElement) value);
                    if (hd == null) {
                        try {
                            hd = (JsonObject) new Gson().fromJson(((JsonElement) value).getAsString(), JsonObject.class);
                        } catch (Exception ex) {
                            List errors = (List) BuildHelpers.toErrorResult(ex).s;
                            String msg = ex.getMessage();
                            if (msg == null) msg = ex.getClass().getName();
                            errors.add(msg);
                            hd = null;
                        }
                        if (hd == null) {
                            break;
                        }
                    }
                    headers = hd;
                    continue;

                case "gws_query_id":
                    gwsQueryId = ((JsonElement) value).getAsString();
                    gwsQueryId.getClass();
                    continue;

                case "is_idless":
                    isIdless = ((JsonElement) value).getAsBoolean();
                    continue;

                case "max_parallel_renderers":
                    maxParallelRenderers = ((JsonElement) value).getAsInt();
                    continue;

                case "throttle_configuration":
                    throttleConfiguration = ads_mobile_sdk.d62.a((JsonElement) value);
                    continue;

                case "latency":
                    latency = ((JsonElement) value).getAsLong();
                    continue;

                case "adResponseBody":
                    adResponseBody = ((JsonElement) value).getAsString();
                    adResponseBody.getClass();
                    continue;

                case "public_error":
                    // A JSON null, a missing code or description, or any other failure leaves
                    // publicError null; failures record an error message first.
                    if (!((JsonElement) value).isJsonNull()) {
                        try {
                            int code = ((JsonElement) value).getAsJsonObject().get("code").getAsInt();
                            String description = ((JsonElement) value).getAsJsonObject().get("description").getAsString();
                            publicError = new ads_mobile_sdk.mp(Objects.requireNonNull(description), code);
                            continue;
                        } catch (Exception ex) {
                            List errors = (List) BuildHelpers.toErrorResult(ex).s;
                            String msg = ex.getMessage();
                            if (msg == null) msg = ex.getClass().getName();
                            errors.add(msg);
                        }
                    }
                    publicError = null;
                    continue;

                case "response_info_extras":
                    responseInfoExtras = (JsonObject) ((JsonElement) value).getAsJsonObject();
                    responseInfoExtras.getClass();
                    continue;

                case "adRequestPostBody":
                    adRequestPostBody = ((JsonElement) value).getAsString();
                    adRequestPostBody.getClass();
                    continue;

                case "analytics_query_ad_event_id":
                    analyticsEventId = ((JsonElement) value).getAsString();
                    analyticsEventId.getClass();
                    continue;

                case "refresh_load_delay_time_interval":
                    // The interval is read as whole seconds and stored as an encoded Duration
                    // long, so 30 becomes a 30-second duration. When the key is absent, the
                    // one-second default above stays.
                    refreshLoadDelay = DurationKt.toDuration(
                            ((JsonElement) value).getAsInt(), DurationUnit.SECONDS);
                    continue;

                case "is_cross_process_ad_enabled":
                    isCrossProcess = ((JsonElement) value).getAsBoolean();
                    continue;

                case "response_code":
                    responseCode = ((JsonElement) value).getAsInt();
                    continue;

                case "bidding_data":
                    JsonObject bidData = ads_mobile_sdk.d62.a((JsonElement) value);
                    if (bidData == null) {
                        try {
                            bidData = (JsonObject) new Gson().fromJson(((JsonElement) value).getAsString(), JsonObject.class);
                        } catch (Exception ex) {
                            List errors = (List) BuildHelpers.toErrorResult(ex).s;
                            String msg = ex.getMessage();
                            if (msg == null) msg = ex.getClass().getName();
                            errors.add(msg);
                            bidData = null;
                        }
                        if (bidData == null) {
                            break;
                        }
                    }
                    biddingData = bidData;
                    continue;

                case "refresh_interval":
                    // Uses the same seconds conversion, but when the key is absent the value stays
                    // at raw 0L, which is Duration.ZERO.
                    refreshInterval = DurationKt.toDuration(
                        ((JsonElement) value).getAsInt(), DurationUnit.SECONDS);
                        continue;
                    
                default:
                    continue;
            }
        }

        // Passes the arguments in the same order as the null-input path above, so the two calls
        // must be changed together.
        return new ads_mobile_sdk.hv(adapterReplacementKey, adRequestPostBody, adRequestURL, adResponseBody, headers, biddingData, publicError, gwsQueryId, inspectorTransaction, isIdless, latency, maxParallelRenderers, nofillUris, refreshInterval, refreshLoadDelay, responseCode, responseInfoExtras, analyticsEventId, isPersistentAdEnabled, throttleConfiguration, isCrossProcess);
    }

    public static final CoroutineDispatcher asDispatcher(Executor executor) {
        // Unwraps a ConditionalExecutor back to its dispatcher instead of wrapping it again.
        // (kotlinx's DispatcherExecutor is package-private; ExecutorsKt.from does this unwrap.)
        return ExecutorsKt.from(executor);
    }

    /**
     * Reads one length-delimited Flags message from the start of the file. A missing file gives
     * null, and parseDelimitedFrom also gives null when the file is empty. Other read errors,
     * including malformed data, become a RuntimeException, and the trace section is closed on
     * every path.
     */
    public static Flags loadFlagsFile(File file) {
        Flags flagsMessage;
        TraceSection.beginSection("HttpFlagsLoader#loadFlagsFile");
        try {
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                flagsMessage = Flags.parseDelimitedFrom(fileInputStream);
            }
            catch(FileNotFoundException notFound) {
                file.getPath();
                flagsMessage = null;
            }
            catch(IOException readError) {
                throw new RuntimeException("Unable to read HTTP flags file", readError);
            }
        }
        catch(Throwable e) {
            try {
                Trace.endSection();
            }
            catch(Throwable endError) {
                e.addSuppressed(endError);
            }
            throw e;
        }
        Trace.endSection();
        return flagsMessage;
    }
}
