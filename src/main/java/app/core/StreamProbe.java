/*
 * Coroutine body that requests a stream URL and turns the outcome into a short status text. It
 * sends the request through the shared DohResolver.client, adding a User-Agent and any extra
 * headers when those strings are non-empty. It reports success, the HTTP status, or a label for
 * the failure. create copies the three fields into a new instance for each invocation.
 * invokeSuspend has no suspension points and returns its text directly.
 */
package app.core;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/** Requests a stream URL and describes the outcome as a short diagnostic text. */
public final class StreamProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String headers;
    public final String url;
    public final String userAgent;

    public StreamProbe(String url, String userAgent, String headers, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.userAgent = userAgent;
        this.headers = headers;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StreamProbe(this.url, this.userAgent, this.headers, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StreamProbe) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            Request.Builder builder = new Request.Builder().url(this.url);
            String agent = this.userAgent;
            if (agent.length() > 0) {
                builder.header("User-Agent", agent);
            }
            String headerList = this.headers;
            if (headerList.length() > 0) {
                // Extra headers are given as comma-separated "name:value" pairs.
                for (String it : (List<String>) StringsKt.split(headerList, new String[]{","}, false, 0)) {
                    // Limit 2 keeps colons inside the value: "X-Key: a:b" yields name "X-Key" and
                    // value "a:b". An entry with no colon yields one part and is skipped.
                    List parts = StringsKt.split(it, new String[]{":"}, false, 2);
                    if (parts.size() == 2) {
                        builder.header(StringsKt.trim((CharSequence) (String) parts.get(0)).toString(), StringsKt.trim((CharSequence) (String) parts.get(1)).toString());
                    }
                }
            }
            // execute is blocking, so the response is available in the next statement.
            Response resp = ((OkHttpClient) DohResolver.client.getValue()).newCall(builder.build()).execute();
            String status;
            try {
                // isSuccessful covers codes 200 to 299. Any other code gives text such as "HTTP
                // 404 " followed by the server's reason phrase.
                status = resp.isSuccessful() ? "Stream OK (Codec/Format issue?)" : "HTTP " + resp.code() + " " + resp.message();
            } catch (Throwable t) {
                // Closes the response while keeping the original throwable as the one that
                // propagates.
                CloseableKt.closeFinally(resp, t);
                throw t;
            }
            resp.close();
            return status;
        }
        catch (UnknownHostException uhe) {
            // UnknownHostException and SocketTimeoutException are both IOExceptions, so their
            // catches must come before the general IOException catch to be reached.
            return "DNS Error (temporary network issue)";
        }
        catch (SocketTimeoutException timeout) {
            return "Connection Timeout";
        }
        catch (IOException io) {
            // Only the exception's simple class name is reported, not its message.
            return TextConcat.concat("Network Error (", io.getClass().getSimpleName(), ")");
        }
        catch (Exception e) {
            return TextConcat.concat("Error (", e.getClass().getSimpleName(), ")");
        }
    }
}
