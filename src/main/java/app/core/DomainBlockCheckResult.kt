package app.core

/**
 * Outcome of [ServerHostResolver.resolve]. [isBlocked]: the server hosts look blocked;
 * [notBlocked] maps each host that resolved to public addresses to those addresses; [blocked]
 * lists the hosts that failed to resolve and [unfiltered] the ones that resolved to no public
 * address. [adBlockerDetected]: at least three probe (ad) domains resolved to no public address,
 * listed in [blockedAdDomains]. [elapsed]: duration of the check in ms.
 */
data class DomainBlockCheckResult(
    val isBlocked: Boolean,
    val notBlocked: Map<String, List<String>>,
    val blocked: List<String>,
    val unfiltered: List<String>,
    val adBlockerDetected: Boolean,
    val blockedAdDomains: List<String>,
    val elapsed: Long
) {
    /**
     * One-line summary for the debug log.
     */
    fun describe(): String =
        "blocked=$blocked, unfiltered=$unfiltered, notBlocked=${notBlocked.keys}, " +
            "adBlockerDetected=$adBlockerDetected, blockedAdDomains=$blockedAdDomains, elapsed=${elapsed}ms"
}
