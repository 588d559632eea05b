package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Lyrics state of the song now playing, shared between the media service and the car lyrics
 * screen. The service writes it; AutoLyricsScreen reads the current value.
 */
object PlaybackTracker {
    @JvmField
    val lyricsState: MutableStateFlow<LyricsState> =
        MutableStateFlow(LyricsState("", "", emptyList<LyricLine>(), -1, false, false))

    /** A new song starts: its lines are not known yet, so the state is loading with no lines. */
    @JvmStatic
    fun setLyricsTrack(title: String?, artist: String?) {
        lyricsState.update { state ->
            LyricsState(title.orEmpty(), artist.orEmpty(), emptyList<LyricLine>(), -1, state.isPlaying, true)
        }
    }

    /** Lines loaded for the current song; no line is active yet. */
    @JvmStatic
    fun setSongLyrics(lines: List<LyricLine>) {
        lyricsState.update { state ->
            LyricsState(state.songTitle, state.songArtist, lines, -1, state.isPlaying, false)
        }
    }

    /** Title and artist of the playing item changed; lines and position stay. */
    @JvmStatic
    fun updateNowPlaying(title: String?, artist: String?) {
        lyricsState.update { state ->
            LyricsState(title.orEmpty(), artist.orEmpty(), state.lines, state.activeIndex, state.isPlaying, state.loading)
        }
    }
}
