/*
 * Runs one of several network probes for a URL as a coroutine body chosen by variant: pairing the
 * URL with resolved addresses, finding a stream's MIME type while following redirects by hand, or
 * checking that the URL answers. invoke builds a fresh instance through create, bound to the given
 * continuation, and at once runs invokeSuspend with Unit. None of the bodies suspends, so the
 * blocking HttpURLConnection calls run on whatever thread calls invoke. Each HTTP exchange turns
 * off automatic redirects, uses short timeouts and is disconnected whether it succeeds or throws.
 */
package app.core;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class ProbeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies this instance runs.
    public final byte variant;
    /**
     * The starting address for every variant. Variants 2 and 3 move a local copy through
     * redirects, so this field keeps the original and is compared against it to tell whether any
     * redirect happened.
     */
    public final String url;

    public ProbeCoroutine(String url, Continuation c, byte b) {
        // Arity 2 matches Function2: invoke receives a CoroutineScope and a Continuation.
        super(2, c);
        this.variant = b;
        this.url = url;
    }

    // Variants 0 and 1 pair the URL with HostResolver.resolveAddresses; 2 and 3 follow up to
    // five redirects and detect the MIME type (from a HEAD response or the first bytes of a
    // ranged GET); any other variant reports whether the URL answers with a 2xx or 3xx status.
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                case 1: {
                    // Rethrows the exception if obj is a failed Result. The Unit passed by invoke
                    // goes through.
                    ResultKt.throwOnFailure(obj);
                    HostResolver resolver = HostResolver.INSTANCE;
                    BaseMarker3 addresses = HostResolver.resolveAddresses(this.url);
                    return new Pair((Object) this.url, (Object) addresses);
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    String current = this.url;
                    Pair result = null;
                    // At most five requests are made. If all five are redirects, the loop ends
                    // with result still null.
                    for (int attempt = 0; attempt < 5; attempt++) {
                        URLConnection openConnection = new URL(current).openConnection();
                        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                        httpURLConnection.setRequestMethod("HEAD");
                        httpURLConnection.setConnectTimeout(3000);
                        httpURLConnection.setReadTimeout(3000);
                        // Redirects are followed by hand so that the final URL is known and can be
                        // returned with the MIME type.
                        httpURLConnection.setInstanceFollowRedirects(false);
                        boolean done = false;
                        try {
                            httpURLConnection.connect();
                            int responseCode = httpURLConnection.getResponseCode();
                            // Any status outside 301–308 ends the chain and goes to the MIME
                            // check. For example, 200, 206, 300 and 404 come here, while 302 takes
                            // the else branch.
                            if (301 > responseCode || responseCode >= 309) {
                                String mimeType = LiveTVPlayerKt.normalizeMimeType(httpURLConnection.getContentType());
                                boolean isTransportStream = Intrinsics.areEqual(mimeType, "video/mp2t");
                                // Example: the original URL redirects to X and X reports
                                // video/mp4, giving (video/mp4, X). If X reports video/mp2t, or
                                // there was no redirect, the second element is null. A null MIME
                                // type leaves result null.
                                if (mimeType != null && !isTransportStream && !current.equals(this.url)) {
                                    result = new Pair((Object) mimeType, (Object) current);
                                } else if (mimeType != null) {
                                    result = new Pair((Object) mimeType, (Object) null);
                                }
                                done = true;
                            } else {
                                String headerField = httpURLConnection.getHeaderField("Location");
                                // A redirect without a Location header stops the loop with result
                                // still null.
                                if (headerField == null || headerField.length() == 0) {
                                    done = true;
                                } else if (StringsKt.startsWith(headerField, "http", false)) {
                                    current = headerField;
                                } else {
                                    current = new URL(new URL(current), headerField).toString();
                                }
                            }
                        } catch (Throwable th) {
                            // Disconnects before rethrowing. The normal path disconnects after the
                            // try block instead.
                            httpURLConnection.disconnect();
                            throw th;
                        }
                        httpURLConnection.disconnect();
                        if (done) {
                            break;
                        }
                    }
                    return result;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    String current = this.url;
                    Pair colorStop = null;
                    for (int attempt = 0; attempt < 5; attempt++) {
                        URLConnection openConnection2 = new URL(current).openConnection();
                        HttpURLConnection httpURLConnection2 = (HttpURLConnection) openConnection2;
                        httpURLConnection2.setRequestMethod("GET");
                        httpURLConnection2.setConnectTimeout(3000);
                        httpURLConnection2.setReadTimeout(3000);
                        httpURLConnection2.setInstanceFollowRedirects(false);
                        // Only the first 1024 bytes are requested, which is enough to sniff the
                        // type. If a server ignores Range, the read loop below still stops early.
                        httpURLConnection2.setRequestProperty("Range", "bytes=0-1023");
                        boolean followRedirect = false;
                        try {
                            httpURLConnection2.connect();
                            int responseCode2 = httpURLConnection2.getResponseCode();
                            // A redirect with a missing or empty Location leaves followRedirect
                            // false, so the loop ends with colorStop null.
                            if (301 <= responseCode2 && responseCode2 < 309) {
                                String headerField2 = httpURLConnection2.getHeaderField("Location");
                                if (headerField2 != null && headerField2.length() != 0) {
                                    if (StringsKt.startsWith(headerField2, "http", false)) {
                                        current = headerField2;
                                    } else {
                                        current = new URL(new URL(current), headerField2).toString();
                                    }
                                    followRedirect = true;
                                }
                            } else {
                                byte[] bArr = new byte[1024];
                                InputStream inputStream = httpURLConnection2.getInputStream();
                                int bytesRead = 0;
                                try {
                                    // Read until at least 512 bytes or the end of the stream.
                                    while (bytesRead < 1024) {
                                        // Each read fills the space still free after bytesRead.
                                        // For example, a first read of 300 bytes makes the next
                                        // call ask for 724.
                                        int read = inputStream.read(bArr, bytesRead, 1024 - bytesRead);
                                        if (read < 0) {
                                            break;
                                        }
                                        bytesRead += read;
                                        if (bytesRead >= 512) {
                                            break;
                                        }
                                    }
                                } catch (Throwable readError) {
                                    // closeFinally closes the stream, attaching any failure from
                                    // the close to readError as suppressed, before the read error
                                    // is rethrown.
                                    kotlin.io.CloseableKt.closeFinally(inputStream, readError);
                                    throw readError;
                                }
                                kotlin.io.CloseableKt.closeFinally(inputStream, (Throwable) null);
                                // The byte count is passed along so that sniffing looks only at
                                // the bytes actually filled in the buffer.
                                String sniffedMimeType = LiveTVPlayerKt.sniffMimeType(bytesRead, bArr);
                                // Clearing current here makes the second element null for
                                // transport streams and for URLs that were never redirected, the
                                // same rule variant 2 uses.
                                if (Intrinsics.areEqual(sniffedMimeType, "video/mp2t") || Intrinsics.areEqual(current, this.url)) {
                                    current = null;
                                }
                                // If sniffing finds no type, colorStop stays null even though a
                                // response arrived.
                                if (sniffedMimeType != null) {
                                    colorStop = new Pair((Object) sniffedMimeType, (Object) current);
                                }
                            }
                        } catch (Throwable th) {
                            httpURLConnection2.disconnect();
                            throw th;
                        }
                        httpURLConnection2.disconnect();
                        // Another request is made only after a redirect was actually followed.
                        if (!followRedirect) {
                            break;
                        }
                    }
                    return colorStop;
                }
                default:
                    ResultKt.throwOnFailure(obj);
                    try {
                        // openConnection does not connect yet. getResponseCode connects under the
                        // 5-second timeouts, and the connection is disconnected in the finally
                        // block either way.
                        URLConnection openConnection3 = new URL(this.url).openConnection();
                        HttpURLConnection httpURLConnection3 = (HttpURLConnection) openConnection3;
                        httpURLConnection3.setConnectTimeout(5000);
                        httpURLConnection3.setReadTimeout(5000);
                        httpURLConnection3.setUseCaches(false);
                        httpURLConnection3.setInstanceFollowRedirects(false);
                        int responseCode3;
                        try {
                            responseCode3 = httpURLConnection3.getResponseCode();
                        } finally {
                            httpURLConnection3.disconnect();
                        }
                        // For example, 200 and 302 give true, while 404 and 500 give false.
                        // Redirects are not followed, so any 3xx counts as answering.
                        return Boolean.valueOf(200 <= responseCode3 && responseCode3 < 400);
                    } catch (Exception e) {
                        e.getMessage();
                        return false;
                    }
            }
        } catch (Throwable undeclared) {
            // Passes every Throwable on unchanged, including the checked IOExceptions of the URL
            // code, which invokeSuspend does not declare.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is required. The
        // cast is erased, so the original throwable propagates as it is. The return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // The body runs straight away on this thread through a new instance, so this instance's
        // state is never reused.
        return ((ProbeCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies url and variant into a new instance tied to the new continuation. Any variant
        // outside 0–3, including negative bytes, becomes 4.
        switch (this.variant) {
            case 0:
                return new ProbeCoroutine(this.url, continuation, (byte) 0);
            case 1:
                return new ProbeCoroutine(this.url, continuation, (byte) 1);
            case 2:
                return new ProbeCoroutine(this.url, continuation, (byte) 2);
            case 3:
                return new ProbeCoroutine(this.url, continuation, (byte) 3);
            default:
                return new ProbeCoroutine(this.url, continuation, (byte) 4);
        }
    }
}
