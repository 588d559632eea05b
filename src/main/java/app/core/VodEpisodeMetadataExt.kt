package app.core

import java.security.MessageDigest

/**
 * Summarises the item's episode list as a count, a SHA-256 fingerprint and the first episode's
 * name (the same steps as AppHelpers2.buildWatchlistState). When play sources exist, each source
 * is one group of episodes; without sources, vodPlayUrl is read as "#"-separated entries of
 * "name$url", and entries that do not split into at least two fields are dropped. The group with
 * the most episodes is used, the earliest one when sizes tie. An empty episode list gives count 0,
 * an empty fingerprint and an empty name.
 */
fun VodItem.toEpisodeMetadata(): VodEpisodeMetadata {
    val groups: List<List<VodSourceEpisode>> = if (sources.isNotEmpty()) {
        sources.map { source -> source.episodes.map { episode -> VodSourceEpisode(episode.name, episode.url) } }
    } else {
        val playUrl = vodPlayUrl
        val parsed = if (playUrl.isBlank()) {
            emptyList()
        } else {
            playUrl.split("#").mapNotNull { part ->
                val fields = part.split("\$")
                if (fields.size >= 2) VodSourceEpisode(fields[0], fields[1]) else null
            }
        }
        listOf(parsed)
    }

    val episodes = groups.maxByOrNull { it.size } ?: emptyList()
    val joined = episodes.joinToString("|") { "${it.name}\$${it.url}" }
    val signature = if (joined.isBlank()) {
        ""
    } else {
        MessageDigest.getInstance("SHA-256")
            .digest(joined.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
    return VodEpisodeMetadata(episodes.size, signature, episodes.firstOrNull()?.name ?: "")
}
