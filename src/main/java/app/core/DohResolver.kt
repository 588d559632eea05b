/*
 * Resolves a hostname to IP addresses through DNS-over-HTTPS JSON queries instead of the system
 * resolver. resolve normalizes the name and checks which address families the local interfaces
 * have, caching the result for 30 seconds. From that it picks the A/AAAA record types and the
 * provider list. It first retries the provider that last won, then races the others in batches of
 * four under a 5 second limit. queryProvider runs each blocking HTTP call on a pool of eight
 * threads and aborts it on coroutine cancellation, and parseAnswers turns the JSON reply into
 * addresses.
 */
package app.core

import java.net.IDN
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import kotlin.coroutines.coroutineContext

/**
 * Singleton shared by every caller: the last winning provider, the interface-family cache and one
 * lazily built HTTP client are reused across all resolves.
 */
internal object DohResolver {

    /**
     * urlPattern has two %s slots filled in order with the hostname and the record type name, such
     * as "A" or "AAAA"; accept becomes the Accept header.
     */
    data class DohProvider(
        val name: String,
        val urlPattern: String,
        val accept: String
    )

    private data class ProbeResult(
        val provider: DohProvider,
        val addresses: List<InetAddress>
    )

    /**
     * Null until a phase-2 round succeeds; it is read and set without locking, so concurrent
     * resolves simply keep whichever winner was set last.
     */
    private val selectedProvider = AtomicReference<DohProvider?>(null)

    /**
     * All blocking execute calls run here, so at most eight HTTP calls hold threads at once across
     * every resolve.
     */
    private val dispatcher by lazy { java.util.concurrent.Executors.newFixedThreadPool(8).asCoroutineDispatcher() }
    private val defaultScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    // 缓存侦测结果，避免重复 getNetworkInterfaces() 系统调用
    @Volatile private var hasIpv4: Boolean? = null
    /**
     * Null means not probed yet; refreshNetworkFlags always writes both together with
     * lastCheckTime.
     */
    @Volatile private var hasIpv6: Boolean? = null
    @Volatile private var lastCheckTime = 0L

    /**
     * typeCode is the numeric DNS record type matched against each answer's "type" field, while
     * the enum name goes into the query URL.
     */
    enum class RecordType(val typeCode: Int) {
        A(1),
        AAAA(28)
    }

    private val empty = emptyList<InetAddress>()

