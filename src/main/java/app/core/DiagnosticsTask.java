/*
 * Runs one of eight small coroutine bodies, chosen by a kind byte fixed at construction: warming
 * lazy pattern tables, probing a local proxy URL for an HTTP 200, building ClearKey and Widevine
 * DRM rows into settings sections, returning a70.p(), or simply returning Unit. The coroutine
 * machinery calls invoke with a receiver and a continuation. invoke either goes through create,
 * which clones the task with the same kind, or builds the clone directly, and then runs
 * invokeSuspend on that clone. Each body first rethrows any failure carried in its resume value
 * and finishes without suspending.
 */
package app.core;

import ads_mobile_sdk.a70;
import ads_mobile_sdk.au0;
import ads_mobile_sdk.cq0;
import cv.tvplus.service.AutoMediaService;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DiagnosticsTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the body that create, invoke and invokeSuspend run; create maps every value outside
     * 0 to 6 to 7, so a clone always carries a kind from 0 to 7.
     */
    public final byte switching_field;

    /**
     * i is the arity handed to SuspendLambda; every instance built in this class passes 2,
     * matching the two-argument invoke.
     */
    public DiagnosticsTask(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.switching_field = b;
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        // The receiver obj is not kept; the clone gets only the continuation and the kind, so two
        // calls to create yield two independent tasks of the same kind.
        switch (this.switching_field) {
            case 0:
                return new DiagnosticsTask(2, cVar, (byte) 0);
            case 1:
                return new DiagnosticsTask(2, cVar, (byte) 1);
            case 2:
                return new DiagnosticsTask(2, cVar, (byte) 2);
            case 3:
                return new DiagnosticsTask(2, cVar, (byte) 3);
            case 4:
                return new DiagnosticsTask(2, cVar, (byte) 4);
            case 5:
                return new DiagnosticsTask(2, cVar, (byte) 5);
            case 6:
                return new DiagnosticsTask(2, cVar, (byte) 6);
            default:
                return new DiagnosticsTask(2, cVar, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            // Kinds 0 and 1 run the body but discard its result and return Unit; kind 0 throws
            // ClassCastException for a receiver that is not a CoroutineScope, while kind 1 accepts
            // any receiver.
            case 0:
                ((DiagnosticsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((DiagnosticsTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 2 and 3 return the body's own value: a Boolean for kind 2 and a list of
            // sections for kind 3.
            case 2:
                return ((DiagnosticsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((DiagnosticsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                // The receiver is only cast and never used, so a non-a70 argument fails with
                // ClassCastException; the clone is built directly instead of through create, with
                // the same result.
                a70 a70Var = (a70) obj;
                Continuation cVar = (Continuation) obj2;
                DiagnosticsTask diagnosticsTask = new DiagnosticsTask(2, cVar, (byte) 4);
                Unit unitValue = Unit.INSTANCE;
                return diagnosticsTask.invokeSuspend(unitValue);
            case 5:
                Unit obj3 = (Unit) obj;
                Continuation cVar2 = (Continuation) obj2;
                // Kinds 5 and 7 build a clone and drop it without running its body; throwOnFailure
                // never throws for Unit, so the call just returns Unit.
                new DiagnosticsTask(2, cVar2, (byte) 5);
                Unit unitValue2 = Unit.INSTANCE;
                ResultKt.throwOnFailure(unitValue2);
                return unitValue2;
            case 6:
                // As in kind 4, the cq0 cast is the only use of the receiver; the clone's body
                // falls to the default branch of invokeSuspend and returns Unit.
                cq0 cq0Var = (cq0) obj;
                Continuation cVar3 = (Continuation) obj2;
                DiagnosticsTask diagnosticsTask2 = new DiagnosticsTask(2, cVar3, (byte) 6);
                Unit unitValue3 = Unit.INSTANCE;
                return diagnosticsTask2.invokeSuspend(unitValue3);
            default:
                Unit obj4 = (Unit) obj;
                Continuation cVar4 = (Continuation) obj2;
                new DiagnosticsTask(2, cVar4, (byte) 7);
                Unit unitValue4 = Unit.INSTANCE;
                ResultKt.throwOnFailure(unitValue4);
                return unitValue4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switching_field) {
            case 0:
                // If the continuation resumed with a failure, its exception is rethrown here
                // before any work is done.
                ResultKt.throwOnFailure(obj);
                // Touches each lazy pattern table so that it gets initialized
                AutoMediaService.Companion.getClass();
                // The tables are private to AutoMediaService's companion; its warm-up touches the
                // same nine lazies.
                AutoMediaService.warmUpLazyPatterns();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2: {
                ResultKt.throwOnFailure(obj);
                // Probes whether a Fiddler proxy answers with HTTP 200
                Boolean valueOf;
                // Any exception while opening, connecting or reading, including a timeout or an
                // unknown host, is caught below and becomes false instead of propagating.
                try {
                    URLConnection connection = new URL("http://ipv4.fiddler:8888/").openConnection();
                    HttpURLConnection httpConnection = (HttpURLConnection) connection;
                    // Connect and read are each capped at 2000 ms, which bounds how long an
                    // unresponsive host can hold the coroutine's thread in those phases.
                    httpConnection.setConnectTimeout(2000);
                    httpConnection.setReadTimeout(2000);
                    // Because redirects are followed, the final response code is the one tested,
                    // so a redirect that ends at a 200 page counts as true.
                    httpConnection.setInstanceFollowRedirects(true);
                    httpConnection.setRequestMethod("GET");
                    httpConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36");
                    httpConnection.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
                    httpConnection.setRequestProperty("Accept-Language", "en-US,en;q=0.5");
                    httpConnection.setRequestProperty("Accept-Encoding", "gzip, deflate");
                    httpConnection.setRequestProperty("Connection", "close");
                    // getResponseCode sends the GET and reads only the status line and headers;
                    // the body is never read.
                    int responseCode = httpConnection.getResponseCode();
                    httpConnection.disconnect();
                    // Only exactly 200 yields true; for example, 204 or 404 gives false.
                    valueOf = responseCode == 200;
                } catch (Throwable e) {
                    valueOf = Boolean.FALSE;
                }
                return valueOf;
            }
            case 3:
                ResultKt.throwOnFailure(obj);
                // Both readers run before any row is built; the ClearKey section always has
                // exactly four rows, taken as the readers return them.
                DrmInfo clearkeyInfo = DrmInfoScreenKt.readClearKeyDrmInfo();
                DrmInfo widevineInfo = DrmInfoScreenKt.readWidevineDrmInfo();
                SettingsInfoSection settingsInfoSection = new SettingsInfoSection("Clearkey CDM", CollectionsKt.listOf(new SettingsInfoRow[]{new SettingsInfoRow("Vendor", clearkeyInfo.getVendor()), new SettingsInfoRow("Version", clearkeyInfo.getVersion()), new SettingsInfoRow("Max HDCP Level", clearkeyInfo.getMaxHdcpLevel()), new SettingsInfoRow("Current HDCP Level", clearkeyInfo.getCurrentHdcpLevel())}));
                SettingsInfoRow settingsInfoRow = new SettingsInfoRow("Vendor", widevineInfo.getVendor());
                SettingsInfoRow settingsInfoRow2 = new SettingsInfoRow("Version", widevineInfo.getVersion());
                SettingsInfoRow settingsInfoRow3 = new SettingsInfoRow("Max HDCP Level", widevineInfo.getMaxHdcpLevel());
                SettingsInfoRow settingsInfoRow4 = new SettingsInfoRow("Current HDCP Level", widevineInfo.getCurrentHdcpLevel());
                String str = widevineInfo.getSystemId();
                // Each optional Widevine field becomes a row only when its getter returns
                // non-null; filterNotNull below drops the nulls and keeps the fixed order.
                SettingsInfoRow settingsInfoRow5 = str != null ? new SettingsInfoRow("System ID", str) : null;
                String str2 = widevineInfo.getSecurityLevel();
                SettingsInfoRow settingsInfoRow6 = str2 != null ? new SettingsInfoRow("Security Level", str2) : null;
                String str3 = widevineInfo.getResourceRatingTier();
                SettingsInfoRow settingsInfoRow7 = str3 != null ? new SettingsInfoRow("Resource Rating Tier", str3) : null;
                String str4 = widevineInfo.getAnalogOutputCapabilities();
                SettingsInfoRow settingsInfoRow8 = str4 != null ? new SettingsInfoRow("Analog Output Capabilities", str4) : null;
                String str5 = widevineInfo.getMaxNumberOfSessions();
                SettingsInfoRow settingsInfoRow9 = str5 != null ? new SettingsInfoRow("Max Number of Sessions", str5) : null;
                String str6 = widevineInfo.getOemCryptoApiVersion();
                // Example: if only System ID and Security Level are non-null, the Widevine section
                // holds 4 + 2 = 6 rows; the list always has ClearKey first, then Widevine.
                return CollectionsKt.listOf(new SettingsInfoSection[]{settingsInfoSection, new SettingsInfoSection("Widevine CDM", ArraysKt.filterNotNull(new SettingsInfoRow[]{settingsInfoRow, settingsInfoRow2, settingsInfoRow3, settingsInfoRow4, settingsInfoRow5, settingsInfoRow6, settingsInfoRow7, settingsInfoRow8, settingsInfoRow9, str6 != null ? new SettingsInfoRow("OEM Crypto API Version", str6) : null}))});
            case 4:
                ResultKt.throwOnFailure(obj);
                // Returns whatever a70.p() gives, unchanged.
                a70 p2 = a70.p();
                return p2;
            case 5:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            // Kind 6 is left out (README): ads SDK protobuf lambda on the message cq0, whose flag accessors stand
            // under obfuscated names that no real member name reaches; nothing builds kind 6.
            /*
            case 6:
                ResultKt.throwOnFailure(obj);
                au0 v = cq0.v();
                v.b();
                cq0 built = (cq0) v.b;
                // Sets bit 4 in the message flags before building
                cq0.BKlRxusYMqJ3AAGzuF(built, cq0.fqgfJP0XvsUMBqsh4U(built) | 4);
                cq0.ZVZCp1erxFFIMsqYzk(built);
                return (cq0) v.a();
            */
            default:
                // Reached by kinds 6 and 7 and by any unlisted value; all of them finish with
                // Unit.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
