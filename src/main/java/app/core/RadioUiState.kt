package app.core

/**
 * Playback state of the radio player screen (RadioPlayerViewModel.uiState): the playing, buffering
 * and loading flags, the service's playback state and the audio details it reports.
 */
data class RadioUiState(
    val isPlaying: Boolean = false,
    val isBuffering: Boolean = false,
    val isLoading: Boolean = false,
    val playbackState: PlaybackState3 = PlaybackState3.IDLE,
    val currentAudioCodec: String = "",
    val currentAudioChannels: String = "",
    val audioOutputInfo: String = "",
) {
    companion object {
        /**
         * Java form of copy: each set bit of mask keeps the value of [state] (bit 0 isPlaying up to
         * bit 6 audioOutputInfo), each clear bit takes the matching argument.
         */
        @JvmStatic
        fun copyWith(
            state: RadioUiState,
            isPlaying: Boolean,
            isBuffering: Boolean,
            isLoading: Boolean,
            playbackState: PlaybackState3?,
            currentAudioCodec: String?,
            currentAudioChannels: String?,
            audioOutputInfo: String?,
            mask: Int,
        ): RadioUiState = RadioUiState(
            if (mask and 1 != 0) state.isPlaying else isPlaying,
            if (mask and 2 != 0) state.isBuffering else isBuffering,
            if (mask and 4 != 0) state.isLoading else isLoading,
            if (mask and 8 != 0) state.playbackState else playbackState!!,
            if (mask and 0x10 != 0) state.currentAudioCodec else currentAudioCodec!!,
            if (mask and 0x20 != 0) state.currentAudioChannels else currentAudioChannels!!,
            if (mask and 0x40 != 0) state.audioOutputInfo else audioOutputInfo!!,
        )
    }
}
