package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class ConnectivityProbe2 {
    public static final List CLOUDFLARE_TRACE_URLS = CollectionsKt.listOf(new String[]{"https://1.1.1.1/cdn-cgi/trace", "https://cloudflare.com/cdn-cgi/trace", "https://one.one.one.one/cdn-cgi/trace", "https://workers.dev/cdn-cgi/trace", "https://pages.dev/cdn-cgi/trace"});
    public final Context context;
    public ConnectivityCallback probeListener;
    public final MutableStateFlow state;
    public final StateFlow wrapper;

    public ConnectivityProbe2(Context context) {
        context.getClass();
        this.context = context;
        this.state = StateFlowKt.MutableStateFlow(new NetworkState(511));
        this.wrapper = FlowKt.asStateFlow(this.state);
    }

    // Reads at most 8192 bytes of the response body.
    public static String readBody(ConnectivityProbe2 connectivityProbe2, HttpURLConnection httpURLConnection) {
        try {
            connectivityProbe2.getClass();
            InputStream inputStream = httpURLConnection.getInputStream();
            String str;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.min(8192, 512));
                byte[] bArr = new byte[512];
                int i = 0;
                while (i < 8192) {
                    int read = inputStream.read(bArr, 0, Math.min(512, 8192 - i));
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                    i += read;
                }
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                byteArray.getClass();
                Charset charset = Charsets.UTF_8;
                str = new String(byteArray, charset);
            } catch (Throwable e) {
                CloseableKt.closeFinally(inputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(inputStream, null);
            return str;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Registers the default-network callback once and publishes the current link state
    // (same steps as PreloadBlock.run does inline).
    public final void start() {
        if (this.probeListener != null) {
            return;
        }
        Object systemService = this.context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        if (connectivityManager == null) {
            return;
        }
        ConnectivityCallback callback = new ConnectivityCallback(this, (byte) 4);
        // The callback is stored before it is registered, so the null check above already sees it.
        this.probeListener = callback;
        connectivityManager.registerDefaultNetworkCallback(callback);
        MutableStateFlow stateFlow = this.state;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities caps = activeNetwork != null ? connectivityManager.getNetworkCapabilities(activeNetwork) : null;
        if (activeNetwork == null || caps == null) {
            stateFlow.setValue(new NetworkState(256));
            return;
        }
        int bandwidth = caps.getLinkDownstreamBandwidthKbps();
        int uploadSpeed = caps.getLinkUpstreamBandwidthKbps();
        boolean isValidated = caps.hasCapability(16);
        // Below API 29 getSignalStrength is unavailable, so Integer.MIN_VALUE is kept.
        int signal = Integer.MIN_VALUE;
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            signal = caps.getSignalStrength();
        }
        // The first matching transport wins, so a VPN carried over WiFi reports "WiFi".
        String transport = caps.hasTransport(1) ? "WiFi" : caps.hasTransport(0) ? "Cellular" : caps.hasTransport(3) ? "Ethernet" : caps.hasTransport(4) ? "VPN" : caps.hasTransport(2) ? "Bluetooth" : "Unknown";
        Speed quality = bandwidth < 1500 ? Speed.SLOW : bandwidth <= 5000 ? Speed.OK : Speed.FAST;
        boolean isSlow = quality == Speed.SLOW;
        stateFlow.setValue(new NetworkState(true, isValidated, transport, quality, bandwidth, uploadSpeed, signal, isSlow, false));
    }

    public final NetworkState2 getNetworkStatus() {
        ConnectivityManager connectivityManager;
        Object systemService = this.context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        } else {
            connectivityManager = null;
        }
        NetworkState2 networkState2 = NetworkState2.NO_NETWORK;
        if (connectivityManager == null) {
            return networkState2;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return networkState2;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return networkState2;
        }
        if (!networkCapabilities.hasCapability(12)) {
            return networkState2;
        }
        if (!networkCapabilities.hasCapability(16)) {
            return NetworkState2.CONNECTED_NOT_VALIDATED;
        }
        return NetworkState2.VALIDATED;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
