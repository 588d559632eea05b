@file:Suppress("UNCHECKED_CAST")

package app.core

import java.net.InetAddress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Server hostname DNS resolution for domain/resolver blocking detection.
 *
 * Steps:
 * 1. Collect unique hostnames from build config and the remote server list.
 * 2. Resolve all hosts and the probe domains concurrently.
 * 3. Re-check the usable probe domains; if the resolver returns non-public IPs
 *    for at least three of them, report DNS hijacking.
 * 4. Re-check the hosts that resolved (and, if any resolved, the ones that failed)
 *    and sort them into resolved, unfiltered and blocked.
 */
class ServerHostResolver {

    companion object {
        /**
         * Runs [resolve] on a fresh resolver in a scope of the caller's context.
         */
        suspend fun checkDomainBlock(): DomainBlockCheckResult =
            coroutineScope { ServerHostResolver().resolve(this) }
    }

    suspend fun resolve(scope: CoroutineScope): DomainBlockCheckResult {
        val startedAt = System.currentTimeMillis()

        // 1. Collect unique hostnames
        val hosts = runCatching {
            // Null hosts and duplicates are dropped. A config error gives an empty set, and the
            // remote list is still tried.
            setOfNotNull(
                HostResolver.extractHost(AppConfig.getString("API_BASE_URL")),
                HostResolver.extractHost(AppConfig.getString("VOD_BASE_URL")),
                HostResolver.extractHost(AppConfig.baseUrl.value as String)
            )
        }.getOrElse { emptySet() }.toMutableSet()

        // If the remote server list cannot be fetched, the check continues with the config hosts
        // only.
        try {
            val remoteHosts = HostResolver.fetchServerList()
            if (remoteHosts.isNotEmpty()) {
                hosts.addAll(remoteHosts)
            }
        } catch (e: Exception) {
        }

        // 2. Resolve the server hosts and the probe domains concurrently
        val hostLookups = hosts.map { host ->
            scope.async { host to HostResolver.resolveViaDoh(host) }
        }
        // All probe lookups start before any result is awaited, so they run alongside the host
        // lookups.
        val probeLookups = HostResolver.blockedHosts.map { domain ->
            scope.async { domain to HostResolver.resolveViaDoh(domain) }
        }
        val hostResults = hostLookups.awaitAll()
        val probeResults = probeLookups.awaitAll()

        val resolvedHosts = mutableMapOf<String, List<String>>()
        val failedHosts = mutableListOf<String>()
        for (item in hostResults) {
            val host = item.first
            when (val outcome = item.second) {
                is ResolvedAddresses -> {
                    // A host whose filtered address list comes out empty is added to neither
                    // resolvedHosts nor failedHosts, so it is left out of the final re-check.
                    val publicAddrs = (outcome.addresses as List<InetAddress>).filter { !HostResolver.isPrivateAddress(it) }
                    if (publicAddrs.isNotEmpty()) {
                        resolvedHosts[host] = publicAddrs.mapNotNull { it.hostAddress }
                    }
                }
                is Failure2 -> {
                    failedHosts.add(host)
                }
            }
        }

        // Failed hosts are only re-checked when at least one host resolved at all
        val anyHostResolved = hostResults.any { it.second is ResolvedAddresses }
        // When no host resolved at all, the failed hosts are not retried. This leaves both
        // collections empty and takes the early return below.
        val retryHosts = if (anyHostResolved) failedHosts.toList() else emptyList()

        // Probe domains that either resolved to usable addresses or failed outright
        val usableProbes = mutableListOf<String>()
        for (item in probeResults) {
            val domain = item.first
            when (val outcome = item.second) {
                is ResolvedAddresses -> {
                    val publicAddrs = (outcome.addresses as List<InetAddress>).filter { !HostResolver.isPrivateAddress(it) }
                    if (publicAddrs.isNotEmpty()) {
                        usableProbes.add(domain)
                    }
                }
                is Failure2 -> {
                    // A probe that failed in the first pass still counts as usable, so it is
                    // looked up again with the system resolver below.
                    usableProbes.add(domain)
                }
            }
        }

        // 3. Probe domains for which the resolver now only returns unusable addresses
        val hijackedProbes = mutableListOf<String>()
        if (usableProbes.isNotEmpty()) {
            val systemLookups = usableProbes.map { domain ->
                scope.async { domain to HostResolver.resolveAddresses(domain) }
            }
            for (item in systemLookups.awaitAll()) {
                val domain = item.first
                when (val outcome = item.second) {
                    is ResolvedAddresses -> {
                        val publicAddrs = (outcome.addresses as List<InetAddress>).filter { !HostResolver.isPrivateAddress(it) }
                        if (publicAddrs.isEmpty()) {
                            hijackedProbes.add(domain)
                        }
                    }
                    is Failure2 -> {
                    }
                }
            }
        }
        // At least three probes must look hijacked. For example, two hijacked probes give false,
        // but both are still listed in hijackedProbes.
        val dnsHijacked = hijackedProbes.size >= 3

        // Nothing is left to re-check, so the result is not blocked, but the hijack result is
        // still reported.
        if (resolvedHosts.isEmpty() && retryHosts.isEmpty()) {
            val elapsed = System.currentTimeMillis() - startedAt
            return DomainBlockCheckResult(
                false,
                emptyMap(),
                emptyList(),
                emptyList(),
                dnsHijacked,
                hijackedProbes,
                elapsed
            )
        }

        // 4. Re-check the resolved hosts together with the ones to retry
        val hostsToCheck = resolvedHosts.keys + retryHosts
        // Adding a list to a key set gives a Set, so duplicates are dropped. The retried hosts
        // failed before, so they are never among the resolved keys.
        val finalLookups = hostsToCheck.map { host ->
            scope.async { host to HostResolver.resolveAddresses(host) }
        }
        val finalResults = finalLookups.awaitAll()

        // Collect blocked/not-blocked lists
        val blocked = mutableListOf<String>()
        val notBlocked = mutableMapOf<String, List<String>>()
        val unfiltered = mutableListOf<String>()

        for (item in finalResults) {
            val host = item.first
            val outcome = item.second
            when (outcome) {
                is ResolvedAddresses -> {
                    // Resolver returned IPs — check if they're public
                    val publicAddrs = (outcome.addresses as List<InetAddress>).filter { !HostResolver.isPrivateAddress(it) }
                    if (publicAddrs.isNotEmpty()) {
                        notBlocked[host] = publicAddrs.mapNotNull { it.hostAddress }
                    } else {
                        // The lookup succeeded but no addresses survived the filter, so the host
                        // counts as unfiltered rather than blocked.
                        unfiltered.add(host)
                    }
                }
                is Failure2 -> {
                    blocked.add(host)
                }
            }
        }

        val isBlocked = notBlocked.isNotEmpty() || blocked.isNotEmpty()
        val elapsed = System.currentTimeMillis() - startedAt

        return DomainBlockCheckResult(
            isBlocked,
            notBlocked,
            blocked,
            unfiltered,
            dnsHijacked,
            hijackedProbes,
            elapsed
        )
    }
}
