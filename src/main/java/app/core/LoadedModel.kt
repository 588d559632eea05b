package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * A loaded speech-to-text engine (the segmenter that AiSubtitleLoader keeps in its state): fed by the player's
 * audio tap as an [AudioSyncSink], it publishes each recognised piece of text in [recognizedText] (null once the
 * text is cleared), which PlaybackSpeedSync.clearRecognizedText collects into the player's text state.
 */
interface LoadedModel : AudioSyncSink {
    val recognizedText: StateFlow<TextEvent?>
}
