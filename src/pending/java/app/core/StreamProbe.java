package app.core;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.core.HRIeANua3padmavGsg;
import app.core.Uy1U0Af1L2PH2CTGdb;
import app.core.hhHztSU1nFsR73364y;
import app.core.hk1;
import app.core.m91;
import app.core.nO6ZSqPONc5D2zjPYK;
import app.core.s41;
import app.core.sh2;

import kotlin.jvm.functions.Function2;

/** Requests a stream URL and describes the outcome as a short diagnostic text. */
public final class StreamProbe extends m91 implements Function2 {
    public final String headers;
    public final String url;
    public final String userAgent;

    public StreamProbe(String url, String userAgent, String headers, hhHztSU1nFsR73364y continuation) {
        super(2, continuation);
        this.url = url;
        this.userAgent = userAgent;
        this.headers = headers;
    }

    @Override
    public final hhHztSU1nFsR73364y create(Object obj, hhHztSU1nFsR73364y continuation) {
        return new StreamProbe(this.url, this.userAgent, this.headers, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StreamProbe) create((nO6ZSqPONc5D2zjPYK) obj, (hhHztSU1nFsR73364y) continuation)).invokeSuspend(hk1.fqgfJP0XvsUMBqsh4U);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uy1U0Af1L2PH2CTGdb.BKidiz6cu0gBkBiTi5(obj);
        // Every failure becomes a message instead of propagating. The UnknownHostException and
        // SocketTimeoutException catches must stay before the IOException catch because both types
        // extend it.
        try {
            Request.Builder builder = new Request.Builder().url(this.url);
            String agent = this.userAgent;
            // An empty user agent adds no User-Agent header, so the client's own value applies.
            if (agent.length() > 0) {
                builder.header("User-Agent", agent);
            }
            String headerList = this.headers;
            if (headerList.length() > 0) {
                // Extra headers are given as comma-separated "name:value" pairs.
                for (String it : (List<String>) s41.HzcdsypXdbXRxvmtpH(headerList, new String[]{","}, 6)) {
                    List parts = s41.HzcdsypXdbXRxvmtpH(it, new String[]{":"}, 2);
                    // Entries that do not split into exactly two parts are skipped without error.
                    // Both name and value are converted before they are set.
                    if (parts.size() == 2) {
                        builder.header(s41.ObYU3MFgTnpilumHqi((String) parts.get(0)).toString(), s41.ObYU3MFgTnpilumHqi((String) parts.get(1)).toString());
                    }
                }
            }
            Response resp = ((OkHttpClient) LiveTvMpvUtils.httpClient.getValue()).newCall(builder.build()).execute();
            String status;
            try {
                // Only the status code and message are read. A success means the stream URL
                // answers, so the text points at decoding as the likely problem.
                status = resp.isSuccessful() ? "Stream OK (Codec/Format issue?)" : "HTTP " + resp.code() + " " + resp.message();
            } catch (Throwable t) {
                // The response is handed over with the throwable before rethrowing. On success it
                // is closed after the status text is built.
                sh2.PfSP7hRQTHFRgfwFv1(resp, t);
                throw t;
            }
            resp.close();
            return status;
        }
        catch (UnknownHostException uhe) {
            return "DNS Error (temporary network issue)";
        }
        catch (SocketTimeoutException timeout) {
            return "Connection Timeout";
        }
        catch (IOException io) {
            return TextConcat.concat("Network Error (", io.getClass().getSimpleName(), ")");
        }
        catch (Exception e) {
            return TextConcat.concat("Error (", e.getClass().getSimpleName(), ")");
        }
    }
}
