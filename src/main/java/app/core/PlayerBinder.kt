package app.core

import androidx.media3.common.Player

/** Binds a player to whatever this binder drives (PlaybackStateCollector kind 1). */
interface PlayerBinder {
    fun attach(player: Player)
}
