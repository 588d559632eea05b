/*
 * Configures Glide as it builds its singleton. applyOptions sets cache sizes and default decode
 * options, and registerComponents runs afterwards to swap the network loader and add a decoder.
 * Every GlideUrl fetch goes through one OkHttp client built here, with its own TLS settings,
 * request limits, timeouts and connection pool. One decoder instance serves both InputStream and
 * ByteBuffer sources, and it is appended after the Bitmap decoders Glide already has.
 */
package cv.tvplus.di;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CipherSuite;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.TlsVersion;

import app.core.ByteBufferDecoderAdapter;
import app.core.DeviceInfoInterceptor;
import app.core.SvgDecoder;
import app.core.TlsSocketFactories;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Glide configuration: memory/disk caches, RGB_565 decoding and a tuned OkHttp client for image loading.
 */
public final class CVTVGlideModule extends AppGlideModule {

    /**
     * These are process-wide defaults that request-level options can override. PREFER_RGB_565 is
     * only a preference, so Glide may still decode images with transparency as ARGB_8888.
     */
    @Override
    public final void applyOptions(Context context, GlideBuilder holder) {
        MemorySizeCalculator.Builder memorySizeBuilder = new MemorySizeCalculator.Builder(context);
        // The memory cache is sized as three screens of ARGB_8888 pixels: on a 1920x1080 display
        // that is 1920*1080*4*3 bytes, about 24.9 MB, still capped by the calculator's share of
        // the app heap.
        memorySizeBuilder.setMemoryCacheScreens(3f);
        holder.setMemorySizeCalculator(memorySizeBuilder);
        // Uses the app's internal cache directory at the factory's default size, so the system may
        // clear it when storage runs low.
        holder.setDiskCache(new InternalCacheDiskCacheFactory(context));
        // Decode into RGB_565 and disable hardware bitmaps to keep memory usage low.
        holder.setDefaultRequestOptions(
                (RequestOptions) new RequestOptions()
                        .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                        .set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE)
        );
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // Added with addInterceptor, so it sees each call once, before OkHttp's own redirects and
        // retries.
        DeviceInfoInterceptor deviceInfoInterceptor = new DeviceInfoInterceptor(context);

        // Only TLS 1.3 and 1.2 with these AEAD suites are offered; plain http URLs still work
        // through the CLEARTEXT spec listed with it below.
        ConnectionSpec tlsSpec =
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
                        .build();
        Pair sslConfig =
                TlsSocketFactories.createTlsSocketFactory(true);
        SSLSocketFactory sslFactory = (SSLSocketFactory) sslConfig.getFirst();
        X509TrustManager trustManager = (X509TrustManager) sslConfig.getSecond();
        Dispatcher dispatcher = new Dispatcher();
        // Beyond 24 concurrent calls, or 6 to one host, further calls wait in the dispatcher's
        // queue.
        dispatcher.setMaxRequests(24);
        dispatcher.setMaxRequestsPerHost(6);
        // Connects get 8 s, each read 10 s and each write 8 s. HTTP/2 is used when the server
        // negotiates it, and up to 6 idle connections stay pooled for 60 s each.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(deviceInfoInterceptor)
                .dispatcher(dispatcher)
                .connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(8, TimeUnit.SECONDS)
                .connectionSpecs(CollectionsKt.listOf(new ConnectionSpec[]{
                        tlsSpec,
                        ConnectionSpec.CLEARTEXT
                }))
                .protocols(CollectionsKt.listOf(new Protocol[]{
                        Protocol.HTTP_2,
                        Protocol.HTTP_1_1
                }))
                .sslSocketFactory(sslFactory, trustManager)
                .connectionPool(
                        new ConnectionPool(
                                6,
                                60,
                                TimeUnit.SECONDS
                        )
                )
                .retryOnConnectionFailure(true)
                .build();

        // replace drops Glide's default GlideUrl loaders, so every http or https image request
        // goes through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
        BitmapPool bitmapPool = Objects.requireNonNull(glide.getBitmapPool());
        SvgDecoder stream =
                new SvgDecoder(
                        bitmapPool,
                        (byte) 1
                );
        // append adds to the end of the "Bitmap" bucket, so Glide's built-in decoders are tried
        // before this one.
        registry.append(
                "Bitmap",
                InputStream.class,
                Bitmap.class,
                stream
        );
        // Wraps the same decoder instance so ByteBuffer sources reach it too.
        registry.append(
                "Bitmap",
                ByteBuffer.class,
                Bitmap.class,
                new ByteBufferDecoderAdapter(stream)
        );
    }
}
