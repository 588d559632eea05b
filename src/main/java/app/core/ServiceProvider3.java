/*
 * Supplies, on each invoke, one of many unrelated values chosen by the kind byte fixed at
 * construction: serializers, UI defaults, language option lists, a map from language code to
 * speech model, networking clients and a single-thread executor. Many branches build a new object
 * on every call, so a caller that needs one shared instance must cache the result itself. Every
 * kind not matched by a case, including negative bytes, falls to the default branch and yields a
 * Typography2.
 */
package app.core;

import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.ui.unit.Dp;

import com.google.mlkit.nl.translate.TranslateLanguage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;

// Creates one of several values, selected by kind.
public final class ServiceProvider3 implements Function0 {

    /**
     * Set once in the constructor and never changed by invoke, so one instance always produces the
     * same kind of value.
     */
    public final byte kind;

    public ServiceProvider3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Several kinds share a result (0 and 13 give Unit, 24 through 28 all give true), so
        // distinct kinds do not imply distinct values.
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return ComposeDefaultCallsKt.defaultColorForegroundStyle();
            case 2:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 3:
                // A new executor on each call; the receiver owns it and is responsible for
                // shutting it down.
                return Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 6));
            case 4:
                // getDefault pairs the socket factory with its trust manager, and OkHttp's
                // sslSocketFactory takes both so certificate checks use that same trust manager.
                Pair sslPair = TlsSocketFactories.getDefault();
                SSLSocketFactory factory = (SSLSocketFactory) sslPair.getFirst();
                X509TrustManager trustManager = (X509TrustManager) sslPair.getSecond();
                // Connect and read timeouts are both 15 seconds. The first connection spec limits
                // TLS to versions 1.3 and 1.2 with only the listed suites;
                // ConnectionSpec.CLEARTEXT is listed too, so this client also accepts plain http
                // URLs.
                return new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .connectionSpecs(
                        CollectionsKt.listOf(
                            new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                                .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
                                .cipherSuites(
                                    CipherSuite.TLS_AES_128_GCM_SHA256,
                                    CipherSuite.TLS_AES_256_GCM_SHA384,
                                    CipherSuite.TLS_CHACHA20_POLY1305_SHA256,
                                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                                    CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                                    CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256)
                                .build(),
                            ConnectionSpec.CLEARTEXT
                        )
                    )
                    .sslSocketFactory(factory, trustManager)
                    .build();
            case 5:
                // Serializer for a String array, built from the String class and the element
                // serializer; kind 6 gives the list form instead.
                return new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 7:
                // Maps a language code to its speech-recognition model, and codes may share a
                // model: "id" and "ms" both give ZIPFORMER_ID, and the fourteen codes from "it" to
                // "bg" all give PARAKEET_EU. A code not listed, such as "ar", gets null from get,
                // so callers must handle that case.
                return MapsKt.mapOf(
                new Pair("en", SttModel.ZIPFORMER_EN),
                new Pair("zh", SttModel.SENSE_VOICE),
                new Pair("yue", SttModel.WENETSPEECH_YUE),
                new Pair("ja", SttModel.REAZONSPEECH_JA),
                new Pair("ko", SttModel.KOREAN_ZIPFORMER),
                new Pair("fr", SttModel.FRENCH_MODEL),
                new Pair("es", SttModel.SPANISH_MODEL),
                new Pair("de", SttModel.GERMAN_MODEL),
                new Pair("ru", SttModel.ZIPFORMER_RU),
                new Pair("id", SttModel.ZIPFORMER_ID),
                new Pair("ms", SttModel.ZIPFORMER_ID),
                new Pair("th", SttModel.THAI_ZIPFORMER),
                new Pair("vi", SttModel.VIETNAMESE_ZIPFORMER),
                new Pair("pt", SttModel.PORTUGUESE_NEMO),
                new Pair("it", SttModel.PARAKEET_EU),
                new Pair("pl", SttModel.PARAKEET_EU),
                new Pair("nl", SttModel.PARAKEET_EU),
                new Pair("sv", SttModel.PARAKEET_EU),
                new Pair("cs", SttModel.PARAKEET_EU),
                new Pair("ro", SttModel.PARAKEET_EU),
                new Pair("el", SttModel.PARAKEET_EU),
                new Pair("hu", SttModel.PARAKEET_EU),
                new Pair("da", SttModel.PARAKEET_EU),
                new Pair("fi", SttModel.PARAKEET_EU),
                new Pair("uk", SttModel.PARAKEET_EU),
                new Pair("sk", SttModel.PARAKEET_EU),
                new Pair("hr", SttModel.PARAKEET_EU),
                new Pair("bg", SttModel.PARAKEET_EU)
            );
            case 8:
                // Turns each ML Kit translation language code into an option that pairs the code
                // with its display name.
                Iterable iterable = TranslateLanguage.getAllLanguages();
                // collectionSizeOrDefault presizes the list to the iterable's size when it is a
                // Collection, and to 10 otherwise.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String s : (Iterable<String>) iterable) {
                    // A null code fails here with NullPointerException instead of entering the
                    // list.
                    list.add(new AccelerationOption(Objects.requireNonNull(s), LanguageNames.displayName(s)));
                }
                // Returns a sorted copy; BoxComparator kind 27 decides the order.
                return CollectionsKt.sortedWith(list, new BoxComparator((byte) 27));
            // plus returns a new list holding the shared language options first and then this
            // collection, so the extra option ends up last.
            case 9: {
                Collection collection = (Collection) CollectionsKt.listOf(new AccelerationOption("original", "Original (no translation)"));
                return CollectionsKt.plus(
                    (Iterable) (List) LanguageNames.LANGUAGE_OPTIONS.getValue(),
                    collection
                );
            }
            // Same pattern as kind 9 with two extras, so the list ends with "off" followed by
            // "original".
            case 10: {
                Collection collection = (Collection) CollectionsKt.listOf(
                    new AccelerationOption[]{new AccelerationOption("off", "Off (single subtitle)"), new AccelerationOption("original", "Original (untranslated)")}
                );
                return CollectionsKt.plus(
                    (Iterable) (List) LanguageNames.LANGUAGE_OPTIONS.getValue(),
                    collection
                );
            }
            // Here the tail is "auto" followed by "yue", each appended after the shared language
            // options.
            case 11: {
                Collection collection = (Collection) CollectionsKt.listOf(
                    new AccelerationOption[]{new AccelerationOption("auto", "Auto-detect"), new AccelerationOption("yue", "Cantonese (粵語)")}
                );
                return CollectionsKt.plus(
                    (Iterable) (List) LanguageNames.LANGUAGE_OPTIONS.getValue(),
                    collection
                );
            }
            case 12:
                // Retrofit rejects a base URL that does not end in a slash, so the configured
                // value must have one. This client is separate from kind 4's, so it has
                // PathRewriteInterceptor but none of kind 4's timeouts or TLS settings. Converter
                // factories are consulted in the order added, so the scalars converter takes
                // String and primitive bodies before Gson sees them.
                return (SubtitleApi) new Retrofit.Builder()
                    .baseUrl(AppConfig.get("SUBTITLE_BASE_URL"))
                    .client(
                        new OkHttpClient.Builder()
                            .addInterceptor(new PathRewriteInterceptor())
                            .build()
                    )
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(SubtitleApi.class);
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 and 15 both give a boxed zero Dp.
                return ComposeValuesKt.boxDp(0.0F);
            case 15:
                return ComposeValuesKt.boxDp(0.0F);
            case 16:
                // Kinds 16 and 17 return null, so callers of these kinds must accept a null
                // result.
                return null;
            case 17:
                return null;
            case 18:
                return TypographyTokensKt.getDefaultTextStyle();
            case 19:
                return TypographyTokensKt.getDefaultTextStyle();
            case 20:
                return ComposeDefaultCallsKt.boxedIntOffsetZero();
            case 21:
                return ComposeDefaultCallsKt.boxedIntOffsetZero();
            case 22:
                return DefaultTextSelectionColors_androidKt.getDefaultTextSelectionColors();
            case 23:
                // Builds a new socket factory on each call, with the flag false.
                return TlsSocketFactories.createTlsSocketFactory(false);
            case 24:
                return Boolean.TRUE;
            case 25:
                return Boolean.TRUE;
            case 26:
                return Boolean.TRUE;
            case 27:
                return Boolean.TRUE;
            case 28:
                return Boolean.TRUE;
            default:
                // Every kind above 28 and every negative byte lands here.
                return new Typography2(null, null, null, null, null, null, 32767);
        }
    }
}
