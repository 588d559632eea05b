package app.core

/**
 * Repeat mode of the music player state (PlaybackState2.repeatMode). No constant of it is
 * referenced by the project's files yet, so none is declared here.
 */
enum class RepeatMode2
