package app.core;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class ProxyDetector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set at construction and never changed; values other than 0 and 1 all take the
     * banner-checking path.
     */
    public final byte switching_field;
    /**
     * Port number for modes 1 and 2; in mode 0 it holds the integer argument tested for
     * positivity.
     */
    public int callableName;

    public ProxyDetector(int i, Continuation continuation2) {
        super(i, continuation2);
        this.switching_field = 0;
    }

    /**
     * Stores mode b and port i; the arity passed up is fixed at 2 whatever i is.
     */
    public ProxyDetector(int i, Continuation continuation2, byte b) {
        super(2, continuation2);
        this.switching_field = b;
        this.callableName = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.switching_field) {
            case 0:
                ProxyDetector detector = new ProxyDetector(2, continuation2);
                detector.callableName = ((Number) obj).intValue();
                return detector;
            case 1:
                // Copies the port into a new instance bound to the given continuation, so each run
                // keeps its own state.
                return new ProxyDetector(this.callableName, continuation2, (byte) 1);
            default:
                return new ProxyDetector(this.callableName, continuation2, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return ((ProxyDetector) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ProxyDetector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ProxyDetector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switching_field) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // For example 3 yields true, while 0 or -5 yields false.
                return this.callableName > 0;
            case 1:
                ResultKt.throwOnFailure(obj);
                Socket socket = null;
                try {
                    socket = new Socket();
                    socket.setTcpNoDelay(true);
                    // 50 ms bounds both the connect and any read, so a listener slower than that
                    // counts as absent.
                    socket.setSoTimeout(50);
                    socket.connect(new InetSocketAddress("127.0.0.1", this.callableName), 50);
                } catch (Throwable th) {
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (Exception e) {
                        }
                    }
                    // A port outside 0 to 65535 makes InetSocketAddress throw, which also lands
                    // here and reports false.
                    return false;
                }
                try {
                    socket.close();
                } catch (Exception e) {
                }
                // True only means the connect completed; no data is exchanged.
                return true;
            default:
                ResultKt.throwOnFailure(obj);
                int port = this.callableName;
                // Unlike mode 1, an invalid port is rejected before any socket is opened.
                if (port < 1 || port > 65535) {
                    return false;
                }
                // Looks for the banner of a known interception proxy on the local port
                boolean detected = false;
                Socket socket2 = null;
                HttpURLConnection httpURLConnection = null;
                InputStream inputStream = null;
                try {
                    socket2 = new Socket();
                    socket2.setTcpNoDelay(true);
                    socket2.setSoTimeout(40);
                    // This 40 ms connect fails fast on closed ports, so the 800 ms HTTP timeouts
                    // are paid only when something listens.
                    socket2.connect(new InetSocketAddress("127.0.0.1", port), 40);
                    socket2.close();
                    socket2 = null;
                    URLConnection urlConnection = new URL("http://127.0.0.1:" + port + "/").openConnection();
                    HttpURLConnection connection = (HttpURLConnection) urlConnection;
                    connection.setConnectTimeout(800);
                    connection.setReadTimeout(800);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("User-Agent", "Mozilla/5.0");
                    connection.setRequestProperty("Connection", "close");
                    connection.setDoOutput(false);
                    connection.setDoInput(true);
                    httpURLConnection = connection;
                    int responseCode = httpURLConnection.getResponseCode();
                    // 2xx, 3xx and 4xx replies are examined; 3xx lands here because redirects are
                    // not followed, and 5xx is skipped.
                    if (200 <= responseCode && responseCode < 500) {
                        try {
                            inputStream = httpURLConnection.getInputStream();
                        } catch (Exception e) {
                            // getInputStream throws for error statuses such as 404, so the body is
                            // then read from the error stream.
                            inputStream = httpURLConnection.getErrorStream();
                        }
                        if (inputStream != null) {
                            byte[] bArr = new byte[4096];
                            // A single read: text beyond what this first call returns, for example
                            // a banner after byte 4096, is not searched.
                            int read = inputStream.read(bArr, 0, 4096);
                            if (read > 0) {
                                String str = new String(bArr, 0, Math.min(read, 4096), kotlin.text.Charsets.UTF_8);
                                // The third argument makes each match ignore case.
                                detected = StringsKt.contains(str, "Hello Reqable", true)
                                        || StringsKt.contains(str, "Fiddler Echo Service", true)
                                        || StringsKt.contains(str, "Charles Web", true);
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Any failure means no proxy answered on this port
                }
                // Cleanup runs whether the probe succeeded or threw, and close errors are ignored
                // so they cannot change the result.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                    }
                }
                if (httpURLConnection != null) {
                    try {
                        httpURLConnection.disconnect();
                    } catch (Exception e) {
                    }
                }
                if (socket2 != null) {
                    try {
                        socket2.close();
                    } catch (Exception e) {
                    }
                }
                return detected;
        }
    }
}
