package app.core

/**
 * Channel list source of SuspendLambdaImpl kind 12: the channel API and the ids of the favourite
 * channels. No class of the tree launches kind 12; the type holds only the members that body uses.
 */
interface ChannelRepository {
    val api: ChannelApi

    /** Ids of the favourite channels, as strings. */
    fun getFavoriteIds(): Collection<String>
}
