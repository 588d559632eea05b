package app.core

/**
 * Repeat mode of the music player state (PlaybackState2.repeatMode). OFF is the starting state of
 * MusicViewModel; no other constant is named by the project's files.
 */
enum class RepeatMode2 {
    OFF
}
