/*
 * Gathers static helpers with no shared mutable state, alongside callback hooks that subclasses
 * fill in. The helpers build speech-model download addresses and file lists, decide whether the
 * device has memory for a model, parse a JSON click description into a cd3, report why a View
 * cannot be seen, and assemble a navigation argument by reading a builder through reflection. They
 * also find SQLite result columns by name, write bytes as hex and hash serial descriptors. The
 * public Symbol constants are fixed markers meant to be compared by identity. Among the instance
 * methods, those with empty bodies are optional hooks, while the abstract ones must be implemented
 * by every concrete subclass.
 */
package app.core;

import ads_mobile_sdk.cc2;
import ads_mobile_sdk.cd3;
import ads_mobile_sdk.d62;
import ads_mobile_sdk.s23;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.sqlite.SQLiteStatement;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.google.common.base.Preconditions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public abstract class SpeechModelHelper {
    public static final int NO_FLAGS = 0;
    /**
     * Each Symbol is its own object, and its string only labels it, so two Symbols built from the
     * same text are still different markers.
     */
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    // Left out (README): EMPTY_INACTIVE/EMPTY_ACTIVE copy kotlinx JobSupport's Empty(false/true), whose class
    // kotlinx.coroutines.Empty is package-private (app.core.EmptyState is another class, no boolean constructor);
    // VariantHandler and VariantListener are declared nowhere; nothing reads these four fields.
    // public static final EmptyState EMPTY_INACTIVE = new EmptyState(false);
    // public static final EmptyState EMPTY_ACTIVE = new EmptyState(true);
    // public static final VariantHandler DEFAULT_HANDLER = new VariantHandler((byte) 3);
    // public static final VariantListener DEFAULT_LISTENER = new VariantListener((byte) 4);

    public static cc2 mergeFailure(Exception exc, Exception exc2) {
        return BuildHelpers.toErrorResult(exc2);
    }

    public static final void dispatchUnwrapped(kotlinx.coroutines.channels.SendChannel recoveryHandler, Object obj) {
        // kotlinx trySendBlocking, inlined here in the decompiled form: trySend (mangled, not
        // callable from Java) and, when that fails, runBlocking { send(obj) } through its private
        // suspend lambda; the result is discarded as before.
        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(recoveryHandler, obj);
    }

    public static final Object unwrapValue(Object obj) {
        // Delegates to kotlinx JobSupport's state unboxing: a boxed incomplete job state comes
        // back as the value it wraps, and any other object passes through as is.
        return kotlinx.coroutines.JobSupportKt.unboxState(obj);
    }

    public static final String buildZipformerModelUrl(String modelId, String fileName) {
        // modelId and fileName fill the two gaps in a fixed download address. createModelFileList
        // calls this once for each file of a streaming model.
        return BuildHelpers.concatFour("https://huggingface.co/example-user/sherpa-onnx-streaming-zipformer-", modelId, "-kroko-2025-08-06/resolve/main/", fileName);
    }

    public static byte toByteExact(long value) {
        boolean inRange = false;
        // Shifting right by 8 leaves zero only for 0 to 255, so negatives and values above 255
        // fail the check with IllegalArgumentException. An accepted 200 comes back as the signed
        // byte -56.
        if ((value >> 8) == 0) {
            inRange = true;
        }
        Preconditions.checkArgument(inRange, "out of range: %s", value);
        return (byte) value;
    }

    public static long[] toLongArray(Serializable serializable) {
        // An int[] is widened into a new array, a long[] is returned as the same instance, and
        // anything else, null included, yields null.
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longArray = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longArray[i] = ints[i];
            }
            return longArray;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    // 32-bit processes only take models under 200 MB; the device also needs at least ten times
    // the model size in RAM, and no less than a per-mode minimum.
    public static final boolean hasEnoughMemory(Context context, SttModel itemsHolder) {
        ActivityManager activityManager;
        boolean isStreaming;
        long totalMem;
        boolean is64Bit = android.os.Process.is64Bit();
        short s = itemsHolder.sizeMb;
        // On a 32-bit process, a model of 200 MB or more is refused before memory is even queried.
        if (!is64Bit && s >= 200) {
            return false;
        }
        Object systemService = context.getSystemService("activity");
        if (!(systemService instanceof ActivityManager)) {
            activityManager = null;
        } else {
            activityManager = (ActivityManager) systemService;
        }
        // Without an ActivityManager the memory check cannot be made, so the model is allowed.
        if (activityManager == null) {
            return true;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // The system's low-memory flag rejects any model, whatever its size.
        if (memoryInfo.lowMemory) {
            return false;
        }
        if (itemsHolder.mode == SttMode.STREAMING_ZIPFORMER) {
            isStreaming = true;
        } else {
            isStreaming = false;
        }
        long sizeMb = s;
        if (isStreaming) {
            totalMem = 1536;
        } else {
            totalMem = 2560;
        }
        // The floor is ten times the model size or the mode minimum, whichever is larger, taken in
        // MB and converted to bytes. A 300 MB streaming model needs max(3000, 1536) = 3000 MB of
        // total RAM, while a 100 MB model in the other mode needs max(1000, 2560) = 2560 MB.
        if (memoryInfo.totalMem < Math.max(sizeMb * 10, totalMem) * 1048576) {
            return false;
        }
        return true;
    }

    public static final String buildWhisperModelUrl(String modelId, String fileName) {
        return BuildHelpers.concatFour("https://huggingface.co/example-user/sherpa-onnx-whisper-", modelId, "/resolve/main/", fileName);
    }

    /**
     * All four files come from the same model folder chosen by str, in the order encoder, decoder,
     * joiner, tokens. Only the encoder's size is given by the caller; the other three entries
     * carry fixed sizes.
     */
    public static final List createModelFileList(long encoderSize, String str) {
        String encoderUrl = buildZipformerModelUrl(str, "encoder.onnx");
        String decoderUrl = buildZipformerModelUrl(str, "decoder.onnx");
        String joinerUrl = buildZipformerModelUrl(str, "joiner.onnx");
        String tokensUrl = buildZipformerModelUrl(str, "tokens.txt");
        return CollectionsKt.listOf(new SttFile[]{new SttFile(encoderUrl, "encoder.onnx", "ASR encoder", null, encoderSize), new SttFile(decoderUrl, "decoder.onnx", "ASR decoder", null, 300000L), new SttFile(joinerUrl, "joiner.onnx", "Joiner", null, 200000L), new SttFile(tokensUrl, "tokens.txt", "Tokens", null, 3000L)});
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, leaves
     * unchanged without being declared. The RuntimeException return type only lets callers write
     * throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static cd3 parseClickInfo(JsonObject jsonObject) {
        s23 autoPlayStart;
        try {
            if (jsonObject.has("video_auto_play_start_time")) {
                String asString = jsonObject.get("video_auto_play_start_time").getAsString();
                try {
                    String upperCase = asString.toUpperCase(Locale.ROOT);
                    // The JSON text is upper-cased with Locale.ROOT before the enum lookup, so abc
                    // and ABC match the same constant. An unknown name becomes an Exception that
                    // carries the raw text.
                    autoPlayStart = Enum.valueOf(s23.class, upperCase);
                } catch (IllegalArgumentException e) {
                    throw new Exception(BuildHelpers.concatFour("Invalid for value enum ", SpeechModelHelper.class.getName(), ": ", asString), e);
                }
            } else {
                autoPlayStart = null;
            }
            JsonObject asJsonObject = null;
            try {
                // A url_mapping that is absent or not an object leaves asJsonObject null. In that
                // case the click URL stays null and the interaction list stays empty.
                asJsonObject = jsonObject.getAsJsonObject("url_mapping");
            } catch (Exception unused) {
            }
            String string = null;
            if (asJsonObject != null) {
                string = d62.a(asJsonObject, "click_url", "");
            }
            ArrayList arrayList = new ArrayList();
            if (asJsonObject != null) {
                JsonArray jsonArray = d62.e(asJsonObject, "interaction_types");
                if (jsonArray != null) {
                    for (Object obj : jsonArray) {
                        JsonElement jsonElement = (JsonElement) obj;
                        String str = jsonElement.getAsString();
                        // Only non-null strings enter the list, and they keep their array order.
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return new cd3(d62.a(jsonObject, "required_screen_hold_sec", 0), autoPlayStart, string, arrayList);
        } catch (Throwable th) {
            // Anything thrown above, checked or not, leaves through rethrow as the same object, so
            // callers see the original exception rather than a wrapper.
            throw rethrow(th);
        }
    }

    public static String getViewUnavailableReason(View view) {
        // Checks run in a fixed order and the first failing one names the reason: detachment wins
        // over visibility, and visibility over alpha. Null means the view is attached, VISIBLE and
        // not fully transparent.
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        // 8, 4 and 0 are View.GONE, View.INVISIBLE and View.VISIBLE; any other value falls through
        // to viewNotVisible.
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0.0F) {
            return "viewAlphaZero";
        }
        return null;
    }

    public static final NamedNavArgument createStateEntry(String str, Function1 transform) {
        NavType bundleValueType;
        NavArgumentBuilder argumentBuilder = new NavArgumentBuilder();
        // The caller's lambda configures the builder first, so the fields read below reflect its
        // settings.
        transform.invoke(argumentBuilder);
        // NavArgumentBuilder keeps its NavArgument.Builder and that builder's state private.
        Object playbackFlags = readPrivateField(argumentBuilder, "builder");
        // readPrivateField looks the name up on the object's exact runtime class and throws
        // IllegalStateException if the field is not declared there.
        NavType explicitType = (NavType) readPrivateField(playbackFlags, "type");
        // When no type was set, one is inferred from the default value: an Integer gives IntType,
        // a String or a null default gives StringType, and so on for the other boxed and
        // primitive-array kinds.
        if (explicitType == null) {
            Object num = readPrivateField(playbackFlags, "defaultValue");
            if (num instanceof Integer) {
                bundleValueType = NavType.IntType;
            } else if (num instanceof String) {
                bundleValueType = NavType.StringType;
            } else if (num instanceof Long) {
                bundleValueType = NavType.LongType;
            } else if (num instanceof Float) {
                bundleValueType = NavType.FloatType;
            } else if (num instanceof Boolean) {
                bundleValueType = NavType.BoolType;
            } else if (num instanceof int[]) {
                bundleValueType = NavType.IntArrayType;
            } else if (num instanceof long[]) {
                bundleValueType = NavType.LongArrayType;
            } else if (num instanceof float[]) {
                bundleValueType = NavType.FloatArrayType;
            } else if (num instanceof boolean[]) {
                bundleValueType = NavType.BoolArrayType;
            } else if (num == null) {
                bundleValueType = NavType.StringType;
            } else {
                bundleValueType = null;
            }
            // Values without a fixed NavType are resolved here in order: String[] first, then
            // arrays of Parcelable components, then arrays of Serializable components, then a
            // single Parcelable. Anything else is treated as Serializable.
            if (bundleValueType == null) {
                if ((num instanceof Object[]) && (((Object[]) num) instanceof String[])) {
                    bundleValueType = NavType.StringArrayType;
                } else {
                    num.getClass();
                    if (num.getClass().isArray() && Parcelable.class.isAssignableFrom(num.getClass().getComponentType())) {
                        Class<?> componentType = num.getClass().getComponentType();
                        Objects.requireNonNull(componentType);
                        bundleValueType = new NavType.ParcelableArrayType(componentType);
                    } else if (num.getClass().isArray() && Serializable.class.isAssignableFrom(num.getClass().getComponentType())) {
                        Class<?> componentType2 = num.getClass().getComponentType();
                        Objects.requireNonNull(componentType2);
                        bundleValueType = new NavType.SerializableArrayType(componentType2);
                    } else if (num instanceof Parcelable) {
                        bundleValueType = new NavType.ParcelableType(num.getClass());
                    } else {
                        bundleValueType = new NavType.SerializableType(num.getClass());
                    }
                }
            }
        } else {
            bundleValueType = explicitType;
        }
        boolean enabled = (Boolean) readPrivateField(playbackFlags, "isNullable");
        // The default value is read again here, so it is passed on even when an explicit type
        // skipped the inference above.
        Object num2 = readPrivateField(playbackFlags, "defaultValue");
        boolean allowEmpty = (Boolean) readPrivateField(playbackFlags, "defaultValuePresent");
        boolean unknownDefault = (Boolean) readPrivateField(playbackFlags, "unknownDefaultValuePresent");
        return new NamedNavArgument(str, new NavArgument(bundleValueType, enabled, num2, allowEmpty, unknownDefault));
    }

    private static Object readPrivateField(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Searches in two passes, first for the exact column name and then for the name wrapped in
     * backticks, so "id" also matches a column reported as `id`. The first match in each pass
     * wins, and -1 means neither form exists.
     */
    public static final int getColumnIndex(SQLiteStatement statement, String str) {
        int index;
        statement.getClass();
        int columnCount = statement.getColumnCount();
        int i = 0;
        while (true) {
            if (i >= columnCount) {
                index = -1;
                break;
            }
            if (str.equals(statement.getColumnName(i))) {
                index = i;
                break;
            }
            i++;
        }
        if (index >= 0) {
            return index;
        }
        String wrapWith = '`' + str + "`";
        int columnCount2 = statement.getColumnCount();
        for (int j = 0; j < columnCount2; j++) {
            if (wrapWith.equals(statement.getColumnName(j))) {
                return j;
            }
        }
        return -1;
    }

    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        // The leading int is a presence flag: zero means null was written, and any other value
        // means an object follows for the creator to read.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    public static String toHexString(byte[] bytes) {
        // Each byte becomes exactly two lowercase hex digits, with negatives written as their
        // unsigned value, so {10, -1} gives "0aff".
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", Byte.valueOf(b)));
        }
        return sb.toString();
    }

    public static final int computeTypeHash(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        typeParameters.getClass();
        // Combines, by the usual multiply-by-31 scheme, the serial name, the type parameters, the
        // element serial names in index order and the element kinds in index order.
        int hashCode = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParameters);
        int namesHash = 1;
        int remaining = descriptor.getElementsCount();
        while (remaining > 0) {
            int elementsCount = descriptor.getElementsCount();
            // elementsCount - remaining counts up from 0 as remaining falls, so elements are
            // visited first to last: with 3 elements the indices are 0, 1, 2.
            SerialDescriptor element = descriptor.getElementDescriptor(elementsCount - remaining);
            remaining--;
            String name = element.getSerialName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
        }
        int kindsHash = 1;
        int kindsRemaining = descriptor.getElementsCount();
        while (kindsRemaining > 0) {
            int elementsCount = descriptor.getElementsCount();
            SerialKind kind = descriptor.getElementDescriptor(elementsCount - kindsRemaining).getKind();
            kindsRemaining--;
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        return (hashCode * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Empty hooks like this do nothing unless a subclass overrides them; the abstract ones below
     * have no default.
     */
    public void applyOptions(Context context, GlideBuilder options) {}

    public abstract void onToggled(boolean enabled);

    public abstract void onResult(int code);

    public void extraCallback(String s) {}

    public void extraCallbackWithResult(String s) {}

    public void registerComponents(Context context, Glide glide, Registry registry) {}

    public abstract void onFinished();

    public abstract void onStateChanged(boolean state);

    public void onActivityResized(Bundle bundle) {}

    public void onMessageChannelReady() {}

    public abstract void onNavigationEvent(int event);

    public void onPostMessage(String s) {}

    public void onRelationshipValidationResult(Uri uri) {}
}
