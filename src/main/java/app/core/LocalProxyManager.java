/*
 * Holds a single local proxy server and rewrites URLs aimed at its default local port to the port
 * it actually bound. The constructor registers the instance in the static INSTANCE field and
 * builds a coroutine scope. initProxy must succeed before rewriteLocalUrl changes anything; until
 * then, and after any failure, URLs pass through unchanged.
 */
package app.core;

import android.app.Application;

import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LocalProxyManager {
    /**
     * Overwritten by each construction, so it refers to the most recently built manager.
     */
    public static volatile LocalProxyManager INSTANCE;
    public volatile boolean initFailed;
    public volatile boolean initialized;
    public volatile int proxyPort;
    public ProxyServer proxyServer;
    public final CoroutineScope scope;

    public LocalProxyManager(Application application) {
        EventExceptionHandler socket = new EventExceptionHandler(this);
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // A SupervisorJob lets one failing child coroutine leave the others running, the IO
        // dispatcher runs the work, and EventExceptionHandler receives uncaught failures.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()).plus(socket));
        // A value of -1 marks that no port has been bound yet; rewriteLocalUrl treats any value of
        // 0 or less as having no port.
        this.proxyPort = -1;
        INSTANCE = this;
    }

    // Points the default local proxy URLs at the port the proxy actually bound
    public final String rewriteLocalUrl(String url) {
        if (this.initialized && !this.initFailed) {
            final int pr = this.initialized && !this.initFailed ? this.proxyPort : -1;
            if (pr <= 0) {
                return url;
            }
            Iterator it = CollectionsKt.listOf((Object[]) new String[]{"http://127.0.0.1:18081", "http://localhost:18081"}).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (StringsKt.startsWith(url, (String) it.next(), true)) {
                    // When the bound port is already 18081 the URL is correct as it stands, so the
                    // loop moves on and the method ends by returning it unchanged.
                    if (pr != 18081) {
                        return StringsKt.replace(url, ":18081", ":" + pr, false);
                    }
                }
            }
            return url;
        }
        return url;
    }

    public final void initProxy() {
        try {
            // Reuses the stored server, or else takes the companion's cached instance and keeps it
            // for later calls.
            ProxyServer server = this.proxyServer;
            if (server == null) {
                ProxyServer.Companion companion = ProxyServer.Companion;
                server = companion.getCachedInstance();
                this.proxyServer = server;
            }
            if (server == null) {
                this.initFailed = true;
                return;
            }
            try {
                server.start();
                server.getListeningPort();
            } catch (Throwable th) {
                th.getMessage();
                this.initFailed = true;
                return;
            }
            // The initialized flag is set before proxyPort, so a concurrent reader can briefly see
            // port -1, which rewriteLocalUrl treats as having no port.
            this.initialized = true;
            ProxyServer.Companion companion = ProxyServer.Companion;
            this.proxyPort = ProxyServer.port;
        } catch (Throwable th2) {
            this.initFailed = true;
            th2.getMessage();
        }
    }
}