    /**
     * Order matters: the first four entries form the first batch, and within a batch the earliest
     * provider with a result wins.
     */
    private val ipv4Providers = listOf(
        DohProvider("Cloudflare (Domain)", "https://cloudflare-dns.com/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Cloudflare (1.1.1.1)", "https://1.1.1.1/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Cloudflare (1.0.0.1)", "https://1.0.0.1/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Cloudflare (one.one.one.one)", "https://one.one.one.one/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Cloudflare Gateway", "https://GATEWAY_ID.cloudflare-gateway.com/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Mozilla Cloudflare", "https://mozilla.cloudflare-dns.com/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Google (Domain)", "https://dns.google/resolve?name=%s&type=%s", "application/json"),
        DohProvider("Google (8.8.8.8)", "https://8.8.8.8/resolve?name=%s&type=%s", "application/json"),
        DohProvider("Google (8.8.4.4)", "https://8.8.4.4/resolve?name=%s&type=%s", "application/json"),
        DohProvider("OpenDNS", "https://doh.opendns.com/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Quad9 (Domain)", "https://dns.quad9.net:5053/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Quad9 (9.9.9.9)", "https://9.9.9.9:5053/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Quad9 (149.112.112.112)", "https://149.112.112.112:5053/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("AliDNS", "https://dns.alidns.com/resolve?name=%s&type=%s", "application/json"),
        DohProvider("AppleWebKit", "https://dns.applewebkit.dev/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("OAIFree", "https://aaa.ddd.oaifree.com/query-dns?name=%s&type=%s", "application/dns-json"),
    )

    private val ipv6Providers = listOf(
        DohProvider("Cloudflare IPv6 (::1111)", "https://[2606:4700:4700::1111]/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Cloudflare IPv6 (::1001)", "https://[2606:4700:4700::1001]/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Google IPv6 (::8888)", "https://[2001:4860:4860::8888]/resolve?name=%s&type=%s", "application/json"),
        DohProvider("Google IPv6 (::8844)", "https://[2001:4860:4860::8844]/resolve?name=%s&type=%s", "application/json"),
        DohProvider("Quad9 IPv6 (::fe)", "https://[2620:fe::fe]:5053/dns-query?name=%s&type=%s", "application/dns-json"),
        DohProvider("Quad9 IPv6 (::fe:9)", "https://[2620:fe::fe:9]:5053/dns-query?name=%s&type=%s", "application/dns-json"),
    )

    @JvmField
    val client: Lazy<OkHttpClient> = lazy { OkHttpClient() }

    /**
     * Sends one DoH JSON query for [hostname] and [type] to [provider] and returns the response
     * body. A non-success HTTP status throws, so the caller counts it as a failed query. The HTTP
     * call is cancelled when the calling coroutine is cancelled.
     */
    @OptIn(InternalCoroutinesApi::class)
    private suspend fun queryProvider(provider: DohProvider, hostname: String, type: RecordType): String {
        // Locale.US keeps formatting independent of the device locale; the hostname is inserted
        // as-is because resolve has already turned it into lowercase ASCII.
        val url = String.format(Locale.US, provider.urlPattern, hostname, type.name)
        val request = Request.Builder().url(url).header("Accept", provider.accept).build()
        val call = client.value.newCall(request)
        // onCancelling = true fires the handler as soon as the job starts cancelling, so
        // call.cancel() breaks the blocking socket read on the pool thread; normal completion
        // passes null and does nothing.
        val registration = coroutineContext[Job]?.invokeOnCompletion(onCancelling = true) { if (it != null) call.cancel() }
        try {
            return withContext(dispatcher) {
                call.execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("DoH query via ${provider.name} failed: HTTP ${response.code}")
                    response.body.string()
                }
            }
        } finally {
            // Dropping the handler once the call returns keeps handlers from piling up on a
            // long-lived job.
            registration?.dispose()
        }
    }

    private fun parseAnswers(body: String, type: RecordType): List<InetAddress> {
        val json = JSONObject(body)
        // Status 0 is the DNS NOERROR code; any other rcode, such as 3 for NXDOMAIN, or a missing
        // field defaulting to -1, yields no addresses.
        if (json.optInt("Status", -1) != 0) return empty
        val answers = json.optJSONArray("Answer") ?: return empty
        val collector = ArrayList<InetAddress>()
        for (i in 0 until answers.length()) {
            val ans = answers.optJSONObject(i) ?: continue
            // Answer arrays can hold CNAME records ahead of the addresses; only entries whose type
            // equals 1 or 28 as requested are kept.
            if (ans.optInt("type") != type.typeCode) continue
            val data = ans.optString("data", "")
            if (data.isBlank()) continue
            try {
                // For A and AAAA answers data is an address literal, which getByName parses
                // without a lookup; unparsable entries are skipped.
                collector.add(InetAddress.getByName(data))
            } catch (e: Exception) {
            }
        }
        return collector
    }

    private fun refreshNetworkFlags() {
        val now = System.currentTimeMillis()
        // A scan at 10 000 ms is reused by calls up to 39 999 ms; from 40 000 ms on the interfaces
        // are scanned again.
        if (now - lastCheckTime < 30_000L && hasIpv4 != null && hasIpv6 != null) return
        var seenIpv4 = false
        var seenIpv6 = false
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()?.let { Collections.list(it) }.orEmpty()
            scan@ for (netIf in interfaces) {
                if (!netIf.isUp || netIf.isLoopback) continue
                for (addr in netIf.inetAddresses) {
                    if (addr.isLoopbackAddress) continue
                    when (addr) {
                        is Inet4Address -> seenIpv4 = true
                        is Inet6Address -> if (!addr.isLinkLocalAddress) seenIpv6 = true
                    }
                    // Once both families are seen nothing more can change, so the labelled break
                    // leaves both loops.
                    if (seenIpv4 && seenIpv6) break@scan
                }
            }
        } catch (e: Exception) {
            // 侦测失败时默认认为 IPv4 可用
            seenIpv4 = true
        }
        hasIpv4 = seenIpv4
        hasIpv6 = seenIpv6
        lastCheckTime = now
    }

