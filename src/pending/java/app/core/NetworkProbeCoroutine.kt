/*
 * Decides whether the device can reach the internet by running numbered probes from a
 * NetworkChecker concurrently in the caller's scope, then packs the outcome into a ProbeResult2
 * with a user-facing message and error code. A first round of six probes needs two successes. If
 * it falls short, a second round of four probes after a pause can still pass the check. Only when
 * both rounds fail is the ad-host check run, and the failure is then classed as ad blocking, an
 * unstable link or no connection.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Ağ durumunu paralel probe'larla kontrol eder ve sonucu hata koduyla birlikte döndürür. */
class NetworkProbeCoroutine(
    private val networkChecker: NetworkChecker
) {

    suspend operator fun invoke(scope: CoroutineScope): ProbeResult2 {
        return try {
            if (networkChecker.getNetworkStatus() == NetworkStatus.NO_NETWORK) {
                // Early exit with every flag false, so no probe or ad-host check runs when no
                // network is reported.
                return ProbeResult2(
                    false, false, false, false,
                    "Network Error. Code: NetERR-NOCONN\nNo Internet Connection. Your device is not connected to the internet or WiFi has no internet access. Please check your network settings.",
                    "NetERR-NOCONN"
                )
            }

            // Paralel Probe işlemleri için async başlatıyoruz
            val v6 = scope.async { networkChecker.probe(6).await() }
            // All six are started before any is awaited, so they run concurrently; the await order
            // below only fixes when results are read.
            val v7 = scope.async { networkChecker.probe(7).await() }
            val g4 = scope.async { networkChecker.probe(4).await() }
            val g3 = scope.async { networkChecker.probe(3).await() }
            val c5 = scope.async { networkChecker.probe(5).await() }
            val h2 = scope.async { networkChecker.probe(2).await() }

            val r6 = v6.await()
            val r7 = v7.await()
            val r4 = g4.await()
            val r3 = g3.await()
            val r5 = c5.await()
            val r2 = h2.await()

            // For example, only r4 and r5 true gives 2, which passes the first round.
            val successCount = listOf(r6, r7, r4, r3, r5, r2).count { it }
            var generalCheckSuccess = successCount >= 2

            // successCount keeps its first-round value, so a failed retry still reports UNSTABLE
            // when any first-round probe succeeded.
            if (!generalCheckSuccess) {
                // 3 saniye bekleyip ikinci tur probe'ları başlat
                delay(3000L)
                val b11 = scope.async { networkChecker.probe(11).await() }
                val b9 = scope.async { networkChecker.probe(9).await() }
                val b10 = scope.async { networkChecker.probe(10).await() }
                val b8 = scope.async { networkChecker.probe(8).await() }

                val blockedResults = listOf(
                    b11.await(),
                    b9.await(),
                    b10.await(),
                    b8.await()
                )
                val retryCount = blockedResults.count { it }
                blockedResults.size
                // Two of the four retry probes are enough to pass the check.
                if (retryCount >= 2) {
                    generalCheckSuccess = true
                }
            }

            // r7 bu kontrole dahil değil
            val anySuccess = r6 || r4 || r3 || r5 || r2
            listOf(r6, r7, r4, r3, r5, r2).size

            // This is checked only on failure: the ad host resolves to a sinkhole, or fails while
            // the general internet still answers (ConnectivityChecker.checkAdHost).
            val adBlocked = if (generalCheckSuccess) false else connectivity()

            // Branch order sets precedence: ADBLOCK wins over UNSTABLE. For example, successCount
            // 1, a failed retry and adBlocked false yields UNSTABLE; successCount 0 yields NOCONN;
            // a passed check leaves message and code null.
            val (msg, code) = when {
                !generalCheckSuccess && adBlocked -> "Network Error. Code: NetERR-ADBLOCK\nAd blocker or network filter detected. Please disable any ad blocker/VPN/DNS filtering and try again." to "NetERR-ADBLOCK"
                !generalCheckSuccess && successCount > 0 -> "Network Error. Code: NetERR-UNSTABLE\nYour internet connection appears unstable. Please check your network and try again." to "NetERR-UNSTABLE"
                !generalCheckSuccess -> "Network Error. Code: NetERR-NOCONN\nNo Internet Connection. Please check your network settings and try again." to "NetERR-NOCONN"
                else -> null to null
            }

            ProbeResult2(
                generalCheckSuccess,
                anySuccess,
                r7,
                adBlocked,
                msg,
                code
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates; it must be caught before Exception, which would
            // otherwise turn it into a NetERR-EXCEPTION result.
            throw e
        } catch (e: Exception) {
            // Any other Exception becomes a NetERR-EXCEPTION result.
            ProbeResult2(
                false, false, false, false,
                "Network Error. Code: NetERR-EXCEPTION\n${e.message ?: "Unknown error occurred"}",
                "NetERR-EXCEPTION"
            )
        }
    }

    /**
     * Runs on the IO dispatcher; if the status is NO_NETWORK, checkAdHost is skipped and the
     * result is false.
     */
    private suspend fun connectivity(): Boolean = withContext(Dispatchers.IO) {
        networkChecker.getNetworkStatus() != NetworkStatus.NO_NETWORK && ConnectivityChecker.checkAdHost(CaptiveState())
    }
}
