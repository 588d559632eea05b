package app.core

// What a MusicBrowseScreen lists (its Marker16 mode, beside Playlist): the latest songs, a shuffle
// play, or a list titled by the caller. The header text comes from the mode.

/** The latest songs. */
object LatestMode : Marker16

/** A shuffle play; songs chosen here are queued with shuffle on. */
object ShuffleMode : Marker16

/** A list with its own title. */
class TitledMode(@JvmField val title: String) : Marker16

/** A list named by the caller. */
class NamedMode(@JvmField val title: String) : Marker16