    /**
     * 分批并行查询，每轮最多 4 个，仅当有结果时提前终止。
     */
    private suspend fun queryBatched(
        providers: List<DohProvider>,
        hostname: String,
        types: List<RecordType>
    ): ProbeResult? {
        // Eight providers make two rounds of four; a later round only starts after every probe of
        // the previous one returned null.
        val batchSize = 4
        for (batch in providers.chunked(batchSize)) {
            val result = coroutineScope {
                val probes = batch.map { provider ->
                    async(dispatcher + CoroutineName("DoH-Batch")) {
                        try {
                            // Record types are queried one after another; a failing type adds
                            // nothing, so a provider that answers only A still wins.
                            types.flatMap { type ->
                                try {
                                    parseAnswers(queryProvider(provider, hostname, type), type)
                                } catch (e: Exception) {
                                    empty
                                }
                            }.takeIf { it.isNotEmpty() }?.let { ProbeResult(provider, it) }
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
                // Awaiting in list order prefers an earlier provider over a faster later one;
                // after a pick, the remaining probes are cancelled, which aborts their HTTP calls
                // through queryProvider's handler.
                probes.firstNotNullOfOrNull { it.await() }.also { probes.forEach { it.cancel() } }
            }
            if (result != null) return result
        }
        return null
    }

    /**
     * 当前使用的 DoH 查询策略：两阶段自动降级。
     *
     * 阶段 1 — **锁定已选服务器**：如果之前成功过，直接复用，失败才降级。
     * 阶段 2 — **分批并行查询**：对其余最多 8 个服务器分批查询，限时 5 秒，成功的服务器会被记住。
     * 最终 — 返回解析到的地址列表，失败时返回空列表。
     */
    suspend fun resolve(domain: String): List<InetAddress> {
        // " Example.COM. " becomes "example.com"; IDN.toASCII turns Unicode labels into punycode,
        // and if it throws the raw name is only lowercased.
        val hostname = domain.trim().trim('.').takeUnless { it.isBlank() }
            ?.let { raw ->
                try {
                    IDN.toASCII(raw).lowercase(Locale.US)
                } catch (e: Exception) {
                    raw.lowercase(Locale.US)
                }
            }.orEmpty()
        if (hostname.isBlank()) return empty

        refreshNetworkFlags()
        // An unknown IPv4 state counts as available, while IPv6 is used only when a routable
        // address was actually seen.
        val hasV4 = hasIpv4 != false
        refreshNetworkFlags()
        val hasV6 = hasIpv6 == true
        val recordTypes = buildList {
            if (hasV4) add(RecordType.A)
            if (hasV6) add(RecordType.AAAA)
        }.ifEmpty { listOf(RecordType.A, RecordType.AAAA) }
        val allProviders = buildList {
            if (hasV4) addAll(ipv4Providers)
            if (hasV6) addAll(ipv6Providers)
        }.ifEmpty { ipv6Providers + ipv4Providers }

        // ── 阶段 1: 复用之前成功过的服务器 ──
        val cached = selectedProvider.get()
        // The cached provider is reused only if it is in the current list, so an IPv6-literal
        // provider is skipped on a host without IPv6.
        if (cached != null && cached in allProviders) {
            // Phase 1 has no limit beyond the HTTP client's own timeouts, and its record types are
            // queried in sequence.
            val found = coroutineScope {
                recordTypes.flatMap { type ->
                    try {
                        parseAnswers(queryProvider(cached, hostname, type), type)
                    } catch (e: Exception) {
                        empty
                    }
                }
            }
            if (found.isNotEmpty()) {
                return found
            }
        }

        // take(8) caps phase 2 at two batches, so with sixteen IPv4 providers only the first eight
        // not equal to the cached one are tried.
        val rest = allProviders.filter { it != cached }.take(8)

        // ── 阶段 2: 分批并行查询（限时 5 秒） ──
        val winner = withTimeoutOrNull(5000L) {
            queryBatched(rest, hostname, recordTypes)
        }

        if (winner != null && winner.addresses.isNotEmpty()) {
            // Only phase-2 winners are stored; a cached provider that fails stays selected unless
            // another provider wins here.
            selectedProvider.set(winner.provider)
            return winner.addresses
        }

        return empty
    }
}
